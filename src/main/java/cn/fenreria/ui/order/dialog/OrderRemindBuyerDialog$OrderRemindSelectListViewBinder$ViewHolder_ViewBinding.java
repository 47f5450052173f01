/*
 * Binds the remind-message TextView of a selectable-list row holder from the row view, and clears
 * it again. unbind may run only once, since it nulls its stored target and throws on a second
 * call.
 */
package cn.fenreria.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class OrderRemindBuyerDialog$OrderRemindSelectListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private OrderRemindBuyerDialog.OrderRemindSelectListViewBinder.ViewHolder target;

  public OrderRemindBuyerDialog$OrderRemindSelectListViewBinder$ViewHolder_ViewBinding(
      OrderRemindBuyerDialog.OrderRemindSelectListViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout has no remind_msg_tv view or that view is not
    // a TextView, so the row layout must supply it.
    target.remindMsgTv = Utils.findRequiredViewAsType(source, R.id.remind_msg_tv, "field 'remindMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRemindBuyerDialog.OrderRemindSelectListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindMsgTv = null;
  }
}
