/*
 * Binds the activity_cash_bind_alipay layout to typed fields: three ClearableEditText inputs, the
 * verify_phone_code_et EditText, four TextViews and the linear_bind_phone container, all under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind looks up the
 * eight children one after another and stops at the first absent one, so any instance it returns
 * has every field set. Callers reach the views through the public final fields and the root
 * through getRoot.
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
import cn.fenreria.view.ClearableEditText;

public final class ActivityCashBindAlipayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText alipayAccountEt;

  @NonNull
  public final ClearableEditText alipayNameEt;

  @NonNull
  public final ClearableEditText alipayTwoAccountEt;

  @NonNull
  public final TextView bindAlipayNextBtn;

  @NonNull
  public final LinearLayout linearBindPhone;

  @NonNull
  public final TextView phoneSendCodeTv;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText verifyPhoneCodeEt;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityCashBindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText alipayAccountEt, @NonNull ClearableEditText alipayNameEt,
      @NonNull ClearableEditText alipayTwoAccountEt, @NonNull TextView bindAlipayNextBtn,
      @NonNull LinearLayout linearBindPhone, @NonNull TextView phoneSendCodeTv,
      @NonNull TextView tvPhone, @NonNull EditText verifyPhoneCodeEt) {
    this.rootView = rootView;
    this.alipayAccountEt = alipayAccountEt;
    this.alipayNameEt = alipayNameEt;
    this.alipayTwoAccountEt = alipayTwoAccountEt;
    this.bindAlipayNextBtn = bindAlipayNextBtn;
    this.linearBindPhone = linearBindPhone;
    this.phoneSendCodeTv = phoneSendCodeTv;
    this.tvPhone = tvPhone;
    this.verifyPhoneCodeEt = verifyPhoneCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so the view returned here is the layout's own root, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_bind_alipay, parent  , false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBindAlipayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in field declaration order, and when several views are absent only the first is
    // reported. For example, a layout lacking both alipay_name_et and tv_phone fails on
    // alipay_name_et.
    missingId: {
      id = R.id.alipay_account_et;
      ClearableEditText alipayAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountEt == null) {
        break missingId;
      }

      id = R.id.alipay_name_et;
      ClearableEditText alipayNameEt = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameEt == null) {
        break missingId;
      }

      id = R.id.alipay_two_account_et;
      ClearableEditText alipayTwoAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (alipayTwoAccountEt == null) {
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

      // The cast requires the layout's root element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown instead of the NullPointerException below.
      return new ActivityCashBindAlipayBinding((LinearLayout) rootView, alipayAccountEt,
          alipayNameEt, alipayTwoAccountEt, bindAlipayNextBtn, linearBindPhone, phoneSendCodeTv,
          tvPhone, verifyPhoneCodeEt);
    }
    // getResourceName turns the int ID that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
