/*
 * Fills the activity's annotated view fields by looking up each required id in the source view and
 * casting it to the field's type, and nulls them again on unbind. The constructor must run before
 * any field is used. unbind works once and throws IllegalStateException on a second call.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ConfirmPaymentWebActivity_ViewBinding implements Unbinder {
  private ConfirmPaymentWebActivity target;

  @UiThread
  public ConfirmPaymentWebActivity_ViewBinding(ConfirmPaymentWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.mGoodsRecycler, "field 'mGoodsRecycler'", RecyclerView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.mTotalPriceTv, "field 'mTotalPriceTv'", TextView.class);
    target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.mActualPriceTv, "field 'mActualPriceTv'", TextView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.mCommitBtn, "field 'mCommitBtn'", Button.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payListLayout, "field 'payListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPaymentWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated unbind fails at the check above
    // instead of touching the released activity again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mGoodsRecycler = null;
    target.goodsCount = null;
    target.mTotalPriceTv = null;
    target.mActualPriceTv = null;
    target.mCommitBtn = null;
    target.payListLayout = null;
  }
}
