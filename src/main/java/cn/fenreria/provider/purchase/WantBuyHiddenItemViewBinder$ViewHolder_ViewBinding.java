/*
 * Wires a WantBuyHiddenItemViewBinder.ViewHolder to its views and releases them again. The
 * constructor looks up each view by id in the inflated row and assigns it to the matching holder
 * field. unbind clears those fields and can run once per instance; a second call throws.
 */
package cn.fenreria.provider.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;

public class WantBuyHiddenItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private WantBuyHiddenItemViewBinder.ViewHolder target;

  public WantBuyHiddenItemViewBinder$ViewHolder_ViewBinding(
      WantBuyHiddenItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.mTitleTime = Utils.findRequiredViewAsType(source, R.id.item_want_buy_title_time, "field 'mTitleTime'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_want_buy_status_tv, "field 'mStatusTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_want_buy_image_iv, "field 'mImageIv'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_want_buy_goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.styleView = Utils.findRequiredViewAsType(source, R.id.styleView, "field 'styleView'", TextView.class);
    target.totalNoView = Utils.findRequiredViewAsType(source, R.id.totalNoView, "field 'totalNoView'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_want_buy_price, "field 'mPrice'", TextView.class);
    target.linearTag = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'linearTag'", LinearLayout.class);
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", GraphicalLabelTextView.class);
    target.terminationBtn = Utils.findRequiredViewAsType(source, R.id.termination_btn, "field 'terminationBtn'", Button.class);
    target.changeBuyBtn = Utils.findRequiredViewAsType(source, R.id.change_buy_btn, "field 'changeBuyBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WantBuyHiddenItemViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this instance no longer
    // holds the holder.
    this.target = null;

    target.mTitleTime = null;
    target.mStatusTv = null;
    target.mImageIv = null;
    target.mGoodsNameTv = null;
    target.styleView = null;
    target.totalNoView = null;
    target.mPrice = null;
    target.linearTag = null;
    target.graphTv = null;
    target.terminationBtn = null;
    target.changeBuyBtn = null;
  }
}
