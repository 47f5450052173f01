/*
 * Binds CdkPayActivity's view fields and the voucher layout click, and undoes both on unbind. The
 * constructor looks up each view by id in source and casts it to the field's type; a missing view
 * or wrong type throws with a message that names the field. unbind may run only once, since a
 * second call finds target already cleared and throws.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

/**
 * ButterKnife.bind returns this as the Unbinder that CdkPayActivity keeps for onDestroy.
 */
public class CdkPayActivity_ViewBinding implements Unbinder {
  private CdkPayActivity target;

  /**
   * Kept apart from target.voucherLayout so unbind can still remove the listener after the
   * target's fields are nulled.
   */
  private View voucherLayoutView;

  @UiThread
  public CdkPayActivity_ViewBinding(final CdkPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", EditText.class);
    target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.realTotalTv = Utils.findRequiredViewAsType(source, R.id.real_total_tv, "field 'realTotalTv'", TextView.class);
    target.payConfirm = Utils.findRequiredViewAsType(source, R.id.pay_confirm, "field 'payConfirm'", TextView.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.pay_list_layout, "field 'payListLayout'", LinearLayout.class);
    target.flowView = Utils.findRequiredViewAsType(source, R.id.flowView, "field 'flowView'", FlowLayout.class);
    // The voucher layout is both a field and a click target, so it is found once as a View, cast
    // for the field, and given a debouncing listener that forwards taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.voucher_layout, "field 'voucherLayout' and method 'onViewClicked'");
    target.voucherLayout = Utils.castView(view, R.id.voucher_layout, "field 'voucherLayout'", RelativeLayout.class);
    voucherLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voucherTipLayout = Utils.findRequiredViewAsType(source, R.id.voucher_tip_layout, "field 'voucherTipLayout'", LinearLayout.class);
    target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucher_count_view, "field 'voucherCountView'", TextView.class);
    target.voucherPriceLayout = Utils.findRequiredViewAsType(source, R.id.voucher_price_layout, "field 'voucherPriceLayout'", RelativeLayout.class);
    target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.voucher_name_tv, "field 'mVoucherNameTv'", TextView.class);
    target.mVoucherTv = Utils.findRequiredViewAsType(source, R.id.voucher_tv, "field 'mVoucherTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkPayActivity target = this.target;
    // Clearing target first makes a repeated call fail here instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.productImage = null;
    target.productName = null;
    target.unitPrice = null;
    target.productCount = null;
    target.productStock = null;
    target.totalTv = null;
    target.realTotalTv = null;
    target.payConfirm = null;
    target.payListLayout = null;
    target.flowView = null;
    target.voucherLayout = null;
    target.voucherTipLayout = null;
    target.voucherCountView = null;
    target.voucherPriceLayout = null;
    target.mVoucherNameTv = null;
    target.mVoucherTv = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    voucherLayoutView.setOnClickListener(null);
    voucherLayoutView = null;
  }
}
