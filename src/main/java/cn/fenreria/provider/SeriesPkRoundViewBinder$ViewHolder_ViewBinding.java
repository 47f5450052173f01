/*
 * Connects the round row holder's five fields to the views in its inflated item layout, and
 * releases them again. The constructor looks up each view by id, checked against the field's type,
 * and unbind sets the same fields back to null.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesPkRoundViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeriesPkRoundViewBinder.ViewHolder target;

  @UiThread
  public SeriesPkRoundViewBinder$ViewHolder_ViewBinding(SeriesPkRoundViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so the layout and the holder must stay in step.
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.ivTeam, "field 'ivTeam'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivTeam1 = Utils.findRequiredViewAsType(source, R.id.ivTeam1, "field 'ivTeam1'", ImageView.class);
    target.tvPick1 = Utils.findRequiredViewAsType(source, R.id.tvPick1, "field 'tvPick1'", TextView.class);
    target.tvPick0 = Utils.findRequiredViewAsType(source, R.id.tvPick0, "field 'tvPick0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesPkRoundViewBinder.ViewHolder target = this.target;
    // unbind works once: a second call finds target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeam = null;
    target.tvName = null;
    target.ivTeam1 = null;
    target.tvPick1 = null;
    target.tvPick0 = null;
  }
}
