/*
 * Finds the four views of a DIBSellBeanViewBinder row by id and stores them in the holder's
 * fields. Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind
 * sets the fields back to null and drops the target.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DIBSellBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DIBSellBeanViewBinder.ViewHolder target;

  public DIBSellBeanViewBinder$ViewHolder_ViewBinding(DIBSellBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productPropertyTv = Utils.findRequiredViewAsType(source, R.id.product_property_tv, "field 'productPropertyTv'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.buyConfirm = Utils.findRequiredViewAsType(source, R.id.buy_confirm, "field 'buyConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DIBSellBeanViewBinder.ViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productPropertyTv = null;
    target.unitPrice = null;
    target.buyConfirm = null;
  }
}
