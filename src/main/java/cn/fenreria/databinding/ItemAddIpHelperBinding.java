/*
 * Provides typed access to the views of the item_add_ip_helper layout. inflate loads the layout
 * and hands it to bind, and bind can also wrap a view that already exists. The only child held is
 * arrowDownView, found by ID. If it is absent, bind throws with that ID's name, and the root must
 * be a RelativeLayout for the final cast.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemAddIpHelperBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowDownView;

    private ItemAddIpHelperBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowDownView) {
        this.rootView = rootView;
        this.arrowDownView = arrowDownView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddIpHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddIpHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent helps build layout params but is not attached here; attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_add_ip_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddIpHelperBinding bind(@NonNull View rootView) {
        // Holds R.id.arrowDownView by the time the error path can be reached, since it is the only
        // lookup.
        int id;
        missingId: {
            id = R.id.arrowDownView;
            ImageView arrowDownView = ViewBindings.findChildViewById(rootView, id);
            if (arrowDownView == null) {
                break missingId;
            }

            // The root cast happens only after the lookup succeeds, so a missing child is reported
            // before any ClassCastException.
            return new ItemAddIpHelperBinding((RelativeLayout) rootView, arrowDownView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
