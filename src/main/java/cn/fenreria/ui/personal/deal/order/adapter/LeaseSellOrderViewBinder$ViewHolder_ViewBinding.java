/*
 * ButterKnife binding for LeaseSellOrderViewBinder.ViewHolder, reached from the holder's
 * constructor through ButterKnife.bind. It fills seventeen holder fields from views in the
 * inflated item_buy_sell row, each looked up by id under the row view, and unbind sets all of them
 * back to null. The assignments go straight to the holder's package-visible @BindView fields, so
 * this field list has to match the fields declared on the holder.
 */
package cn.fenreria.ui.personal.deal.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class LeaseSellOrderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LeaseSellOrderViewBinder.ViewHolder target;

  public LeaseSellOrderViewBinder$ViewHolder_ViewBinding(LeaseSellOrderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the found view has a different
    // class, so a layout change shows up as a crash when the first holder is created.
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.scaleTv = Utils.findRequiredViewAsType(source, R.id.scale_tv, "field 'scaleTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    // The ids do not always follow the field names: the nested product list uses
    // buy_sell_recyclerView, and the order action text further down uses tv_order_action.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.buy_sell_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.offer_countdown_tv, "field 'countdownTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.linearAll = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.fragmeContent = Utils.findRequiredViewAsType(source, R.id.fragme_content, "field 'fragmeContent'", LinearLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.linearDetail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    target.orderActionTv = Utils.findRequiredViewAsType(source, R.id.tv_order_action, "field 'orderActionTv'", TextView.class);
    target.timerTv = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timerTv'", TextView.class);
    target.timerWhatIv = Utils.findRequiredViewAsType(source, R.id.timer_what_iv, "field 'timerWhatIv'", ImageView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    // findRequiredView applies no type check, which matches the plain View type of moreProductBg.
    target.moreProductBg = Utils.findRequiredView(source, R.id.more_product_bg, "field 'moreProductBg'");
  }

  @Override
  public void unbind() {
    LeaseSellOrderViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTv = null;
    target.scaleTv = null;
    target.statusTv = null;
    target.recyclerView = null;
    target.countdownTv = null;
    target.timeTv = null;
    target.linearAll = null;
    target.num_tv = null;
    target.unitPriceTv = null;
    target.fragmeContent = null;
    target.tvSend = null;
    target.linearDetail = null;
    target.orderActionTv = null;
    target.timerTv = null;
    target.timerWhatIv = null;
    target.layoutStatus = null;
    target.moreProductBg = null;
  }
}
