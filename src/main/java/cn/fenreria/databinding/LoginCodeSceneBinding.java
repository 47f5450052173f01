/*
 * Binds the login_code_scene tree, whose root is a ConstraintLayout with a code field, a phone
 * field and four text views. The inflate overloads create the tree and call bind, which resolves
 * the six children in order. If all are present, bind wraps them in a binding; otherwise it throws
 * a NullPointerException with the first missing resource name. Lookups stay inside this tree, so
 * reusing et_phone and tv_type in other layouts does not cross over.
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

public final class LoginCodeSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  /**
   * The view with R.id.et_phone must be a ClearableEditText, since the cast on assignment throws
   * ClassCastException for another class.
   */
  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVerifyCode;

  private LoginCodeSceneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ClearableEditText etPhone, @NonNull TextView tvCodeLogin, @NonNull TextView tvTimer,
      @NonNull TextView tvType, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCodeLogin = tvCodeLogin;
    this.tvTimer = tvTimer;
    this.tvType = tvType;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to generate the root's LayoutParams. The explicit addView that
    // follows requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_code_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeSceneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run top to bottom, and id names the one being tried. Example: if tv_timer is
    // missing, et_code, et_phone and tvCodeLogin resolve, and then the fourth lookup breaks with
    // id equal to R.id.tv_timer.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVerifyCode;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise it throws ClassCastException.
      return new LoginCodeSceneBinding((ConstraintLayout) rootView, etCode, etPhone, tvCodeLogin,
          tvTimer, tvType, tvVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
