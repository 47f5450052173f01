/*
 * Looks up the list and refresh layout for DealMsgFragment by id and sets them on its fields, then
 * nulls those fields on unbind. A second unbind throws IllegalStateException, because the target
 * reference is cleared on the first call.
 */
package cn.fenreria.ui.personal.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DealMsgFragment_ViewBinding implements Unbinder {
  private DealMsgFragment target;

  @UiThread
  public DealMsgFragment_ViewBinding(DealMsgFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
