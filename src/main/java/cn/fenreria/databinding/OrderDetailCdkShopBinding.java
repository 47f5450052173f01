/*
 * Gives typed access to the views of the order_detail_cdk_shop layout through final fields:
 * fifteen children located by id, and the LinearLayout root kept both privately for getRoot and
 * publicly as topLayout. Inflation goes through bind, which checks the ids in a fixed order and
 * returns a binding only when all are found. The constructor is private, so a binding never has a
 * missing view. An absent id raises a NullPointerException carrying its resource name, and a view
 * of an unexpected class under an id raises ClassCastException at its assignment.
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

public final class OrderDetailCdkShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPriceTv;

  @NonNull
  public final LinearLayout contactSellerLl;

  @NonNull
  public final ImageView orderShopApproveIv;

  /**
   * Declared as the library CircleImageView, so order_shop_logo_iv must resolve to that class, or
   * bind throws ClassCastException.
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
  public final LinearLayout shopInfoLl;

  @NonNull
  public final TextView sumPriceTv;

  /**
   * Filled by bind with the root view itself rather than a child lookup.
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
   * Stands where OrderDetailCdkSellerShopBinding has sellerFeeMoneyTv; the other child fields
   * match that class by name and type.
   */
  @NonNull
  public final TextView voucherPriceTv;

  /**
   * Only bind calls this, and only once all fifteen lookups are non-null.
   */
  private OrderDetailCdkShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPriceTv, @NonNull LinearLayout contactSellerLl,
      @NonNull ImageView orderShopApproveIv, @NonNull CircleImageView orderShopLogoIv,
      @NonNull TextView orderShopNameTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull LinearLayout priceLl, @NonNull TextView productNumTv,
      @NonNull LinearLayout shopInfoLl, @NonNull TextView sumPriceTv,
      @NonNull LinearLayout topLayout, @NonNull TextView totalAmountTv, @NonNull View viewShop,
      @NonNull ImageView vipCrownView, @NonNull TextView voucherPriceTv) {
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
    this.shopInfoLl = shopInfoLl;
    this.sumPriceTv = sumPriceTv;
    this.topLayout = topLayout;
    this.totalAmountTv = totalAmountTv;
    this.viewShop = viewShop;
    this.vipCrownView = vipCrownView;
    this.voucherPriceTv = voucherPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailCdkShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailCdkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but with attachToRoot false, so the layout
    // root, not the parent, comes back for bind. A requested attachment is done on the next lines.
    View root = inflater.inflate(R.layout.order_detail_cdk_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose descendants carry all fifteen ids. Because lookups run in a
   * set order, the error names the earliest missing one. For example, a view lacking order_time_tv
   * and view_shop reports order_time_tv.
   */
  @NonNull
  public static OrderDetailCdkShopBinding bind(@NonNull View rootView) {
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

      // This cast uses no lookup result. A root of another type throws ClassCastException here,
      // before total_amount_tv and later ids are checked.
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

      // The final lookup, so its absence is reported only when the fourteen ids before it all
      // exist.
      TextView voucherPriceTv = ViewBindings.findChildViewById(rootView, R.id.voucher_price_tv);
      if (voucherPriceTv == null) {
        id = R.id.voucher_price_tv;
        break missingId;
      }

      // Only reachable when no break left the block, so all arguments are non-null.
      return new OrderDetailCdkShopBinding((LinearLayout) rootView, actualPriceTv, contactSellerLl,
          orderShopApproveIv, orderShopLogoIv, orderShopNameTv, orderTimeTv, orderTypeTv, priceLl,
          productNumTv, shopInfoLl, sumPriceTv, topLayout, totalAmountTv, viewShop, vipCrownView,
          voucherPriceTv);
    }
    // Runs only after a break and turns the id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
