/*
 * Wraps the item_steam_bot_state layout, whose root is a SimpleRoundLayout holding one required
 * TextView, stateView. inflate creates it detached and attaches it only on request. bind either
 * finds the text view or throws a NullPointerException naming the missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSteamBotStateBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final TextView stateView;

  private ItemSteamBotStateBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull TextView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamBotStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamBotStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_steam_bot_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamBotStateBinding bind(@NonNull View rootView) {
    TextView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
    if (stateView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.stateView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to SimpleRoundLayout, so getRoot() returns that custom type. A root of any
    // other class throws ClassCastException here.
    return new ItemSteamBotStateBinding((SimpleRoundLayout) rootView, stateView);
  }
}
