/*
 * Inflates or wraps a LinearLayout-rooted view and holds its two TextViews, loginSteamView and
 * unbindView, plus the root again as rootLayout. Both inflate overloads end in bind, the only
 * caller of the private constructor, so all four references are set once and are non-null.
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

public final class PopupSteamAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginSteamView;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView unbindView;

  private PopupSteamAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginSteamView, @NonNull LinearLayout rootLayout,
      @NonNull TextView unbindView) {
    this.rootView = rootView;
    this.loginSteamView = loginSteamView;
    this.rootLayout = rootLayout;
    this.unbindView = unbindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSteamAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSteamAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does so on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_steam_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSteamAccountLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is loginSteamView, then the root cast, then unbindView; id names whichever lookup
    // failed, so if loginSteamView is absent the message names it and unbindView is never
    // searched.
    missingId: {
      id = R.id.loginSteamView;
      TextView loginSteamView = ViewBindings.findChildViewById(rootView, id);
      if (loginSteamView == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.unbindView;
      TextView unbindView = ViewBindings.findChildViewById(rootView, id);
      if (unbindView == null) {
        break missingId;
      }

      return new PopupSteamAccountLoginBinding((LinearLayout) rootView, loginSteamView, rootLayout,
          unbindView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
