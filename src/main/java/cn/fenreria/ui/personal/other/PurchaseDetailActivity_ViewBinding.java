/*
 * Connects the views in the purchase-detail layout to the matching fields of
 * PurchaseDetailActivity and later clears them, through ButterKnife's Unbinder contract. The
 * constructor looks up each view by id and checks its type, so every view has to be present in the
 * inflated layout. unbind hands the fields back as null and can be called only once.
 */
package cn.fenreria.ui.personal.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  private PurchaseDetailActivity target;

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.purchase_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'productIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.maxPriceTv = Utils.findRequiredViewAsType(source, R.id.max_price_tv, "field 'maxPriceTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.isSupplyTv = Utils.findRequiredViewAsType(source, R.id.is_supply_tv, "field 'isSupplyTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sumTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.breakPurchaseBtn = Utils.findRequiredViewAsType(source, R.id.break_purchase_btn, "field 'breakPurchaseBtn'", Button.class);
    target.floatTv = Utils.findRequiredViewAsType(source, R.id.float_tv, "field 'floatTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind finds null and throws.
    PurchaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why code such as finishRefresh
    // checks smartRefresh before using it.
    target.toolbar = null;
    target.orderNumTv = null;
    target.timeTv = null;
    target.productIv = null;
    target.productNameTv = null;
    target.maxPriceTv = null;
    target.statusTv = null;
    target.unitPriceTv = null;
    target.isSupplyTv = null;
    target.sumTv = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.breakPurchaseBtn = null;
    target.floatTv = null;
  }
}
