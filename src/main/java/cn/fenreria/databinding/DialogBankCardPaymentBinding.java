/*
 * Holds typed references to the views of the dialog_bank_card_payment layout: a LinearLayout root,
 * five TextViews and the EditText for the SMS code. Both inflate overloads end in bind, and bind
 * can also be given a root that was inflated elsewhere. bind resolves every child by id and builds
 * the binding only when all six are present. Otherwise it throws a NullPointerException naming the
 * first absent id. The fields are final, so a binding keeps the same view instances once it is
 * built.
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

public final class DialogBankCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView bankCardDescView;

  @NonNull
  public final TextView noReceivedSmsView;

  @NonNull
  public final TextView phoneNoView;

  @NonNull
  public final TextView resendAgainView;

  @NonNull
  public final EditText smsCodeView;

  private DialogBankCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull TextView bankCardDescView,
      @NonNull TextView noReceivedSmsView, @NonNull TextView phoneNoView,
      @NonNull TextView resendAgainView, @NonNull EditText smsCodeView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.bankCardDescView = bankCardDescView;
    this.noReceivedSmsView = noReceivedSmsView;
    this.phoneNoView = phoneNoView;
    this.resendAgainView = resendAgainView;
    this.smsCodeView = smsCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent. The parent only lends layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_bank_card_payment, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves this block only by break, and then id holds the first lookup that returned
    // null. With phoneNoView and smsCodeView both absent, only phoneNoView is named.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.bankCardDescView;
      TextView bankCardDescView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardDescView == null) {
        break missingId;
      }

      id = R.id.noReceivedSmsView;
      TextView noReceivedSmsView = ViewBindings.findChildViewById(rootView, id);
      if (noReceivedSmsView == null) {
        break missingId;
      }

      id = R.id.phoneNoView;
      TextView phoneNoView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoView == null) {
        break missingId;
      }

      id = R.id.resendAgainView;
      TextView resendAgainView = ViewBindings.findChildViewById(rootView, id);
      if (resendAgainView == null) {
        break missingId;
      }

      id = R.id.smsCodeView;
      EditText smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new DialogBankCardPaymentBinding((LinearLayout) rootView, amountView,
          bankCardDescView, noReceivedSmsView, phoneNoView, resendAgainView, smsCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
