/*
 * Connects the player row holder's headView and nameView to views in the inflated layout by id and
 * type, and unbind clears both fields again.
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

public class SeriesPkScoreAttrViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SeriesPkScoreAttrViewBinder.ViewHolder target;

  @UiThread
  public SeriesPkScoreAttrViewBinder$ViewHolder_ViewBinding(SeriesPkScoreAttrViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesPkScoreAttrViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.nameView = null;
  }
}
