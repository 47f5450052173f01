/*
 * Wires the views of PaymentDIBActivity: the constructor looks up each bound id in the source view
 * and stores it in the matching activity field, and unbind clears those fields again. The activity
 * keeps the Unbinder returned by ButterKnife.bind and calls unbind in onDestroy.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

/** @noinspection ALL*/
public class PaymentDIBActivity_ViewBinding implements Unbinder {
  private PaymentDIBActivity target;

  @UiThread
  public PaymentDIBActivity_ViewBinding(PaymentDIBActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemShoppingCartTitleImage = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_titleImage, "field 'itemShoppingCartTitleImage'", ImageView.class);
    target.itemShoppingCartTitleTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_title_tv, "field 'itemShoppingCartTitleTv'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unitPrice, "field 'unitPrice'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.productCount, "field 'productCount'", EditText.class);
    target.productStock = Utils.findRequiredViewAsType(source, R.id.productStock, "field 'productStock'", TextView.class);
    target.confirmPaymentPayTypeFl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_pay_type_fl, "field 'confirmPaymentPayTypeFl'", FrameLayout.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.realTotalTv = Utils.findRequiredViewAsType(source, R.id.realTotalTv, "field 'realTotalTv'", TextView.class);
    target.payConfirm = Utils.findRequiredViewAsType(source, R.id.pay_confirm, "field 'payConfirm'", Button.class);
    target.floatTv = Utils.findRequiredViewAsType(source, R.id.float_tv, "field 'floatTv'", TextView.class);
    target.itemFloat = Utils.findRequiredViewAsType(source, R.id.item_float, "field 'itemFloat'", TextView.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payListLayout, "field 'payListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDIBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.itemShoppingCartTitleImage = null;
    target.itemShoppingCartTitleTv = null;
    target.productImage = null;
    target.productName = null;
    target.unitPrice = null;
    target.productCount = null;
    target.productStock = null;
    target.confirmPaymentPayTypeFl = null;
    target.totalTv = null;
    target.realTotalTv = null;
    target.payConfirm = null;
    target.floatTv = null;
    target.itemFloat = null;
    target.payListLayout = null;
  }
}
