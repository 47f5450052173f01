/*
 * Holds the nine widgets of R.layout.activity_buyer_verify_update behind a LinearLayout root.
 * inflate produces the tree and passes it to bind, which resolves the nine ids in a fixed sequence
 * and builds the binding only when all are present. Ids such as et_phone, et_sms, send_verify_btn
 * and tv_tip also appear in the other buyer verify bindings. Each lookup is scoped to the root
 * passed in, so those shared names do not collide across layouts.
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

public final class ActivityBuyerVerifyUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonUpdateNext;

  @NonNull
  public final EditText etOldSms;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSms;

  /**
   * Two separate send buttons are kept, sendOldVerifyBtn under R.id.send_old_verify_btn and
   * sendVerifyBtn under R.id.send_verify_btn. Swapping their ids in bind would wire each field to
   * the other's view without any error.
   */
  @NonNull
  public final Button sendOldVerifyBtn;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvTip;

  private ActivityBuyerVerifyUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonUpdateNext, @NonNull EditText etOldSms, @NonNull EditText etPhone,
      @NonNull EditText etSms, @NonNull Button sendOldVerifyBtn, @NonNull Button sendVerifyBtn,
      @NonNull TextView tvName, @NonNull TextView tvOldPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.buttonUpdateNext = buttonUpdateNext;
    this.etOldSms = etOldSms;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.sendOldVerifyBtn = sendOldVerifyBtn;
    this.sendVerifyBtn = sendVerifyBtn;
    this.tvName = tvName;
    this.tvOldPhone = tvOldPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerVerifyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout params during inflation, then adds the root itself when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityBuyerVerifyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buyer_verify_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerVerifyUpdateBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_update_next;
      Button buttonUpdateNext = rootView.findViewById(id);
      if (buttonUpdateNext == null) {
        break missingId;
      }

      id = R.id.et_old_sms;
      EditText etOldSms = rootView.findViewById(id);
      if (etOldSms == null) {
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

      id = R.id.send_old_verify_btn;
      Button sendOldVerifyBtn = rootView.findViewById(id);
      if (sendOldVerifyBtn == null) {
        break missingId;
      }

      id = R.id.send_verify_btn;
      Button sendVerifyBtn = rootView.findViewById(id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      TextView tvOldPhone = rootView.findViewById(id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The nine views are passed in the same order as the constructor parameters. Because several
      // share a type, a misordered argument would still compile and bind the wrong widget.
      return new ActivityBuyerVerifyUpdateBinding((LinearLayout) rootView, buttonUpdateNext,
          etOldSms, etPhone, etSms, sendOldVerifyBtn, sendVerifyBtn, tvName, tvOldPhone, tvTip);
    }
    // Only a failed lookup reaches here. For example, a layout missing both et_old_sms and tv_tip
    // reports only et_old_sms, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
