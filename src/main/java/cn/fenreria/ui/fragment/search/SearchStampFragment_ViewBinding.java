/*
 * Connects SearchStampFragment to its layout. The constructor finds each view by id in source and
 * stores it in the matching fragment field, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when an id is missing or the view has a different type, and its
 * message names the affected field.
 */
package cn.fenreria.ui.fragment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchStampFragment_ViewBinding implements Unbinder {
  private SearchStampFragment target;

  public SearchStampFragment_ViewBinding(SearchStampFragment target, View source) {
    this.target = target;

    target.searchGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.search_goods_list_recycler, "field 'searchGoodsRecycler'", RecyclerView.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
    target.historySearchView = Utils.findRequiredViewAsType(source, R.id.historySearchView, "field 'historySearchView'", ScrollView.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.clearView, "field 'clearView'", ImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchStampFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so no later call can reach the fragment through this object.
    this.target = null;

    target.searchGoodsRecycler = null;
    target.searchRefreshLayout = null;
    target.historySearchView = null;
    target.clearView = null;
    target.flowLayout = null;
  }
}
