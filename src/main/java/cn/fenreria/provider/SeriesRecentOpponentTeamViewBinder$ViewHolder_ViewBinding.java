/*
 * Attaches the eight views of a SeriesRecentOpponentTeamViewBinder.ViewHolder to its fields and
 * detaches them again. The constructor looks up each view by id under source and stores it in the
 * matching field. unbind() clears those fields and the stored holder, so it can succeed only once
 * per binding.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesRecentOpponentTeamViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeriesRecentOpponentTeamViewBinder.ViewHolder target;

  public SeriesRecentOpponentTeamViewBinder$ViewHolder_ViewBinding(
      SeriesRecentOpponentTeamViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", TextView.class);
    target.boView = Utils.findRequiredViewAsType(source, R.id.boView, "field 'boView'", TextView.class);
    target.scoreView1 = Utils.findRequiredViewAsType(source, R.id.scoreView1, "field 'scoreView1'", TextView.class);
    target.scoreFlag = Utils.findRequiredViewAsType(source, R.id.scoreFlag, "field 'scoreFlag'", TextView.class);
    target.scoreView0 = Utils.findRequiredViewAsType(source, R.id.scoreView0, "field 'scoreView0'", TextView.class);
    target.teamNameView = Utils.findRequiredViewAsType(source, R.id.teamNameView, "field 'teamNameView'", TextView.class);
    target.teamLogoView = Utils.findRequiredViewAsType(source, R.id.teamLogoView, "field 'teamLogoView'", ImageView.class);
    target.isNewestView = Utils.findRequiredViewAsType(source, R.id.isNewestView, "field 'isNewestView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesRecentOpponentTeamViewBinder.ViewHolder target = this.target;
    // A second unbind() throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateView = null;
    target.boView = null;
    target.scoreView1 = null;
    target.scoreFlag = null;
    target.scoreView0 = null;
    target.teamNameView = null;
    target.teamLogoView = null;
    target.isNewestView = null;
  }
}
