/*
 * Wires the fifteen view fields of SteamGoodsBeanViewBinder.ViewHolder to the item layout, then
 * releases them through ButterKnife's Unbinder contract. The constructor resolves each field from
 * the source view once, and unbind clears the same fields. Both lists must stay in step with the
 * @BindView annotations on the holder. A field bound here but not cleared keeps its view reachable
 * after unbind.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SteamGoodsBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private SteamGoodsBeanViewBinder.ViewHolder target;

  public SteamGoodsBeanViewBinder$ViewHolder_ViewBinding(SteamGoodsBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name only feeds that error message, so a layout missing any of
    // these ids fails when the holder is created rather than at first use.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'ivIcon'", ImageView.class);
    target.linearAlpha = Utils.findRequiredViewAsType(source, R.id.linear_alpha, "field 'linearAlpha'", LinearLayout.class);
    target.frameSelectLayout = Utils.findRequiredViewAsType(source, R.id.frame_select_layout, "field 'frameSelectLayout'", FrameLayout.class);
    target.frameSelect = Utils.findRequiredViewAsType(source, R.id.frame_select, "field 'frameSelect'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.itemGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'itemGoodsPriceTv'", TextView.class);
    target.itemGoodsStockTv = Utils.findRequiredViewAsType(source, R.id.item_goods_stock_tv, "field 'itemGoodsStockTv'", TextView.class);
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recyclerView, "field 'stickerRecyclerView'", RecyclerView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.ivWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'ivWearProgress'", ImageView.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.iFloatTv = Utils.findRequiredViewAsType(source, R.id.item_float_tv, "field 'iFloatTv'", TextView.class);
    target.iFloatCsgoTv = Utils.findRequiredViewAsType(source, R.id.item_float_csgo_tv, "field 'iFloatCsgoTv'", TextView.class);
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_dota, "field 'itemGoodsImageDota'", ImageView.class);
  }

  @Override
  public void unbind() {
    SteamGoodsBeanViewBinder.ViewHolder target = this.target;
    // The first call nulls target, so any later call lands here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.linearAlpha = null;
    target.frameSelectLayout = null;
    target.frameSelect = null;
    target.tvName = null;
    target.tvWear = null;
    target.itemGoodsPriceTv = null;
    target.itemGoodsStockTv = null;
    target.stickerRecyclerView = null;
    target.tvAlpha = null;
    target.ivWearProgress = null;
    target.ivWear = null;
    target.iFloatTv = null;
    target.iFloatCsgoTv = null;
    target.itemGoodsImageDota = null;
  }
}
