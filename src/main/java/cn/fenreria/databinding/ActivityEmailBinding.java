/*
 * Binds the email layout's views to typed final fields, so callers can reach them without repeated
 * lookups. Callers get an instance from either inflate overload, which inflates
 * R.layout.activity_email and passes the result to bind, or by calling bind on a view they already
 * inflated. bind looks up each required child by id in a fixed order and wraps the toolbar view in
 * its own ToolbarLayoutBinding. It builds the instance only when every view is found; otherwise it
 * throws, naming the first missing id.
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

public final class ActivityEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText newEmailEt;

  @NonNull
  public final EditText newEmailVerifyEt;

  @NonNull
  public final Button newSendVerifyBtn;

  @NonNull
  public final LinearLayout oldEmailLl;

  @NonNull
  public final TextView oldEmailTv;

  @NonNull
  public final Button sendVerifyBtn;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final EditText verifyEt;

  private ActivityEmailBinding(@NonNull LinearLayout rootView, @NonNull Button completeBtn,
      @NonNull EditText newEmailEt, @NonNull EditText newEmailVerifyEt,
      @NonNull Button newSendVerifyBtn, @NonNull LinearLayout oldEmailLl,
      @NonNull TextView oldEmailTv, @NonNull Button sendVerifyBtn,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.newEmailEt = newEmailEt;
    this.newEmailVerifyEt = newEmailVerifyEt;
    this.newSendVerifyBtn = newSendVerifyBtn;
    this.oldEmailLl = oldEmailLl;
    this.oldEmailTv = oldEmailTv;
    this.sendVerifyBtn = sendVerifyBtn;
    this.toolbar = toolbar;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater would
    // return the parent instead of the new root; parent is still given so the root's layout params
    // are built for that container.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before testing the result, so after a break id names the view that
    // failed; for example, if complete_btn is found but new_email_et is not, the block exits with
    // id equal to R.id.new_email_et and no later ids are looked up.
    missingId: {
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.new_email_et;
      EditText newEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEt == null) {
        break missingId;
      }

      id = R.id.new_email_verify_et;
      EditText newEmailVerifyEt = ViewBindings.findChildViewById(rootView, id);
      if (newEmailVerifyEt == null) {
        break missingId;
      }

      id = R.id.new_send_verify_btn;
      Button newSendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (newSendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.old_email_ll;
      LinearLayout oldEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (oldEmailLl == null) {
        break missingId;
      }

      id = R.id.old_email_tv;
      TextView oldEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (oldEmailTv == null) {
        break missingId;
      }

      id = R.id.send_verify_btn;
      Button sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, before verify_et is checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, and it throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityEmailBinding((LinearLayout) rootView, completeBtn, newEmailEt,
          newEmailVerifyEt, newSendVerifyBtn, oldEmailLl, oldEmailTv, sendVerifyBtn,
          binding_toolbar, verifyEt);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
