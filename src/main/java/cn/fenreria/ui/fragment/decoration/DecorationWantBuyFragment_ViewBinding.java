/*
 * Finds a fragment's list and its pull-to-refresh container in a given view and stores them on the
 * fragment. Unbind nulls both, so the fragment no longer holds the views.
 */
package cn.fenreria.ui.fragment.decoration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DecorationWantBuyFragment_ViewBinding implements Unbinder {
  private DecorationWantBuyFragment target;

  /**
   * Both lookups are required, so the source view must contain these ids with these types, and the
   * fragment's layout and these ids must stay in step.
   */
  public DecorationWantBuyFragment_ViewBinding(DecorationWantBuyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.buy_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DecorationWantBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
