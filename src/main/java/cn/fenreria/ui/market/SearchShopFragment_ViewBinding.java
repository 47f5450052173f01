/*
 * Assigns each view field SearchShopFragment needs for its search screen by looking it up by id
 * under the given root view, and nulls them all again in unbind so the fragment holds no view
 * references after its view is gone.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.EditText;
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

    // Each lookup throws when the id is absent or the view is not of the requested class, naming
    // the field in the message, so a mismatch between layout and fragment surfaces as soon as
    // binding runs.
    target.searchGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'searchGoodsRecycler'", RecyclerView.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
    target.historySearchView = Utils.findRequiredViewAsType(source, R.id.historySearchView, "field 'historySearchView'", ScrollView.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.clearView, "field 'clearView'", ImageView.class);
    // FlowLayout here is the Material library's internal class, so the layout must use that exact
    // type for the cast to succeed.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.mallSearchView = Utils.findRequiredViewAsType(source, R.id.mallSearchView, "field 'mallSearchView'", EditText.class);
    target.clearTextView = Utils.findRequiredViewAsType(source, R.id.clearTextView, "field 'clearTextView'", ImageView.class);
    target.scanView = Utils.findRequiredViewAsType(source, R.id.scanView, "field 'scanView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopFragment target = this.target;
    // Guards against unbinding twice; target is cleared first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, so unbind only has to drop the field references.
    target.searchGoodsRecycler = null;
    target.searchRefreshLayout = null;
    target.historySearchView = null;
    target.clearView = null;
    target.flowLayout = null;
    target.mallSearchView = null;
    target.clearTextView = null;
    target.scanView = null;
  }
}
