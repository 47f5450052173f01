/*
 * Supplies typed references to the dialog_bind_steam_account layout: a LinearLayout root with
 * three EditTexts, a nested LinearLayout and a TextView. Callers inflate through either inflate
 * overload or pass an existing root to bind, and all paths meet in bind. bind resolves each child
 * by id and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first missing id, checked in the order accountView, llToken,
 * psdView, steamTokenView, tvSteamTokenView.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogBindSteamAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountView;

  @NonNull
  public final LinearLayout llToken;

  @NonNull
  public final EditText psdView;

  @NonNull
  public final EditText steamTokenView;

  @NonNull
  public final TextView tvSteamTokenView;

  private DialogBindSteamAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountView, @NonNull LinearLayout llToken, @NonNull EditText psdView,
      @NonNull EditText steamTokenView, @NonNull TextView tvSteamTokenView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.llToken = llToken;
    this.psdView = psdView;
    this.steamTokenView = steamTokenView;
    this.tvSteamTokenView = tvSteamTokenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindSteamAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindSteamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false. Attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bind_steam_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindSteamAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set, so the message names exactly the view that
    // was missing, e.g. steamTokenView if only that one is absent.
    missingId: {
      id = R.id.accountView;
      EditText accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.llToken;
      LinearLayout llToken = ViewBindings.findChildViewById(rootView, id);
      if (llToken == null) {
        break missingId;
      }

      id = R.id.psdView;
      EditText psdView = ViewBindings.findChildViewById(rootView, id);
      if (psdView == null) {
        break missingId;
      }

      id = R.id.steamTokenView;
      EditText steamTokenView = ViewBindings.findChildViewById(rootView, id);
      if (steamTokenView == null) {
        break missingId;
      }

      id = R.id.tvSteamTokenView;
      TextView tvSteamTokenView = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamTokenView == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a LinearLayout, so a root from
      // another layout cannot be wrapped here.
      return new DialogBindSteamAccountBinding((LinearLayout) rootView, accountView, llToken,
          psdView, steamTokenView, tvSteamTokenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
