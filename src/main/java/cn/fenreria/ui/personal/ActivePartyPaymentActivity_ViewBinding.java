/*
 * Assigns ActivePartyPaymentActivity's @BindView fields from views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each id with Utils.findRequiredViewAsType, which
 * names the field in its error when the view is missing or has another type. unbind nulls every
 * field and can run only once.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ActivePartyPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  private ActivePartyPaymentActivity target;

  public ActivePartyPaymentActivity_ViewBinding(ActivePartyPaymentActivity target) {
    // The decor view covers the whole window, so the content layout must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivePartyPaymentActivity_ViewBinding(ActivePartyPaymentActivity target, View source) {
    this.target = target;

    // The field name string is only used in the error message when this lookup fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_recycler, "field 'mGoodsRecycler'", RecyclerView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_count_tv, "field 'goodsCount'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'mActualPriceTv'", TextView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", FrameLayout.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discountTextView, "field 'discountTextView'", TextView.class);
    target.discountAmountView = Utils.findRequiredViewAsType(source, R.id.discountAmountView, "field 'discountAmountView'", TextView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'mCommitBtn'", Button.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payTypeListLayout, "field 'payListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivePartyPaymentActivity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the views are not kept reachable through the activity after it
    // is destroyed.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mGoodsRecycler = null;
    target.goodsCount = null;
    target.mTotalPriceTv = null;
    target.mActualPriceTv = null;
    target.listLayout = null;
    target.discountTextView = null;
    target.discountAmountView = null;
    target.mCommitBtn = null;
    target.payListLayout = null;
  }
}
