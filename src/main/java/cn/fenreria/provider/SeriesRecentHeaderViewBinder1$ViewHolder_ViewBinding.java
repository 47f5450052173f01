/*
 * Connects the team name, summary text and opponent list views of a SeriesRecentHeaderViewBinder1
 * row holder, and releases them on unbind. ButterKnife.bind in the holder constructor finds this
 * class by name and runs this constructor once per holder.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesRecentHeaderViewBinder1$ViewHolder_ViewBinding implements Unbinder {
  private SeriesRecentHeaderViewBinder1.ViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source or the view found is not of the
   * requested type.
   */
  public SeriesRecentHeaderViewBinder1$ViewHolder_ViewBinding(
      SeriesRecentHeaderViewBinder1.ViewHolder target, View source) {
    this.target = target;

    target.teamNameView = Utils.findRequiredViewAsType(source, R.id.teamNameView, "field 'teamNameView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesRecentHeaderViewBinder1.ViewHolder target = this.target;
    // Because target is nulled below, a second call to unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameView = null;
    target.infoView = null;
    target.recyclerView = null;
  }
}
