/*
 * Binds the item_haggle_set layout, whose FrameLayout root holds text views, a coupon view, a
 * price input and an included section. The included section is wrapped in its own
 * PartHaggleSetBinding rather than exposed as a plain view. bind resolves each child by ID in
 * order, throwing on the first absent one. Only after every lookup, including the included
 * section's own bind, succeeds is the outer binding built.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import yyydjk.com.library.CouponView;

public final class ItemHaggleSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cleanPriceTv;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final TextView itemCheckedNoneTv;

  @NonNull
  public final TextView itemCheckedYesTv;

  @NonNull
  public final EditText minPriceEt;

  /**
   * Child binding for the included part_update_price section. Its views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final PartHaggleSetBinding partUpdatePrice;

  private ItemHaggleSetBinding(@NonNull FrameLayout rootView, @NonNull TextView cleanPriceTv,
      @NonNull CouponView couponView, @NonNull TextView itemCheckedNoneTv,
      @NonNull TextView itemCheckedYesTv, @NonNull EditText minPriceEt,
      @NonNull PartHaggleSetBinding partUpdatePrice) {
    this.rootView = rootView;
    this.cleanPriceTv = cleanPriceTv;
    this.couponView = couponView;
    this.itemCheckedNoneTv = itemCheckedNoneTv;
    this.itemCheckedYesTv = itemCheckedYesTv;
    this.minPriceEt = minPriceEt;
    this.partUpdatePrice = partUpdatePrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaggleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaggleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root, while attachment is left to the explicit
    // addView. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_haggle_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaggleSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still set to the view that was missing. The code after
    // the block uses that id to build the error.
    missingId: {
      id = R.id.cleanPriceTv;
      TextView cleanPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanPriceTv == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.itemCheckedNoneTv;
      TextView itemCheckedNoneTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckedNoneTv == null) {
        break missingId;
      }

      id = R.id.itemCheckedYesTv;
      TextView itemCheckedYesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckedYesTv == null) {
        break missingId;
      }

      id = R.id.minPriceEt;
      EditText minPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEt == null) {
        break missingId;
      }

      // The included layout is found by the include's ID as a plain View, then handed to the
      // nested bind.
      id = R.id.part_update_price;
      View partUpdatePrice = ViewBindings.findChildViewById(rootView, id);
      if (partUpdatePrice == null) {
        break missingId;
      }
      // If a view inside the included section is absent, the exception comes from
      // PartHaggleSetBinding.bind, not from the message below.
      PartHaggleSetBinding binding_partUpdatePrice = PartHaggleSetBinding.bind(partUpdatePrice);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemHaggleSetBinding((FrameLayout) rootView, cleanPriceTv, couponView,
          itemCheckedNoneTv, itemCheckedYesTv, minPriceEt, binding_partUpdatePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
