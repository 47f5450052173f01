/*
 * Wires the views of one SteamSecondSaleBeanViewBinder.ViewHolder to their layout ids and releases
 * them again. ButterKnife.bind locates this class by the holder's binary name plus "_ViewBinding"
 * and calls the constructor, which fills every @BindView field of the holder. unbind nulls those
 * same fields and may run only once per binding.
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

public class SteamSecondSaleBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private SteamSecondSaleBeanViewBinder.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor, so every field below is set before the
   * holder is first bound.
   */
  public SteamSecondSaleBeanViewBinder$ViewHolder_ViewBinding(SteamSecondSaleBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent from the
    // inflated row or the view has another type; the quoted field name only appears in that error
    // message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'ivIcon'", ImageView.class);
    target.linearAlpha = Utils.findRequiredViewAsType(source, R.id.linear_alpha, "field 'linearAlpha'", LinearLayout.class);
    target.frameSelectLayout = Utils.findRequiredViewAsType(source, R.id.frame_select_layout, "field 'frameSelectLayout'", FrameLayout.class);
    target.frameSelect = Utils.findRequiredViewAsType(source, R.id.frame_select, "field 'frameSelect'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.itemGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'itemGoodsPriceTv'", TextView.class);
    target.itemGoodsStockTv = Utils.findRequiredViewAsType(source, R.id.item_goods_stock_tv, "field 'itemGoodsStockTv'", TextView.class);
    // The sticker list must be looked up here, because the holder's constructor gives it a layout
    // manager and adapter right after binding.
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recyclerView, "field 'stickerRecyclerView'", RecyclerView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.ivWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'ivWearProgress'", ImageView.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.iFloatTv = Utils.findRequiredViewAsType(source, R.id.item_float_tv, "field 'iFloatTv'", TextView.class);
    target.iFloatCsgoTv = Utils.findRequiredViewAsType(source, R.id.item_float_csgo_tv, "field 'iFloatCsgoTv'", TextView.class);
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_dota, "field 'itemGoodsImageDota'", ImageView.class);
    target.itemMiaoshouTv = Utils.findRequiredViewAsType(source, R.id.item_miaoshou_tv, "field 'itemMiaoshouTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local and clears this.target before nulling the views, so a repeated
    // call fails on the null check instead of nulling an already cleared holder.
    SteamSecondSaleBeanViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the holder no longer keeps the row's views alive.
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
    target.itemGoodsImageDota = null;
    target.itemMiaoshouTv = null;
  }
}
