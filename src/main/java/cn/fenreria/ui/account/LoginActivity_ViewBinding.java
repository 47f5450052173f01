/*
 * Binds the login screen's sign-in button, pager, switch label and six clickable controls to a
 * LoginActivity, taken either from the activity's window or from an explicit root view. The six
 * listeners all forward to the activity's onViewClicked, which receives the clicked view and must
 * branch on it. Construction fills every field or throws. unbind reverses it exactly once: it
 * clears the activity's fields, then removes each listener through the view reference kept for it.
 */
package cn.fenreria.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.WrapContentHeightViewPager;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone and unbind may not run again.
   */
  private LoginActivity target;

  /**
   * Each View field below keeps one clickable view so unbind can detach its listener, since the
   * activity's own fields are nulled first and can't be used for that.
   */
  private View forgetPasswordView;

  private View registerView;

  private View linearCloseView;

  private View linkView;

  private View loginProblemView;

  private View switchFrameView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so lookups cover the whole activity layout. The content
    // view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // signInButton is only stored; this binding gives it no listener.
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    // Found as a plain View first so the same reference can be cast into the activity field and
    // also hold the listener. The message names both the field and the method for the error raised
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_login_forget_password, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_close, "field 'linearClose' and method 'onViewClicked'");
    target.linearClose = Utils.castView(view, R.id.linear_close, "field 'linearClose'", LinearLayout.class);
    linearCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_problem_tv, "field 'loginProblemTv' and method 'onViewClicked'");
    target.loginProblemTv = Utils.castView(view, R.id.login_problem_tv, "field 'loginProblemTv'", TextView.class);
    loginProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // switchFrame is the clickable wrapper, while tvSwitch below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.switchFrame, "field 'switchFrame' and method 'onViewClicked'");
    target.switchFrame = Utils.castView(view, R.id.switchFrame, "field 'switchFrame'", FrameLayout.class);
    switchFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewPager and tvSwitch carry no listener, so unbind only nulls them and keeps no extra view
    // reference for them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-null saved views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInButton = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.linearClose = null;
    target.tvLink = null;
    target.loginProblemTv = null;
    target.switchFrame = null;
    target.viewPager = null;
    target.tvSwitch = null;

    // Removing each listener drops its anonymous class's hold on the activity, so the decor view
    // no longer keeps the activity reachable.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    linearCloseView.setOnClickListener(null);
    linearCloseView = null;
    linkView.setOnClickListener(null);
    linkView = null;
    loginProblemView.setOnClickListener(null);
    loginProblemView = null;
    switchFrameView.setOnClickListener(null);
    switchFrameView = null;
  }
}
