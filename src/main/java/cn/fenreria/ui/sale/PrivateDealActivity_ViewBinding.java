/*
 * Connects PrivateDealActivity's annotated view fields to the views in its content layout and
 * clears them again on unbind. The constructor looks up each id in the source view and assigns it
 * to the matching field, checking its type. unbind drops the target reference and sets every field
 * back to null, so the activity holds no views afterwards. A second unbind throws.
 */
package cn.fenreria.ui.sale;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PrivateDealActivity_ViewBinding implements Unbinder {
  private PrivateDealActivity target;

  @UiThread
  public PrivateDealActivity_ViewBinding(PrivateDealActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmPaymentGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_recycler, "field 'confirmPaymentGoodsRecycler'", RecyclerView.class);
    target.goodsCountView = Utils.findRequiredViewAsType(source, R.id.goodsCountView, "field 'goodsCountView'", TextView.class);
    target.confirmPaymentPayTypeFl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_pay_type_fl, "field 'confirmPaymentPayTypeFl'", FrameLayout.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.pay_list_layout, "field 'payListLayout'", LinearLayout.class);
    target.igxePriceView = Utils.findRequiredViewAsType(source, R.id.igxePriceView, "field 'igxePriceView'", TextView.class);
    target.confirmPaymentServiceChargeRl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_service_charge_rl, "field 'confirmPaymentServiceChargeRl'", RelativeLayout.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.confirmPaymentTotalPriceFl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_fl, "field 'confirmPaymentTotalPriceFl'", FrameLayout.class);
    target.vipPreferentialPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialPriceView, "field 'vipPreferentialPriceView'", TextView.class);
    target.vipPreferentialLayout = Utils.findRequiredViewAsType(source, R.id.vipPreferentialLayout, "field 'vipPreferentialLayout'", RelativeLayout.class);
    target.actualPriceView = Utils.findRequiredViewAsType(source, R.id.actualPriceView, "field 'actualPriceView'", TextView.class);
    target.confirmPaymentActualPriceCl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_cl, "field 'confirmPaymentActualPriceCl'", ConstraintLayout.class);
    target.confirmPaymentView = Utils.findRequiredViewAsType(source, R.id.confirm_payment_view, "field 'confirmPaymentView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind hit the IllegalStateException check instead of
    // clearing the fields twice.
    PrivateDealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.confirmPaymentGoodsRecycler = null;
    target.goodsCountView = null;
    target.confirmPaymentPayTypeFl = null;
    target.payListLayout = null;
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
