/*
 * Binds the pay_item_cdk_goods layout, whose LinearLayout root holds a CouponView, an editable
 * count field, a SimpleRoundImageView and four TextViews. inflate produces the root and bind
 * resolves the seven children in a fixed order, stopping at the first id that has no view. The
 * fields are final and set once by the private constructor, so a binding keeps pointing at the
 * same view instances for its whole life. Callers that already hold an inflated root can call bind
 * directly and skip inflation.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import yyydjk.com.library.CouponView;

public final class PayItemCdkGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final TextView platformAndSendView;

  /**
   * An EditText rather than a TextView, so this is the one child in this binding that takes user
   * input.
   */
  @NonNull
  public final EditText productCount;

  @NonNull
  public final SimpleRoundImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productStock;

  @NonNull
  public final TextView unitPrice;

  private PayItemCdkGoodsBinding(@NonNull LinearLayout rootView, @NonNull CouponView couponView,
      @NonNull TextView platformAndSendView, @NonNull EditText productCount,
      @NonNull SimpleRoundImageView productImage, @NonNull TextView productName,
      @NonNull TextView productStock, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.platformAndSendView = platformAndSendView;
    this.productCount = productCount;
    this.productImage = productImage;
    this.productName = productName;
    this.productStock = productStock;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemCdkGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemCdkGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is attached
    // by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_item_cdk_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemCdkGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The resource id is coupon_view while the field is couponView; the lookup uses the resource
      // name, so renaming the field does not change which view is found.
      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.platformAndSendView;
      TextView platformAndSendView = ViewBindings.findChildViewById(rootView, id);
      if (platformAndSendView == null) {
        break missingId;
      }

      id = R.id.productCount;
      EditText productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      // product_image is looked up as a SimpleRoundImageView; findChildViewById is generic over
      // the target type, so a view of a different class under this id fails with
      // ClassCastException at this assignment.
      id = R.id.product_image;
      SimpleRoundImageView productImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // All seven references are non-null here, which backs the @NonNull markings on the public
      // fields.
      return new PayItemCdkGoodsBinding((LinearLayout) rootView, couponView, platformAndSendView,
          productCount, productImage, productName, productStock, unitPrice);
    }
    // id now holds the id of the view that was not found, for example unit_price if only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
