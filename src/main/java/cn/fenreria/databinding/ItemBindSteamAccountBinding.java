/*
 * Wraps one account row and gives typed access to a round avatar image, a limit text, a
 * main-account marker image, a name text and an id text, with the RelativeLayout root also exposed
 * as itemLayout. Both inflate overloads inflate the layout detached and end in bind. bind resolves
 * the five children in a fixed order and builds the instance only if all are found, so callers can
 * use every field without null checks. If a child is missing, it throws with the first missing id.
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

public final class ItemBindSteamAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundImageView headView;

  /**
   * Same object as rootView; bind casts the root once and passes it twice.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final ImageView mainAccountView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView steamIdView;

  private ItemBindSteamAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundImageView headView, @NonNull RelativeLayout itemLayout,
      @NonNull TextView limitView, @NonNull ImageView mainAccountView, @NonNull TextView nameView,
      @NonNull TextView steamIdView) {
    this.rootView = rootView;
    this.headView = headView;
    this.itemLayout = itemLayout;
    this.limitView = limitView;
    this.mainAccountView = mainAccountView;
    this.nameView = nameView;
    this.steamIdView = steamIdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindSteamAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindSteamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; with attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_bind_steam_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindSteamAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is headView, limitView, mainAccountView, nameView, steamIdView. For example, if
    // limitView and nameView are both absent, the loop breaks at limitView and only that id is
    // reported.
    missingId: {
      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after headView has been found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.mainAccountView;
      ImageView mainAccountView = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.steamIdView;
      TextView steamIdView = ViewBindings.findChildViewById(rootView, id);
      if (steamIdView == null) {
        break missingId;
      }

      return new ItemBindSteamAccountBinding((RelativeLayout) rootView, headView, itemLayout,
          limitView, mainAccountView, nameView, steamIdView);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
