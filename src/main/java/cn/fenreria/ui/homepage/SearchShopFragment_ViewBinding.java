/*
 * Connects SearchShopFragment's five annotated view fields to layout views by id, failing through
 * findRequiredViewAsType if a view is missing or of another type. unbind nulls those fields and
 * drops the target, and a second call to unbind throws.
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

public class SearchShopFragment_ViewBinding implements Unbinder {
  private SearchShopFragment target;

  @UiThread
  public SearchShopFragment_ViewBinding(SearchShopFragment target, View source) {
    this.target = target;

    // The field description appears in the error raised when the id is not found or the view has
    // the wrong class.
    target.searchGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'searchGoodsRecycler'", RecyclerView.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
    target.historySearchView = Utils.findRequiredViewAsType(source, R.id.history_search_view, "field 'historySearchView'", ScrollView.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.clear_view, "field 'clearView'", ImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopFragment target = this.target;
    // Because target is cleared before the fields, unbind works once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGoodsRecycler = null;
    target.searchRefreshLayout = null;
    target.historySearchView = null;
    target.clearView = null;
    target.flowLayout = null;
  }
}
