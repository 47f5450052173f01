/*
 * Binds the item_agreement layout to a holder of three TextView references plus the root. Either
 * inflate overload loads the layout and passes it to bind, which is also usable on its own. bind
 * finds checkAgreementView, contentView and titleView in that order and stops at the first one
 * missing, throwing with that view's resource name. The root must be a LinearLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkAgreementView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView titleView;

    private ItemAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkAgreementView, @NonNull TextView contentView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.checkAgreementView = checkAgreementView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is added to it only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgreementBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup so the failure message always matches the lookup
        // that returned null.
        int id;
        missingId: {
            id = R.id.checkAgreementView;
            TextView checkAgreementView = ViewBindings.findChildViewById(rootView, id);
            if (checkAgreementView == null) {
                break missingId;
            }

            // Reached only if checkAgreementView was found, so a missing contentView is reported
            // only when the first view is present.
            id = R.id.contentView;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root cast runs after all three lookups succeed; a root of another class throws
            // ClassCastException here.
            return new ItemAgreementBinding((LinearLayout) rootView, checkAgreementView,
                    contentView, titleView);
        }
        // Example: if titleView is absent, id is R.id.titleView and the message ends with its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
