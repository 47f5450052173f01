/*
 * Holds the six widgets of R.layout.activity_buyer_verify: three EditTexts, two Buttons and a
 * TextView. inflate creates the tree and delegates to bind, which resolves the six ids in
 * declaration order. bind then either constructs the binding or throws for the first missing id,
 * and instances never change once built.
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

import cn.fenreria.R;

public final class ActivityBuyerVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final TextView tvTip;

  private ActivityBuyerVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etSms,
      @NonNull Button sendVerifyBtn, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.sendVerifyBtn = sendVerifyBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root gets no layout
   * params from a container until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityBuyerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buyer_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerVerifyBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block instead of returning, so control falls to the
    // shared error path below with id still set to the failing lookup. For example, if et_phone is
    // missing, button_submit and et_name have already succeeded and the message names et_phone.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.send_verify_btn;
      Button sendVerifyBtn = rootView.findViewById(id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null views, matching the @NonNull fields.
      return new ActivityBuyerVerifyBinding((LinearLayout) rootView, buttonSubmit, etName, etPhone,
          etSms, sendVerifyBtn, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
