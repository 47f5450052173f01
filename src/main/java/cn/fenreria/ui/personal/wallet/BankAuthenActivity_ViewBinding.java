/*
 * Binds BankAuthenActivity's eleven view fields by id and routes clicks on the send-code label and
 * the bind button to onViewClicked. The two clickable views are also kept in fields of their own,
 * so unbind can remove their listeners after nulling the activity's fields. unbind throws if it is
 * called again.
 */
package cn.fenreria.ui.personal.wallet;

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

public class BankAuthenActivity_ViewBinding implements Unbinder {
  private BankAuthenActivity target;

  /**
   * Holds the send-code view so its click listener can still be cleared after the target's field
   * is nulled.
   */
  private View sendVerifyView;

  private View bindButtonView;

  @UiThread
  public BankAuthenActivity_ViewBinding(BankAuthenActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bankNameTv, "field 'bankNameTv'", TextView.class);
    target.tailNumberTv = Utils.findRequiredViewAsType(source, R.id.tailNumberTv, "field 'tailNumberTv'", TextView.class);
    target.bankPhoneTv = Utils.findRequiredViewAsType(source, R.id.bankPhoneTv, "field 'bankPhoneTv'", TextView.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verifyEt, "field 'verifyEt'", EditText.class);
    // Looked up as a plain View first so the same reference can take the listener, then cast for
    // the field; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.sendVerifyTv, "field 'sendVerifyTv' and method 'onViewClicked'");
    target.sendVerifyTv = Utils.castView(view, R.id.sendVerifyTv, "field 'sendVerifyTv'", TextView.class);
    sendVerifyView = view;
    // The debouncing listener ignores repeat clicks in quick succession, and the clicked view is
    // passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankBindBtn, "field 'bankBindBtn' and method 'onViewClicked'");
    target.bankBindBtn = Utils.castView(view, R.id.bankBindBtn, "field 'bankBindBtn'", Button.class);
    bindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second unbind hits the check above.
    this.target = null;

    target.nameTv = null;
    target.bankNameTv = null;
    target.tailNumberTv = null;
    target.bankPhoneTv = null;
    target.verifyEt = null;
    target.sendVerifyTv = null;
    target.bankBindBtn = null;
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;

    // Listeners are removed through the stored views, and then those references are dropped.
    sendVerifyView.setOnClickListener(null);
    sendVerifyView = null;
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
  }
}
