/*
 * Holds the six widgets of R.layout.activity_buyer_verify_update_done behind a LinearLayout root.
 * inflate creates the view tree and hands it to bind. bind resolves button_update_done, et_sms,
 * send_verify_btn, tv_name, tv_phone and tv_tip in that order. It either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityBuyerVerifyUpdateDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonUpdateDone;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance comes from bind, which has checked each argument for null before
   * construction.
   */
  private ActivityBuyerVerifyUpdateDoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonUpdateDone, @NonNull EditText etSms, @NonNull Button sendVerifyBtn,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.buttonUpdateDone = buttonUpdateDone;
    this.etSms = etSms;
    this.sendVerifyBtn = sendVerifyBtn;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerVerifyUpdateDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the value returned is the layout's own top view
   * rather than the parent. A true attachToParent then adds that view and requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivityBuyerVerifyUpdateDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buyer_verify_update_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerVerifyUpdateDoneBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_update_done;
      Button buttonUpdateDone = rootView.findViewById(id);
      if (buttonUpdateDone == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // tvName and tvPhone are both TextViews and sit next to each other in the argument list.
      // Their order must match the constructor, or each field will point at the other's view.
      return new ActivityBuyerVerifyUpdateDoneBinding((LinearLayout) rootView, buttonUpdateDone,
          etSms, sendVerifyBtn, tvName, tvPhone, tvTip);
    }
    // id still holds the last value assigned before the break, which is exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
