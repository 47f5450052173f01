/*
 * Holds typed references to the dialog_appeal layout: a LinearLayout root with a title, two
 * EditText inputs and two buttons, cancel and confirm. Callers create it with inflate, which
 * builds the tree and may add it to a parent, or with bind on a tree that already exists; inflate
 * ends by calling bind. bind fetches the five children in a fixed order, and the private
 * constructor receives them only when every lookup has succeeded.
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

public final class DialogAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appealCancelBtn;

  @NonNull
  public final Button appealConfirmBtn;

  @NonNull
  public final EditText appealPhoneEt;

  @NonNull
  public final EditText appealQqEt;

  @NonNull
  public final TextView appealTitle;

  private DialogAppealBinding(@NonNull LinearLayout rootView, @NonNull Button appealCancelBtn,
      @NonNull Button appealConfirmBtn, @NonNull EditText appealPhoneEt,
      @NonNull EditText appealQqEt, @NonNull TextView appealTitle) {
    this.rootView = rootView;
    this.appealCancelBtn = appealCancelBtn;
    this.appealConfirmBtn = appealConfirmBtn;
    this.appealPhoneEt = appealPhoneEt;
    this.appealQqEt = appealQqEt;
    this.appealTitle = appealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_appeal, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent; a true flag with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appeal_cancel_btn;
      // A null result, meaning the id was not found in the tree, jumps straight past the
      // constructor to the throw.
      Button appealCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (appealCancelBtn == null) {
        break missingId;
      }

      id = R.id.appeal_confirm_btn;
      Button appealConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (appealConfirmBtn == null) {
        break missingId;
      }

      id = R.id.appeal_phone_et;
      EditText appealPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (appealPhoneEt == null) {
        break missingId;
      }

      id = R.id.appeal_qq_et;
      EditText appealQqEt = ViewBindings.findChildViewById(rootView, id);
      if (appealQqEt == null) {
        break missingId;
      }

      id = R.id.appeal_title;
      TextView appealTitle = ViewBindings.findChildViewById(rootView, id);
      if (appealTitle == null) {
        break missingId;
      }

      return new DialogAppealBinding((LinearLayout) rootView, appealCancelBtn, appealConfirmBtn,
          appealPhoneEt, appealQqEt, appealTitle);
    }
    // getResourceName returns the "package:type/entry" form, so the message reads like
    // "cn.fenreria:id/appeal_qq_et".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an unset
    // field, which matches the @NonNull contract on each one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
