/*
 * Fills a list row holder's three fields from the row's view using ButterKnife. There is no
 * decor-view constructor, so the caller must pass the row's root view. unbind nulls the fields and
 * may run once.
 */
package cn.fenreria.ui.personal.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class FeedBackListActivity$FeeedBackViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private FeedBackListActivity.FeeedBackViewBinder.ViewHolder target;

  public FeedBackListActivity$FeeedBackViewBinder$ViewHolder_ViewBinding(FeedBackListActivity.FeeedBackViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // stateView is not cast, so any widget type at this id is accepted; only a missing id throws.
    target.stateView = Utils.findRequiredView(source, R.id.stateView, "field 'stateView'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeView'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackListActivity.FeeedBackViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.timeView = null;
    target.content = null;
  }
}
