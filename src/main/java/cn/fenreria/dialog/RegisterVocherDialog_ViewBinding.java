/*
 * Binds RegisterVocherDialog's button, close area and five voucher text views by id, following
 * ButterKnife's view-binding pattern. The constructor assigns each view found under the source
 * root straight into the dialog's fields. unbind nulls them all and may run only once. No click
 * listeners are attached here; the dialog sets its own in onCreate.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class RegisterVocherDialog_ViewBinding implements Unbinder {
  private RegisterVocherDialog target;

  @UiThread
  public RegisterVocherDialog_ViewBinding(RegisterVocherDialog target) {
    // The decor view is the search root, so the dialog's content view must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterVocherDialog_ViewBinding(RegisterVocherDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.linear_close = Utils.findRequiredViewAsType(source, R.id.linear_close, "field 'linear_close'", LinearLayout.class);
    target.voucher_use_price_tv = Utils.findRequiredViewAsType(source, R.id.voucher_use_price_tv, "field 'voucher_use_price_tv'", TextView.class);
    target.voucherUseConditionTv = Utils.findRequiredViewAsType(source, R.id.voucher_use_condition_tv, "field 'voucherUseConditionTv'", TextView.class);
    target.voucherTitleNameTv = Utils.findRequiredViewAsType(source, R.id.voucher_title_name_tv, "field 'voucherTitleNameTv'", TextView.class);
    target.voucherUseGameRangeTv = Utils.findRequiredViewAsType(source, R.id.voucher_use_game_range_tv, "field 'voucherUseGameRangeTv'", TextView.class);
    target.voucherTimeTv = Utils.findRequiredViewAsType(source, R.id.voucher_time_tv, "field 'voucherTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterVocherDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the dialog's fields are cleared; the listeners the dialog set on these views stay
    // attached.
    target.btn_confirm = null;
    target.linear_close = null;
    target.voucher_use_price_tv = null;
    target.voucherUseConditionTv = null;
    target.voucherTitleNameTv = null;
    target.voucherUseGameRangeTv = null;
    target.voucherTimeTv = null;
  }
}
