/*
 * Binds the pay-password screen's views into PayPswActivity's fields by id and sends clicks on the
 * send-verification button to its onViewClicked. unbind later nulls those fields and detaches the
 * listener. Every lookup here is required and fails if its id is missing, so the layout attached
 * to source must contain all ten ids.
 */
package cn.fenreria.ui.personal.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  /**
   * Kept only so unbind can remove the click listener, whose anonymous class holds on to target.
   */
  private View sendVerifyBtnView;

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
      target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
      target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", EditText.class);
      // The view is looked up once as a plain View, so the same instance serves as the typed
      // button field and as the holder of the listener.
      View view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
      target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
      sendVerifyBtnView = view;
      // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
      // after the first one, so a quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.payInputEt = Utils.findRequiredViewAsType(source, R.id.pay_input_et, "field 'payInputEt'", EditText.class);
      target.confirmPayInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_pay_input_et, "field 'confirmPayInputEt'", EditText.class);
      target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      PayPswActivity target = this.target;
      // A second unbind throws instead of passing silently, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbarTitle = null;
      target.toolbarRightIb = null;
      target.toolbarRightTv = null;
      target.toolbar = null;
      target.emailTv = null;
      target.verifyEt = null;
      target.sendVerifyBtn = null;
      target.payInputEt = null;
      target.confirmPayInputEt = null;
      target.completeBtn = null;

      // Removing the listener drops the view's last link back to the activity.
      sendVerifyBtnView.setOnClickListener(null);
      sendVerifyBtnView = null;
  }
}
