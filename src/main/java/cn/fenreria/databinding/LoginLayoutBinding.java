/*
 * Binds the login_layout views (account and password inputs, sign-in button, agreement and help
 * texts, their containers and icons) to typed fields. inflate builds the tree from the layout and
 * passes its root to bind. bind finds each of 16 required child views by id in a fixed order and
 * gives them to the private constructor together with the root; the first one it cannot find ends
 * the search with a NullPointerException that names its id. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class LoginLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout, so the layout's outer element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ClearableEditText, so the view with id account must be of that class; a
   * plain EditText there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ClearableEditText account;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final TextView loginProblemTv;

  @NonNull
  public final TextView loginReadTv;

  /**
   * Only EditText is required for this input, unlike account, which must be the ClearableEditText
   * subclass.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLoginForgetPassword;

  @NonNull
  public final TextView tvLoginRegister;

  /**
   * Looked up by the id tvPassword, which unlike most ids in this layout is not written with
   * underscores; the two spellings must stay matched when renaming.
   */
  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPolicyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private, so bind is the only way to build an instance and no field can be null.
   */
  private LoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull ClearableEditText account,
      @NonNull ImageView ivAccount, @NonNull ImageView ivPassword,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearClose,
      @NonNull LinearLayout linearPassword, @NonNull TextView loginProblemTv,
      @NonNull TextView loginReadTv, @NonNull EditText password, @NonNull Button signInButton,
      @NonNull TextView tvLink, @NonNull TextView tvLoginForgetPassword,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvPassword,
      @NonNull TextView tvPolicyAgreement, @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.account = account;
    this.ivAccount = ivAccount;
    this.ivPassword = ivPassword;
    this.linearAccount = linearAccount;
    this.linearClose = linearClose;
    this.linearPassword = linearPassword;
    this.loginProblemTv = loginProblemTv;
    this.loginReadTv = loginReadTv;
    this.password = password;
    this.signInButton = signInButton;
    this.tvLink = tvLink;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvLoginRegister = tvLoginRegister;
    this.tvPassword = tvPassword;
    this.tvPolicyAgreement = tvPolicyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given layout params nor attached; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view, so fixing one missing id can expose the next one on the
   * following run.
   */
  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The label lets each failed check jump straight to the error path with id still set to the
    // view it was looking for; if sign_in_button is absent, the nine views before it were found,
    // the six after it are never searched, and the message names sign_in_button.
    missingId: {
      id = R.id.account;
      // findChildViewById searches the root's descendants only and infers its return type from the
      // variable, so a view of another class under this id fails at the assignment rather than
      // inside the lookup.
      ClearableEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linear_password;
      LinearLayout linearPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.login_problem_tv;
      TextView loginProblemTv = ViewBindings.findChildViewById(rootView, id);
      if (loginProblemTv == null) {
        break missingId;
      }

      id = R.id.login_read_tv;
      TextView loginReadTv = ViewBindings.findChildViewById(rootView, id);
      if (loginReadTv == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_policy_agreement;
      TextView tvPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The root is cast only here, after all 16 children were found, so a root of the wrong class
      // is reported only when no child is missing.
      return new LoginLayoutBinding((LinearLayout) rootView, account, ivAccount, ivPassword,
          linearAccount, linearClose, linearPassword, loginProblemTv, loginReadTv, password,
          signInButton, tvLink, tvLoginForgetPassword, tvLoginRegister, tvPassword,
          tvPolicyAgreement, tvServiceAgreement);
    }
    // Maps the failed id back to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
