/*
 * Wraps the item_purchase_detail layout, whose root is a LinearLayout, in a binding with eleven
 * typed child-view fields. Callers inflate the layout or pass an existing root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only if none is missing. A missing
 * child stops the search and raises a NullPointerException that names the id by its resource name.
 * Fields are final, so a binding always refers to the tree it was built from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemPurchaseDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView itemPriceWearIv;

  @NonNull
  public final ImageView itemPriceWearProgressIv;

  @NonNull
  public final TextView itemPurchaseDetailOrderNumTv;

  @NonNull
  public final SimpleRoundImageView itemPurchaseDetailProductIv;

  @NonNull
  public final TextView itemPurchaseDetailStatusTv;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TextView viewOrderView;

  @NonNull
  public final TextView wearView;

  /**
   * The constructor is private, so bind is its only caller, and bind passes only views it has
   * checked are non-null.
   */
  private ItemPurchaseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView dateView, @NonNull ImageView itemPriceWearIv,
      @NonNull ImageView itemPriceWearProgressIv, @NonNull TextView itemPurchaseDetailOrderNumTv,
      @NonNull SimpleRoundImageView itemPurchaseDetailProductIv,
      @NonNull TextView itemPurchaseDetailStatusTv, @NonNull TextView orderNoView,
      @NonNull LinearLayout stickerLayout, @NonNull TextView viewOrderView,
      @NonNull TextView wearView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.dateView = dateView;
    this.itemPriceWearIv = itemPriceWearIv;
    this.itemPriceWearProgressIv = itemPriceWearProgressIv;
    this.itemPurchaseDetailOrderNumTv = itemPurchaseDetailOrderNumTv;
    this.itemPurchaseDetailProductIv = itemPurchaseDetailProductIv;
    this.itemPurchaseDetailStatusTv = itemPurchaseDetailStatusTv;
    this.orderNoView = orderNoView;
    this.stickerLayout = stickerLayout;
    this.viewOrderView = viewOrderView;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added below only when attachToParent is true.
    // parent is still used for layout params, and it must be non-null when attaching because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before every lookup, so on a break it holds the first view not found. For example,
    // with arrowView and dateView present but item_price_wear_iv absent, id ends as
    // R.id.item_price_wear_iv and the last eight views are never searched.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.item_price_wear_iv;
      ImageView itemPriceWearIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearIv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_progress_iv;
      ImageView itemPriceWearProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearProgressIv == null) {
        break missingId;
      }

      id = R.id.item_purchase_detail_orderNum_tv;
      TextView itemPurchaseDetailOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseDetailOrderNumTv == null) {
        break missingId;
      }

      id = R.id.item_purchase_detail_product_iv;
      // SimpleRoundImageView is an app view class. The generic lookup casts to it, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      SimpleRoundImageView itemPurchaseDetailProductIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseDetailProductIv == null) {
        break missingId;
      }

      id = R.id.item_purchase_detail_status_tv;
      TextView itemPurchaseDetailStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseDetailStatusTv == null) {
        break missingId;
      }

      id = R.id.orderNoView;
      TextView orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.viewOrderView;
      TextView viewOrderView = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderView == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be a LinearLayout or
      // this throws ClassCastException.
      return new ItemPurchaseDetailBinding((LinearLayout) rootView, arrowView, dateView,
          itemPriceWearIv, itemPriceWearProgressIv, itemPurchaseDetailOrderNumTv,
          itemPurchaseDetailProductIv, itemPurchaseDetailStatusTv, orderNoView, stickerLayout,
          viewOrderView, wearView);
    }
    // The exception message uses the resource name of the first missing id, which names the view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
