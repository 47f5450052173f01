/*
 * Finds the title, "more" label, nested RecyclerView and spacer view of a goods section by id,
 * stores them in GoodsListBeanViewBinder.ViewHolder, and clears them on unbind. Each lookup throws
 * if its id is missing or has the wrong view type.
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

public class GoodsListBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null on unbind so that a repeat call can be detected.
   */
  private GoodsListBeanViewBinder.ViewHolder target;

  @UiThread
  public GoodsListBeanViewBinder$ViewHolder_ViewBinding(GoodsListBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.iTitle = Utils.findRequiredViewAsType(source, R.id.iTitle, "field 'iTitle'", TextView.class);
    target.iMore = Utils.findRequiredViewAsType(source, R.id.iMore, "field 'iMore'", TextView.class);
    target.iRecycler = Utils.findRequiredViewAsType(source, R.id.iRecycler, "field 'iRecycler'", RecyclerView.class);
    // The spacer view's id uses underscores, while the field uses camel case.
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListBeanViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iTitle = null;
    target.iMore = null;
    target.iRecycler = null;
    target.emptyTv = null;
  }
}
