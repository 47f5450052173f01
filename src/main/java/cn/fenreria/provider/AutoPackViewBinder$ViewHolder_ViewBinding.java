/*
 * Connects each view field of an AutoPackViewBinder.ViewHolder to a view found by id under the
 * holder's root, and later disconnects them. The constructor fills sixteen fields in one pass, and
 * unbind nulls the same sixteen plus the stored holder, so the two lists must stay in step
 * whenever a field is added to or removed from the holder. The holder's own constructor triggers
 * this binding through ButterKnife.bind, so the fields are usable as soon as the holder exists.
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

public class AutoPackViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AutoPackViewBinder.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the requested type. If a view is
   * missing, ButterKnife throws an IllegalStateException whose message includes the quoted field
   * description, so a layout lacking any of these ids fails when the holder is created rather than
   * on first use.
   */
  @UiThread
  public AutoPackViewBinder$ViewHolder_ViewBinding(AutoPackViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'ivIcon'", ImageView.class);
    target.tvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'tvWear'", TextView.class);
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recyclerView, "field 'stickerRecyclerView'", RecyclerView.class);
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
    target.iFloatCsgoTv = Utils.findRequiredViewAsType(source, R.id.item_float_csgo_tv, "field 'iFloatCsgoTv'", TextView.class);
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_dota, "field 'itemGoodsImageDota'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPackViewBinder.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw here, so one binding
    // cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops this holder from keeping the inflated views reachable
    // through its fields.
    target.ivIcon = null;
    target.tvWear = null;
    target.stickerRecyclerView = null;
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
    target.iFloatCsgoTv = null;
    target.itemGoodsImageDota = null;
  }
}
