/*
 * Binds the activity_forget_password_final layout. It exposes the two password fields, the two
 * text views looked up as ivPassword and ivPasswordConfirm, the old-phone row, a tip text, the
 * complete button and the included toolbar as final fields. inflate creates the tree and passes it
 * to bind, which looks up all eight views in a fixed order and either returns a complete binding
 * or throws; no partly filled instance is ever built.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * ActivityForgetPasswordFinal的ViewBinding类
 */
public final class ActivityForgetPasswordFinalBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordConfirm;

    @NonNull
    public final TextView ivPassword;

    @NonNull
    public final TextView ivPasswordConfirm;

    @NonNull
    public final LinearLayout oldPhoneLl;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * Private, so instances come only from bind, after every reference has been checked as
     * non-null.
     */
    private ActivityForgetPasswordFinalBinding(@NonNull LinearLayout rootView,
                                               @NonNull Button completeBtn,
                                               @NonNull EditText etPassword,
                                               @NonNull EditText etPasswordConfirm,
                                               @NonNull TextView ivPassword,
                                               @NonNull TextView ivPasswordConfirm,
                                               @NonNull LinearLayout oldPhoneLl,
                                               @NonNull TextView tipTv,
                                               @NonNull ToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.completeBtn = completeBtn;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.ivPassword = ivPassword;
        this.ivPasswordConfirm = ivPasswordConfirm;
        this.oldPhoneLl = oldPhoneLl;
        this.tipTv = tipTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordFinalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached and without layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordFinalBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent. attachToParent set to true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_forget_password_final, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordFinalBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups each set id first and break on the first null. With complete_btn and
        // et_password present but et_password_confirm absent, the block exits holding
        // R.id.et_password_confirm, and the remaining five lookups are skipped.
        missingId: {
            id = R.id.complete_btn;
            Button completeBtn = ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_confirm;
            EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordConfirm == null) {
                break missingId;
            }

            // The field is typed TextView. The generic lookup casts at assignment, so if the
            // element under R.id.ivPassword is not a TextView, bind fails with a
            // ClassCastException instead of the missing-view exception.
            id = R.id.ivPassword;
            TextView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.ivPasswordConfirm;
            TextView ivPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.old_phone_ll;
            LinearLayout oldPhoneLl = ViewBindings.findChildViewById(rootView, id);
            if (oldPhoneLl == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested toolbar binding is built only once its root view is known to exist; its
            // own lookups happen inside ToolbarLayoutBinding.bind.
            ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

            return new ActivityForgetPasswordFinalBinding((LinearLayout) rootView, completeBtn, etPassword,
                    etPasswordConfirm, ivPassword, ivPasswordConfirm, oldPhoneLl, tipTv, binding_toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
