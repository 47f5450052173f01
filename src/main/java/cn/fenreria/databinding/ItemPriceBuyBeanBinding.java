/*
 * Wraps an inflated item_price_buy_bean layout in an object that holds typed references to its
 * root ConstraintLayout, one button, two edit texts and two text views. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by resource id once
 * and fails fast if any is absent. Callers then reach the widgets through the public final fields
 * instead of repeating lookups, and getRoot returns the top view of the tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPriceBuyBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearPriceBtn;

  @NonNull
  public final EditText itemPriceBuyEdtHigh;

  @NonNull
  public final EditText itemPriceBuyEdtLow;

  @NonNull
  public final TextView itemPriceBuyTO;

  @NonNull
  public final TextView itemPriceBuyTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ItemPriceBuyBeanBinding(@NonNull ConstraintLayout rootView, @NonNull Button clearPriceBtn,
      @NonNull EditText itemPriceBuyEdtHigh, @NonNull EditText itemPriceBuyEdtLow,
      @NonNull TextView itemPriceBuyTO, @NonNull TextView itemPriceBuyTitle) {
    this.rootView = rootView;
    this.clearPriceBtn = clearPriceBtn;
    this.itemPriceBuyEdtHigh = itemPriceBuyEdtHigh;
    this.itemPriceBuyEdtLow = itemPriceBuyEdtLow;
    this.itemPriceBuyTO = itemPriceBuyTO;
    this.itemPriceBuyTitle = itemPriceBuyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBuyBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBuyBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters. The explicit addView below does the attaching, which keeps the returned view the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_price_buy_bean, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBuyBeanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the first missing view, checked in field order.
    missingId: {
      id = R.id.clear_price_btn;
      Button clearPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceBtn == null) {
        break missingId;
      }

      id = R.id.item_price_buy_edt_high;
      EditText itemPriceBuyEdtHigh = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBuyEdtHigh == null) {
        break missingId;
      }

      id = R.id.item_price_buy_edt_low;
      EditText itemPriceBuyEdtLow = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBuyEdtLow == null) {
        break missingId;
      }

      id = R.id.item_price_buy_TO;
      TextView itemPriceBuyTO = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBuyTO == null) {
        break missingId;
      }

      id = R.id.item_price_buy_title;
      TextView itemPriceBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBuyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // every child was found.
      return new ItemPriceBuyBeanBinding((ConstraintLayout) rootView, clearPriceBtn,
          itemPriceBuyEdtHigh, itemPriceBuyEdtLow, itemPriceBuyTO, itemPriceBuyTitle);
    }
    // Reached only after a break. It turns the numeric id into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
