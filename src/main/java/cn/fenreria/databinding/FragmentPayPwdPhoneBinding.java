/*
 * Binds the pay password phone layout, a LinearLayout root with a verification code field,
 * password and confirmation fields, a contact text and two buttons. inflate builds the tree and
 * passes its root to bind. bind looks up six children by id, in alphabetical field order, and
 * throws NullPointerException naming the first absent one. The resource ids use underscore names,
 * which map to the camelCase fields.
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

public final class FragmentPayPwdPhoneBinding implements ViewBinding {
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
   * The constructor is private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentPayPwdPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button completeBtn,
      @NonNull EditText confirmPswInputEt, @NonNull TextView contactTv,
      @NonNull EditText pswInputEt, @NonNull Button sendVerifyBtn, @NonNull EditText verifyCodeEt) {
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
  public static FragmentPayPwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_pay_pwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPwdPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so a break carries the missing view's id to the
    // throw. If confirm_psw_input_et is absent, complete_btn is found first, then id is set to
    // R.id.confirm_psw_input_et and the block exits with it.
    missingId: {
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

      // All six views were found; a root that is not a LinearLayout throws ClassCastException on
      // this cast.
      return new FragmentPayPwdPhoneBinding((LinearLayout) rootView, completeBtn, confirmPswInputEt,
          contactTv, pswInputEt, sendVerifyBtn, verifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name. The exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
