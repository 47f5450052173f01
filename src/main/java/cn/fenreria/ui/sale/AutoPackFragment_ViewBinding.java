/*
 * Connects AutoPackFragment's recyclerView and smartRefresh fields to their views in the inflated
 * layout, and nulls them again in unbind. Butter Knife's findRequiredViewAsType throws when a view
 * is absent or of the wrong type. A second unbind throws because target is already null.
 */
package cn.fenreria.ui.sale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AutoPackFragment_ViewBinding implements Unbinder {
  private AutoPackFragment target;

  public AutoPackFragment_ViewBinding(AutoPackFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AutoPackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
