/*
 * Binds the fragment_pay_pwd_email layout to six typed children under a LinearLayout root: two
 * Buttons, three EditTexts and a TextView. Both inflate overloads hand the root to bind, which
 * looks up each id in a fixed order and throws on the first one absent. Instances come only from
 * that path, so every final field refers to a view in the tree that getRoot returns.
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

public final class FragmentPayPwdEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText confirmPswInputEt;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final EditText pswInputEt;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final EditText verifyCodeEt;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private FragmentPayPwdEmailBinding(@NonNull LinearLayout rootView, @NonNull Button completeBtn,
      @NonNull EditText confirmPswInputEt, @NonNull TextView contactTv,
      @NonNull EditText pswInputEt, @NonNull Button sendVerifyBtn,
      @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.confirmPswInputEt = confirmPswInputEt;
    this.contactTv = contactTv;
    this.pswInputEt = pswInputEt;
    this.sendVerifyBtn = sendVerifyBtn;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root to add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params. Adding the root happens in the
    // branch below, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPwdEmailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. With only verify_code_et missing,
      // all five earlier lookups succeed before bind throws naming verify_code_et.
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_psw_input_et;
      EditText confirmPswInputEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPswInputEt == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.psw_input_et;
      EditText pswInputEt = ViewBindings.findChildViewById(rootView, id);
      if (pswInputEt == null) {
        break missingId;
      }

      id = R.id.send_verify_btn;
      Button sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The root element of fragment_pay_pwd_email must be a LinearLayout, or this cast throws.
      return new FragmentPayPwdEmailBinding((LinearLayout) rootView, completeBtn,
          confirmPswInputEt, contactTv, pswInputEt, sendVerifyBtn, verifyCodeEt);
    }
    // id is left at the failed lookup, so the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
