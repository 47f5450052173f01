/*
 * Binds four required views of a search-results layout into fields of its fragment, with no click
 * handlers, and clears those fields on unbind.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchProductListFragment_ViewBinding implements Unbinder {
  private SearchProductListFragment target;

  public SearchProductListFragment_ViewBinding(SearchProductListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // mismatched layout fails when the binding is built.
    target.searchGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.search_goods_list_recycler, "field 'searchGoodsRecycler'", RecyclerView.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
    target.cdkSearchErrorLayout = Utils.findRequiredViewAsType(source, R.id.cdkSearchErrorLayout, "field 'cdkSearchErrorLayout'", LinearLayout.class);
    target.goCdkLayout = Utils.findRequiredViewAsType(source, R.id.goCdkLayout, "field 'goCdkLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchProductListFragment target = this.target;
    // A second unbind throws here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGoodsRecycler = null;
    target.searchRefreshLayout = null;
    target.cdkSearchErrorLayout = null;
    target.goCdkLayout = null;
  }
}
