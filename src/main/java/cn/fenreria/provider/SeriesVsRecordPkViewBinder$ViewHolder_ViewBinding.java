/*
 * Connects the ten view fields of a SeriesVsRecordPkViewBinder.ViewHolder to views found by id
 * under a source view, and clears them on unbind. The constructor sets every field before the
 * holder uses any of them. unbind may run only once, because it nulls its target first and a
 * repeat call throws IllegalStateException.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesVsRecordPkViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeriesVsRecordPkViewBinder.ViewHolder target;

  public SeriesVsRecordPkViewBinder$ViewHolder_ViewBinding(SeriesVsRecordPkViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, with the field name
    // in the message. A single missing view therefore fails the whole binding.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", TextView.class);
    target.scoreView1 = Utils.findRequiredViewAsType(source, R.id.scoreView1, "field 'scoreView1'", TextView.class);
    target.scoreFlag = Utils.findRequiredViewAsType(source, R.id.scoreFlag, "field 'scoreFlag'", TextView.class);
    target.scoreView0 = Utils.findRequiredViewAsType(source, R.id.scoreView0, "field 'scoreView0'", TextView.class);
    // The field and id differ here: scoreLayout comes from the scoreRecordLayout id.
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreRecordLayout, "field 'scoreLayout'", LinearLayout.class);
    target.teamLogoView0 = Utils.findRequiredViewAsType(source, R.id.teamLogoView0, "field 'teamLogoView0'", ImageView.class);
    target.teamNameView0 = Utils.findRequiredViewAsType(source, R.id.teamNameView0, "field 'teamNameView0'", TextView.class);
    target.teamLogoView1 = Utils.findRequiredViewAsType(source, R.id.teamLogoView1, "field 'teamLogoView1'", ImageView.class);
    target.teamNameView1 = Utils.findRequiredViewAsType(source, R.id.teamNameView1, "field 'teamNameView1'", TextView.class);
    target.isNewestView = Utils.findRequiredViewAsType(source, R.id.isNewestView, "field 'isNewestView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesVsRecordPkViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.dateView = null;
    target.scoreView1 = null;
    target.scoreFlag = null;
    target.scoreView0 = null;
    target.scoreLayout = null;
    target.teamLogoView0 = null;
    target.teamNameView0 = null;
    target.teamLogoView1 = null;
    target.teamNameView1 = null;
    target.isNewestView = null;
  }
}
