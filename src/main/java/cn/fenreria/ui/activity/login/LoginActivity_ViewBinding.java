/*
 * Binds LoginActivity's view fields from a source view and routes clicks on six of them to
 * onViewClicked, which tells them apart by view id. References to those six views are kept so
 * unbind can detach their listeners as well as null the activity's fields. The sign-in button is
 * only bound here; its click listener is set in LoginActivity.initView, so unbind leaves that
 * listener in place.
 */
package cn.fenreria.ui.activity.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can remove the click listener; the other five view fields below serve the
   * same purpose.
   */
  private View loginReadView;

  private View serviceAgreementView;

  private View forgetPasswordView;

  private View registerView;

  private View closeView;

  private View linkView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccountView'", ClearableEditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", ClearableEditText.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    View view;
    // Each clickable view is found first as a plain View and then cast for the field, so the same
    // instance receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.login_read_tv, "field 'loginReadTv' and method 'onViewClicked'");
    target.loginReadTv = Utils.castView(view, R.id.login_read_tv, "field 'loginReadTv'", TextView.class);
    loginReadView = view;
    // ButterKnife's debouncing listener calls doClick only when no other debounced click has just
    // been handled, which drops fast repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onViewClicked'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_login_forget_password, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are bound without listeners; LoginActivity's focus handlers drive their
    // visibility.
    target.mLinearAccount = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'mLinearAccount'", LinearLayout.class);
    target.mLinearPassword = Utils.findRequiredViewAsType(source, R.id.linear_password, "field 'mLinearPassword'", LinearLayout.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_close, "field 'linearClose' and method 'onViewClicked'");
    target.linearClose = Utils.castView(view, R.id.linear_close, "field 'linearClose'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call already set target to null.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mPasswordView = null;
    target.signInButton = null;
    target.loginReadTv = null;
    target.tvServiceAgreement = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.mLinearAccount = null;
    target.mLinearPassword = null;
    target.ivAccount = null;
    target.ivPassword = null;
    target.linearClose = null;
    target.tvLink = null;

    // Listeners are removed through the saved view references, since the activity's fields have
    // already been nulled above.
    loginReadView.setOnClickListener(null);
    loginReadView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
