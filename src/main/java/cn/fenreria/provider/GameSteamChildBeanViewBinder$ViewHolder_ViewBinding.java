/*
 * Attaches and detaches the single name TextView of a GameSteamChildBeanViewBinder.ViewHolder.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class GameSteamChildBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GameSteamChildBeanViewBinder.ViewHolder target;

  @UiThread
  public GameSteamChildBeanViewBinder$ViewHolder_ViewBinding(
      GameSteamChildBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'gameChildNameTv' if game_child_name_tv is missing or is
    // not a TextView.
    target.gameChildNameTv = Utils.findRequiredViewAsType(source, R.id.game_child_name_tv, "field 'gameChildNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSteamChildBeanViewBinder.ViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameChildNameTv = null;
  }
}
