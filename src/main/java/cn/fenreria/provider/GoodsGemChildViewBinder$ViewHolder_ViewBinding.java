/*
 * ButterKnife binding that finds tv_name in the child item view and assigns it to the holder's
 * tvName, then clears it again on unbind.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class GoodsGemChildViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GoodsGemChildViewBinder.ViewHolder target;

  public GoodsGemChildViewBinder$ViewHolder_ViewBinding(GoodsGemChildViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsGemChildViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the line below nulls target after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
