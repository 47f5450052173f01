/*
 * Binds the item_steam_account_recovry layout, whose LinearLayout root must contain three
 * TextViews: actionView, codeView and dateView. inflate inflates and then calls bind. bind looks
 * the three up in that order and throws NullPointerException naming the first one absent, so a
 * returned binding has all three set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamAccountRecovryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView dateView;

  private ItemSteamAccountRecovryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionView, @NonNull TextView codeView, @NonNull TextView dateView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.codeView = codeView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamAccountRecovryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamAccountRecovryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this item's root even when a parent is given; that
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_steam_account_recovry, parent, false);
    // A true attachToParent with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamAccountRecovryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if actionView and codeView are found but
    // dateView is not, the break leaves R.id.dateView in id for the message.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      return new ItemSteamAccountRecovryBinding((LinearLayout) rootView, actionView, codeView,
          dateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
