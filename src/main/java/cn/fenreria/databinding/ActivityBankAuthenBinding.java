/*
 * Wraps the view tree of R.layout.activity_bank_authen and exposes seven widgets plus a nested
 * toolbar binding as final fields. Either inflate overload builds the tree and hands it to bind.
 * bind looks up each required id under the root and throws a NullPointerException naming the first
 * id it cannot find. A successful bind calls the private constructor once, so every field is set
 * before the instance is returned.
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

public final class ActivityBankAuthenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authenBankNameTv;

  @NonNull
  public final TextView bankAuthenSendVerifyTv;

  @NonNull
  public final EditText bankAuthenVerifyEt;

  @NonNull
  public final Button bankBindBtn;

  @NonNull
  public final TextView bankPhoneTv;

  @NonNull
  public final TextView bankTailNumberTv;

  @NonNull
  public final TextView hangCardNameTv;

  /**
   * Holds the binding for the included toolbar layout rather than a bare View; bind builds it by
   * passing the view found under R.id.toolbar to ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityBankAuthenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authenBankNameTv, @NonNull TextView bankAuthenSendVerifyTv,
      @NonNull EditText bankAuthenVerifyEt, @NonNull Button bankBindBtn,
      @NonNull TextView bankPhoneTv, @NonNull TextView bankTailNumberTv,
      @NonNull TextView hangCardNameTv, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.authenBankNameTv = authenBankNameTv;
    this.bankAuthenSendVerifyTv = bankAuthenSendVerifyTv;
    this.bankAuthenVerifyEt = bankAuthenVerifyEt;
    this.bankBindBtn = bankBindBtn;
    this.bankPhoneTv = bankPhoneTv;
    this.bankTailNumberTv = bankTailNumberTv;
    this.hangCardNameTv = hangCardNameTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets layout params from it.
   * Attaching is done by hand afterwards, so a true attachToParent requires a non-null parent
   * because addView is called on it.
   */
  @NonNull
  public static ActivityBankAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null wins, so if several ids are absent only the
   * earliest in this sequence is reported. findViewById searches the root and its descendants, and
   * its result is cast to the declared widget type.
   */
  @NonNull
  public static ActivityBankAuthenBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.authen_bank_name_tv;
      TextView authenBankNameTv = rootView.findViewById(id);
      if (authenBankNameTv == null) {
        break missingId;
      }

      id = R.id.bank_authen_send_verify_tv;
      TextView bankAuthenSendVerifyTv = rootView.findViewById(id);
      if (bankAuthenSendVerifyTv == null) {
        break missingId;
      }

      id = R.id.bank_authen_verify_et;
      EditText bankAuthenVerifyEt = rootView.findViewById(id);
      if (bankAuthenVerifyEt == null) {
        break missingId;
      }

      id = R.id.bank_bind_btn;
      Button bankBindBtn = rootView.findViewById(id);
      if (bankBindBtn == null) {
        break missingId;
      }

      id = R.id.bank_phone_tv;
      TextView bankPhoneTv = rootView.findViewById(id);
      if (bankPhoneTv == null) {
        break missingId;
      }

      id = R.id.bank_tail_number_tv;
      TextView bankTailNumberTv = rootView.findViewById(id);
      if (bankTailNumberTv == null) {
        break missingId;
      }

      id = R.id.hang_card_name_tv;
      TextView hangCardNameTv = rootView.findViewById(id);
      if (hangCardNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root is cast to LinearLayout, so a layout whose top-level view is another type fails
      // here with a ClassCastException after all lookups have succeeded.
      return new ActivityBankAuthenBinding((LinearLayout) rootView, authenBankNameTv,
          bankAuthenSendVerifyTv, bankAuthenVerifyEt, bankBindBtn, bankPhoneTv, bankTailNumberTv,
          hangCardNameTv, binding_toolbar);
    }
    // Reached only by a break, so id holds the lookup that returned null. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
