/*
 * Holds a typed reference to the single TextView actionView inside the item_steam_offer_action
 * layout, whose root is a RelativeLayout. inflate builds the view tree and delegates to bind. bind
 * finds actionView by ID and throws NullPointerException naming that ID when the view is absent.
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

public final class ItemSteamOfferActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionView;

  private ItemSteamOfferActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionView) {
    this.rootView = rootView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamOfferActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamOfferActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being added. The add happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_steam_offer_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamOfferActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break can only mean actionView is missing, and id then holds
    // R.id.actionView.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSteamOfferActionBinding((RelativeLayout) rootView, actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
