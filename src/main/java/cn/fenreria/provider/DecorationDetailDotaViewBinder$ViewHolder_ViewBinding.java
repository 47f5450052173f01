/*
 * Finds the image and the two text views of a DecorationDetailDotaViewBinder row by id and stores
 * them in the holder. A missing view or a wrong type makes findRequiredViewAsType fail. unbind
 * sets the fields back to null and clears the target, so a second call throws.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DecorationDetailDotaViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DecorationDetailDotaViewBinder.ViewHolder target;

  public DecorationDetailDotaViewBinder$ViewHolder_ViewBinding(
      DecorationDetailDotaViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.tvDescOne = Utils.findRequiredViewAsType(source, R.id.tv_desc_one, "field 'tvDescOne'", TextView.class);
    target.tvDescTwo = Utils.findRequiredViewAsType(source, R.id.tv_desc_two, "field 'tvDescTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    DecorationDetailDotaViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDecoration = null;
    target.tvDescOne = null;
    target.tvDescTwo = null;
  }
}
