/*
 * Exposes the twenty child views of the order_detail_shop layout as typed final fields under a
 * LinearLayout root. inflate creates the view tree and passes it to bind, which looks up each
 * child by ID in alphabetical field order and returns the binding only when all are found. A
 * single absent view stops the whole bind with a NullPointerException naming it. Layout and
 * binding must therefore stay in step: removing or renaming an ID in the layout makes bind throw
 * for every caller.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderDetailShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPriceTv;

  @NonNull
  public final LinearLayout contactBuyerLl;

  @NonNull
  public final ImageView msgRecordBubbleView;

  @NonNull
  public final ImageView orderShopApproveIv;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout element with this ID must
   * be that class or a subclass.
   */
  @NonNull
  public final CircleImageView orderShopLogoIv;

  @NonNull
  public final TextView orderShopNameTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTypeTv;

  /**
   * The container and its text are kept as separate fields, so each can be changed independently
   * of the other.
   */
  @NonNull
  public final FrameLayout preferentialPriceLayout;

  @NonNull
  public final TextView preferentialPriceTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final ImageView redPotView;

  @NonNull
  public final LinearLayout shopInfoLl;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TextView totalAmountTv;

  /**
   * Held as a plain View, so any view type may carry the view_shop ID without a cast failure.
   */
  @NonNull
  public final View viewShop;

  @NonNull
  public final ImageView vipCrownView;

  @NonNull
  public final FrameLayout voucherPriceLayout;

  @NonNull
  public final TextView voucherPriceTv;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private OrderDetailShopBinding(@NonNull LinearLayout rootView, @NonNull TextView actualPriceTv,
      @NonNull LinearLayout contactBuyerLl, @NonNull ImageView msgRecordBubbleView,
      @NonNull ImageView orderShopApproveIv, @NonNull CircleImageView orderShopLogoIv,
      @NonNull TextView orderShopNameTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull FrameLayout preferentialPriceLayout,
      @NonNull TextView preferentialPriceTv, @NonNull LinearLayout priceLl,
      @NonNull TextView productNumTv, @NonNull ImageView redPotView,
      @NonNull LinearLayout shopInfoLl, @NonNull TextView sumPriceTv,
      @NonNull TextView totalAmountTv, @NonNull View viewShop, @NonNull ImageView vipCrownView,
      @NonNull FrameLayout voucherPriceLayout, @NonNull TextView voucherPriceTv) {
    // Each field is assigned exactly once here and is final, so a binding never changes which
    // views it points to.
    this.rootView = rootView;
    this.actualPriceTv = actualPriceTv;
    this.contactBuyerLl = contactBuyerLl;
    this.msgRecordBubbleView = msgRecordBubbleView;
    this.orderShopApproveIv = orderShopApproveIv;
    this.orderShopLogoIv = orderShopLogoIv;
    this.orderShopNameTv = orderShopNameTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.preferentialPriceLayout = preferentialPriceLayout;
    this.preferentialPriceTv = preferentialPriceTv;
    this.priceLl = priceLl;
    this.productNumTv = productNumTv;
    this.redPotView = redPotView;
    this.shopInfoLl = shopInfoLl;
    this.sumPriceTv = sumPriceTv;
    this.totalAmountTv = totalAmountTv;
    this.viewShop = viewShop;
    this.vipCrownView = vipCrownView;
    this.voucherPriceLayout = voucherPriceLayout;
    this.voucherPriceTv = voucherPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no parent layout params and is never
   * attached.
   */
  @NonNull
  public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but the inflater does not attach; the manual addView below
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the ID of the first
    // view that was null; e.g. with all views present except red_pot_view, the first twelve
    // lookups pass, id becomes R.id.red_pot_view and the exception names it.
    missingId: {
      id = R.id.actual_price_tv;
      TextView actualPriceTv = rootView.findViewById(id);
      if (actualPriceTv == null) {
        break missingId;
      }

      id = R.id.contact_buyer_ll;
      LinearLayout contactBuyerLl = rootView.findViewById(id);
      if (contactBuyerLl == null) {
        break missingId;
      }

      id = R.id.msg_record_bubble_view;
      ImageView msgRecordBubbleView = rootView.findViewById(id);
      if (msgRecordBubbleView == null) {
        break missingId;
      }

      id = R.id.order_shop_approve_iv;
      ImageView orderShopApproveIv = rootView.findViewById(id);
      if (orderShopApproveIv == null) {
        break missingId;
      }

      id = R.id.order_shop_logo_iv;
      // The assignment casts to CircleImageView; a view of another class with this ID throws
      // ClassCastException rather than taking the missing-ID path.
      CircleImageView orderShopLogoIv = rootView.findViewById(id);
      if (orderShopLogoIv == null) {
        break missingId;
      }

      id = R.id.order_shop_name_tv;
      TextView orderShopNameTv = rootView.findViewById(id);
      if (orderShopNameTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = rootView.findViewById(id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.preferential_price_layout;
      FrameLayout preferentialPriceLayout = rootView.findViewById(id);
      if (preferentialPriceLayout == null) {
        break missingId;
      }

      id = R.id.preferential_price_tv;
      TextView preferentialPriceTv = rootView.findViewById(id);
      if (preferentialPriceTv == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = rootView.findViewById(id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.product_num_tv;
      TextView productNumTv = rootView.findViewById(id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.red_pot_view;
      ImageView redPotView = rootView.findViewById(id);
      if (redPotView == null) {
        break missingId;
      }

      id = R.id.shop_info_ll;
      LinearLayout shopInfoLl = rootView.findViewById(id);
      if (shopInfoLl == null) {
        break missingId;
      }

      id = R.id.sum_price_tv;
      TextView sumPriceTv = rootView.findViewById(id);
      if (sumPriceTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = rootView.findViewById(id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.view_shop;
      // No cast happens here, so only the absence of the ID can fail this step.
      View viewShop = rootView.findViewById(id);
      if (viewShop == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = rootView.findViewById(id);
      if (vipCrownView == null) {
        break missingId;
      }

      id = R.id.voucher_price_layout;
      FrameLayout voucherPriceLayout = rootView.findViewById(id);
      if (voucherPriceLayout == null) {
        break missingId;
      }

      id = R.id.voucher_price_tv;
      TextView voucherPriceTv = rootView.findViewById(id);
      if (voucherPriceTv == null) {
        break missingId;
      }

      // Runs only after all twenty checks pass; the root cast requires the inflated layout's top
      // element to be a LinearLayout.
      return new OrderDetailShopBinding((LinearLayout) rootView, actualPriceTv, contactBuyerLl,
          msgRecordBubbleView, orderShopApproveIv, orderShopLogoIv, orderShopNameTv, orderTimeTv,
          orderTypeTv, preferentialPriceLayout, preferentialPriceTv, priceLl, productNumTv,
          redPotView, shopInfoLl, sumPriceTv, totalAmountTv, viewShop, vipCrownView,
          voucherPriceLayout, voucherPriceTv);
    }
    // Reached only via break; getResourceName converts the int ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
