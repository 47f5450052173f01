/*
 * Binds the item_popwindow_market_remind_type layout, whose root is a SimpleRoundLayout, to its
 * single TextView, contentTv. inflate creates the view tree, and bind looks up contentTv by id.
 * bind throws with the resource name if contentTv is absent; otherwise it wraps both views in a
 * new instance.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemPopwindowMarketRemindTypeBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    @NonNull
    public final TextView contentTv;

    private ItemPopwindowMarketRemindTypeBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull TextView contentTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemPopwindowMarketRemindTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    @CheckResult
    public static ItemPopwindowMarketRemindTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, reaches bind. If
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_popwindow_market_remind_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static ItemPopwindowMarketRemindTypeBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id and report it.
        int id;
        // With only one lookup, id can only hold contentTv's id when the block is left by break.
        missingId:
        {
            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // The root is cast to SimpleRoundLayout only after contentTv is found; a root of
            // another type throws ClassCastException.
            return new ItemPopwindowMarketRemindTypeBinding((SimpleRoundLayout) rootView, contentTv);
        }
        // For a missing contentTv, the message ends with id/contentTv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
