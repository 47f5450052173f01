/*
 * Connects the six view fields of FishPondUploadViewBinder.ViewHolder to views found by id inside
 * an item view, and clears them again on unbind. The constructor fills all six fields at once.
 * unbind nulls the same six and may be called only once per instance.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class FishPondUploadViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private FishPondUploadViewBinder.ViewHolder target;

  public FishPondUploadViewBinder$ViewHolder_ViewBinding(FishPondUploadViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type;
    // the item layout must therefore contain all six ids with these widget types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.relationLayout = Utils.findRequiredViewAsType(source, R.id.relationLayout, "field 'relationLayout'", LinearLayout.class);
    target.relationIv = Utils.findRequiredViewAsType(source, R.id.relationIv, "field 'relationIv'", ImageView.class);
    target.relationTv = Utils.findRequiredViewAsType(source, R.id.relationTv, "field 'relationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FishPondUploadViewBinder.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivArrow = null;
    target.ivIcon = null;
    target.relationLayout = null;
    target.relationIv = null;
    target.relationTv = null;
  }
}
