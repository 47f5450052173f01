/*
 * Connects a PayPswActivity to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the matching activity field. It also gives the send button a
 * debouncing listener that forwards clicks to onViewClicked. unbind undoes this exactly once,
 * nulling the fields and detaching the listener.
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

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's field has been
   * nulled.
   */
  private View sendVerifyBtnView;

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the quoted field, when the id is absent from the layout or the
    // view is of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks until the current one has been handled; the
    // complete button gets no listener here because the activity throttles it itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // Clearing target first makes a second unbind call throw instead of running the cleanup twice.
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

    // Detaching the listener stops clicks from reaching an activity whose view fields are now
    // null.
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
  }
}
