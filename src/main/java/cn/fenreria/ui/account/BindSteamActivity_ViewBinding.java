/*
 * Fills the view fields of BindSteamActivity from an inflated layout and clears them again, in the
 * style of ButterKnife. The constructor writes each field once from the given root view. Unbind
 * later nulls the same fields. The target reference is the only state kept between the two calls,
 * and it records whether bindings are still live.
 */
package cn.fenreria.ui.account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BindSteamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeat
   * call.
   */
  private BindSteamActivity target;

  @UiThread
  public BindSteamActivity_ViewBinding(BindSteamActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSteamName = Utils.findRequiredViewAsType(source, R.id.tv_steam_name, "field 'tvSteamName'", TextView.class);
    target.steamId = Utils.findRequiredViewAsType(source, R.id.steam_id, "field 'steamId'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The layout view with this id must be a Button or a subclass, or the typed lookup throws.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
    target.tvGetLink = Utils.findRequiredViewAsType(source, R.id.tv_get_link, "field 'tvGetLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws. The target is cleared before the fields are nulled, so a repeat
    // fails at once.
    BindSteamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the activity stops holding references
    // to the layout's views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvSteamName = null;
    target.steamId = null;
    target.tvUserName = null;
    target.tvConfirm = null;
    target.tvGetLink = null;
  }
}
