/*
 * Binds the login_account_scene tree, whose root is a ConstraintLayout holding phone and password
 * fields, several text views and a divider view. The inflate overloads build the tree and pass it
 * to bind. bind resolves all eight children in a fixed order and either returns a binding that
 * holds them or throws with the first missing resource name. The phone field is declared as the
 * ClearableEditText subclass, so the layout must use that class for it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class LoginAccountSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  /**
   * The view with R.id.et_phone must be a ClearableEditText. The unchecked result of
   * findChildViewById is cast on assignment and throws ClassCastException for any other class.
   */
  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvLoginForgetPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private LoginAccountSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull ClearableEditText etPhone,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvLoginForgetPassword,
      @NonNull TextView tvPassword, @NonNull TextView tvRegister, @NonNull TextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvAccountLogin = tvAccountLogin;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvPassword = tvPassword;
    this.tvRegister = tvRegister;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAccountSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAccountSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attachment happens below when requested, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.login_account_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAccountSceneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The eight lookups run in the order written, and the first null ends the block. Example: if
    // tvPassword and tv_register are both missing, the first four resolve, the fifth breaks, and
    // tvPassword is named, while tv_register, tv_type and v_line are not searched.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException even
      // when all children were found.
      return new LoginAccountSceneBinding((ConstraintLayout) rootView, etPassword, etPhone,
          tvAccountLogin, tvLoginForgetPassword, tvPassword, tvRegister, tvType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
