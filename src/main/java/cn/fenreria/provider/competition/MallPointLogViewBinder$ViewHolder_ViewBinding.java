/*
 * Fills the three text fields of MallPointLogViewBinder.ViewHolder from the item view by id, and
 * clears them again on unbind.
 */
package cn.fenreria.provider.competition;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class MallPointLogViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MallPointLogViewBinder.ViewHolder target;

  public MallPointLogViewBinder$ViewHolder_ViewBinding(MallPointLogViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so a
    // layout mismatch fails as soon as the holder is built.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MallPointLogViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind throws instead of clearing the fields twice.
    this.target = null;

    target.nameTv = null;
    target.pointTv = null;
    target.createTimeTv = null;
  }
}
