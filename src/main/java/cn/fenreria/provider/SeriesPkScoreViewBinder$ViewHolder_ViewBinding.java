/*
 * Wires the four views of a SeriesPkScoreViewBinder row holder from its item layout and clears
 * them again on unbind. ButterKnife.bind in the holder constructor finds this class by the
 * holder's binary name plus _ViewBinding, so this constructor runs once per holder. Unbind may be
 * called only once, since it nulls the target it depends on.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesPkScoreViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeriesPkScoreViewBinder.ViewHolder target;

  /**
   * Each lookup throws, naming the field from its description string, if the id is missing from
   * source or the view found is not of the requested type.
   */
  public SeriesPkScoreViewBinder$ViewHolder_ViewBinding(SeriesPkScoreViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.teamNameView = Utils.findRequiredViewAsType(source, R.id.teamNameView, "field 'teamNameView'", TextView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesPkScoreViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.teamNameView = null;
    target.recyclerViewRight = null;
  }
}
