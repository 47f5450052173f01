/*
 * Connects a ConfirmPaymentActivity to the views of its inflated layout. The constructor looks up
 * each id under source and stores the view in the matching activity field. It also attaches a
 * click listener to the voucher frame that forwards taps to the activity's onViewClicked. unbind
 * reverses this: it clears every field set here and detaches that listener, and it may succeed
 * only once per binding.
 */
package cn.fenreria.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ConfirmPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as proof that the bindings
   * were already cleared.
   */
  private ConfirmPaymentActivity target;

  /**
   * Kept apart from the activity field so that unbind can still reach the voucher frame to remove
   * its listener after nulling that field.
   */
  private View voucherFlView;

  @UiThread
  public ConfirmPaymentActivity_ViewBinding(final ConfirmPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_recycler, "field 'mGoodsRecycler'", RecyclerView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_count_tv, "field 'goodsCount'", TextView.class);
    target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_pay_type_tv, "field 'mPayTypeTv'", TextView.class);
    target.mPayTypeFl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_pay_type_fl, "field 'mPayTypeFl'", FrameLayout.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mTotalPriceFl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_fl, "field 'mTotalPriceFl'", FrameLayout.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_service_charge_tv, "field 'mServiceChargeTv'", TextView.class);
    target.mServiceChargeRl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_service_charge_rl, "field 'mServiceChargeRl'", RelativeLayout.class);
    target.mVoucherTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_tv, "field 'mVoucherTv'", TextView.class);
    target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'mActualPriceTv'", TextView.class);
    target.mActualPriceFl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_fl, "field 'mActualPriceFl'", FrameLayout.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'mCommitBtn'", Button.class);
    target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_name_tv, "field 'mVoucherNameTv'", TextView.class);
    // Looked up untyped first because the same view serves as both a field and a click source, so
    // a missing id reports both uses; castView then checks it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.confirm_payment_voucher_fl, "field 'confirmPaymentVoucherFl' and method 'onViewClicked'");
    target.confirmPaymentVoucherFl = Utils.castView(view, R.id.confirm_payment_voucher_fl, "field 'confirmPaymentVoucherFl'", FrameLayout.class);
    voucherFlView = view;
    // The listener captures target directly, so taps reach the activity until unbind removes it;
    // DebouncingOnClickListener drops rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPaymentActivity target = this.target;
    // Clearing this.target before the fields means a second unbind hits this check and throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mGoodsRecycler = null;
    target.goodsCount = null;
    target.mPayTypeTv = null;
    target.mPayTypeFl = null;
    target.mTotalPriceTv = null;
    target.mTotalPriceFl = null;
    target.mServiceChargeTv = null;
    target.mServiceChargeRl = null;
    target.mVoucherTv = null;
    target.mActualPriceTv = null;
    target.mActualPriceFl = null;
    target.mCommitBtn = null;
    target.mVoucherNameTv = null;
    target.confirmPaymentVoucherFl = null;

    // Without this the voucher frame would keep a listener holding the activity after its fields
    // were cleared.
    voucherFlView.setOnClickListener(null);
    voucherFlView = null;
  }
}
