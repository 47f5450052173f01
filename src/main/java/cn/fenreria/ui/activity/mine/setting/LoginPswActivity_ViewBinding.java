/*
 * Wires LoginPswActivity's fields to its layout's views by id and sends clicks on the send button
 * to onViewClicked. The send button view is kept so unbind can remove its listener. unbind nulls
 * every field and throws if it is called again.
 */
package cn.fenreria.ui.activity.mine.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the binding as cleared.
   */
  private LoginPswActivity target;

  private View sendVerifyBtnView;

  @UiThread
  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.emailVerifyEt = Utils.findRequiredViewAsType(source, R.id.email_verify_et, "field 'emailVerifyEt'", EditText.class);
    // The view is looked up once, then cast for the field and given the click listener; the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pswInputEt = Utils.findRequiredViewAsType(source, R.id.psw_input_et, "field 'pswInputEt'", EditText.class);
    target.confirmPswInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_psw_input_et, "field 'confirmPswInputEt'", EditText.class);
    target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPswActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.emailTv = null;
    target.emailVerifyEt = null;
    target.sendVerifyBtn = null;
    target.pswInputEt = null;
    target.confirmPswInputEt = null;
    target.completeBtn = null;

    // Removing the listener leaves the button with no reference back to the activity.
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
  }
}
