/*
 * Wraps one inflated layout whose root is a LinearLayout and gives typed, non-null access to each
 * of its named child views. Both inflate overloads create the view tree and then pass its root to
 * bind. bind looks up every child by resource ID, stops at the first one that is absent, and
 * otherwise hands all of them to the private constructor. An instance only ever exists once every
 * lookup has succeeded, so callers can use any field without a null check. The object keeps no
 * state beyond these references, which are fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance belongs to a single inflated tree; the fields point into that tree and are never
 * reassigned, so a fresh tree needs a fresh bind call.
 */
public final class OrderLeaseOrderSellerDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout's root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind passes only
   * references that were checked for null, so the NonNull marks hold for every instance.
   */
  @NonNull
  public final FrameLayout additionAmountLl;

  @NonNull
  public final TextView additionAmountTv;

  @NonNull
  public final ImageView additionWhatIv;

  /**
   * Only the list view itself is bound; any adapter or layout manager has to be set by whoever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final TextView depositAmountTv;

  @NonNull
  public final TextView expireDayTv;

  @NonNull
  public final FrameLayout expireTimeLl;

  @NonNull
  public final LinearLayout leaseDayLl;

  @NonNull
  public final TextView leaseDayTv;

  @NonNull
  public final LinearLayout orderAmountLl;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final ImageView orderShopApproveIv;

  /**
   * Declared with the circular image view type from the hdodenhof library, so the layout must use
   * that class at this ID or the lookup in bind fails on the cast.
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
  public final TextView originFeeRateTv;

  @NonNull
  public final ImageView punctualityIv;

  @NonNull
  public final TextView redressArrowTv;

  @NonNull
  public final LinearLayout redressDescLayout;

  @NonNull
  public final TextView redressDescTv;

  @NonNull
  public final LinearLayout redressTypeLayout;

  @NonNull
  public final FrameLayout rentDiscountLayout;

  @NonNull
  public final TextView rentDiscountTv;

  @NonNull
  public final TextView revertDay2Tv;

  @NonNull
  public final TextView revertDayTv;

  @NonNull
  public final FrameLayout revertTime2Layout;

  @NonNull
  public final FrameLayout revertTimeLl;

  @NonNull
  public final FrameLayout serviceRateLayout;

  @NonNull
  public final TextView serviceRateTv;

  @NonNull
  public final ImageView serviceRateWhatIv;

  @NonNull
  public final LinearLayout shopInfoLl;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalAmountTxtTv;

  /**
   * Declared as a plain View, so any view type found at this ID is accepted without a type check.
   */
  @NonNull
  public final View viewShop;

  @NonNull
  public final ImageView vipCrownView;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private OrderLeaseOrderSellerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout additionAmountLl, @NonNull TextView additionAmountTv,
      @NonNull ImageView additionWhatIv, @NonNull RecyclerView amountRecyclerView,
      @NonNull TextView depositAmountTv, @NonNull TextView expireDayTv,
      @NonNull FrameLayout expireTimeLl, @NonNull LinearLayout leaseDayLl,
      @NonNull TextView leaseDayTv, @NonNull LinearLayout orderAmountLl,
      @NonNull TextView orderAmountTv, @NonNull LinearLayout orderLl,
      @NonNull ImageView orderShopApproveIv, @NonNull CircleImageView orderShopLogoIv,
      @NonNull TextView orderShopNameTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull TextView originFeeRateTv,
      @NonNull ImageView punctualityIv, @NonNull TextView redressArrowTv,
      @NonNull LinearLayout redressDescLayout, @NonNull TextView redressDescTv,
      @NonNull LinearLayout redressTypeLayout, @NonNull FrameLayout rentDiscountLayout,
      @NonNull TextView rentDiscountTv, @NonNull TextView revertDay2Tv,
      @NonNull TextView revertDayTv, @NonNull FrameLayout revertTime2Layout,
      @NonNull FrameLayout revertTimeLl, @NonNull FrameLayout serviceRateLayout,
      @NonNull TextView serviceRateTv, @NonNull ImageView serviceRateWhatIv,
      @NonNull LinearLayout shopInfoLl, @NonNull TextView totalAmountTv,
      @NonNull TextView totalAmountTxtTv, @NonNull View viewShop,
      @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.additionAmountLl = additionAmountLl;
    this.additionAmountTv = additionAmountTv;
    this.additionWhatIv = additionWhatIv;
    this.amountRecyclerView = amountRecyclerView;
    this.depositAmountTv = depositAmountTv;
    this.expireDayTv = expireDayTv;
    this.expireTimeLl = expireTimeLl;
    this.leaseDayLl = leaseDayLl;
    this.leaseDayTv = leaseDayTv;
    this.orderAmountLl = orderAmountLl;
    this.orderAmountTv = orderAmountTv;
    this.orderLl = orderLl;
    this.orderShopApproveIv = orderShopApproveIv;
    this.orderShopLogoIv = orderShopLogoIv;
    this.orderShopNameTv = orderShopNameTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.originFeeRateTv = originFeeRateTv;
    this.punctualityIv = punctualityIv;
    this.redressArrowTv = redressArrowTv;
    this.redressDescLayout = redressDescLayout;
    this.redressDescTv = redressDescTv;
    this.redressTypeLayout = redressTypeLayout;
    this.rentDiscountLayout = rentDiscountLayout;
    this.rentDiscountTv = rentDiscountTv;
    this.revertDay2Tv = revertDay2Tv;
    this.revertDayTv = revertDayTv;
    this.revertTime2Layout = revertTime2Layout;
    this.revertTimeLl = revertTimeLl;
    this.serviceRateLayout = serviceRateLayout;
    this.serviceRateTv = serviceRateTv;
    this.serviceRateWhatIv = serviceRateWhatIv;
    this.shopInfoLl = shopInfoLl;
    this.totalAmountTv = totalAmountTv;
    this.totalAmountTxtTv = totalAmountTxtTv;
    this.viewShop = viewShop;
    this.vipCrownView = vipCrownView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which lets callers use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent and is
   * not added anywhere; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static OrderLeaseOrderSellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params for the root. When attachToParent is true,
   * parent must not be null, because addView is then called on it directly.
   */
  @NonNull
  public static OrderLeaseOrderSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.order_lease_order_seller_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the layout's own LinearLayout, which bind
      // needs.
      parent.addView(root);
    }
    // Binding happens after attachment, so on a failed lookup the view has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one inflated here, which suits views
   * that were inflated elsewhere. Every child is searched for among the descendants of rootView,
   * by ID.
   */
  @NonNull
  public static OrderLeaseOrderSellerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is the only way out besides the return. Any break skips to the error code
    // below with id still holding the ID that failed. For example, if the first three views exist
    // but deposit_amount_tv does not, id is R.id.deposit_amount_tv when the break happens, and the
    // message names that resource.
    missingId: {
      id = R.id.additionAmountLl;
      // findChildViewById is generic, so this assignment is an unchecked cast. A view with the
      // right ID but an unrelated class throws ClassCastException here, not the missing-view
      // exception.
      FrameLayout additionAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (additionAmountLl == null) {
        break missingId;
      }

      id = R.id.additionAmountTv;
      TextView additionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (additionAmountTv == null) {
        break missingId;
      }

      id = R.id.additionWhatIv;
      ImageView additionWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (additionWhatIv == null) {
        break missingId;
      }

      // Lookups run in a fixed order. When several views are absent, only the first in this order
      // is reported, and fixing it can reveal the next one on a later run.
      id = R.id.amountRecyclerView;
      RecyclerView amountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amountRecyclerView == null) {
        break missingId;
      }

      id = R.id.deposit_amount_tv;
      TextView depositAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTv == null) {
        break missingId;
      }

      id = R.id.expire_day_tv;
      TextView expireDayTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDayTv == null) {
        break missingId;
      }

      id = R.id.expire_time_ll;
      FrameLayout expireTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeLl == null) {
        break missingId;
      }

      id = R.id.leaseDayLl;
      LinearLayout leaseDayLl = ViewBindings.findChildViewById(rootView, id);
      if (leaseDayLl == null) {
        break missingId;
      }

      id = R.id.leaseDayTv;
      TextView leaseDayTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseDayTv == null) {
        break missingId;
      }

      id = R.id.order_amount_ll;
      LinearLayout orderAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLl == null) {
        break missingId;
      }

      id = R.id.orderAmountTv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.orderLl;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.order_shop_approve_iv;
      ImageView orderShopApproveIv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopApproveIv == null) {
        break missingId;
      }

      id = R.id.order_shop_logo_iv;
      // A plain ImageView at this ID would not satisfy the CircleImageView type and would fail on
      // the cast, not on the null check.
      CircleImageView orderShopLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopLogoIv == null) {
        break missingId;
      }

      id = R.id.order_shop_name_tv;
      TextView orderShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopNameTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.originFeeRateTv;
      TextView originFeeRateTv = ViewBindings.findChildViewById(rootView, id);
      if (originFeeRateTv == null) {
        break missingId;
      }

      id = R.id.punctualityIv;
      ImageView punctualityIv = ViewBindings.findChildViewById(rootView, id);
      if (punctualityIv == null) {
        break missingId;
      }

      id = R.id.redressArrowTv;
      TextView redressArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (redressArrowTv == null) {
        break missingId;
      }

      id = R.id.redressDescLayout;
      LinearLayout redressDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (redressDescLayout == null) {
        break missingId;
      }

      id = R.id.redressDescTv;
      TextView redressDescTv = ViewBindings.findChildViewById(rootView, id);
      if (redressDescTv == null) {
        break missingId;
      }

      id = R.id.redressTypeLayout;
      LinearLayout redressTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (redressTypeLayout == null) {
        break missingId;
      }

      id = R.id.rentDiscountLayout;
      FrameLayout rentDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentDiscountLayout == null) {
        break missingId;
      }

      id = R.id.rentDiscountTv;
      TextView rentDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (rentDiscountTv == null) {
        break missingId;
      }

      id = R.id.revertDay2Tv;
      TextView revertDay2Tv = ViewBindings.findChildViewById(rootView, id);
      if (revertDay2Tv == null) {
        break missingId;
      }

      id = R.id.revert_day_tv;
      TextView revertDayTv = ViewBindings.findChildViewById(rootView, id);
      if (revertDayTv == null) {
        break missingId;
      }

      id = R.id.revertTime2Layout;
      FrameLayout revertTime2Layout = ViewBindings.findChildViewById(rootView, id);
      if (revertTime2Layout == null) {
        break missingId;
      }

      id = R.id.revert_time_ll;
      FrameLayout revertTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (revertTimeLl == null) {
        break missingId;
      }

      id = R.id.serviceRateLayout;
      FrameLayout serviceRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceRateLayout == null) {
        break missingId;
      }

      id = R.id.serviceRateTv;
      TextView serviceRateTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRateTv == null) {
        break missingId;
      }

      id = R.id.serviceRateWhatIv;
      ImageView serviceRateWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRateWhatIv == null) {
        break missingId;
      }

      id = R.id.shop_info_ll;
      LinearLayout shopInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLl == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalAmountTxtTv;
      TextView totalAmountTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxtTv == null) {
        break missingId;
      }

      // Any view class at this ID passes, because the target type is View.
      id = R.id.view_shop;
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required child was found.
      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all children are found. A root of
      // another type therefore fails here with ClassCastException, even though every child lookup
      // passed.
      return new OrderLeaseOrderSellerDetailBinding((LinearLayout) rootView, additionAmountLl,
          additionAmountTv, additionWhatIv, amountRecyclerView, depositAmountTv, expireDayTv,
          expireTimeLl, leaseDayLl, leaseDayTv, orderAmountLl, orderAmountTv, orderLl,
          orderShopApproveIv, orderShopLogoIv, orderShopNameTv, orderTimeTv, orderTypeTv,
          originFeeRateTv, punctualityIv, redressArrowTv, redressDescLayout, redressDescTv,
          redressTypeLayout, rentDiscountLayout, rentDiscountTv, revertDay2Tv, revertDayTv,
          revertTime2Layout, revertTimeLl, serviceRateLayout, serviceRateTv, serviceRateWhatIv,
          shopInfoLl, totalAmountTv, totalAmountTxtTv, viewShop, vipCrownView);
    }
    // This line is reached only by a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message names the missing view, for example ending in
    // id/vipCrownView, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with a message. Any caller that wants to
    // recover has to catch that type; no custom exception is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
