/*
 * Looks up the seven child views of one want-buy list row by resource id and stores them in the
 * matching fields of a WantBuyGoodsBeanViewBinder.ViewHolder. The constructor does every lookup in
 * one pass. unbind later sets those fields back to null. unbind clears the holder reference first,
 * so a second call fails fast instead of doing nothing.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;

public class WantBuyGoodsBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private WantBuyGoodsBeanViewBinder.ViewHolder target;

  @UiThread
  public WantBuyGoodsBeanViewBinder$ViewHolder_ViewBinding(WantBuyGoodsBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, and the quoted field name appears in that error message.
    target.iImage = Utils.findRequiredViewAsType(source, R.id.i_image, "field 'iImage'", ImageView.class);
    target.iNameTv = Utils.findRequiredViewAsType(source, R.id.i_name_tv, "field 'iNameTv'", TextView.class);
    target.iPriceTv = Utils.findRequiredViewAsType(source, R.id.i_price_tv, "field 'iPriceTv'", TextView.class);
    target.iStockTv = Utils.findRequiredViewAsType(source, R.id.i_stock_tv, "field 'iStockTv'", TextView.class);
    target.itemGoodsImageDota = Utils.findRequiredViewAsType(source, R.id.item_goods_image_dota, "field 'itemGoodsImageDota'", ImageView.class);
    target.linearTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'linearTag'", LinearLayout.class);
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", GraphicalLabelTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantBuyGoodsBeanViewBinder.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iImage = null;
    target.iNameTv = null;
    target.iPriceTv = null;
    target.iStockTv = null;
    target.itemGoodsImageDota = null;
    target.linearTag = null;
    target.graphTv = null;
  }
}
