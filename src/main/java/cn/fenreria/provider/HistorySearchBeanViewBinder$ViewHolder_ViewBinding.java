/*
 * Connects a HistorySearchBeanViewBinder.ViewHolder to its search-history list and clear button
 * inside the inflated item, and releases them in unbind. The holder is kept in target only until
 * unbind, so a second unbind throws.
 */
package cn.fenreria.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class HistorySearchBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HistorySearchBeanViewBinder.ViewHolder target;

  @UiThread
  public HistorySearchBeanViewBinder$ViewHolder_ViewBinding(
      HistorySearchBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the quoted field name in the message.
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_search_history_recycler, "field 'itemRecycler'", RecyclerView.class);
    target.itemClearTv = Utils.findRequiredViewAsType(source, R.id.item_search_history_clear_tv, "field 'itemClearTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchBeanViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the exception.
    this.target = null;

    target.itemRecycler = null;
    target.itemClearTv = null;
  }
}
