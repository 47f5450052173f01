/*
 * Holds direct references to the views of the dialog_steam_one_key layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child ID in turn and hands the results to the private constructor.
 * bind can also wrap a tree that was inflated elsewhere. The finished object keeps the
 * RelativeLayout root, three StripeView rows, three status ImageViews, a close ImageView and a
 * title TextView, all final, and getRoot returns that root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.StripeView;

public final class DialogSteamOneKeyBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StripeView apikeyStripeView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView steamAccountStatusIv;

  @NonNull
  public final ImageView steamApikeyStatusIv;

  @NonNull
  public final ImageView steamTradelinkStatusIv;

  @NonNull
  public final StripeView steamidStripeView;

  @NonNull
  public final TextView titleCheckTv;

  @NonNull
  public final StripeView tradelinkStripeView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private DialogSteamOneKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull StripeView apikeyStripeView, @NonNull ImageView closeIv,
      @NonNull ImageView steamAccountStatusIv, @NonNull ImageView steamApikeyStatusIv,
      @NonNull ImageView steamTradelinkStatusIv, @NonNull StripeView steamidStripeView,
      @NonNull TextView titleCheckTv, @NonNull StripeView tradelinkStripeView) {
    this.rootView = rootView;
    this.apikeyStripeView = apikeyStripeView;
    this.closeIv = closeIv;
    this.steamAccountStatusIv = steamAccountStatusIv;
    this.steamApikeyStatusIv = steamApikeyStatusIv;
    this.steamTradelinkStatusIv = steamTradelinkStatusIv;
    this.steamidStripeView = steamidStripeView;
    this.titleCheckTv = titleCheckTv;
    this.tradelinkStripeView = tradelinkStripeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteamOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still lets it build layout params
    // for the root; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_steam_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteamOneKeyBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and the block is left early, id still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.apikey_stripe_view;
      // The result is cast to the declared type, so a view with this ID but a different class
      // throws ClassCastException instead of returning null.
      StripeView apikeyStripeView = ViewBindings.findChildViewById(rootView, id);
      if (apikeyStripeView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.steam_account_status_iv;
      ImageView steamAccountStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (steamAccountStatusIv == null) {
        break missingId;
      }

      id = R.id.steam_apikey_status_iv;
      ImageView steamApikeyStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (steamApikeyStatusIv == null) {
        break missingId;
      }

      id = R.id.steam_tradelink_status_iv;
      ImageView steamTradelinkStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (steamTradelinkStatusIv == null) {
        break missingId;
      }

      id = R.id.steamid_stripe_view;
      StripeView steamidStripeView = ViewBindings.findChildViewById(rootView, id);
      if (steamidStripeView == null) {
        break missingId;
      }

      id = R.id.title_check_tv;
      TextView titleCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckTv == null) {
        break missingId;
      }

      id = R.id.tradelink_stripe_view;
      StripeView tradelinkStripeView = ViewBindings.findChildViewById(rootView, id);
      if (tradelinkStripeView == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top view is not a RelativeLayout fails
      // with ClassCastException.
      return new DialogSteamOneKeyBinding((RelativeLayout) rootView, apikeyStripeView, closeIv,
          steamAccountStatusIv, steamApikeyStatusIv, steamTradelinkStatusIv, steamidStripeView,
          titleCheckTv, tradelinkStripeView);
    }
    // Reached only through a break, so only the first absent view in lookup order is reported; if
    // close_iv is absent, id still holds R.id.close_iv and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
