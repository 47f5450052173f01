/*
 * Wraps the login screen layout and exposes its nine required child views as final fields, so
 * screen code reaches them without its own lookups. Both inflate methods end in bind, and bind can
 * also be called directly on a view the caller already holds. bind checks each required id in a
 * fixed order and throws on the first one absent, so an instance exists only when every field is
 * non-null and the root is a LinearLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.WrapContentHeightViewPager;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final TextView loginProblemTv;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final FrameLayout switchFrame;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLoginForgetPassword;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearClose,
      @NonNull TextView loginProblemTv, @NonNull Button signInButton,
      @NonNull FrameLayout switchFrame, @NonNull TextView tvLink,
      @NonNull TextView tvLoginForgetPassword, @NonNull TextView tvLoginRegister,
      @NonNull TextView tvSwitch, @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.linearClose = linearClose;
    this.loginProblemTv = loginProblemTv;
    this.signInButton = signInButton;
    this.switchFrame = switchFrame;
    this.tvLink = tvLink;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvLoginRegister = tvLoginRegister;
    this.tvSwitch = tvSwitch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is created detached and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because inflating with
    // true would return the parent rather than the layout's own top view and bind would then
    // search the wrong root; the parent here only supplies layout params. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; if
    // tv_link and viewPager were both absent, the walk stops at tv_link and only that name is
    // reported.
    missingId: {
      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.login_problem_tv;
      TextView loginProblemTv = ViewBindings.findChildViewById(rootView, id);
      if (loginProblemTv == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.switchFrame;
      FrameLayout switchFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchFrame == null) {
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

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding any other view type
      // fails here with ClassCastException after all nine lookups pass.
      return new ActivityLoginBinding((LinearLayout) rootView, linearClose, loginProblemTv,
          signInButton, switchFrame, tvLink, tvLoginForgetPassword, tvLoginRegister, tvSwitch,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
