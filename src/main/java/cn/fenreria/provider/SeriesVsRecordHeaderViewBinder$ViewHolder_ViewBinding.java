/*
 * Connects the four view fields of a SeriesVsRecordHeaderViewBinder.ViewHolder to the views with
 * matching ids under a source view, and clears them on unbind. The constructor fills the fields.
 * unbind works only once, because it drops its own target first and a second call throws.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesVsRecordHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeriesVsRecordHeaderViewBinder.ViewHolder target;

  public SeriesVsRecordHeaderViewBinder$ViewHolder_ViewBinding(SeriesVsRecordHeaderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the message names
    // the field.
    target.teamWinPercent0 = Utils.findRequiredViewAsType(source, R.id.teamWinPercent0, "field 'teamWinPercent0'", TextView.class);
    target.teamWinPercent1 = Utils.findRequiredViewAsType(source, R.id.teamWinPercent1, "field 'teamWinPercent1'", TextView.class);
    target.winInfoView = Utils.findRequiredViewAsType(source, R.id.winInfoView, "field 'winInfoView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeriesVsRecordHeaderViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamWinPercent0 = null;
    target.teamWinPercent1 = null;
    target.winInfoView = null;
    target.recyclerView = null;
  }
}
