/*
 * Binds the activity's annotated view fields to views found under a root view, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the root. Each field uses
 * findRequiredViewAsType, which fails with the quoted field description when the id is not found
 * or the view has another type. unbind can run only once, because a second call finds target
 * already null and throws.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import yyydjk.com.library.CouponView;

public class AddCdkCashDepositPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the unbind guard relies on this.
   */
  private AddCdkCashDepositPaymentActivity target;

  public AddCdkCashDepositPaymentActivity_ViewBinding(AddCdkCashDepositPaymentActivity target) {
    // The decor view is the top of the window's hierarchy, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AddCdkCashDepositPaymentActivity_ViewBinding(AddCdkCashDepositPaymentActivity target,
      View source) {
    this.target = target;

    // The string names the field, so a failed lookup reports which binding broke.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmPaymentCommitBtn = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'confirmPaymentCommitBtn'", Button.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", CouponView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", SimpleRoundLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.minAmountView = Utils.findRequiredViewAsType(source, R.id.minAmountView, "field 'minAmountView'", TextView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balanceView, "field 'balanceView'", TextView.class);
    target.confirmPaymentActualPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'confirmPaymentActualPriceTv'", TextView.class);
    target.confirmPaymentActualPriceCl = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_cl, "field 'confirmPaymentActualPriceCl'", ConstraintLayout.class);
    target.payTypeListLayout = Utils.findRequiredViewAsType(source, R.id.payTypeListLayout, "field 'payTypeListLayout'", LinearLayout.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'tipView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCdkCashDepositPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.confirmPaymentCommitBtn = null;
    target.couponView = null;
    target.imageView = null;
    target.imageLayout = null;
    target.nameView = null;
    target.minAmountView = null;
    target.balanceView = null;
    target.confirmPaymentActualPriceTv = null;
    target.confirmPaymentActualPriceCl = null;
    target.payTypeListLayout = null;
    target.tipView = null;
  }
}
