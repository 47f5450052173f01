/*
 * Holds typed references to the views of the activity_dib_payment layout, whose root is a
 * LinearLayout. The views are a commit button, a CouponView, a count EditText and nine image and
 * text views for product, price and total. inflate builds the tree and calls bind. bind looks up
 * all twelve children by id in a fixed order and throws NullPointerException naming the first one
 * absent. Otherwise it passes them to the private constructor, so every public field of an
 * instance is non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import yyydjk.com.library.CouponView;

public final class ActivityDibPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmPaymentCommitBtn;

  /**
   * Looked up the same way as the platform widgets; a view with this id that is not a CouponView
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CouponView couponView;

  @NonNull
  public final EditText etProductCount;

  @NonNull
  public final TextView itemFloat;

  @NonNull
  public final TextView itemFloatTv;

  @NonNull
  public final ImageView itemShoppingCartTitleImage;

  @NonNull
  public final TextView itemShoppingCartTitleTv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productStock;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private ActivityDibPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmPaymentCommitBtn, @NonNull CouponView couponView,
      @NonNull EditText etProductCount, @NonNull TextView itemFloat, @NonNull TextView itemFloatTv,
      @NonNull ImageView itemShoppingCartTitleImage, @NonNull TextView itemShoppingCartTitleTv,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productStock, @NonNull TextView totalTv, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.confirmPaymentCommitBtn = confirmPaymentCommitBtn;
    this.couponView = couponView;
    this.etProductCount = etProductCount;
    this.itemFloat = itemFloat;
    this.itemFloatTv = itemFloatTv;
    this.itemShoppingCartTitleImage = itemShoppingCartTitleImage;
    this.itemShoppingCartTitleTv = itemShoppingCartTitleTv;
    this.productImage = productImage;
    this.productName = productName;
    this.productStock = productStock;
    this.totalTv = totalTv;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDibPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDibPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView when requested, and
    // a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dib_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDibPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so on a break id names the first missing view
    // and the lookups after it are skipped.
    missingId: {
      // The lookups run in the order written here, from the commit button to unit_price; that
      // order decides which missing view is reported when several are absent.
      id = R.id.confirm_payment_commit_btn;
      Button confirmPaymentCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentCommitBtn == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.et_product_count;
      EditText etProductCount = ViewBindings.findChildViewById(rootView, id);
      if (etProductCount == null) {
        break missingId;
      }

      id = R.id.item_float;
      TextView itemFloat = ViewBindings.findChildViewById(rootView, id);
      if (itemFloat == null) {
        break missingId;
      }

      id = R.id.item_float_tv;
      TextView itemFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_title_image;
      ImageView itemShoppingCartTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartTitleImage == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_title_tv;
      TextView itemShoppingCartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartTitleTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_stock;
      TextView productStock = ViewBindings.findChildViewById(rootView, id);
      if (productStock == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException after all children were found.
      return new ActivityDibPaymentBinding((LinearLayout) rootView, confirmPaymentCommitBtn,
          couponView, etProductCount, itemFloat, itemFloatTv, itemShoppingCartTitleImage,
          itemShoppingCartTitleTv, productImage, productName, productStock, totalTv, unitPrice);
    }
    // Example: if both total_tv and unit_price are absent, the search stops at total_tv. id holds
    // R.id.total_tv, and the message ends with its name in package:id/total_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
