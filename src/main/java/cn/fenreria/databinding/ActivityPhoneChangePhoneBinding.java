/*
 * Binds the activity_phone_change_phone layout by keeping direct, typed references to six required
 * views under a LinearLayout root. inflate creates the view tree and then runs bind on its root.
 * bind searches for each id in a fixed order and throws NullPointerException at the first missing
 * one, so every instance it returns is fully populated. getRoot exposes the root that was passed
 * to bind.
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

public final class ActivityPhoneChangePhoneBinding implements ViewBinding {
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

  private ActivityPhoneChangePhoneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPhoneChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value for bind, whereas a true flag
    // would return the parent. A requested attach is done with addView, so it needs a real parent.
    View root = inflater.inflate(R.layout.activity_phone_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // If completeBtn and solveTv are both absent, the error reports completeBtn, because lookups
    // follow this order.
    missingId: {
      id = R.id.completeBtn;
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

      id = R.id.sendVerifyBtn;
      Button sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.solveTv;
      TextView solveTv = ViewBindings.findChildViewById(rootView, id);
      if (solveTv == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top-level type fails with
      // ClassCastException.
      return new ActivityPhoneChangePhoneBinding((LinearLayout) rootView, completeBtn, contactTv,
          oldPhoneLl, sendVerifyBtn, solveTv, verifyCodeEt);
    }
    // getResourceName maps the id left by the failed lookup to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
