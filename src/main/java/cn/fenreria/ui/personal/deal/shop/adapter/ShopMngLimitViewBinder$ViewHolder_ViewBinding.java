/*
 * Finds the one FrameLayout of the empty-slot row holder by ID when constructed, throwing if it is
 * missing or of another type, and nulls it on unbind.
 */
package cn.fenreria.ui.personal.deal.shop.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ShopMngLimitViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ShopMngLimitViewBinder.ViewHolder target;

  @UiThread
  public ShopMngLimitViewBinder$ViewHolder_ViewBinding(ShopMngLimitViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.frameShopProduct = Utils.findRequiredViewAsType(source, R.id.frame_shop_product, "field 'frameShopProduct'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopMngLimitViewBinder.ViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameShopProduct = null;
  }
}
