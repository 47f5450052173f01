/*
 * Binds a RelativeLayout item with two required text children and also exposes the root a second
 * time as itemLayout, so callers can reach the whole item under that name as well as through
 * getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamStockBot1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root twice; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final TextView nameView;

  private ItemSteamStockBot1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView limitView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.limitView = limitView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamStockBot1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamStockBot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done manually so bind always gets the item
    // root.
    View root = inflater.inflate(R.layout.item_steam_stock_bot1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamStockBot1Binding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any id lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException even when both text children are present.
    missingId: {
      // The root view itself is the item layout
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // findChildViewById searches only beneath the root, which is why the item layout comes from
      // the root rather than from an id lookup. limitView is checked before nameView, so if both
      // are missing only limitView is named.
      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemSteamStockBot1Binding((RelativeLayout) rootView, itemLayout, limitView,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
