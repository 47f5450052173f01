/*
 * Collects the views of the activity_forget_password_email layout into one object: an email field,
 * a verification-code field, two buttons, a text view and a nested LinearLayout, all under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves the six
 * children by id in order and returns the binding only when all are present; otherwise it throws
 * with the resource name of the first missing id. Holders of the binding read the public final
 * fields directly and use getRoot for the top view of the tree.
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
import cn.fenreria.view.ClearableEditText;

public final class ActivityForgetPasswordEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final ClearableEditText emailEt;

  /**
   * A LinearLayout found below the root, so it is a different view from the root itself, which is
   * held privately in rootView.
   */
  @NonNull
  public final LinearLayout oldPhoneLl;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final TextView solveTv;

  @NonNull
  public final EditText verifyCodeEt;

  private ActivityForgetPasswordEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeBtn, @NonNull ClearableEditText emailEt,
      @NonNull LinearLayout oldPhoneLl, @NonNull Button sendVerifyBtn, @NonNull TextView solveTv,
      @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.emailEt = emailEt;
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
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, which is what
    // bind needs. When attachToParent is true the root is added to parent afterwards, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_forget_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      // The ClearableEditText type comes from the assignment target, so a view with this id of
      // another class fails here with ClassCastException.
      ClearableEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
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

      return new ActivityForgetPasswordEmailBinding((LinearLayout) rootView, completeBtn, emailEt,
          oldPhoneLl, sendVerifyBtn, solveTv, verifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
