/*
 * Binds the popwindow_user_market_remind_type layout, a SimpleRoundLayout root with one
 * RecyclerView with id recyclerView. inflate builds the tree from the resource and passes its root
 * to bind. bind finds the RecyclerView below the root and returns an instance, or throws
 * NullPointerException with the id's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class PopwindowUserMarketRemindTypeBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    /**
     * A view with this id that is not a RecyclerView fails in bind with ClassCastException.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private PopwindowUserMarketRemindTypeBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowUserMarketRemindTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root is returned on its own without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowUserMarketRemindTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params; with attachToParent true, a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.popwindow_user_market_remind_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowUserMarketRemindTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a SimpleRoundLayout, or this cast throws ClassCastException.
            return new PopwindowUserMarketRemindTypeBinding((SimpleRoundLayout) rootView,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
