/*
 * Gives direct access to the name and number text views of the item_purchase_steam_user layout.
 * Callers either inflate the layout, optionally attaching it to a parent, or hand an existing root
 * to bind. bind checks nameView, then numView, and throws with the missing id's resource name
 * instead of returning a partial binding.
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

public final class ItemPurchaseSteamUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numView;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private ItemPurchaseSteamUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameView,
      @NonNull TextView numView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.numView = numView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSteamUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSteamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_purchase_steam_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSteamUserBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // nameView is looked up first, so when both views are absent the error names nameView.
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.numView;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPurchaseSteamUserBinding((RelativeLayout) rootView, nameView, numView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
