/*
 * Binds the item_account_steam_top layout, whose LinearLayout root holds fifteen id-bearing
 * children. Among them are a CircleImageView avatar, several TextViews for counts and profile
 * text, three nested LinearLayouts, an ImageView and a RecyclerView. inflate produces the view
 * tree and hands it to bind. bind resolves all fifteen ids one after another and builds the
 * binding only when every one is present. A single absent id stops the whole bind and throws an
 * exception naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAccountSteamTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with avatar_iv must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView badgeCountTv;

  /**
   * bindSteamLayout, onekeySteamLayout and steamErrorLayout are child LinearLayouts, separate from
   * the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout bindSteamLayout;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final TextView friendCountTv;

  @NonNull
  public final TextView gameCountTv;

  @NonNull
  public final TextView joinSteamTimeTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout onekeySteamLayout;

  @NonNull
  public final TextView onekeySteamTv;

  /**
   * A RecyclerView nested inside this layout. The binding only holds the reference; the adapter
   * and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field keeps the layout's id spelling, rereshImageView, because binding field names follow
   * the ids.
   */
  @NonNull
  public final ImageView rereshImageView;

  @NonNull
  public final LinearLayout steamErrorLayout;

  @NonNull
  public final TextView steamUidTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Sixteen arguments: the root followed by the fifteen children in the same order bind resolves
   * them. Only bind calls this private constructor.
   */
  private ItemAccountSteamTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView badgeCountTv,
      @NonNull LinearLayout bindSteamLayout, @NonNull TextView expTv,
      @NonNull TextView friendCountTv, @NonNull TextView gameCountTv,
      @NonNull TextView joinSteamTimeTv, @NonNull TextView levelTv,
      @NonNull LinearLayout onekeySteamLayout, @NonNull TextView onekeySteamTv,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rereshImageView,
      @NonNull LinearLayout steamErrorLayout, @NonNull TextView steamUidTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.badgeCountTv = badgeCountTv;
    this.bindSteamLayout = bindSteamLayout;
    this.expTv = expTv;
    this.friendCountTv = friendCountTv;
    this.gameCountTv = gameCountTv;
    this.joinSteamTimeTv = joinSteamTimeTv;
    this.levelTv = levelTv;
    this.onekeySteamLayout = onekeySteamLayout;
    this.onekeySteamTv = onekeySteamTv;
    this.recyclerView = recyclerView;
    this.rereshImageView = rereshImageView;
    this.steamErrorLayout = steamErrorLayout;
    this.steamUidTv = steamUidTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSteamTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSteamTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. parent only provides layout params, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_account_steam_top, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSteamTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id always holds the view currently being searched for, so any break leaves it pointing at
    // the missing view.
    missingId: {
      // The lookups run in the alphabetical order of the ids. With several ids missing, only the
      // first in this sequence is reported.
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.badge_count_tv;
      TextView badgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTv == null) {
        break missingId;
      }

      id = R.id.bind_steam_layout;
      LinearLayout bindSteamLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindSteamLayout == null) {
        break missingId;
      }

      id = R.id.exp_tv;
      TextView expTv = ViewBindings.findChildViewById(rootView, id);
      if (expTv == null) {
        break missingId;
      }

      id = R.id.friend_count_tv;
      TextView friendCountTv = ViewBindings.findChildViewById(rootView, id);
      if (friendCountTv == null) {
        break missingId;
      }

      id = R.id.game_count_tv;
      TextView gameCountTv = ViewBindings.findChildViewById(rootView, id);
      if (gameCountTv == null) {
        break missingId;
      }

      id = R.id.join_steam_time_tv;
      TextView joinSteamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSteamTimeTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.onekey_steam_layout;
      LinearLayout onekeySteamLayout = ViewBindings.findChildViewById(rootView, id);
      if (onekeySteamLayout == null) {
        break missingId;
      }

      id = R.id.onekey_steam_tv;
      TextView onekeySteamTv = ViewBindings.findChildViewById(rootView, id);
      if (onekeySteamTv == null) {
        break missingId;
      }

      // R.id.recyclerView is the same resource id used in ItemBetRecordBinding. The search here is
      // confined to this rootView, so the two layouts never collide.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rereshImageView;
      ImageView rereshImageView = ViewBindings.findChildViewById(rootView, id);
      if (rereshImageView == null) {
        break missingId;
      }

      id = R.id.steamErrorLayout;
      LinearLayout steamErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamErrorLayout == null) {
        break missingId;
      }

      id = R.id.steam_uid_tv;
      TextView steamUidTv = ViewBindings.findChildViewById(rootView, id);
      if (steamUidTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups have succeeded. The root must be a LinearLayout for
      // the cast to succeed.
      return new ItemAccountSteamTopBinding((LinearLayout) rootView, avatarIv, badgeCountTv,
          bindSteamLayout, expTv, friendCountTv, gameCountTv, joinSteamTimeTv, levelTv,
          onekeySteamLayout, onekeySteamTv, recyclerView, rereshImageView, steamErrorLayout,
          steamUidTv, usernameTv);
    }
    // For example, if every view through level_tv is found but onekey_steam_layout is not, id
    // holds R.id.onekey_steam_layout. The views already found are thrown away along with the
    // failed binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
