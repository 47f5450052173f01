/*
 * Wraps the item_steam_bot_id layout, a LinearLayout root with one required TextView, steamIdView.
 * inflate creates the tree detached, adds it to the parent on request, and passes it to bind,
 * which either wraps it or throws.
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

public final class ItemSteamBotIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView steamIdView;

  private ItemSteamBotIdBinding(@NonNull LinearLayout rootView, @NonNull TextView steamIdView) {
    this.rootView = rootView;
    this.steamIdView = steamIdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamBotIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamBotIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. The parent
    // then only supplies layout params, and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.item_steam_bot_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamBotIdBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block. This one lookup either fails, and the
    // exception names R.id.steamIdView, or it succeeds and the root is cast and wrapped.
    TextView steamIdView = ViewBindings.findChildViewById(rootView, R.id.steamIdView);
    if (steamIdView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.steamIdView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemSteamBotIdBinding((LinearLayout) rootView, steamIdView);
  }
}
