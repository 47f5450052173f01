/*
 * Wraps the item_order_buyer_details layout so callers reach its fourteen named children through
 * typed final fields instead of repeated id lookups. Both inflate overloads funnel into bind,
 * which looks up the required children in field order, stops at the first one that is absent, and
 * otherwise hands them all to the private constructor. The wear-sticker child is not kept as a
 * bare view: bind passes it to WidgetHorizontalWearStickerBinding.bind and stores that nested
 * binding. A missing child, or a root that is not a LinearLayout, makes bind throw rather than
 * return a partly filled object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.TagLayout;

public final class ItemOrderBuyerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyAgainTv;

  @NonNull
  public final TextView detailsLockSpanTv;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final LinearLayout priceNumLayout;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final ImageView voucherArrowIv;

  @NonNull
  public final RelativeLayout voucherLayout;

  /**
   * Holds a nested binding rather than a View, so callers reach the sticker row's own children
   * through this object's fields.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private so that bind is the only way in; by the time it runs, every argument has already been
   * checked for null.
   */
  private ItemOrderBuyerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyAgainTv, @NonNull TextView detailsLockSpanTv,
      @NonNull LinearLayout layoutPrice, @NonNull TextView numTv, @NonNull TextView orderStatusTv,
      @NonNull LinearLayout priceNumLayout, @NonNull ImageView productIv,
      @NonNull TextView productNameTv, @NonNull RecyclerView recyclerView,
      @NonNull TagLayout tagLayout, @NonNull TextView unitPriceTv,
      @NonNull ImageView voucherArrowIv, @NonNull RelativeLayout voucherLayout,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.buyAgainTv = buyAgainTv;
    this.detailsLockSpanTv = detailsLockSpanTv;
    this.layoutPrice = layoutPrice;
    this.numTv = numTv;
    this.orderStatusTv = orderStatusTv;
    this.priceNumLayout = priceNumLayout;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.recyclerView = recyclerView;
    this.tagLayout = tagLayout;
    this.unitPriceTv = unitPriceTv;
    this.voucherArrowIv = voucherArrowIv;
    this.voucherLayout = voucherLayout;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped; callers that will add the view to a container should prefer
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are resolved against it, but attach is
    // false on purpose: inflating with attach true would return the parent, not the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_order_buyer_details, parent, false);
    // With attachToParent true and a null parent, this path dereferences null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBuyerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Every step stores id before its lookup, so when a break leaves the block, id still names the
    // child that was not found, and later children are never checked.
    missingId: {
      id = R.id.buy_again_tv;
      TextView buyAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainTv == null) {
        break missingId;
      }

      id = R.id.details_lock_span_tv;
      TextView detailsLockSpanTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsLockSpanTv == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.priceNumLayout;
      LinearLayout priceNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceNumLayout == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.voucherArrowIv;
      ImageView voucherArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherArrowIv == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      RelativeLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Fetched as a plain View because it only serves as the root for the nested binding below.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this bind, so a missing child
      // inside the sticker row also stops this binding from being built.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ItemOrderBuyerDetailsBinding((LinearLayout) rootView, buyAgainTv,
          detailsLockSpanTv, layoutPrice, numTv, orderStatusTv, priceNumLayout, productIv,
          productNameTv, recyclerView, tagLayout, unitPriceTv, voucherArrowIv, voucherLayout,
          binding_wearStickerLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/entry name so the message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
