/*
 * Exposes the views of the item_points_privilege_row layout as typed fields: a FrameLayout,
 * ImageView and TextView each for Col4, Current and Next, plus tvPrivilegeName. inflate creates
 * the view tree and hands it to bind. bind resolves all ten ids against the root's children in a
 * fixed order and throws at the first one that is absent. Otherwise it passes them, with the root
 * cast to LinearLayout, to the private constructor. Every field is final and set once, so an
 * instance holds the views found at bind time.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPointsPrivilegeRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Whether each column's iv and tv views sit inside the matching FrameLayout is set by the
     * layout, not checked here; bind only requires each id to exist somewhere below the root.
     */
    @NonNull
    public final FrameLayout flCol4Value;

    @NonNull
    public final FrameLayout flCurrentValue;

    @NonNull
    public final FrameLayout flNextValue;

    @NonNull
    public final ImageView ivCol4Value;

    @NonNull
    public final ImageView ivCurrentValue;

    @NonNull
    public final ImageView ivNextValue;

    @NonNull
    public final TextView tvCol4Value;

    @NonNull
    public final TextView tvCurrentValue;

    @NonNull
    public final TextView tvNextValue;

    @NonNull
    public final TextView tvPrivilegeName;

    private ItemPointsPrivilegeRowBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCol4Value, @NonNull FrameLayout flCurrentValue,
            @NonNull FrameLayout flNextValue, @NonNull ImageView ivCol4Value,
            @NonNull ImageView ivCurrentValue, @NonNull ImageView ivNextValue,
            @NonNull TextView tvCol4Value, @NonNull TextView tvCurrentValue,
            @NonNull TextView tvNextValue, @NonNull TextView tvPrivilegeName) {
        this.rootView = rootView;
        this.flCol4Value = flCol4Value;
        this.flCurrentValue = flCurrentValue;
        this.flNextValue = flNextValue;
        this.ivCol4Value = ivCol4Value;
        this.ivCurrentValue = ivCurrentValue;
        this.ivNextValue = ivNextValue;
        this.tvCol4Value = tvCol4Value;
        this.tvCurrentValue = tvCurrentValue;
        this.tvNextValue = tvNextValue;
        this.tvPrivilegeName = tvPrivilegeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemPointsPrivilegeRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the view is created without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }


    @NonNull
    @CheckResult
    public static ItemPointsPrivilegeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row's own root for bind. The addView below
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_points_privilege_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static ItemPointsPrivilegeRowBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id and report it.
        int id;
        // id is reassigned before every lookup, so when a check breaks out it holds the id that
        // failed. For example, with ivNextValue absent, the three FrameLayouts and the first two
        // ImageViews are found, id holds ivNextValue's id, and the four TextViews after it are
        // never searched.
        missingId:
        {
            id = R.id.flCol4Value;
            // A view found under this id but of another type fails this assignment with
            // ClassCastException instead of reaching the missing-view error; the same holds for
            // every lookup below.
            FrameLayout flCol4Value = ViewBindings.findChildViewById(rootView, id);
            if (flCol4Value == null) {
                break missingId;
            }

            id = R.id.flCurrentValue;
            FrameLayout flCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (flCurrentValue == null) {
                break missingId;
            }

            id = R.id.flNextValue;
            FrameLayout flNextValue = ViewBindings.findChildViewById(rootView, id);
            if (flNextValue == null) {
                break missingId;
            }

            id = R.id.ivCol4Value;
            ImageView ivCol4Value = ViewBindings.findChildViewById(rootView, id);
            if (ivCol4Value == null) {
                break missingId;
            }

            id = R.id.ivCurrentValue;
            ImageView ivCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentValue == null) {
                break missingId;
            }

            id = R.id.ivNextValue;
            ImageView ivNextValue = ViewBindings.findChildViewById(rootView, id);
            if (ivNextValue == null) {
                break missingId;
            }

            id = R.id.tvCol4Value;
            TextView tvCol4Value = ViewBindings.findChildViewById(rootView, id);
            if (tvCol4Value == null) {
                break missingId;
            }

            id = R.id.tvCurrentValue;
            TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            id = R.id.tvNextValue;
            TextView tvNextValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNextValue == null) {
                break missingId;
            }

            id = R.id.tvPrivilegeName;
            TextView tvPrivilegeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivilegeName == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException here, after all ten lookups succeed.
            return new ItemPointsPrivilegeRowBinding((LinearLayout) rootView, flCol4Value,
                    flCurrentValue, flNextValue, ivCol4Value, ivCurrentValue, ivNextValue,
                    tvCol4Value, tvCurrentValue, tvNextValue, tvPrivilegeName);
        }
        // The message ends with the resource name of the failed id, for example one ending in
        // id/ivNextValue for the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
