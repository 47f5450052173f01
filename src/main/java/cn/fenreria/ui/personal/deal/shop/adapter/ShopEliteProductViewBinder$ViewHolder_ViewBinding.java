/*
 * Fills the fourteen view fields of the elite product row holder by finding each one by ID in the
 * row's root view, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which
 * throws when the ID is not found or the view has another type, naming the quoted field in the
 * message. unbind may run only once per binding: the first call nulls target, so a second call
 * throws.
 */
package cn.fenreria.ui.personal.deal.shop.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;

public class ShopEliteProductViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ShopEliteProductViewBinder.ViewHolder target;

  @UiThread
  public ShopEliteProductViewBinder$ViewHolder_ViewBinding(ShopEliteProductViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The IDs here must match the layout inflated by ShopEliteProductViewBinder; field names and
    // IDs differ in places, e.g. linearTag is found under tag_list_ll and ivIcon under
    // item_goods_image, so renaming a field does not change its lookup.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'ivIcon'", ImageView.class);
    target.linearAlpha = Utils.findRequiredViewAsType(source, R.id.linear_alpha, "field 'linearAlpha'", LinearLayout.class);
    target.frameSelectLayout = Utils.findRequiredViewAsType(source, R.id.frame_select_layout, "field 'frameSelectLayout'", FrameLayout.class);
    target.frameSelect = Utils.findRequiredViewAsType(source, R.id.frame_select, "field 'frameSelect'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.itemGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'itemGoodsPriceTv'", TextView.class);
    target.itemGoodsStockTv = Utils.findRequiredViewAsType(source, R.id.item_goods_stock_tv, "field 'itemGoodsStockTv'", TextView.class);
    target.linearIcon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linearIcon'", LinearLayout.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.ivWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'ivWearProgress'", ImageView.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", GraphicalLabelTextView.class);
    target.linearTag = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'linearTag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopEliteProductViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the unbound holder no longer pins the old view hierarchy.
    target.ivIcon = null;
    target.linearAlpha = null;
    target.frameSelectLayout = null;
    target.frameSelect = null;
    target.tvName = null;
    target.tvWear = null;
    target.itemGoodsPriceTv = null;
    target.itemGoodsStockTv = null;
    target.linearIcon = null;
    target.tvAlpha = null;
    target.ivWearProgress = null;
    target.ivWear = null;
    target.graphTv = null;
    target.linearTag = null;
  }
}
