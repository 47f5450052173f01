/*
 * Connects an AutoSellViewBinder.ViewHolder to the views of one inflated row and later lets them
 * go, implementing ButterKnife's Unbinder. The constructor fills every view field of the holder
 * from the row, and unbind clears those same fields. ButterKnife.bind in the holder's constructor
 * leads here, so this runs once per holder.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AutoSellViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private AutoSellViewBinder.ViewHolder target;

  /**
   * Looks up each id under source and casts the view to the field's type. ButterKnife's Utils
   * throws when a view is missing or has another type, and names the field from the description
   * string, so a layout lacking any of these seventeen ids fails when the holder is created.
   */
  @UiThread
  public AutoSellViewBinder$ViewHolder_ViewBinding(AutoSellViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'ivIcon'", ImageView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.ivWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'ivWearProgress'", ImageView.class);
    target.linearAlpha = Utils.findRequiredViewAsType(source, R.id.linear_alpha, "field 'linearAlpha'", LinearLayout.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.frameSelect = Utils.findRequiredViewAsType(source, R.id.frame_select, "field 'frameSelect'", FrameLayout.class);
    target.frameSelectLayout = Utils.findRequiredViewAsType(source, R.id.frame_select_layout, "field 'frameSelectLayout'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.itemGoodsRmbTv = Utils.findRequiredViewAsType(source, R.id.item_goods_rmb_tv, "field 'itemGoodsRmbTv'", TextView.class);
    target.itemGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'itemGoodsPriceTv'", TextView.class);
    target.itemGoodsStockTv = Utils.findRequiredViewAsType(source, R.id.item_goods_stock_tv, "field 'itemGoodsStockTv'", TextView.class);
    target.itemFloatTv = Utils.findRequiredViewAsType(source, R.id.item_float_tv, "field 'itemFloatTv'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.iFloatCsgoTv = Utils.findRequiredViewAsType(source, R.id.item_float_csgo_tv, "field 'iFloatCsgoTv'", TextView.class);
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_dota, "field 'itemGoodsImageDota'", ImageView.class);
  }

  /**
   * Unbinding is one-shot. The target is read, checked and cleared before its fields are nulled,
   * so a second call throws IllegalStateException and does not touch the holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AutoSellViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views, in the same order they were bound.
    target.ivIcon = null;
    target.tvWear = null;
    target.recyclerView = null;
    target.ivWear = null;
    target.ivWearProgress = null;
    target.linearAlpha = null;
    target.tvAlpha = null;
    target.frameSelect = null;
    target.frameSelectLayout = null;
    target.tvName = null;
    target.itemGoodsRmbTv = null;
    target.itemGoodsPriceTv = null;
    target.itemGoodsStockTv = null;
    target.itemFloatTv = null;
    target.ivStatus = null;
    target.iFloatCsgoTv = null;
    target.itemGoodsImageDota = null;
  }
}
