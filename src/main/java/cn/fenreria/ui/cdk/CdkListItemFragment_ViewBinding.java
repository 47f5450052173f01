/*
 * Binds CdkListItemFragment's refresh layout and recycler view from a given root view, and clears
 * them on unbind. Each lookup throws if the id is absent or the view is of another type. unbind
 * may run only once and throws IllegalStateException on a repeat.
 */
package cn.fenreria.ui.cdk;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CdkListItemFragment_ViewBinding implements Unbinder {
  private CdkListItemFragment target;

  @UiThread
  public CdkListItemFragment_ViewBinding(CdkListItemFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mallGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mallGoodsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkListItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.mallGoodsRecycler = null;
  }
}
