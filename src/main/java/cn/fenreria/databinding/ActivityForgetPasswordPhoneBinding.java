/*
 * Binds the activity_forget_password_phone layout. It exposes the phone input, the
 * verification-code field, the send-code and complete buttons, a text view and the old-phone row
 * as final fields on a LinearLayout root. inflate builds the tree and bind finds all six views by
 * ID in one pass, throwing on the first that is missing, so a returned binding always has every
 * field set.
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
import cn.fenreria.view.ClearableEditText;

/**
 * ActivityForgetPasswordPhone的ViewBinding类
 */
public final class ActivityForgetPasswordPhoneBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final LinearLayout oldPhoneLl;

    /**
     * 手机号
     */
    @NonNull
    public final ClearableEditText phoneEt;

    @NonNull
    public final Button sendVerifyBtn;

    @NonNull
    public final TextView solveTv;

    /**
     * 验证码
     */
    @NonNull
    public final EditText verifyCodeEt;

    private ActivityForgetPasswordPhoneBinding(@NonNull LinearLayout rootView,
                                               @NonNull Button completeBtn,
                                               @NonNull LinearLayout oldPhoneLl,
                                               @NonNull ClearableEditText phoneEt,
                                               @NonNull Button sendVerifyBtn,
                                               @NonNull TextView solveTv,
                                               @NonNull EditText verifyCodeEt) {
        this.rootView = rootView;
        this.completeBtn = completeBtn;
        this.oldPhoneLl = oldPhoneLl;
        this.phoneEt = phoneEt;
        this.sendVerifyBtn = sendVerifyBtn;
        this.solveTv = solveTv;
        this.verifyCodeEt = verifyCodeEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned. Attaching is a separate step
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forget_password_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordPhoneBinding bind(@NonNull View rootView) {
        int id;
        // The order is complete_btn, old_phone_ll, phone_et, send_verify_btn, solve_tv,
        // verify_code_et. If only verify_code_et is absent, the first five lookups succeed and the
        // exception still names verify_code_et, because id was updated before its search.
        missingId: {
            id = R.id.complete_btn;
            Button completeBtn = ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.old_phone_ll;
            LinearLayout oldPhoneLl = ViewBindings.findChildViewById(rootView, id);
            if (oldPhoneLl == null) {
                break missingId;
            }

            id = R.id.phone_et;
            ClearableEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.send_verify_btn;
            Button sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendVerifyBtn == null) {
                break missingId;
            }

            id = R.id.solve_tv;
            TextView solveTv = ViewBindings.findChildViewById(rootView, id);
            if (solveTv == null) {
                break missingId;
            }

            id = R.id.verify_code_et;
            EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeEt == null) {
                break missingId;
            }

            // Arguments are positional and two parameters share the Button type, so swapping
            // completeBtn and sendVerifyBtn here would compile and silently cross the two fields.
            return new ActivityForgetPasswordPhoneBinding((LinearLayout) rootView, completeBtn,
                    oldPhoneLl, phoneEt, sendVerifyBtn, solveTv, verifyCodeEt);
        }
        // getResourceName needs an ID known to the resources; every value id can hold at this
        // point comes from R.id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
