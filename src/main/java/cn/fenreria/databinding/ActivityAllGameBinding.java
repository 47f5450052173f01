/*
 * Binds the activity_all_game layout, whose LinearLayout root also serves as gameBgLl, to a
 * RecyclerView and an included toolbar. The inflate overloads create the tree and hand it to bind.
 * bind finds the two children by id and wraps the toolbar view in its own ToolbarLayoutBinding, so
 * a failure can come from either binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAllGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, cast from the root in bind rather than looked up.
     */
    @NonNull
    public final LinearLayout gameBgLl;

    @NonNull
    public final RecyclerView gameRecyclerView;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    private ActivityAllGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gameBgLl,
            @NonNull RecyclerView gameRecyclerView, @NonNull ToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.gameBgLl = gameBgLl;
        this.gameRecyclerView = gameRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_all_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllGameBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        LinearLayout gameBgLl = (LinearLayout) rootView;

        // The root cast above runs before any lookup, so a root of the wrong type throws
        // ClassCastException before a missing child can be reported.
        int id;
        missingId: {
            id = R.id.game_recyclerView;
            RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gameRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is the root of an included layout, which the
            // next step binds separately.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs only after the toolbar view itself was found; anything it
            // throws propagates out of this method unchanged.
            ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

            return new ActivityAllGameBinding((LinearLayout) rootView, gameBgLl, gameRecyclerView,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
