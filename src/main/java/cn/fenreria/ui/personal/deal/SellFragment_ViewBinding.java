package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SellFragment_ViewBinding implements Unbinder {
  private SellFragment target;

  @UiThread
  public SellFragment_ViewBinding(SellFragment target, View source) {
    this.target = target;

    target.warningTv = Utils.findRequiredViewAsType(source, R.id.warning_ll, "field 'warningTv'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningTv = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
