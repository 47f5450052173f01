/*
 * Binds the five voucher text views of a TicketRegisterBeanViewBinder row holder when
 * ButterKnife.bind runs in the holder constructor, and clears them on unbind.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class TicketRegisterBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TicketRegisterBeanViewBinder.ViewHolder target;

  /**
   * Each required lookup throws, naming its field, if the id is missing from source or the view is
   * not a TextView, so the layout must define all five ids.
   */
  public TicketRegisterBeanViewBinder$ViewHolder_ViewBinding(
      TicketRegisterBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tvUsage'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRegisterBeanViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvUsage = null;
    target.tvName = null;
    target.tvRule = null;
    target.tvExpire = null;
  }
}
