/*
 * Binds the popup_window_steam_list layout, a LinearLayout root holding a RecyclerView and a view
 * with id view_bottom. inflate creates the tree from the resource and passes its root to bind.
 * bind looks up the two children in a fixed order and builds the instance only when both exist.
 * Otherwise it throws NullPointerException naming the first id it could not find.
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

public final class PopupWindowSteamListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView popupWindowRecycler;

    @NonNull
    public final View viewBottom;

    private PopupWindowSteamListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popupWindowRecycler, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.popupWindowRecycler = popupWindowRecycler;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowSteamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowSteamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.popup_window_steam_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowSteamListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Order matters for the error. If both views are missing, id still holds
            // popup_window_recycler when the block is left, so that is the name reported.
            id = R.id.popup_window_recycler;
            RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowRecycler == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // Typed only as View, so any view class with this id satisfies the binding.
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            return new PopupWindowSteamListBinding((LinearLayout) rootView, popupWindowRecycler,
                    viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
