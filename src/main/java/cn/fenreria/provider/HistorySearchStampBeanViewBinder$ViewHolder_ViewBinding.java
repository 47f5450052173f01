/*
 * Connects HistorySearchStampBeanViewBinder.ViewHolder to its row view by looking up the nested
 * RecyclerView and the clear TextView by id and storing them in the holder's fields, then drops
 * those references on unbind.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class HistorySearchStampBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HistorySearchStampBeanViewBinder.ViewHolder target;

  @UiThread
  public HistorySearchStampBeanViewBinder$ViewHolder_ViewBinding(
      HistorySearchStampBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_search_history_recycler, "field 'itemRecycler'", RecyclerView.class);
    target.itemClearTv = Utils.findRequiredViewAsType(source, R.id.item_search_history_clear_tv, "field 'itemClearTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchStampBeanViewBinder.ViewHolder target = this.target;
    // Unbind works once; target is nulled next, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecycler = null;
    target.itemClearTv = null;
  }
}
