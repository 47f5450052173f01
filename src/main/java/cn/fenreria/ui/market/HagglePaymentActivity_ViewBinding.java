/*
 * Binds five views of HagglePaymentActivity's layout into the activity's fields by id: a voucher
 * row with its name text, a voucher tip row with its count text, and a message text. unbind nulls
 * the same fields. No click listeners are attached.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class HagglePaymentActivity_ViewBinding implements Unbinder {
  private HagglePaymentActivity target;

  /**
   * Uses the window's decor view as the search root. The activity's content view must be set
   * before this call, or the first required lookup throws IllegalStateException.
   */
  @UiThread
  public HagglePaymentActivity_ViewBinding(HagglePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HagglePaymentActivity_ViewBinding(HagglePaymentActivity target, View source) {
    this.target = target;

    target.voucherLayout = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_fl, "field 'voucherLayout'", RelativeLayout.class);
    target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_name_tv, "field 'mVoucherNameTv'", TextView.class);
    target.voucherTipLayout = Utils.findRequiredViewAsType(source, R.id.voucherTipLayout, "field 'voucherTipLayout'", LinearLayout.class);
    target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucherCountView, "field 'voucherCountView'", TextView.class);
    target.msgView = Utils.findRequiredViewAsType(source, R.id.msgView, "field 'msgView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HagglePaymentActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherLayout = null;
    target.mVoucherNameTv = null;
    target.voucherTipLayout = null;
    target.voucherCountView = null;
    target.msgView = null;
  }
}
