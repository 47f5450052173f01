/*
 * Binds the item_steam_token layout: inflate builds the view tree, and bind looks up its two
 * TextViews, dateView and then tokenView. bind returns a binding only if both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView tokenView;

  private ItemSteamTokenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull TextView tokenView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.tokenView = tokenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment, when requested, goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_steam_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamTokenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The block is left only by a break, with id holding the lookup that failed; if both views are
    // absent, only dateView is reported.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tokenView;
      TextView tokenView = ViewBindings.findChildViewById(rootView, id);
      if (tokenView == null) {
        break missingId;
      }

      // The root is cast only here, so it must be a ConstraintLayout, or a ClassCastException
      // replaces the missing-view error.
      return new ItemSteamTokenBinding((ConstraintLayout) rootView, dateView, tokenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
