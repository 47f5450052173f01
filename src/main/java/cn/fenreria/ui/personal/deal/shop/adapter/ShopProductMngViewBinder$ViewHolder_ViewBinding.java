/*
 * Fills the fourteen @BindView fields of the shop-management row holder by finding each one by ID
 * in the row's root view, and nulls them on unbind. findRequiredViewAsType throws when an ID is
 * absent or the view has another type, naming the quoted field. The holder's view, adapter and
 * items fields are not touched here.
 */
package cn.fenreria.ui.personal.deal.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;

public class ShopProductMngViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by the first unbind so that a second call throws.
   */
  private ShopProductMngViewBinder.ViewHolder target;

  @UiThread
  public ShopProductMngViewBinder$ViewHolder_ViewBinding(ShopProductMngViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // IDs must match the layout that ShopProductMngViewBinder inflates; several fields differ from
    // their IDs, e.g. tagLayout comes from tag_list_ll and tagTv from tv_tag.
    target.mGoodsImageIv = Utils.findRequiredViewAsType(source, R.id.item_goods_image_iv, "field 'mGoodsImageIv'", ImageView.class);
    target.mGoodsTipsTv = Utils.findRequiredViewAsType(source, R.id.item_goods_tips_tv, "field 'mGoodsTipsTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'mTvWear'", TextView.class);
    target.mIvWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'mIvWear'", ImageView.class);
    target.mIvWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'mIvWearProgress'", ImageView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    target.linearWearLeft = Utils.findRequiredViewAsType(source, R.id.linear_wear_left, "field 'linearWearLeft'", LinearLayout.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'tagLayout'", LinearLayout.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tagTv'", TextView.class);
    target.linearIcon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linearIcon'", LinearLayout.class);
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", GraphicalLabelTextView.class);
  }

  @Override
  public void unbind() {
    ShopProductMngViewBinder.ViewHolder target = this.target;
    // The guard runs before any field is touched, so a repeated unbind leaves the holder
    // unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference releases the old view hierarchy held by the holder.
    target.mGoodsImageIv = null;
    target.mGoodsTipsTv = null;
    target.mGoodsNameTv = null;
    target.mTvWear = null;
    target.mIvWear = null;
    target.mIvWearProgress = null;
    target.mGoodsPriceTv = null;
    target.linearWearLeft = null;
    target.mTvSend = null;
    target.tagLayout = null;
    target.deleteIv = null;
    target.tagTv = null;
    target.linearIcon = null;
    target.graphTv = null;
  }
}
