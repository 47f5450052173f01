/*
 * Maps the cash bind-bank layout onto typed fields, including custom ClearableEditText and
 * SpaceEditText inputs, phone and bank rows, and a send-code label. inflate builds the tree and
 * calls bind, which finds each child in field order and either returns the binding or throws with
 * the first missing id's resource name. linearContent is not looked up: bind fills it with the
 * root view itself, so that field and getRoot return the same object.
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
import cn.fenreria.view.ClearableEditText;
import cn.fenreria.view.SpaceEditText;

public final class ActivityCashBindBankBinding implements ViewBinding {
  /**
   * getRoot returns this view, and linearContent holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText alipayNameEt;

  @NonNull
  public final SpaceEditText bankAccountEt;

  @NonNull
  public final TextView bindAlipayNextBtn;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final LinearLayout linearBank;

  @NonNull
  public final LinearLayout linearBindPhone;

  /**
   * Refers to the root rather than a child; bind assigns it from rootView with no id lookup.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView phoneSendCodeTv;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText verifyPhoneCodeEt;

  /**
   * Private; only bind calls it, and bind passes the root twice, as rootView and as linearContent.
   */
  private ActivityCashBindBankBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText alipayNameEt, @NonNull SpaceEditText bankAccountEt,
      @NonNull TextView bindAlipayNextBtn, @NonNull ImageView ivBank,
      @NonNull LinearLayout linearBank, @NonNull LinearLayout linearBindPhone,
      @NonNull LinearLayout linearContent, @NonNull TextView phoneSendCodeTv,
      @NonNull TextView tvBank, @NonNull TextView tvPhone, @NonNull EditText verifyPhoneCodeEt) {
    this.rootView = rootView;
    this.alipayNameEt = alipayNameEt;
    this.bankAccountEt = bankAccountEt;
    this.bindAlipayNextBtn = bindAlipayNextBtn;
    this.ivBank = ivBank;
    this.linearBank = linearBank;
    this.linearBindPhone = linearBindPhone;
    this.linearContent = linearContent;
    this.phoneSendCodeTv = phoneSendCodeTv;
    this.tvBank = tvBank;
    this.tvPhone = tvPhone;
    this.verifyPhoneCodeEt = verifyPhoneCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is off in the inflater call so the parent gives layout params only; addView below
   * attaches on request and needs a non-null parent.
   */
  @NonNull
  public static ActivityCashBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBindBankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Lookups stop at the first miss. If alipay_name_et and bank_account_et are found but
    // bind_alipay_next_btn is not, id holds that id at the break and the later views are never
    // searched.
    missingId: {
      id = R.id.alipay_name_et;
      ClearableEditText alipayNameEt = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameEt == null) {
        break missingId;
      }

      id = R.id.bank_account_et;
      SpaceEditText bankAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEt == null) {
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

      id = R.id.linear_bank;
      LinearLayout linearBank = ViewBindings.findChildViewById(rootView, id);
      if (linearBank == null) {
        break missingId;
      }

      id = R.id.linear_bind_phone;
      LinearLayout linearBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearBindPhone == null) {
        break missingId;
      }

      // The root is used directly, so no id is set and no null check applies here. If the root is
      // not a LinearLayout, this cast throws ClassCastException before phone_send_code_tv and the
      // later lookups run.
      LinearLayout linearContent = (LinearLayout) rootView;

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

      // The root is passed twice, once as rootView and once as linearContent.
      return new ActivityCashBindBankBinding((LinearLayout) rootView, alipayNameEt, bankAccountEt,
          bindAlipayNextBtn, ivBank, linearBank, linearBindPhone, linearContent, phoneSendCodeTv,
          tvBank, tvPhone, verifyPhoneCodeEt);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; the root
    // assignment above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
