/*
 * Binds the activity_cash_unbind_alipay layout under a LinearLayout root. Its fields are six
 * TextViews, the linear_bind_phone LinearLayout, the verify_phone_code_et EditText and a
 * ToolbarLayoutBinding for the title include. bind looks up the children in declaration order,
 * wraps title as soon as it is found, and throws a NullPointerException naming the first missing
 * ID. Unlike ActivityCashBindAlipayBinding, the account and name here are TextViews under *_tv IDs
 * rather than ClearableEditText inputs.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCashUnbindAlipayBinding implements ViewBinding {
  /**
   * Private; reachable through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipayAccountTv;

  @NonNull
  public final TextView alipayNameTv;

  @NonNull
  public final TextView bindAlipayNextBtn;

  @NonNull
  public final LinearLayout linearBindPhone;

  @NonNull
  public final TextView phoneSendCodeTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Holds the nested binding rather than the include's root View, so the include's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding title;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText verifyPhoneCodeEt;

  /**
   * Private, so bind is the only entry point and every argument has already passed a null check
   * there.
   */
  private ActivityCashUnbindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipayAccountTv, @NonNull TextView alipayNameTv,
      @NonNull TextView bindAlipayNextBtn, @NonNull LinearLayout linearBindPhone,
      @NonNull TextView phoneSendCodeTv, @NonNull TextView tipTv,
      @NonNull ToolbarLayoutBinding title, @NonNull TextView tvPhone,
      @NonNull EditText verifyPhoneCodeEt) {
    this.rootView = rootView;
    this.alipayAccountTv = alipayAccountTv;
    this.alipayNameTv = alipayNameTv;
    this.bindAlipayNextBtn = bindAlipayNextBtn;
    this.linearBindPhone = linearBindPhone;
    this.phoneSendCodeTv = phoneSendCodeTv;
    this.tipTv = tipTv;
    this.title = title;
    this.tvPhone = tvPhone;
    this.verifyPhoneCodeEt = verifyPhoneCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashUnbindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashUnbindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cash_unbind_alipay, parent  , false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashUnbindAlipayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.alipay_account_tv;
      TextView alipayAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountTv == null) {
        break missingId;
      }

      id = R.id.alipay_name_tv;
      TextView alipayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameTv == null) {
        break missingId;
      }

      id = R.id.bind_alipay_next_btn;
      TextView bindAlipayNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayNextBtn == null) {
        break missingId;
      }

      id = R.id.linear_bind_phone;
      LinearLayout linearBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearBindPhone == null) {
        break missingId;
      }

      id = R.id.phone_send_code_tv;
      TextView phoneSendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneSendCodeTv == null) {
        break missingId;
      }

      // The ID here is tipTv in camel case, while ActivityCashBinding uses tip_tv; they are
      // separate resource IDs.
      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapping happens before tv_phone and verify_phone_code_et are checked, so this call runs
      // even when a later lookup is about to fail.
      ToolbarLayoutBinding binding_title = ToolbarLayoutBinding.bind(title);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verify_phone_code_et;
      EditText verifyPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneCodeEt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other type throws ClassCastException.
      return new ActivityCashUnbindAlipayBinding((LinearLayout) rootView, alipayAccountTv,
          alipayNameTv, bindAlipayNextBtn, linearBindPhone, phoneSendCodeTv, tipTv, binding_title,
          tvPhone, verifyPhoneCodeEt);
    }
    // id holds the ID of the failed lookup. For example, a missing tv_phone gives a message ending
    // in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
