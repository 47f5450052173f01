/*
 * Binds the dialog_change_phone_used layout: a LinearLayout root with an account text, a
 * registration-time text and a complete button. inflate creates the views and hands the root to
 * bind, which finds the three children in order. bind throws naming the first missing id, and
 * otherwise wraps the children with the root.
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

public final class DialogChangePhoneUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView regTimeTv;

  private DialogChangePhoneUsedBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTv,
      @NonNull Button completeBtn, @NonNull TextView regTimeTv) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.completeBtn = completeBtn;
    this.regTimeTv = regTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePhoneUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhoneUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_phone_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhoneUsedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so the id still set after a break is the one
    // that failed.
    missingId: {
      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.reg_time_tv;
      TextView regTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (regTimeTv == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogChangePhoneUsedBinding((LinearLayout) rootView, accountTv, completeBtn,
          regTimeTv);
    }
    // Produces the id's full resource name, so a missing complete_btn is reported by name rather
    // than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
