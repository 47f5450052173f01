/*
 * Binds the views of a PurchaseDetailViewBinder.ViewHolder in place of reflection. The constructor
 * looks up eight views in the row view by resource id and stores them in the holder's fields.
 * unbind nulls those same fields and can run only once per binding.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public class PurchaseDetailViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseDetailViewBinder.ViewHolder target;

  @UiThread
  public PurchaseDetailViewBinder$ViewHolder_ViewBinding(PurchaseDetailViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_detail_orderNum_tv, "field 'orderNumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_detail_status_tv, "field 'statusTv'", TextView.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.item_purchase_detail_product_iv, "field 'productIv'", SimpleRoundImageView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", TextView.class);
    target.stickerLayout = Utils.findRequiredViewAsType(source, R.id.stickerLayout, "field 'stickerLayout'", LinearLayout.class);
    target.wearView = Utils.findRequiredViewAsType(source, R.id.wearView, "field 'wearView'", TextView.class);
    target.wearIv = Utils.findRequiredViewAsType(source, R.id.item_price_wear_iv, "field 'wearIv'", ImageView.class);
    target.item_price_wear_progress_iv = Utils.findRequiredViewAsType(source, R.id.item_price_wear_progress_iv, "field 'item_price_wear_progress_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so any later call reaches the
    // exception above.
    this.target = null;

    target.orderNumTv = null;
    target.statusTv = null;
    target.productIv = null;
    target.dateView = null;
    target.stickerLayout = null;
    target.wearView = null;
    target.wearIv = null;
    target.item_price_wear_progress_iv = null;
  }
}
