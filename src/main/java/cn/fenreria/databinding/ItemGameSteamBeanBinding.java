/*
 * Holds final references to the views of item_game_steam_bean: a LinearLayout root with six
 * required descendants, including a RecyclerView and a MaxHeightScrollView. inflate turns the
 * layout into views and passes them to bind. bind resolves each descendant by ID in field order
 * and stops at the first one absent, throwing a NullPointerException that carries its resource
 * name. A holder that is returned therefore always has all seven references set.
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
import cn.fenreria.view.MaxHeightScrollView;

public final class ItemGameSteamBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameCheckedImage;

  @NonNull
  public final ImageView gameIconIv;

  @NonNull
  public final TextView gameNameShort;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaxHeightScrollView scrollView;

  private ItemGameSteamBeanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameCheckedImage, @NonNull ImageView gameIconIv,
      @NonNull TextView gameNameShort, @NonNull TextView gameNameTv,
      @NonNull RecyclerView recyclerView, @NonNull MaxHeightScrollView scrollView) {
    this.rootView = rootView;
    this.gameCheckedImage = gameCheckedImage;
    this.gameIconIv = gameIconIv;
    this.gameNameShort = gameNameShort;
    this.gameNameTv = gameNameTv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSteamBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSteamBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView call below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_game_steam_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSteamBeanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is reassigned before each search, so a break leaves it holding the lookup that found
    // nothing, which the code after the block reports.
    missingId: {
      id = R.id.game_checked_image;
      ImageView gameCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (gameCheckedImage == null) {
        break missingId;
      }

      id = R.id.game_icon_iv;
      ImageView gameIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIv == null) {
        break missingId;
      }

      id = R.id.game_name_short;
      TextView gameNameShort = ViewBindings.findChildViewById(rootView, id);
      if (gameNameShort == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      // The RecyclerView is fetched like any other view. Finding it here does not set an adapter
      // or layout manager.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a missing child is
      // reported even if the root type is also wrong.
      return new ItemGameSteamBeanBinding((LinearLayout) rootView, gameCheckedImage, gameIconIv,
          gameNameShort, gameNameTv, recyclerView, scrollView);
    }
    // The numeric ID is mapped to its resource name so the exception identifies which of the six
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
