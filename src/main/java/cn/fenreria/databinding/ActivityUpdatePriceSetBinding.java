/*
 * Wraps the activity_update_price_set layout: a FrameLayout root with a CouponView, a Switch, and
 * an included part whose children are reached through a nested PartUpdatePriceBinding. inflate
 * builds the tree, and bind resolves the three ids in order. The included part is wrapped as soon
 * as it is found, and the private constructor runs only when all three are present.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import yyydjk.com.library.CouponView;

public final class ActivityUpdatePriceSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CouponView couponView;

  /**
   * A nested binding rather than a view, so the included part's children are accessed through it.
   */
  @NonNull
  public final PartUpdatePriceBinding partUpdatePrice;

  @NonNull
  public final Switch switchView;

  private ActivityUpdatePriceSetBinding(@NonNull FrameLayout rootView,
      @NonNull CouponView couponView, @NonNull PartUpdatePriceBinding partUpdatePrice,
      @NonNull Switch switchView) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.partUpdatePrice = partUpdatePrice;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. An attachToParent of true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePriceSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.part_update_price;
      // Found as a plain View, because only the included part's presence is checked here.
      View partUpdatePrice = ViewBindings.findChildViewById(rootView, id);
      if (partUpdatePrice == null) {
        break missingId;
      }
      // Wrapped before switchView is looked up, so any exception from PartUpdatePriceBinding.bind
      // comes before a missing-switch report.
      PartUpdatePriceBinding binding_partUpdatePrice = PartUpdatePriceBinding.bind(partUpdatePrice);

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ActivityUpdatePriceSetBinding((FrameLayout) rootView, couponView,
          binding_partUpdatePrice, switchView);
    }
    // Example: with coupon_view present but part_update_price missing, id is
    // R.id.part_update_price, and neither the nested bind nor the switchView lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
