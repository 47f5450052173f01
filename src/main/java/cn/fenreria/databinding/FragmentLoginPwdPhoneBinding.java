/*
 * Binds the fragment_login_pwd_phone layout: two Buttons, three EditTexts and one TextView, found
 * by id under a LinearLayout root. inflate builds the view tree and defers to bind. bind checks
 * the six views in field order, throws naming the first absent id, and only then builds an
 * instance.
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

public final class FragmentLoginPwdPhoneBinding implements ViewBinding {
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
   * Only bind calls this, after every view has been found, so no argument arrives null.
   */
  private FragmentLoginPwdPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeBtn, @NonNull EditText confirmPswInputEt, @NonNull TextView contactTv,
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
  public static FragmentLoginPwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added exactly once, by addView, and
    // only when attachToParent is true; a null parent with true fails at that call.
    View root = inflater.inflate(R.layout.fragment_login_pwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPwdPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup jumps past the return to the throw. The id variable still
    // holds the failing lookup's id, e.g. send_verify_btn if the first four views were found.
    missingId: {
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_psw_input_et;
      // The generic result is cast to EditText on assignment, so a view with this id of another
      // type throws ClassCastException instead of reaching the missing-id path.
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

      // Reached only when all six lookups succeed; the root must itself be a LinearLayout or the
      // cast throws.
      return new FragmentLoginPwdPhoneBinding((LinearLayout) rootView, completeBtn,
          confirmPswInputEt, contactTv, pswInputEt, sendVerifyBtn, verifyCodeEt);
    }
    // Uses the id left by the last lookup to build the name shown in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
