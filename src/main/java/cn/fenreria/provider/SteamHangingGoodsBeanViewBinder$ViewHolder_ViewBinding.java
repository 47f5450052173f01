/*
 * Looks up each child view of the goods item layout by resource id and stores it, cast to the
 * declared type, in the matching field of a SteamHangingGoodsBeanViewBinder.ViewHolder. The
 * constructor fills every field in one pass. unbind() nulls the same fields and drops the holder
 * reference, so the binding can be released only once.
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

public class SteamHangingGoodsBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is set to null by unbind(), and that null is
   * how a second unbind() call is detected.
   */
  private SteamHangingGoodsBeanViewBinder.ViewHolder target;

  /**
   * Butter Knife's findRequiredViewAsType fails with an exception naming the quoted field if an id
   * is absent from the inflated layout or has another view type, so a layout edit that drops or
   * retypes one of these ids breaks holder creation.
   */
  @UiThread
  public SteamHangingGoodsBeanViewBinder$ViewHolder_ViewBinding(
      SteamHangingGoodsBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.linearAlpha = Utils.findRequiredViewAsType(source, R.id.linear_alpha, "field 'linearAlpha'", LinearLayout.class);
    target.frameSelectLayout = Utils.findRequiredViewAsType(source, R.id.frame_select_layout, "field 'frameSelectLayout'", FrameLayout.class);
    target.frameSelect = Utils.findRequiredViewAsType(source, R.id.frame_select, "field 'frameSelect'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.itemGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'itemGoodsPriceTv'", TextView.class);
    target.itemGoodsStockTv = Utils.findRequiredViewAsType(source, R.id.item_goods_stock_tv, "field 'itemGoodsStockTv'", TextView.class);
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recyclerView, "field 'stickerRecyclerView'", RecyclerView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.ivWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'ivWearProgress'", ImageView.class);
    target.ivWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'ivWear'", ImageView.class);
    target.iFloatTv = Utils.findRequiredViewAsType(source, R.id.iFloatTv, "field 'iFloatTv'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.iFloatCsgoTv = Utils.findRequiredViewAsType(source, R.id.iFloatCsgoTv, "field 'iFloatCsgoTv'", TextView.class);
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_dota, "field 'itemGoodsImageDota'", ImageView.class);
  }

  /**
   * The holder reference is cleared before the fields are nulled, and the method throws if it is
   * already null, so calling it twice is rejected rather than silently ignored.
   */
  @Override
  @CallSuper
  public void unbind() {
    SteamHangingGoodsBeanViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; any view added to one list must be
    // added to the other.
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
    target.ivStatus = null;
    target.iFloatCsgoTv = null;
    target.itemGoodsImageDota = null;
  }
}
