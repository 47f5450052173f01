/*
 * Gives typed access to six required child views of the activity_phone_change_new_phone layout,
 * rooted in a LinearLayout. inflate creates the tree from that layout and passes the root on to
 * bind. bind resolves each child id in turn and stops with an exception at the first absent one,
 * so a partly filled object is never returned. Unlike the other phone bindings, this class has no
 * nested toolbar binding.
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

public final class ActivityPhoneChangeNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final EditText changePhoneEt;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final LinearLayout oldPhoneLl;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final EditText verifyCodeEt;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no field can be null.
   */
  private ActivityPhoneChangeNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaCodeTv, @NonNull EditText changePhoneEt, @NonNull Button completeBtn,
      @NonNull LinearLayout oldPhoneLl, @NonNull Button sendVerifyBtn,
      @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.areaCodeTv = areaCodeTv;
    this.changePhoneEt = changePhoneEt;
    this.completeBtn = completeBtn;
    this.oldPhoneLl = oldPhoneLl;
    this.sendVerifyBtn = sendVerifyBtn;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is touched and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind, while the
    // parent still supplies layout params. If attachToParent is true, addView then runs on the
    // parent, so the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_phone_change_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangeNewPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup stores its id before searching, so whichever lookup fails leaves the right id
    // for the message.
    missingId: {
      id = R.id.areaCodeTv;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.change_phone_et;
      EditText changePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneEt == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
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

      id = R.id.verify_code_et;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a LinearLayout, the same type that
      // getRoot returns.
      return new ActivityPhoneChangeNewPhoneBinding((LinearLayout) rootView, areaCodeTv,
          changePhoneEt, completeBtn, oldPhoneLl, sendVerifyBtn, verifyCodeEt);
    }
    // The message carries the resolved resource name of the missing id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
