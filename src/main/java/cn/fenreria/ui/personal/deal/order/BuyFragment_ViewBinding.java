/*
 * ButterKnife view binding for BuyFragment: the constructor finds the list and the pull-to-refresh
 * layout by id under the root view and stores them in the fragment's fields, and unbind nulls them
 * again so the fragment holds no views once its layout is gone.
 */
package cn.fenreria.ui.personal.deal.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  public BuyFragment_ViewBinding(BuyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyFragment target = this.target;
    // A second unbind call throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
