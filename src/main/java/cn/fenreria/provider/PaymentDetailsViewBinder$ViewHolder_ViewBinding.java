/*
 * Connects a PaymentDetailsViewBinder.ViewHolder to the five text views of its row layout and
 * later releases them. The constructor looks up each id in source and assigns the typed view to
 * the holder's field. findRequiredViewAsType fails, with the quoted field name in its message, if
 * a view is missing or has another class. unbind nulls those fields.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PaymentDetailsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentDetailsViewBinder.ViewHolder target;

  @UiThread
  public PaymentDetailsViewBinder$ViewHolder_ViewBinding(PaymentDetailsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.detailsMethodTv = Utils.findRequiredViewAsType(source, R.id.details_method_tv, "field 'detailsMethodTv'", TextView.class);
    target.detailsMoneyTv = Utils.findRequiredViewAsType(source, R.id.details_money_tv, "field 'detailsMoneyTv'", TextView.class);
    target.detailsOrderNumTv = Utils.findRequiredViewAsType(source, R.id.details_order_num_tv, "field 'detailsOrderNumTv'", TextView.class);
    target.detailsTimeTv = Utils.findRequiredViewAsType(source, R.id.details_time_tv, "field 'detailsTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetailsViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.detailsMethodTv = null;
    target.detailsMoneyTv = null;
    target.detailsOrderNumTv = null;
    target.detailsTimeTv = null;
  }
}
