/*
 * Holds typed references into the item_steam_bot_info layout: a round image, three text views and
 * a status image, each found by id, plus the root itself. inflate creates the tree without
 * attaching it, adds it to the parent when asked, and calls bind. bind fills every field or throws
 * before the private constructor runs.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSteamBotInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final TextView isMainView;

  /**
   * itemLayout is not a separate child. bind stores the root here, so itemLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView selectStatusView;

  @NonNull
  public final TextView steamIdView;

  private ItemSteamBotInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundImageView headView, @NonNull TextView isMainView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameView,
      @NonNull ImageView selectStatusView, @NonNull TextView steamIdView) {
    this.rootView = rootView;
    this.headView = headView;
    this.isMainView = isMainView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
    this.selectStatusView = selectStatusView;
    this.steamIdView = steamIdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamBotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamBotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_steam_bot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamBotInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups go in the order headView, isMainView, nameView, selectStatusView, steamIdView, and
    // stop at the first missing id, which is the one reported.
    missingId: {
      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.isMainView;
      TextView isMainView = ViewBindings.findChildViewById(rootView, id);
      if (isMainView == null) {
        break missingId;
      }

      // The root serves as itemLayout without a lookup, so this step can never trigger a break.
      // The cast runs before the later lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before nameView is searched.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.selectStatusView;
      ImageView selectStatusView = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusView == null) {
        break missingId;
      }

      id = R.id.steamIdView;
      TextView steamIdView = ViewBindings.findChildViewById(rootView, id);
      if (steamIdView == null) {
        break missingId;
      }

      return new ItemSteamBotInfoBinding((RelativeLayout) rootView, headView, isMainView,
          itemLayout, nameView, selectStatusView, steamIdView);
    }
    // This line is reached only through a break. For example, a missing selectStatusView leaves id
    // at R.id.selectStatusView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
