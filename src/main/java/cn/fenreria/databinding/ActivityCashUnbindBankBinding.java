/*
 * Binds the bank-unbinding layout: nine required children under a LinearLayout root. They cover
 * bank icon and text, bank number, phone, a send-code text, a code input and an inner
 * LinearLayout. inflate produces the root and bind resolves the children in a fixed order, passing
 * them to the private constructor. No listeners, text or state are set here; the binding only
 * holds final references to views owned by the inflated hierarchy.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCashUnbindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipayNameTv;

  /**
   * Typed as TextView despite its name, so only TextView members are available on it. Click
   * listeners still attach through View.
   */
  @NonNull
  public final TextView bindAlipayNextBtn;

  @NonNull
  public final ImageView ivBank;

  /**
   * This is a child LinearLayout, separate from the root. Both are exposed with the LinearLayout
   * type.
   */
  @NonNull
  public final LinearLayout linearBindPhone;

  @NonNull
  public final TextView phoneSendCodeTv;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvPhone;

  /**
   * The only editable view in this binding; every other field is a TextView, ImageView or
   * container.
   */
  @NonNull
  public final EditText verifyPhoneCodeEt;

  private ActivityCashUnbindBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipayNameTv, @NonNull TextView bindAlipayNextBtn,
      @NonNull ImageView ivBank, @NonNull LinearLayout linearBindPhone,
      @NonNull TextView phoneSendCodeTv, @NonNull TextView tvBank, @NonNull TextView tvBankNumber,
      @NonNull TextView tvPhone, @NonNull EditText verifyPhoneCodeEt) {
    this.rootView = rootView;
    this.alipayNameTv = alipayNameTv;
    this.bindAlipayNextBtn = bindAlipayNextBtn;
    this.ivBank = ivBank;
    this.linearBindPhone = linearBindPhone;
    this.phoneSendCodeTv = phoneSendCodeTv;
    this.tvBank = tvBank;
    this.tvBankNumber = tvBankNumber;
    this.tvPhone = tvPhone;
    this.verifyPhoneCodeEt = verifyPhoneCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashUnbindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashUnbindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_cash_unbind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashUnbindBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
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

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.linear_bind_phone;
      // The assignment fixes the type. A view with this id that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view exception.
      LinearLayout linearBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearBindPhone == null) {
        break missingId;
      }

      id = R.id.phone_send_code_tv;
      TextView phoneSendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneSendCodeTv == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verify_phone_code_et;
      // This is the last lookup, so verify_phone_code_et can be reported missing only when the
      // eight views before it exist.
      EditText verifyPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneCodeEt == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout for this cast to succeed.
      return new ActivityCashUnbindBankBinding((LinearLayout) rootView, alipayNameTv,
          bindAlipayNextBtn, ivBank, linearBindPhone, phoneSendCodeTv, tvBank, tvBankNumber,
          tvPhone, verifyPhoneCodeEt);
    }
    // For example, if tv_bank is absent, id equals R.id.tv_bank at the break, and tv_bank_number,
    // tv_phone and verify_phone_code_et are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
