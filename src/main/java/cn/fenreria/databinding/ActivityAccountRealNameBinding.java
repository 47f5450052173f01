/*
 * Binds the real-name account layout to typed, final references for its nine child views: six
 * TextViews and three LinearLayouts. The inflate overloads create the view tree and pass it to
 * bind, which checks every id in order and throws naming the first one it cannot find, so an
 * instance exists only when all nine views are present. Unlike the other bindings the root here is
 * a RelativeLayout, and bind casts it to that type.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * References are final and set once from bind, so they always point at views inside the root they
 * were bound from.
 */
public final class ActivityAccountRealNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accountTv;

    @NonNull
    public final TextView idTv;

    @NonNull
    public final LinearLayout igxeAccountLl;

    @NonNull
    public final TextView modifyNameView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final LinearLayout payNameLayout;

    @NonNull
    public final TextView payNameTv;

    @NonNull
    public final TextView personalIdTv;

    @NonNull
    public final LinearLayout personalIdTypeLayout;

    /**
     * Private so that only bind creates instances, after confirming each view exists.
     */
    private ActivityAccountRealNameBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView accountTv, @NonNull TextView idTv,
                                           @NonNull LinearLayout igxeAccountLl, @NonNull TextView modifyNameView,
                                           @NonNull TextView nameTv, @NonNull LinearLayout payNameLayout,
                                           @NonNull TextView payNameTv, @NonNull TextView personalIdTv,
                                           @NonNull LinearLayout personalIdTypeLayout) {
        this.rootView = rootView;
        this.accountTv = accountTv;
        this.idTv = idTv;
        this.igxeAccountLl = igxeAccountLl;
        this.modifyNameView = modifyNameView;
        this.nameTv = nameTv;
        this.payNameLayout = payNameLayout;
        this.payNameTv = payNameTv;
        this.personalIdTv = personalIdTv;
        this.personalIdTypeLayout = personalIdTypeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, matching the cast bind applies to the root.
        return rootView;
    }

    @NonNull
    public static ActivityAccountRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() to a hierarchy before it is
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountRealNameBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns this layout's root; attaching is left to the
        // branch below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_real_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAccountRealNameBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any failed lookup breaks to the throw with id still set to that view's id; e.g. if
        // name_tv is missing, the first four lookups succeed, the fifth breaks, and the message
        // names name_tv.
        missingId: {
            id = R.id.account_tv;
            TextView accountTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTv == null) {
                break missingId;
            }

            id = R.id.id_tv;
            TextView idTv = ViewBindings.findChildViewById(rootView, id);
            if (idTv == null) {
                break missingId;
            }

            id = R.id.igxe_account_ll;
            LinearLayout igxeAccountLl = ViewBindings.findChildViewById(rootView, id);
            if (igxeAccountLl == null) {
                break missingId;
            }

            id = R.id.modifyNameView;
            TextView modifyNameView = ViewBindings.findChildViewById(rootView, id);
            if (modifyNameView == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.pay_name_layout;
            LinearLayout payNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (payNameLayout == null) {
                break missingId;
            }

            id = R.id.pay_name_tv;
            TextView payNameTv = ViewBindings.findChildViewById(rootView, id);
            if (payNameTv == null) {
                break missingId;
            }

            id = R.id.personalIdTv;
            TextView personalIdTv = ViewBindings.findChildViewById(rootView, id);
            if (personalIdTv == null) {
                break missingId;
            }

            id = R.id.personalIdTypeLayout;
            LinearLayout personalIdTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalIdTypeLayout == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the layout's top element is not a RelativeLayout.
            return new ActivityAccountRealNameBinding((RelativeLayout) rootView, accountTv, idTv,
                    igxeAccountLl, modifyNameView, nameTv, payNameLayout, payNameTv, personalIdTv,
                    personalIdTypeLayout);
        }
        // id always holds the failed lookup's id here, since each break comes right after an
        // assignment; getResourceName expands it to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
