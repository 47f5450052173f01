/*
 * Binds the pay_item_lease_price layout, a FrameLayout root with four TextViews, to typed fields
 * so callers can set their text without looking views up. Both inflate overloads lead into bind,
 * which finds each child by id and fails at once, naming the first one that is missing. The
 * one-argument inflate gives a detached view, and the three-argument form can also add it to a
 * parent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemLeasePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView longRentalView;

  @NonNull
  public final TextView rentalView;

  private PayItemLeasePriceBinding(@NonNull FrameLayout rootView, @NonNull TextView contentView,
      @NonNull TextView keyView, @NonNull TextView longRentalView,
      @NonNull TextView rentalView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.keyView = keyView;
    this.longRentalView = longRentalView;
    this.rentalView = rentalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLeasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLeasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done below, because inflating with true would return the parent instead of the item root.
    View root = inflater.inflate(R.layout.pay_item_lease_price, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLeasePriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.keyView;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.longRentalView;
      TextView longRentalView = ViewBindings.findChildViewById(rootView, id);
      if (longRentalView == null) {
        break missingId;
      }

      id = R.id.rentalView;
      TextView rentalView = ViewBindings.findChildViewById(rootView, id);
      if (rentalView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PayItemLeasePriceBinding((FrameLayout) rootView, contentView, keyView,
          longRentalView, rentalView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // contentView was found but keyView was not, the message names keyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
