/*
 * Wires and clears the two views of SaleAttrBeanViewBinder.ViewHolder by id. The constructor, run
 * by ButterKnife.bind, looks up the attribute name label and the values list, and
 * Utils.findRequiredViewAsType fails if either is absent. unbind nulls both fields and the target,
 * so a second unbind throws IllegalStateException.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SaleAttrBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SaleAttrBeanViewBinder.ViewHolder target;

  @UiThread
  public SaleAttrBeanViewBinder$ViewHolder_ViewBinding(SaleAttrBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.iAttrName = Utils.findRequiredViewAsType(source, R.id.item_game_attr_name, "field 'iAttrName'", TextView.class);
    target.valuesRecycler = Utils.findRequiredViewAsType(source, R.id.item_game_attr_values_recycler, "field 'valuesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SaleAttrBeanViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iAttrName = null;
    target.valuesRecycler = null;
  }
}
