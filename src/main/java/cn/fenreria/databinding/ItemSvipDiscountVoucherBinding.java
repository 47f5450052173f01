/*
 * Binds the discount voucher item layout to three typed text fields for the amount, filter amount
 * and scope. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by ID in a fixed order and builds the holder only when all three are found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSvipDiscountVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView filterAmountTv;

  @NonNull
  public final TextView scopeTv;

  private ItemSvipDiscountVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView filterAmountTv, @NonNull TextView scopeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.filterAmountTv = filterAmountTv;
    this.scopeTv = scopeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params suited to
    // that parent; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svip_discount_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipDiscountVoucherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Example: if amountTv is found but filterAmountTv is not, id still holds R.id.filterAmountTv
    // when the block is left, so the exception names that entry and scopeTv is never searched.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.filterAmountTv;
      TextView filterAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (filterAmountTv == null) {
        break missingId;
      }

      id = R.id.scopeTv;
      TextView scopeTv = ViewBindings.findChildViewById(rootView, id);
      if (scopeTv == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws ClassCastException
      // after all three lookups have succeeded.
      return new ItemSvipDiscountVoucherBinding((LinearLayout) rootView, amountTv, filterAmountTv,
          scopeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
