/*
 * Binds the eleven view fields of ConfirmPaymentSvipTicketActivity to views found by id in a
 * source hierarchy. unbind clears them so the activity no longer holds its views. The activity
 * binds in onRealCreate and unbinds in onDestroy, so the fields are usable only between those two
 * calls.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public class ConfirmPaymentSvipTicketActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private ConfirmPaymentSvipTicketActivity target;

  @UiThread
  public ConfirmPaymentSvipTicketActivity_ViewBinding(ConfirmPaymentSvipTicketActivity target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, raises an exception
    // naming the field, so the layout must define all of these ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view with this id must be a SimpleRoundImageView or a subclass, or the cast check fails.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", SimpleRoundImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.productNameView, "field 'productNameView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.productPriceView, "field 'productPriceView'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTotalPriceTv'", TextView.class);
    target.vipPreferentialLayout = Utils.findRequiredViewAsType(source, R.id.vipPreferentialLayout, "field 'vipPreferentialLayout'", RelativeLayout.class);
    target.vipPreferentialPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialPriceView, "field 'vipPreferentialPriceView'", TextView.class);
    target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'mActualPriceTv'", TextView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'mCommitBtn'", Button.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payList, "field 'payListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPaymentSvipTicketActivity target = this.target;
    // Unbinding twice throws instead of being silently ignored.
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
    target.payListLayout = null;
  }
}
