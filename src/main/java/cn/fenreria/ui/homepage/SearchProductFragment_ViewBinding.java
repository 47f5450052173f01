/*
 * Connects SearchProductFragment's five annotated view fields to views in the inflated layout by
 * id, failing through findRequiredViewAsType when an id is absent or the view has another type.
 * unbind clears those fields and forgets the target, and calling unbind a second time throws.
 */
package cn.fenreria.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchProductFragment_ViewBinding implements Unbinder {
  private SearchProductFragment target;

  @UiThread
  public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or its
    // view is of the wrong class.
    target.searchGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.history_search_recycler, "field 'searchGoodsRecycler'", RecyclerView.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
    target.historySearchView = Utils.findRequiredViewAsType(source, R.id.history_search_view, "field 'historySearchView'", ScrollView.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.clear_view, "field 'clearView'", ImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductFragment target = this.target;
    // Clearing target before the fields makes unbind one-shot: a repeat call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGoodsRecycler = null;
    target.searchRefreshLayout = null;
    target.historySearchView = null;
    target.clearView = null;
    target.flowLayout = null;
  }
}
