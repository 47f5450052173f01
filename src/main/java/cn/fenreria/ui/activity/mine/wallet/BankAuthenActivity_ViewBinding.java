/*
 * Binds BankAuthenActivity's views. Each required view is found under source by id, cast, and
 * assigned to the activity's field. The send-code text and the bind button get debounced listeners
 * that call onViewClicked. unbind clears all eleven view fields and both listeners, and it may
 * succeed only once.
 */
package cn.fenreria.ui.activity.mine.wallet;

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

public class BankAuthenActivity_ViewBinding implements Unbinder {
  private BankAuthenActivity target;

  /**
   * Stored so unbind can remove the listener. The send control is a TextView, yet it takes clicks
   * just like the button.
   */
  private View sendVerifyTvView;

  private View bankBindBtnView;

  @UiThread
  public BankAuthenActivity_ViewBinding(final BankAuthenActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, naming the
    // field given in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.hang_card_name_tv, "field 'nameTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.authen_bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.tailNumberTv = Utils.findRequiredViewAsType(source, R.id.bank_tail_number_tv, "field 'tailNumberTv'", TextView.class);
    target.bankPhoneTv = Utils.findRequiredViewAsType(source, R.id.bank_phone_tv, "field 'bankPhoneTv'", TextView.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.bank_authen_verify_et, "field 'verifyEt'", EditText.class);
    // The untyped view is kept in view, so it can be cast into sendVerifyTv and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bank_authen_send_verify_tv, "field 'sendVerifyTv' and method 'onViewClicked'");
    target.sendVerifyTv = Utils.castView(view, R.id.bank_authen_send_verify_tv, "field 'sendVerifyTv'", TextView.class);
    sendVerifyTvView = view;
    // The debounce drops a tap that follows another too closely, so a quick double tap starts only
    // one countdown and one apply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_bind_btn, "field 'bankBindBtn' and method 'onViewClicked'");
    target.bankBindBtn = Utils.castView(view, R.id.bank_bind_btn, "field 'bankBindBtn'", Button.class);
    bankBindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // Clearing target before the fields makes a repeated unbind fail with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are detached through the saved views, because the activity's fields are already
    // null at this point.
    sendVerifyTvView.setOnClickListener(null);
    sendVerifyTvView = null;
    bankBindBtnView.setOnClickListener(null);
    bankBindBtnView = null;
  }
}
