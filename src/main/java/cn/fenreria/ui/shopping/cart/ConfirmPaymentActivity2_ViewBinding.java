/*
 * Wires the confirm-payment screen's views into ConfirmPaymentActivity2 and later releases them.
 * The constructor finds each view by resource id in the source hierarchy, casts it to the field's
 * type and assigns it on the target. It also gives the voucher row a debounced click handler.
 * unbind reverses all of this, so it may run only after construction and only once per instance.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ConfirmPaymentActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ConfirmPaymentActivity2 target;

  /**
   * Held apart from target.voucherLayout so that unbind can still detach the click listener after
   * the target's fields have been nulled.
   */
  private View voucherLayoutView;

  @UiThread
  public ConfirmPaymentActivity2_ViewBinding(ConfirmPaymentActivity2 target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is missing from
    // source or the view has another type. The layout must therefore contain every id listed here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'mGoodsRecycler'", RecyclerView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.goodsCount, "field 'goodsCount'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTotalPriceTv'", TextView.class);
    // The voucher row is fetched once as a plain View, so one instance serves as both the field
    // and the click source. The description string covers both uses.
    View view = Utils.findRequiredView(source, R.id.voucherLayout, "field 'voucherLayout' and method 'onViewClicked'");
    target.voucherLayout = Utils.castView(view, R.id.voucherLayout, "field 'voucherLayout'", RelativeLayout.class);
    voucherLayoutView = view;
    // Taps are forwarded with the tapped view to the activity's onViewClicked, after ButterKnife's
    // debouncing drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.voucherPriceLayout = Utils.findRequiredViewAsType(source, R.id.voucherPriceLayout, "field 'voucherPriceLayout'", RelativeLayout.class);
    target.mVoucherTv = Utils.findRequiredViewAsType(source, R.id.tvVoucher, "field 'mVoucherTv'", TextView.class);
    target.vipPreferentialLayout = Utils.findRequiredViewAsType(source, R.id.vipPreferentialLayout, "field 'vipPreferentialLayout'", RelativeLayout.class);
    target.vipPreferentialPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialPriceView, "field 'vipPreferentialPriceView'", TextView.class);
    target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'mActualPriceTv'", TextView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'mCommitBtn'", Button.class);
    target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.tvVoucherName, "field 'mVoucherNameTv'", TextView.class);
    target.voucherTipLayout = Utils.findRequiredViewAsType(source, R.id.voucherTipLayout, "field 'voucherTipLayout'", LinearLayout.class);
    target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucherCountView, "field 'voucherCountView'", TextView.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payList, "field 'payListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is cleared, so the nulling below still has a
    // reference.
    ConfirmPaymentActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mGoodsRecycler = null;
    target.goodsCount = null;
    target.mTotalPriceTv = null;
    target.voucherLayout = null;
    target.voucherPriceLayout = null;
    target.mVoucherTv = null;
    target.vipPreferentialLayout = null;
    target.vipPreferentialPriceView = null;
    target.mActualPriceTv = null;
    target.mCommitBtn = null;
    target.mVoucherNameTv = null;
    target.voucherTipLayout = null;
    target.voucherCountView = null;
    target.payListLayout = null;

    // Removing the listener drops the view's reference to the anonymous class that captures the
    // activity.
    voucherLayoutView.setOnClickListener(null);
    voucherLayoutView = null;
  }
}
