/*
 * Binds the item_preferential layout: a RelativeLayout root and one TextView,
 * vipPreferentialPriceView. Either inflate overload creates the view tree and passes the root to
 * bind. bind finds the text view by id, or throws an error naming it, and then stores both in a
 * new instance with final fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPreferentialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView vipPreferentialPriceView;

    private ItemPreferentialBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView vipPreferentialPriceView) {
        this.rootView = rootView;
        this.vipPreferentialPriceView = vipPreferentialPriceView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }


    @NonNull
    @CheckResult
    public static ItemPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // inflate still returns the layout root for bind. addView then attaches only on request
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_preferential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static ItemPreferentialBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id and report it.
        int id;
        // Because there is a single lookup, a break here always leaves id set to
        // vipPreferentialPriceView's id.
        missingId:
        {
            id = R.id.vipPreferentialPriceView;
            TextView vipPreferentialPriceView = ViewBindings.findChildViewById(rootView, id);
            if (vipPreferentialPriceView == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after the lookup succeeds; a root of another type
            // throws ClassCastException.
            return new ItemPreferentialBinding((RelativeLayout) rootView, vipPreferentialPriceView);
        }
        // For a missing view, the message ends with id/vipPreferentialPriceView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
