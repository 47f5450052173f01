/*
 * Attaches the twenty-two child views of a GoodsItemViewHolder by id, each cast to its field's
 * type, and clears them all in unbind. The constructor runs the lookups in field order against the
 * given root view. unbind releases the views by nulling every field and may be called only once.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;

public class GoodsItemViewHolder_ViewBinding implements Unbinder {
  private GoodsItemViewHolder target;

  /**
   * source must be the row's root view, and every id below has to exist somewhere in its view
   * tree, not only among its direct children.
   */
  @UiThread
  public GoodsItemViewHolder_ViewBinding(GoodsItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type. The first failing id therefore stops construction and leaves the
    // later fields unassigned.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    target.checkedLayout = Utils.findRequiredViewAsType(source, R.id.checkedLayout, "field 'checkedLayout'", FrameLayout.class);
    target.mCheckedTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_checked_tv, "field 'mCheckedTv'", TextView.class);
    target.mGoodsImageIv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_goods_image_iv, "field 'mGoodsImageIv'", ImageView.class);
    target.mFinishImageIv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_goods_finish_iv, "field 'mFinishImageIv'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'mTvWear'", TextView.class);
    target.mIvWear = Utils.findRequiredViewAsType(source, R.id.iv_wear, "field 'mIvWear'", ImageView.class);
    target.mIvWearProgress = Utils.findRequiredViewAsType(source, R.id.iv_wear_progress, "field 'mIvWearProgress'", ImageView.class);
    // mGoodsRecycler only receives the RecyclerView here; nothing in this class sets its adapter
    // or layout manager.
    target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_goods_recycler, "field 'mGoodsRecycler'", RecyclerView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    // linearWearLeft, linearWear, tagLayout and productStatusLl must be LinearLayouts and
    // checkedLayout a FrameLayout. Changing those layout elements to another container type fails
    // the cast check.
    target.linearWearLeft = Utils.findRequiredViewAsType(source, R.id.linear_wear_left, "field 'linearWearLeft'", LinearLayout.class);
    target.linearWear = Utils.findRequiredViewAsType(source, R.id.linear_wear, "field 'linearWear'", LinearLayout.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'tagLayout'", LinearLayout.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_goods_count_tv, "field 'mCountTv'", TextView.class);
    target.tvPaint = Utils.findRequiredViewAsType(source, R.id.tv_paint, "field 'tvPaint'", TextView.class);
    // graph_tv must be a cn.fenreria.view.GraphicalLabelTextView or a subclass of it; a plain
    // TextView there fails the type check.
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", GraphicalLabelTextView.class);
    // cutPriceView is only typed as TextView, so any TextView subclass in the layout is accepted.
    target.cutPriceView = Utils.findRequiredViewAsType(source, R.id.cutPriceView, "field 'cutPriceView'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.closeStoreIv = Utils.findRequiredViewAsType(source, R.id.close_store_iv, "field 'closeStoreIv'", ImageView.class);
    target.productStatusLl = Utils.findRequiredViewAsType(source, R.id.product_status_ll, "field 'productStatusLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other.
    target.content = null;
    target.checkedLayout = null;
    target.mCheckedTv = null;
    target.mGoodsImageIv = null;
    target.mFinishImageIv = null;
    target.mGoodsNameTv = null;
    target.mTvWear = null;
    target.mIvWear = null;
    target.mIvWearProgress = null;
    target.mGoodsRecycler = null;
    target.mGoodsPriceTv = null;
    target.linearWearLeft = null;
    target.linearWear = null;
    target.mTvSend = null;
    target.tagLayout = null;
    target.mCountTv = null;
    target.tvPaint = null;
    target.graphTv = null;
    target.cutPriceView = null;
    target.ivDiscount = null;
    target.closeStoreIv = null;
    target.productStatusLl = null;
  }
}
