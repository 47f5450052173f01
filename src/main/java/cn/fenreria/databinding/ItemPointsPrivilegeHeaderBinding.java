/*
 * Binds the item_points_privilege_header layout, whose root is a LinearLayout, to its two text
 * views. inflate builds the view tree, and bind finds both views by id before storing them with
 * the root in a new instance. bind throws at the first view that is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPointsPrivilegeHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCurrentVip;

    @NonNull
    public final TextView tvNextVip;

    private ItemPointsPrivilegeHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCurrentVip, @NonNull TextView tvNextVip) {
        this.rootView = rootView;
        this.tvCurrentVip = tvCurrentVip;
        this.tvNextVip = tvNextVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemPointsPrivilegeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }


    @NonNull
    @CheckResult
    public static ItemPointsPrivilegeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        // Attaching is a separate addView call and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_points_privilege_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static ItemPointsPrivilegeHeaderBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id and report it.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. tvCurrentVip
        // is checked first; if it is absent, tvNextVip is never searched.
        missingId:
        {
            id = R.id.tvCurrentVip;
            TextView tvCurrentVip = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVip == null) {
                break missingId;
            }

            id = R.id.tvNextVip;
            TextView tvNextVip = ViewBindings.findChildViewById(rootView, id);
            if (tvNextVip == null) {
                break missingId;
            }

            return new ItemPointsPrivilegeHeaderBinding((LinearLayout) rootView, tvCurrentVip,
                    tvNextVip);
        }
        // Reports the resource name of the missing id, for example one ending in id/tvNextVip.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
