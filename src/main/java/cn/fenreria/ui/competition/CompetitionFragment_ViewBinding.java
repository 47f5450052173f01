/*
 * Binds six views of a competition screen from a source view into fields of the given
 * CompetitionFragment, and clears them again on unbind. The constructor looks up each view by
 * resource id with Butter Knife's required-view helpers, which throw when a view is missing or,
 * for the typed lookups, of another class. unbind nulls the same fields and may run only once per
 * binding.
 */
package cn.fenreria.ui.competition;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  public CompetitionFragment_ViewBinding(CompetitionFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.gameTypeView = Utils.findRequiredViewAsType(source, R.id.gameTypeView, "field 'gameTypeView'", ImageView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linearTitle, "field 'linearTitle'", RelativeLayout.class);
    target.betRecordView = Utils.findRequiredViewAsType(source, R.id.betRecordView, "field 'betRecordView'", ImageView.class);
    // This lookup has no type check, so any View kind satisfies this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  public void unbind() {
    CompetitionFragment target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.gameTypeView = null;
    target.linearTitle = null;
    target.betRecordView = null;
    target.statusBarView = null;
  }
}
