/*
 * Binds ScreenAttrBeanViewBinder.ViewHolder to its row layout through ButterKnife. The constructor
 * stores the attribute name view and the nested values list on the holder, and unbind nulls those
 * fields along with this object's target.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ScreenAttrBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ScreenAttrBeanViewBinder.ViewHolder target;

  @UiThread
  public ScreenAttrBeanViewBinder$ViewHolder_ViewBinding(ScreenAttrBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type; the quoted text names
    // the field in the error.
    target.iAttrName = Utils.findRequiredViewAsType(source, R.id.item_game_attr_name, "field 'iAttrName'", TextView.class);
    target.valuesRecycler = Utils.findRequiredViewAsType(source, R.id.item_game_attr_values_recycler, "field 'valuesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScreenAttrBeanViewBinder.ViewHolder target = this.target;
    // Guards against a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iAttrName = null;
    target.valuesRecycler = null;
  }
}
