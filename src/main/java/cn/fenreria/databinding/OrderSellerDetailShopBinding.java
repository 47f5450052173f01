/*
 * Holds typed references to the views of the order_seller_detail_shop layout, so callers can reach
 * them without looking each one up again. Callers get an instance from inflate, which inflates the
 * layout resource and hands the new tree to bind, or from bind directly on a tree they already
 * have. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Only when every lookup succeeds does it build
 * the instance through the private constructor. All references are final, so an instance stays
 * tied to the one tree it was bound to.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot be rebound; after a new inflation, get a fresh instance through bind or inflate
 * instead of reusing an old one.
 */
public final class OrderSellerDetailShopBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout, so the layout's outermost element
   * must be a LinearLayout or bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPriceTv;

  @NonNull
  public final LinearLayout amountListLayout;

  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final LinearLayout contactSellerLl;

  @NonNull
  public final ImageView ivWhatCompensate;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final FrameLayout layoutRefundTitle;

  @NonNull
  public final ImageView msgRecordBubbleView;

  @NonNull
  public final ImageView orderShopApproveIv;

  @NonNull
  public final CircleImageView orderShopLogoIv;

  @NonNull
  public final TextView orderShopNameTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final FrameLayout presaleSuretyLayout;

  @NonNull
  public final TextView presaleSuretyTv;

  @NonNull
  public final ImageView presaleSuretyWhatIv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final TextView rebateView;

  @NonNull
  public final RelativeLayout redPotLayout;

  @NonNull
  public final ImageView redPotView;

  @NonNull
  public final LinearLayout shopInfoLl;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView tvCompensateAmount;

  /**
   * Typed as plain View, so any view class at this id satisfies bind; callers get no type-specific
   * methods from it.
   */
  @NonNull
  public final View viewShop;

  @NonNull
  public final ImageView vipCrownView;

  @NonNull
  public final TextView voucherPriceTv;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private OrderSellerDetailShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPriceTv, @NonNull LinearLayout amountListLayout,
      @NonNull RecyclerView amountRecyclerView, @NonNull LinearLayout contactSellerLl,
      @NonNull ImageView ivWhatCompensate, @NonNull LinearLayout layoutRefund,
      @NonNull FrameLayout layoutRefundTitle, @NonNull ImageView msgRecordBubbleView,
      @NonNull ImageView orderShopApproveIv, @NonNull CircleImageView orderShopLogoIv,
      @NonNull TextView orderShopNameTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull FrameLayout presaleSuretyLayout,
      @NonNull TextView presaleSuretyTv, @NonNull ImageView presaleSuretyWhatIv,
      @NonNull LinearLayout priceLl, @NonNull TextView productNumTv, @NonNull TextView rebateView,
      @NonNull RelativeLayout redPotLayout, @NonNull ImageView redPotView,
      @NonNull LinearLayout shopInfoLl, @NonNull TextView sumPriceTv,
      @NonNull TextView totalAmountTv, @NonNull TextView tvCompensateAmount, @NonNull View viewShop,
      @NonNull ImageView vipCrownView, @NonNull TextView voucherPriceTv) {
    this.rootView = rootView;
    this.actualPriceTv = actualPriceTv;
    this.amountListLayout = amountListLayout;
    this.amountRecyclerView = amountRecyclerView;
    this.contactSellerLl = contactSellerLl;
    this.ivWhatCompensate = ivWhatCompensate;
    this.layoutRefund = layoutRefund;
    this.layoutRefundTitle = layoutRefundTitle;
    this.msgRecordBubbleView = msgRecordBubbleView;
    this.orderShopApproveIv = orderShopApproveIv;
    this.orderShopLogoIv = orderShopLogoIv;
    this.orderShopNameTv = orderShopNameTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.presaleSuretyLayout = presaleSuretyLayout;
    this.presaleSuretyTv = presaleSuretyTv;
    this.presaleSuretyWhatIv = presaleSuretyWhatIv;
    this.priceLl = priceLl;
    this.productNumTv = productNumTv;
    this.rebateView = rebateView;
    this.redPotLayout = redPotLayout;
    this.redPotView = redPotView;
    this.shopInfoLl = shopInfoLl;
    this.sumPriceTv = sumPriceTv;
    this.totalAmountTv = totalAmountTv;
    this.tvCompensateAmount = tvCompensateAmount;
    this.viewShop = viewShop;
    this.vipCrownView = vipCrownView;
    this.voucherPriceTv = voucherPriceTv;
  }

  /**
   * Returns the exact LinearLayout given to bind, not a copy, so changes made through it affect
   * the live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, so the caller must attach
   * the root and supply layout params itself.
   */
  @NonNull
  public static OrderSellerDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSellerDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type and the root's layout_ attributes without adding the view yet; the add happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.order_seller_detail_shop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OrderSellerDetailShopBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the error code below. Because the checks run in order, only
    // the first missing id is reported and later ids are not checked. For example, if
    // actual_price_tv is found but amountListLayout is not, control leaves with id equal to
    // R.id.amountListLayout, and the exception names that resource.
    missingId: {
      id = R.id.actual_price_tv;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when the id is absent.
      TextView actualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceTv == null) {
        break missingId;
      }

      id = R.id.amountListLayout;
      LinearLayout amountListLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountListLayout == null) {
        break missingId;
      }

      id = R.id.amountRecyclerView;
      RecyclerView amountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amountRecyclerView == null) {
        break missingId;
      }

      id = R.id.contact_seller_ll;
      LinearLayout contactSellerLl = ViewBindings.findChildViewById(rootView, id);
      if (contactSellerLl == null) {
        break missingId;
      }

      id = R.id.iv_what_compensate;
      ImageView ivWhatCompensate = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatCompensate == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      LinearLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layout_refund_title;
      FrameLayout layoutRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundTitle == null) {
        break missingId;
      }

      id = R.id.msg_record_bubble_view;
      ImageView msgRecordBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecordBubbleView == null) {
        break missingId;
      }

      id = R.id.order_shop_approve_iv;
      ImageView orderShopApproveIv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopApproveIv == null) {
        break missingId;
      }

      id = R.id.order_shop_logo_iv;
      // The lookup's result is assigned with a cast to CircleImageView, so a view of another class
      // at this id makes bind throw ClassCastException rather than break out of the block.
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

      id = R.id.presaleSuretyLayout;
      FrameLayout presaleSuretyLayout = ViewBindings.findChildViewById(rootView, id);
      if (presaleSuretyLayout == null) {
        break missingId;
      }

      id = R.id.presaleSuretyTv;
      TextView presaleSuretyTv = ViewBindings.findChildViewById(rootView, id);
      if (presaleSuretyTv == null) {
        break missingId;
      }

      id = R.id.presaleSuretyWhatIv;
      ImageView presaleSuretyWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (presaleSuretyWhatIv == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.product_num_tv;
      TextView productNumTv = ViewBindings.findChildViewById(rootView, id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.rebateView;
      TextView rebateView = ViewBindings.findChildViewById(rootView, id);
      if (rebateView == null) {
        break missingId;
      }

      id = R.id.red_pot_layout;
      RelativeLayout redPotLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPotLayout == null) {
        break missingId;
      }

      id = R.id.red_pot_view;
      ImageView redPotView = ViewBindings.findChildViewById(rootView, id);
      if (redPotView == null) {
        break missingId;
      }

      id = R.id.shop_info_ll;
      LinearLayout shopInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLl == null) {
        break missingId;
      }

      id = R.id.sum_price_tv;
      TextView sumPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sumPriceTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.tv_compensate_amount;
      TextView tvCompensateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensateAmount == null) {
        break missingId;
      }

      id = R.id.view_shop;
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      id = R.id.voucher_price_tv;
      TextView voucherPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherPriceTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all children are found, so a root of
      // another ViewGroup type fails at this point with ClassCastException.
      return new OrderSellerDetailShopBinding((LinearLayout) rootView, actualPriceTv,
          amountListLayout, amountRecyclerView, contactSellerLl, ivWhatCompensate, layoutRefund,
          layoutRefundTitle, msgRecordBubbleView, orderShopApproveIv, orderShopLogoIv,
          orderShopNameTv, orderTimeTv, orderTypeTv, presaleSuretyLayout, presaleSuretyTv,
          presaleSuretyWhatIv, priceLl, productNumTv, rebateView, redPotLayout, redPotView,
          shopInfoLl, sumPriceTv, totalAmountTv, tvCompensateAmount, viewShop, vipCrownView,
          voucherPriceTv);
    }
    // getResourceName gives the id's full name in the form package:id/name, so the message
    // identifies the missing element by name, not by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
