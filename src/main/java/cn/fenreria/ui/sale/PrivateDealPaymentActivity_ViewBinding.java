/*
 * Looks up the views of the private-deal payment screen in a PrivateDealPaymentActivity's layout
 * and stores them in that activity's fields through ButterKnife. No click listeners are wired, so
 * the binding keeps no view references of its own, and unbind only has to null the fifteen fields
 * it filled. Any missing id or wrong view type makes the constructor throw, so binding must happen
 * after the layout is set.
 */
package cn.fenreria.ui.sale;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PrivateDealPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The only state; unbind sets it to null, and a null value marks the binding as cleared.
   */
  private PrivateDealPaymentActivity target;

  public PrivateDealPaymentActivity_ViewBinding(PrivateDealPaymentActivity target) {
    // Binds against the decor view of the activity's window, covering its whole content.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateDealPaymentActivity_ViewBinding(PrivateDealPaymentActivity target, View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class; the quoted text only
    // names the field in the error when that fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmPaymentGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_recycler, "field 'confirmPaymentGoodsRecycler'", RecyclerView.class);
    target.goodsCountView = Utils.findRequiredViewAsType(source, R.id.goodsCountView, "field 'goodsCountView'", TextView.class);
    target.goodsCountLayout = Utils.findRequiredViewAsType(source, R.id.goodsCountLayout, "field 'goodsCountLayout'", LinearLayout.class);
    target.recyclerLayout = Utils.findRequiredViewAsType(source, R.id.recyclerLayout, "field 'recyclerLayout'", FrameLayout.class);
    target.payTypeListLayout = Utils.findRequiredViewAsType(source, R.id.payTypeListLayout, "field 'payTypeListLayout'", LinearLayout.class);
    target.igxePriceView = Utils.findRequiredViewAsType(source, R.id.igxePriceView, "field 'igxePriceView'", TextView.class);
    target.confirmPaymentServiceChargeRl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_service_charge_rl, "field 'confirmPaymentServiceChargeRl'", RelativeLayout.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.confirmPaymentTotalPriceFl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_fl, "field 'confirmPaymentTotalPriceFl'", FrameLayout.class);
    target.vipPreferentialPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialPriceView, "field 'vipPreferentialPriceView'", TextView.class);
    target.vipPreferentialLayout = Utils.findRequiredViewAsType(source, R.id.vipPreferentialLayout, "field 'vipPreferentialLayout'", RelativeLayout.class);
    // Field name and resource id differ here; the error text uses the field name actualPriceView.
    target.actualPriceView = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'actualPriceView'", TextView.class);
    target.confirmPaymentActualPriceCl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_cl, "field 'confirmPaymentActualPriceCl'", ConstraintLayout.class);
    target.confirmPaymentView = Utils.findRequiredViewAsType(source, R.id.confirmPaymentView, "field 'confirmPaymentView'", Button.class);
  }

  @Override
  public void unbind() {
    PrivateDealPaymentActivity target = this.target;
    // Calling unbind twice lands here, since the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so code reading them after unbind sees null,
    // not stale views.
    target.toolbar = null;
    target.confirmPaymentGoodsRecycler = null;
    target.goodsCountView = null;
    target.goodsCountLayout = null;
    target.recyclerLayout = null;
    target.payTypeListLayout = null;
    target.igxePriceView = null;
    target.confirmPaymentServiceChargeRl = null;
    target.priceView = null;
    target.confirmPaymentTotalPriceFl = null;
    target.vipPreferentialPriceView = null;
    target.vipPreferentialLayout = null;
    target.actualPriceView = null;
    target.confirmPaymentActualPriceCl = null;
    target.confirmPaymentView = null;
  }
}
