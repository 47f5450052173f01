/*
 * Binds the activity_verify_phone layout to typed fields so callers can reach its views without
 * their own lookups. Either inflate overload builds the tree and passes the root to bind. bind
 * finds the five required children by ID and throws on the first one that is absent. Use inflate
 * to create the layout, or call bind directly when a root from this layout already exists.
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
 * {@link ViewBinding} Class for {@code R.layout.activity_verify_phone}.
 */
public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneDescTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView phoneSendCodeTv;

  @NonNull
  public final EditText verifyPhoneCodeEt;

  @NonNull
  public final Button verifyPhoneConfirmBtn;

  /**
   * Private, so every instance comes from bind, which stores a field only after its view was
   * found.
   */
  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneDescTv, @NonNull TextView phoneNumTv,
      @NonNull TextView phoneSendCodeTv, @NonNull EditText verifyPhoneCodeEt,
      @NonNull Button verifyPhoneConfirmBtn) {
    this.rootView = rootView;
    this.phoneDescTv = phoneDescTv;
    this.phoneNumTv = phoneNumTv;
    this.phoneSendCodeTv = phoneSendCodeTv;
    this.verifyPhoneCodeEt = verifyPhoneCodeEt;
    this.verifyPhoneConfirmBtn = verifyPhoneConfirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: parent only supplies layout params, and the addView below does
    // the attaching. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run in field order and id is reassigned before each one, so after a break id
    // names the failed view. For example, if the first two TextViews are found but
    // phone_send_code_tv is not, id is R.id.phone_send_code_tv when control leaves the block.
    missingId: {
      id = R.id.phone_desc_tv;
      TextView phoneDescTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescTv == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.phone_send_code_tv;
      TextView phoneSendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneSendCodeTv == null) {
        break missingId;
      }

      id = R.id.verify_phone_code_et;
      EditText verifyPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_phone_confirm_btn;
      Button verifyPhoneConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneConfirmBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, phoneDescTv, phoneNumTv,
          phoneSendCodeTv, verifyPhoneCodeEt, verifyPhoneConfirmBtn);
    }
    // getResourceName turns the numeric ID into its package:id/name form so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
