/*
 * Binds AutoSellFragment's RecyclerView and SmartRefreshLayout fields to views in its layout,
 * looked up once in the constructor; a missing id or wrong view type makes the lookup throw at
 * bind time.
 */
package cn.fenreria.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AutoSellFragment_ViewBinding implements Unbinder {
  private AutoSellFragment target;

  @UiThread
  public AutoSellFragment_ViewBinding(AutoSellFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSellFragment target = this.target;
    // unbind may run once; a second call throws IllegalStateException, and the first nulls both
    // view fields so the fragment no longer holds them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
