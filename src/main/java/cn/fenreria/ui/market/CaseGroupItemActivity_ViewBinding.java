/*
 * Binds the activity's recyclerView field to the RecyclerView with id item_recyclerview inside a
 * root view, and nulls it again on unbind. A second unbind throws, because the first one clears
 * target.
 */
package cn.fenreria.ui.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CaseGroupItemActivity_ViewBinding implements Unbinder {
  private CaseGroupItemActivity target;

  public CaseGroupItemActivity_ViewBinding(CaseGroupItemActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CaseGroupItemActivity_ViewBinding(CaseGroupItemActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CaseGroupItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
