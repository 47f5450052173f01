/*
 * Binds the account-binding dialog layout: a LinearLayout root with three EditText fields, a
 * nested LinearLayout and two text views. The inflate overloads create the view tree and pass it
 * to bind. bind resolves every child by ID before constructing the binding, so callers either get
 * all six views or an exception naming the first one that is absent.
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

public final class DialogSteamBalanceAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountView;

  /**
   * A LinearLayout found under the root by ID, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llToken;

  @NonNull
  public final EditText psdView;

  @NonNull
  public final EditText steamTokenView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tvSteamTokenView;

  private DialogSteamBalanceAccountBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountView, @NonNull LinearLayout llToken, @NonNull EditText psdView,
      @NonNull EditText steamTokenView, @NonNull TextView tipView,
      @NonNull TextView tvSteamTokenView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.llToken = llToken;
    this.psdView = psdView;
    this.steamTokenView = steamTokenView;
    this.tipView = tipView;
    this.tvSteamTokenView = tvSteamTokenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamBalanceAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteamBalanceAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout parameters. Attaching through
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_steam_balance_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteamBalanceAccountBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if accountView and llToken are found but psdView is
    // not, the exception names psdView and the three remaining lookups are skipped.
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

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tvSteamTokenView;
      TextView tvSteamTokenView = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamTokenView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException here even after every child was found.
      return new DialogSteamBalanceAccountBindBinding((LinearLayout) rootView, accountView,
          llToken, psdView, steamTokenView, tipView, tvSteamTokenView);
    }
    // Reached only through a break, so id always names the failed lookup. getResourceName converts
    // it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
