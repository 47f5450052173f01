/*
 * Finds the title text view and the nested RecyclerView of a mine-page section by id, stores them
 * in MineContentListViewBinder.ViewHolder, and clears them on unbind. A missing id or a wrong view
 * type makes the lookup throw.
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

public class MineContentListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Nulled on unbind so that a second call can be detected.
   */
  private MineContentListViewBinder.ViewHolder target;

  @UiThread
  public MineContentListViewBinder$ViewHolder_ViewBinding(MineContentListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.listContentRecycler = Utils.findRequiredViewAsType(source, R.id.list_content_recycler, "field 'listContentRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineContentListViewBinder.ViewHolder target = this.target;
    // Only the first unbind succeeds. Any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTitle = null;
    target.listContentRecycler = null;
  }
}
