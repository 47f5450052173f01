/*
 * Exposes the views of the order_detail_cdk_seller_shop layout as final fields: fifteen children
 * found by id plus the LinearLayout root, which is held twice, privately for getRoot and publicly
 * as topLayout. Both inflate overloads funnel into bind, so every instance comes from one pass of
 * lookups in a fixed order. The constructor is private, so no object exists with a missing view. A
 * missing id aborts with a NullPointerException naming that id, and a view of the wrong class
 * under an id fails with ClassCastException at its assignment.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderDetailCdkSellerShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPriceTv;

  @NonNull
  public final LinearLayout contactSellerLl;

  @NonNull
  public final ImageView orderShopApproveIv;

  /**
   * Typed as the library class CircleImageView, so the view under order_shop_logo_iv must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView orderShopLogoIv;

  @NonNull
  public final TextView orderShopNameTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final TextView sellerFeeMoneyTv;

  @NonNull
  public final LinearLayout shopInfoLl;

  @NonNull
  public final TextView sumPriceTv;

  /**
   * Not looked up by id: bind assigns the root itself, so this and getRoot refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final View viewShop;

  @NonNull
  public final ImageView vipCrownView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private OrderDetailCdkSellerShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPriceTv, @NonNull LinearLayout contactSellerLl,
      @NonNull ImageView orderShopApproveIv, @NonNull CircleImageView orderShopLogoIv,
      @NonNull TextView orderShopNameTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull LinearLayout priceLl, @NonNull TextView productNumTv,
      @NonNull TextView sellerFeeMoneyTv, @NonNull LinearLayout shopInfoLl,
      @NonNull TextView sumPriceTv, @NonNull LinearLayout topLayout,
      @NonNull TextView totalAmountTv, @NonNull View viewShop, @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.actualPriceTv = actualPriceTv;
    this.contactSellerLl = contactSellerLl;
    this.orderShopApproveIv = orderShopApproveIv;
    this.orderShopLogoIv = orderShopLogoIv;
    this.orderShopNameTv = orderShopNameTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.priceLl = priceLl;
    this.productNumTv = productNumTv;
    this.sellerFeeMoneyTv = sellerFeeMoneyTv;
    this.shopInfoLl = shopInfoLl;
    this.sumPriceTv = sumPriceTv;
    this.topLayout = topLayout;
    this.totalAmountTv = totalAmountTv;
    this.viewShop = viewShop;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailCdkSellerShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailCdkSellerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind requires. The
    // parent still supplies layout params, and attachment is done manually afterwards.
    View root = inflater.inflate(R.layout.order_detail_cdk_seller_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose hierarchy holds all fifteen ids. Views are resolved in
   * the order below, so the reported id is the earliest absent one. For example, with both
   * price_ll and shop_info_ll absent, the message names price_ll.
   */
  @NonNull
  public static OrderDetailCdkSellerShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView actualPriceTv = ViewBindings.findChildViewById(rootView, R.id.actual_price_tv);
      if (actualPriceTv == null) {
        id = R.id.actual_price_tv;
        break missingId;
      }

      LinearLayout contactSellerLl = ViewBindings.findChildViewById(rootView, R.id.contact_seller_ll);
      if (contactSellerLl == null) {
        id = R.id.contact_seller_ll;
        break missingId;
      }

      ImageView orderShopApproveIv = ViewBindings.findChildViewById(rootView, R.id.order_shop_approve_iv);
      if (orderShopApproveIv == null) {
        id = R.id.order_shop_approve_iv;
        break missingId;
      }

      CircleImageView orderShopLogoIv = ViewBindings.findChildViewById(rootView, R.id.order_shop_logo_iv);
      if (orderShopLogoIv == null) {
        id = R.id.order_shop_logo_iv;
        break missingId;
      }

      TextView orderShopNameTv = ViewBindings.findChildViewById(rootView, R.id.order_shop_name_tv);
      if (orderShopNameTv == null) {
        id = R.id.order_shop_name_tv;
        break missingId;
      }

      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, R.id.order_time_tv);
      if (orderTimeTv == null) {
        id = R.id.order_time_tv;
        break missingId;
      }

      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, R.id.order_type_tv);
      if (orderTypeTv == null) {
        id = R.id.order_type_tv;
        break missingId;
      }

      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, R.id.price_ll);
      if (priceLl == null) {
        id = R.id.price_ll;
        break missingId;
      }

      TextView productNumTv = ViewBindings.findChildViewById(rootView, R.id.product_num_tv);
      if (productNumTv == null) {
        id = R.id.product_num_tv;
        break missingId;
      }

      // OrderDetailCdkShopBinding requires voucher_price_tv at this point in its list instead, so
      // a layout bound here must contain sellerFeeMoneyTv.
      TextView sellerFeeMoneyTv = ViewBindings.findChildViewById(rootView, R.id.sellerFeeMoneyTv);
      if (sellerFeeMoneyTv == null) {
        id = R.id.sellerFeeMoneyTv;
        break missingId;
      }

      LinearLayout shopInfoLl = ViewBindings.findChildViewById(rootView, R.id.shop_info_ll);
      if (shopInfoLl == null) {
        id = R.id.shop_info_ll;
        break missingId;
      }

      TextView sumPriceTv = ViewBindings.findChildViewById(rootView, R.id.sum_price_tv);
      if (sumPriceTv == null) {
        id = R.id.sum_price_tv;
        break missingId;
      }

      // This cast depends on no lookup. If the root is not a LinearLayout, it throws
      // ClassCastException before the remaining ids are checked.
      LinearLayout topLayout = (LinearLayout) rootView;

      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, R.id.total_amount_tv);
      if (totalAmountTv == null) {
        id = R.id.total_amount_tv;
        break missingId;
      }

      View viewShop = ViewBindings.findChildViewById(rootView, R.id.view_shop);
      if (viewShop == null) {
        id = R.id.view_shop;
        break missingId;
      }

      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, R.id.vipCrownView);
      if (vipCrownView == null) {
        id = R.id.vipCrownView;
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null here.
      return new OrderDetailCdkSellerShopBinding((LinearLayout) rootView, actualPriceTv,
          contactSellerLl, orderShopApproveIv, orderShopLogoIv, orderShopNameTv, orderTimeTv,
          orderTypeTv, priceLl, productNumTv, sellerFeeMoneyTv, shopInfoLl, sumPriceTv, topLayout,
          totalAmountTv, viewShop, vipCrownView);
    }
    // Converts the numeric id to its package:id/entry name for the message; this line runs only
    // after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
