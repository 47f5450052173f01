/*
 * Binds the item_disburse_order layout. inflate builds a tree with a ConstraintLayout root and
 * passes it to bind, which finds the order amount and order number text views and stores them with
 * the root. If either view is missing, no holder is made and an error that names it is thrown.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDisburseOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderAmountView;

  @NonNull
  public final TextView orderNumberView;

  private ItemDisburseOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderAmountView, @NonNull TextView orderNumberView) {
    this.rootView = rootView;
    this.orderAmountView = orderAmountView;
    this.orderNumberView = orderNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisburseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisburseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and attach stays false so that adding the view is left to
    // the flag.
    View root = inflater.inflate(R.layout.item_disburse_order, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisburseOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // orderAmountView is checked first, so when both views are missing the error names it.
      id = R.id.orderAmountView;
      TextView orderAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountView == null) {
        break missingId;
      }

      id = R.id.orderNumberView;
      TextView orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDisburseOrderBinding((ConstraintLayout) rootView, orderAmountView,
          orderNumberView);
    }
    // For a missing orderNumberView, this produces package:id/orderNumberView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
