/*
 * Connects VerifyActivity to its layout. The constructor looks up each required view by id and
 * assigns it to the activity's field with a type check. It gives the five clickable views a
 * debouncing listener that forwards to onViewClicked. References to those clickable views are also
 * kept here so unbind can remove their listeners; unbind clears both the activity's fields and
 * these references and may run only once.
 */
package cn.fenreria.ui.activity.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class VerifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so a second call throws
   * IllegalStateException.
   */
  private VerifyActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity holds its own typed field for
   * the same view.
   */
  private View signInButton;

  private View btnGetVerify;

  private View tvForgetPassword;

  private View tvRegister;

  /**
   * The agreement link has no field in the activity; this reference exists only for click handling
   * and unbind.
   */
  private View tvServiceAgreement;

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error if the id is missing from the layout; the text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onViewClicked'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", Button.class);
    signInButton = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and type-checked but get no listener.
    target.verifyPhone = Utils.findRequiredViewAsType(source, R.id.autoTv_verify_phone, "field 'verifyPhone'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verify, "field 'btnGetVerify' and method 'onViewClicked'");
    target.btnGetVerify = Utils.castView(view, R.id.btn_get_verify, "field 'btnGetVerify'", Button.class);
    btnGetVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_verify_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_verify_register, "field 'tvRegister'", TextView.class);
    tvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyPhoneTv = Utils.findRequiredViewAsType(source, R.id.verify_phone_tv, "field 'verifyPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    tvServiceAgreement = view;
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
    VerifyActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null lets the views be freed along with the activity.
    target.signInButton = null;
    target.verifyPhone = null;
    target.etVerifyCode = null;
    target.btnGetVerify = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.verifyPhoneTv = null;

    // Removing each listener stops the view from holding the anonymous listener, which references
    // the activity.
    signInButton.setOnClickListener(null);
    signInButton = null;
    btnGetVerify.setOnClickListener(null);
    btnGetVerify = null;
    tvForgetPassword.setOnClickListener(null);
    tvForgetPassword = null;
    tvRegister.setOnClickListener(null);
    tvRegister = null;
    tvServiceAgreement.setOnClickListener(null);
    tvServiceAgreement = null;
  }
}
