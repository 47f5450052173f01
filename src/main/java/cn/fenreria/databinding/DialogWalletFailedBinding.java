/*
 * Binds a reason text view and a button of a wallet failure dialog layout, rooted in a
 * LinearLayout, to final public fields. inflate passes the inflated root to bind. bind resolves
 * both ids in order and either builds the binding or throws naming the first absent one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogWalletFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failedWhyTv;

  @NonNull
  public final Button iSeeBtn;

  private DialogWalletFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView failedWhyTv, @NonNull Button iSeeBtn) {
    this.rootView = rootView;
    this.failedWhyTv = failedWhyTv;
    this.iSeeBtn = iSeeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_wallet_failed, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // failed_why_tv is checked first, so when both views are absent only that id appears in the
      // message.
      id = R.id.failed_why_tv;
      TextView failedWhyTv = ViewBindings.findChildViewById(rootView, id);
      if (failedWhyTv == null) {
        break missingId;
      }

      id = R.id.i_see_btn;
      Button iSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (iSeeBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new DialogWalletFailedBinding((LinearLayout) rootView, failedWhyTv, iSeeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
