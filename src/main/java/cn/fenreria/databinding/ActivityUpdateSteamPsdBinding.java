/*
 * Gives typed, non-null access to the three child views of the activity_update_steam_psd layout:
 * the account text, the editable field and the submit button. The inflate overloads build the tree
 * and pass it to bind, which looks up each child in order and constructs the binding only if all
 * three exist. Otherwise it throws, naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityUpdateSteamPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView steamAccountView;

  @NonNull
  public final EditText steamPsdView;

  @NonNull
  public final Button submitView;

  /**
   * Only bind calls this, so all three fields are known non-null when set.
   */
  private ActivityUpdateSteamPsdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView steamAccountView, @NonNull EditText steamPsdView,
      @NonNull Button submitView) {
    this.rootView = rootView;
    this.steamAccountView = steamAccountView;
    this.steamPsdView = steamPsdView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSteamPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSteamPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_update_steam_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSteamPsdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view, so a missing steamPsdView stops the
    // search before submitView is tried.
    missingId: {
      id = R.id.steamAccountView;
      TextView steamAccountView = ViewBindings.findChildViewById(rootView, id);
      if (steamAccountView == null) {
        break missingId;
      }

      id = R.id.steamPsdView;
      EditText steamPsdView = ViewBindings.findChildViewById(rootView, id);
      if (steamPsdView == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The root is cast, not searched, so activity_update_steam_psd must have a LinearLayout at
      // its top, or ClassCastException is thrown.
      return new ActivityUpdateSteamPsdBinding((LinearLayout) rootView, steamAccountView,
          steamPsdView, submitView);
    }
    // Produces the package:type/name form, e.g. cn.fenreria:id/submitView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
