/*
 * Binds the item_credit_card layout. The root LinearLayout serves both as the root and as
 * bgLayout, and two TextViews are looked up as children. Both inflate overloads pass their
 * inflated view to bind, which throws an exception naming the first missing id.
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

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changing its background or padding changes the whole
   * item.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView unitPriceView;

  private ItemCreditCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull TextView nameView, @NonNull TextView unitPriceView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.nameView = nameView;
    this.unitPriceView = unitPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached in every case. The parent only supplies layout params, and the
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the block names whichever view
    // was missing.
    int id;
    missingId: {
      // No lookup happens here, because findChildViewById never matches the root. A root that is
      // not a LinearLayout fails with ClassCastException.
      LinearLayout bgLayout = (LinearLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      TextView unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      return new ItemCreditCardBinding((LinearLayout) rootView, bgLayout, nameView, unitPriceView);
    }
    // getResourceName turns the id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
