/*
 * Binds the pay_item_value_select layout, a FrameLayout root with two TextViews, to typed fields.
 * The inflate overloads lead into bind, which finds both children by id and throws with the
 * resource name of the first one missing.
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

public final class PayItemValueSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView maxLeaseDaysView;

  @NonNull
  public final TextView rentalDayView;

  private PayItemValueSelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView maxLeaseDaysView, @NonNull TextView rentalDayView) {
    this.rootView = rootView;
    this.maxLeaseDaysView = maxLeaseDaysView;
    this.rentalDayView = rentalDayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // view is the item root and not the parent.
    View root = inflater.inflate(R.layout.pay_item_value_select, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemValueSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing, the error names
      // maxLeaseDaysView.
      id = R.id.maxLeaseDaysView;
      TextView maxLeaseDaysView = ViewBindings.findChildViewById(rootView, id);
      if (maxLeaseDaysView == null) {
        break missingId;
      }

      id = R.id.rentalDayView;
      TextView rentalDayView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDayView == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws.
      return new PayItemValueSelectBinding((FrameLayout) rootView, maxLeaseDaysView,
          rentalDayView);
    }
    // getResourceName turns the failing id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
