/*
 * Gives typed access to the views of the activity_bind_steam layout under its LinearLayout root.
 * The inflate overloads build the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up each required view by id, binds the nested toolbar through
 * ToolbarLayoutBinding, and throws NullPointerException naming the first id it cannot find. A
 * returned instance therefore always has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityBindSteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView steamId;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvGetLink;

  @NonNull
  public final TextView tvSteamName;

  @NonNull
  public final TextView tvUserName;

  private ActivityBindSteamBinding(@NonNull LinearLayout rootView, @NonNull TextView steamId,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull Button tvConfirm,
      @NonNull TextView tvGetLink, @NonNull TextView tvSteamName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.steamId = steamId;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvGetLink = tvGetLink;
    this.tvSteamName = tvSteamName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachment is done
    // by hand below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_bind_steam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSteamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.steam_id;
      TextView steamId = ViewBindings.findChildViewById(rootView, id);
      if (steamId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding is created from the found view and
      // stored instead of the raw view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_link;
      TextView tvGetLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLink == null) {
        break missingId;
      }

      id = R.id.tv_steam_name;
      TextView tvSteamName = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBindSteamBinding((LinearLayout) rootView, steamId, binding_toolbar,
          tvConfirm, tvGetLink, tvSteamName, tvUserName);
    }
    // Turns the numeric id into its full resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
