/*
 * Binds the payment screen's views from the activity's layout onto fields of SvipPaymentActivity
 * and wires one click handler, using ButterKnife's runtime helpers. The constructor looks up each
 * view by id under a root view, stores it on the activity and attaches the listener. unbind
 * reverses this by clearing those fields and detaching the listener. It may run only once per
 * binding instance.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public class SvipPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to detect a second call.
   */
  private SvipPaymentActivity target;

  /**
   * Kept only so unbind can remove the listener it attached to this view.
   */
  private View view7f080285;

  public SvipPaymentActivity_ViewBinding(SvipPaymentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SvipPaymentActivity_ViewBinding(final SvipPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given class; the quoted text names
    // the field in the exception thrown if the view is missing or has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", SimpleRoundImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.productNameView, "field 'productNameView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.productPriceView, "field 'productPriceView'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.vipPreferentialLayout = Utils.findRequiredViewAsType(source, R.id.vipPreferentialLayout, "field 'vipPreferentialLayout'", RelativeLayout.class);
    target.vipPreferentialPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialPriceView, "field 'vipPreferentialPriceView'", TextView.class);
    target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'mActualPriceTv'", TextView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'mCommitBtn'", Button.class);
    target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_name_tv, "field 'mVoucherNameTv'", TextView.class);
    target.voucherTipLayout = Utils.findRequiredViewAsType(source, R.id.voucherTipLayout, "field 'voucherTipLayout'", LinearLayout.class);
    target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucherCountView, "field 'voucherCountView'", TextView.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payTypeListLayout, "field 'payListLayout'", LinearLayout.class);
    // This view gets no field on the activity; only its click is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm_payment_voucher_fl, "method 'onViewClicked'");
    view7f080285 = view;
    // Repeated taps in quick succession are dropped before reaching the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SvipPaymentActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields of an activity that may have
    // been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

	target.toolbarTitle = null;
	target.toolbar = null;
	target.productImageView = null;
	target.productNameView = null;
	target.productPriceView = null;
    target.mTotalPriceTv = null;
    target.vipPreferentialLayout = null;
    target.vipPreferentialPriceView = null;
	target.mActualPriceTv = null;
    target.mCommitBtn = null;
    target.mVoucherNameTv = null;
    target.voucherTipLayout = null;
    target.voucherCountView = null;
    target.payListLayout = null;

    // Clearing the listener drops the anonymous class's captured reference to target.
    view7f080285.setOnClickListener(null);
    view7f080285 = null;
  }
}
