/*
 * Binds the views of the cash-deposit payment layout to typed fields, so callers reach them
 * without their own lookups. The inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind looks up eight required views by id under the root and hands them to
 * the private constructor. A binding exists only when every lookup succeeds; otherwise bind
 * throws, naming the first id in its check order that was not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * 添加保证金 确认支付页面
 */
public final class ActivityAddCashDepositPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final TextView payView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rmbView;

  @NonNull
  public final TextView tipMsgView;

  /**
   * Private, so instances come only from bind, which calls it only after all eight lookups have
   * returned non-null views.
   */
  private ActivityAddCashDepositPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountView, @NonNull ImageView closeView,
      @NonNull RelativeLayout editLayout, @NonNull FrameLayout payLayout,
      @NonNull TextView payView, @NonNull RecyclerView recyclerView, @NonNull TextView rmbView,
      @NonNull TextView tipMsgView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.closeView = closeView;
    this.editLayout = editLayout;
    this.payLayout = payLayout;
    this.payView = payView;
    this.recyclerView = recyclerView;
    this.rmbView = rmbView;
    this.tipMsgView = tipMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCashDepositPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCashDepositPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and is handled below instead.
    View root = inflater.inflate(R.layout.activity_add_cash_deposit_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCashDepositPaymentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amountView;
      // findViewById takes its target type from the assignment, so a view of another class under
      // this id throws ClassCastException here rather than leaving the block.
      EditText amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.payLayout;
      FrameLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payView;
      TextView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rmbView;
      TextView rmbView = rootView.findViewById(id);
      if (rmbView == null) {
        break missingId;
      }

      id = R.id.tipMsgView;
      TextView tipMsgView = rootView.findViewById(id);
      if (tipMsgView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a LinearLayout or this
      // cast throws.
      return new ActivityAddCashDepositPaymentBinding((LinearLayout) rootView, amountView,
          closeView, editLayout, payLayout, payView, recyclerView, rmbView, tipMsgView);
    }
    // id still holds the failing lookup, e.g. a missing payView gives a message ending in a name
    // of the form package:id/payView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
