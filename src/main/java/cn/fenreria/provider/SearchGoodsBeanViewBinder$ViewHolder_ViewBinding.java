/*
 * Finds the three views of the search-result header row in the inflated layout and stores them on
 * the holder's fields. Construction fails if any required id is missing or has the wrong view
 * type. unbind nulls those fields again and may run only once per binding.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SearchGoodsBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private SearchGoodsBeanViewBinder.ViewHolder target;

  @UiThread
  public SearchGoodsBeanViewBinder$ViewHolder_ViewBinding(SearchGoodsBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another class. The
    // quoted field name is used in that error message.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_search_goods_title_ll, "field 'linearLayout'", RelativeLayout.class);
    target.sGoodsResultTv = Utils.findRequiredViewAsType(source, R.id.item_search_goods_result_tv, "field 'sGoodsResultTv'", TextView.class);
    target.sGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.item_search_goods_recycler, "field 'sGoodsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsBeanViewBinder.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.sGoodsResultTv = null;
    target.sGoodsRecycler = null;
  }
}
