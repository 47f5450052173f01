/*
 * Attaches the five child views of a GameSteamBeanViewBinder.ViewHolder by id and later detaches
 * them. The constructor finds each id under the given root and casts it to its field's type.
 * unbind clears the holder's fields so the views can be released.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class GameSteamBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GameSteamBeanViewBinder.ViewHolder target;

  @UiThread
  public GameSteamBeanViewBinder$ViewHolder_ViewBinding(GameSteamBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has another type. Lookups run in order, so a failure leaves the later fields
    // unassigned.
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.game_icon_iv, "field 'gameIconIv'", ImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameCheckedImage = Utils.findRequiredViewAsType(source, R.id.game_checked_image, "field 'gameCheckedImage'", ImageView.class);
    target.iRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'iRecycler'", RecyclerView.class);
    target.gameNameShort = Utils.findRequiredViewAsType(source, R.id.game_name_short, "field 'gameNameShort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSteamBeanViewBinder.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIconIv = null;
    target.gameNameTv = null;
    target.gameCheckedImage = null;
    target.iRecycler = null;
    target.gameNameShort = null;
  }
}
