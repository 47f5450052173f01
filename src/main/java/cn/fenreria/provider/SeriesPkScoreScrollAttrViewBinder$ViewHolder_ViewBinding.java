/*
 * Connects the scroll stats row holder's seven TextViews to views in the inflated layout, and
 * clears them on unbind. The ids run 0 to 5 and then 8, and the holder and layout must agree on
 * exactly these seven.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesPkScoreScrollAttrViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeriesPkScoreScrollAttrViewBinder.ViewHolder target;

  @UiThread
  public SeriesPkScoreScrollAttrViewBinder$ViewHolder_ViewBinding(
      SeriesPkScoreScrollAttrViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view is
    // not a TextView.
    target.attrNameView0 = Utils.findRequiredViewAsType(source, R.id.attrNameView0, "field 'attrNameView0'", TextView.class);
    target.attrNameView1 = Utils.findRequiredViewAsType(source, R.id.attrNameView1, "field 'attrNameView1'", TextView.class);
    target.attrNameView2 = Utils.findRequiredViewAsType(source, R.id.attrNameView2, "field 'attrNameView2'", TextView.class);
    target.attrNameView3 = Utils.findRequiredViewAsType(source, R.id.attrNameView3, "field 'attrNameView3'", TextView.class);
    target.attrNameView4 = Utils.findRequiredViewAsType(source, R.id.attrNameView4, "field 'attrNameView4'", TextView.class);
    target.attrNameView5 = Utils.findRequiredViewAsType(source, R.id.attrNameView5, "field 'attrNameView5'", TextView.class);
    target.attrNameView8 = Utils.findRequiredViewAsType(source, R.id.attrNameView8, "field 'attrNameView8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesPkScoreScrollAttrViewBinder.ViewHolder target = this.target;
    // target is nulled here, so a second unbind hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attrNameView0 = null;
    target.attrNameView1 = null;
    target.attrNameView2 = null;
    target.attrNameView3 = null;
    target.attrNameView4 = null;
    target.attrNameView5 = null;
    target.attrNameView8 = null;
  }
}
