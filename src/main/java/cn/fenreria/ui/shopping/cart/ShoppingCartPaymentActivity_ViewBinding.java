/*
 * Binds the views of a ShoppingCartPaymentActivity's layout into its fields and attaches debounced
 * click listeners to three of them, each passing the tapped view to onViewClicked(View). The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set on the window when it runs. The two-argument form takes any root view. unbind() clears
 * all twenty-one target fields, then detaches the three listeners, and can run only once.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ShoppingCartPaymentActivity_ViewBinding implements Unbinder {
  private ShoppingCartPaymentActivity target;

  /**
   * Named after the layout id confirm_payment_voucher_fl, but it holds the same view as the target
   * field voucherLayout. It is kept only so unbind() can remove that view's listener.
   */
  private View confirmPaymentVoucherFlView;
  private View vipPreferentialLayoutView;
  private View vipPreferentialTipLayoutView;

  public ShoppingCartPaymentActivity_ViewBinding(ShoppingCartPaymentActivity target) {
    // getDecorView() returns the window's root, so every lookup searches the whole activity
    // window, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartPaymentActivity_ViewBinding(final ShoppingCartPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", FrameLayout.class);
    target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_recycler, "field 'mGoodsRecycler'", RecyclerView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_count_tv, "field 'goodsCount'", TextView.class);
    target.goodsCountLayout = Utils.findRequiredViewAsType(source, R.id.goodsCountLayout, "field 'goodsCountLayout'", LinearLayout.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    // Throws IllegalStateException with this description if the id is absent, or if the view is
    // not a RelativeLayout when cast below.
    view = Utils.findRequiredView(source, R.id.confirm_payment_voucher_fl, "field 'voucherLayout' and method 'onViewClicked'");
    target.voucherLayout = Utils.castView(view, R.id.confirm_payment_voucher_fl, "field 'voucherLayout'", RelativeLayout.class);
    confirmPaymentVoucherFlView = view;
    // The listener captures target. A second click arriving before the main thread re-enables
    // clicks is dropped, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voucherPriceLayout = Utils.findRequiredViewAsType(source, R.id.voucherPriceLayout, "field 'voucherPriceLayout'", RelativeLayout.class);
    target.mVoucherTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_tv, "field 'mVoucherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vipPreferentialLayout, "field 'vipPreferentialLayout' and method 'onViewClicked'");
    target.vipPreferentialLayout = Utils.castView(view, R.id.vipPreferentialLayout, "field 'vipPreferentialLayout'", RelativeLayout.class);
    vipPreferentialLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipPreferentialPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialPriceView, "field 'vipPreferentialPriceView'", TextView.class);
    target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'mActualPriceTv'", TextView.class);
    // mCommitBtn is only stored as a field. No listener is attached to it here, so its clicks do
    // not pass through this class.
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'mCommitBtn'", Button.class);
    target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_name_tv, "field 'mVoucherNameTv'", TextView.class);
    target.voucherTipLayout = Utils.findRequiredViewAsType(source, R.id.voucherTipLayout, "field 'voucherTipLayout'", LinearLayout.class);
    target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucherCountView, "field 'voucherCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vipPreferentialTipLayout, "field 'vipPreferentialTipLayout' and method 'onViewClicked'");
    target.vipPreferentialTipLayout = Utils.castView(view, R.id.vipPreferentialTipLayout, "field 'vipPreferentialTipLayout'", RelativeLayout.class);
    vipPreferentialTipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipPreferentialTipPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialTipPriceView, "field 'vipPreferentialTipPriceView'", TextView.class);
    target.tvDoubt = Utils.findRequiredViewAsType(source, R.id.tvDoubt, "field 'tvDoubt'", TextView.class);
    target.paymentMethodRecyclerView = Utils.findRequiredViewAsType(source, R.id.paymentMethodRecyclerView, "field 'paymentMethodRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartPaymentActivity target = this.target;
    // The first unbind() nulls target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.listLayout = null;
    target.mGoodsRecycler = null;
    target.goodsCount = null;
    target.goodsCountLayout = null;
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
    target.vipPreferentialTipLayout = null;
    target.vipPreferentialTipPriceView = null;
    target.tvDoubt = null;
    target.paymentMethodRecyclerView = null;

    // Detaching the listeners removes each view's path to the captured activity, so a view that is
    // still referenced does not keep the activity reachable.
    confirmPaymentVoucherFlView.setOnClickListener(null);
    confirmPaymentVoucherFlView = null;
    vipPreferentialLayoutView.setOnClickListener(null);
    vipPreferentialLayoutView = null;
    vipPreferentialTipLayoutView.setOnClickListener(null);
    vipPreferentialTipLayoutView = null;
  }
}
