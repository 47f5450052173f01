/*
 * Inflates fragment_register_success and binds its two TextViews, tvBindSteam and
 * tvBindSteamLater, beneath a LinearLayout root. Each inflate overload ends in bind, which returns
 * a binding only if both TextViews are present and otherwise throws, naming the first missing one.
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

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindSteam;

  @NonNull
  public final TextView tvBindSteamLater;

  private FragmentRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindSteam, @NonNull TextView tvBindSteamLater) {
    this.rootView = rootView;
    this.tvBindSteam = tvBindSteam;
    this.tvBindSteamLater = tvBindSteamLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout params, so the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out into addView, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which view is reported. If both are missing, the message names
    // tv_bind_steam, because the check stops at the first null.
    missingId: {
      id = R.id.tv_bind_steam;
      TextView tvBindSteam = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSteam == null) {
        break missingId;
      }

      id = R.id.tv_bind_steam_later;
      TextView tvBindSteamLater = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSteamLater == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout for this cast to succeed.
      return new FragmentRegisterSuccessBinding((LinearLayout) rootView, tvBindSteam,
          tvBindSteamLater);
    }
    // The resource name of the last id tried forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
