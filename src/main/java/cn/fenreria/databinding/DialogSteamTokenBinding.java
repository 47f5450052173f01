/*
 * Binds the views of the dialog_steam_token layout: a copy TextView, a nested LinearLayout and
 * five TextViews numbered 0 to 4. The inflate overloads build the tree and hand its root to bind.
 * bind resolves each child ID and passes the views to the private constructor. The root
 * LinearLayout is stored twice, as the private rootView and as the public contentLayout, because
 * bind takes contentLayout from the root itself rather than from a lookup.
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

public final class DialogSteamTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind never searches for it, so it cannot be the missing view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView copyView;

  @NonNull
  public final LinearLayout dialogPaymentPasswordLl;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after all seven lookups have returned views.
   */
  private DialogSteamTokenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView copyView,
      @NonNull LinearLayout dialogPaymentPasswordLl, @NonNull TextView textView0,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyView = copyView;
    this.dialogPaymentPasswordLl = dialogPaymentPasswordLl;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself, for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteamTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_steam_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteamTokenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break id identifies the view that failed.
    int id;
    missingId: {
      // This cast runs before id is first set, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.copyView;
      TextView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.dialog_payment_password_ll;
      LinearLayout dialogPaymentPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPasswordLl == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView is passed twice, once per field, so getRoot() and contentLayout return the same
      // view.
      return new DialogSteamTokenBinding((LinearLayout) rootView, contentLayout, copyView,
          dialogPaymentPasswordLl, textView0, textView1, textView2, textView3, textView4);
    }
    // Only the first absent view is named; if textView3 is absent, the lookups for textView0 to
    // textView2 have passed, id holds R.id.textView3, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
