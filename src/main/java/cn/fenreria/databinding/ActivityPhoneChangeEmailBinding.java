/*
 * Binds the six required child views of the activity_phone_change_email layout to final fields so
 * callers can reach them directly. Inflation and binding are split: inflate creates the tree,
 * optionally adds it to a parent and calls bind. bind can also be used on a tree inflated
 * elsewhere. It checks each id in turn and throws a NullPointerException with the resource name of
 * the first missing view, so a binding never holds a null field.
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

/**
 * Final with a private constructor, so the static methods are the only way to get an instance.
 */
public final class ActivityPhoneChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final LinearLayout oldPhoneLl;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final TextView solveTv;

  @NonNull
  public final EditText verifyCodeEt;

  private ActivityPhoneChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeBtn, @NonNull TextView contactTv, @NonNull LinearLayout oldPhoneLl,
      @NonNull Button sendVerifyBtn, @NonNull TextView solveTv, @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.contactTv = contactTv;
    this.oldPhoneLl = oldPhoneLl;
    this.sendVerifyBtn = sendVerifyBtn;
    this.solveTv = solveTv;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_change_email, parent, false);
    // Attaching by hand after a detached inflate keeps bind's input the layout root itself;
    // passing true to the inflater would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangeEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing id behind; a layout
    // lacking send_verify_btn, for example, passes the first three checks and reports that id.
    missingId: {
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.old_phone_ll;
      LinearLayout oldPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneLl == null) {
        break missingId;
      }

      id = R.id.send_verify_btn;
      Button sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.solve_tv;
      TextView solveTv = ViewBindings.findChildViewById(rootView, id);
      if (solveTv == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      return new ActivityPhoneChangeEmailBinding((LinearLayout) rootView, completeBtn, contactTv,
          oldPhoneLl, sendVerifyBtn, solveTv, verifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
