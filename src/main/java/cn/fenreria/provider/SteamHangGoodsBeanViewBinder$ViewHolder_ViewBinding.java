/*
 * Wires each view field of a SteamHangGoodsBeanViewBinder.ViewHolder to its view in the row
 * layout, and later clears those fields. The constructor looks up each id in the source view,
 * casts the view to the field's class and stores it on the target. unbind releases the target and
 * nulls the same fields. Each binding can be unbound once; a second unbind finds the target
 * already cleared and throws.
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

public class SteamHangGoodsBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being bound. The constructor sets it and unbind nulls it, so null here
   * means the bindings were already cleared.
   */
  private SteamHangGoodsBeanViewBinder.ViewHolder target;

  @UiThread
  public SteamHangGoodsBeanViewBinder$ViewHolder_ViewBinding(
      SteamHangGoodsBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing, or its view is not of the given class,
    // findRequiredViewAsType throws an error that names the quoted field, so the row layout must
    // contain all of these ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_icon_iv, "field 'ivIcon'", ImageView.class);
    target.linearAlpha = Utils.findRequiredViewAsType(source, R.id.linear_alpha, "field 'linearAlpha'", LinearLayout.class);
    target.frameSelectLayout = Utils.findRequiredViewAsType(source, R.id.frame_select_layout, "field 'frameSelectLayout'", FrameLayout.class);
    target.frameSelect = Utils.findRequiredViewAsType(source, R.id.frame_select, "field 'frameSelect'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.itemGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'itemGoodsPriceTv'", TextView.class);
    target.itemGoodsStockTv = Utils.findRequiredViewAsType(source, R.id.item_goods_stock_tv, "field 'itemGoodsStockTv'", TextView.class);
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recycler_view, "field 'stickerRecyclerView'", RecyclerView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.ivWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'ivWearProgress'", ImageView.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.iFloatTv = Utils.findRequiredViewAsType(source, R.id.i_float_tv, "field 'iFloatTv'", TextView.class);
    target.iFloatCsgoTv = Utils.findRequiredViewAsType(source, R.id.i_float_csgo_tv, "field 'iFloatCsgoTv'", TextView.class);
    target.itemGoodsRmbTv = Utils.findRequiredViewAsType(source, R.id.item_goods_rmb_tv, "field 'itemGoodsRmbTv'", TextView.class);
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_dota, "field 'itemGoodsImageDota'", ImageView.class);
    target.itemGoodsSelling = Utils.findRequiredViewAsType(source, R.id.item_goods_selling, "field 'itemGoodsSelling'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteamHangGoodsBeanViewBinder.ViewHolder target = this.target;
    // The field is copied to a local before it is nulled, so the views are cleared on the right
    // holder while the binding stops referring to it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields, in the same order, as in the constructor, so each view set there
    // is released here.
    target.ivIcon = null;
    target.linearAlpha = null;
    target.frameSelectLayout = null;
    target.frameSelect = null;
    target.tvName = null;
    target.tvWear = null;
    target.ivLock = null;
    target.itemGoodsPriceTv = null;
    target.itemGoodsStockTv = null;
    target.stickerRecyclerView = null;
    target.tvAlpha = null;
    target.ivWearProgress = null;
    target.ivWear = null;
    target.iFloatTv = null;
    target.iFloatCsgoTv = null;
    target.itemGoodsRmbTv = null;
    target.itemGoodsImageDota = null;
    target.itemGoodsSelling = null;
  }
}
