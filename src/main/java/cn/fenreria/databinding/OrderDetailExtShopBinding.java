/*
 * Gives typed access to the child views of the order_detail_ext_shop layout, so callers can use
 * each view without looking it up by id again. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required child in a fixed order and calls the
 * private constructor only once all of them are found. If any child is missing, bind throws before
 * an instance exists, so a returned binding never has a null field. Every field is final and set
 * once, so an instance stays tied to the one tree it was built from.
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

public final class OrderDetailExtShopBinding implements ViewBinding {
  /**
   * The root that bind received. It is private and reachable only through getRoot. bind casts it
   * to LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor. It holds the child that bind
   * found under the matching id, so reading a field never repeats the search.
   */
  @NonNull
  public final TextView actualPriceTv;

  @NonNull
  public final LinearLayout alipayAmountLayout;

  @NonNull
  public final LinearLayout alipayAmountListLayout;

  /**
   * RecyclerView fields are handed over as found. Nothing in this class sets an adapter or a
   * layout manager, so the list shows no items until a caller attaches them.
   */
  @NonNull
  public final RecyclerView alipayAmountRecyclerView;

  @NonNull
  public final TextView alipayAmountTv;

  @NonNull
  public final FrameLayout alipayStatusStrLayout;

  @NonNull
  public final TextView alipayStatusStrTv;

  @NonNull
  public final LinearLayout amountListLayout;

  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final TextView assureTimeTv;

  @NonNull
  public final ImageView assureWhatIv;

  @NonNull
  public final LinearLayout contactBuyerLl;

  @NonNull
  public final FrameLayout flayoutRefundAmountExtra;

  @NonNull
  public final FrameLayout inSureDataLayout;

  @NonNull
  public final ImageView ivWhatPunish;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final ImageView msgRecordBubbleView;

  @NonNull
  public final ImageView orderShopApproveIv;

  /**
   * Typed as CircleImageView, so the layout must use that class for this id, or the lookup in bind
   * fails.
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
  public final FrameLayout preferentialPriceLayout;

  @NonNull
  public final TextView preferentialPriceTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final FrameLayout punishAmountLl;

  @NonNull
  public final ImageView redPotView;

  @NonNull
  public final FrameLayout refundAmountLl;

  @NonNull
  public final LinearLayout shopInfoLl;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView tvPunishAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundTotal;

  /**
   * Declared as a plain View, so any view class at this id satisfies bind. Callers get only View
   * methods unless they cast.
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
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded. The parameter order must match the argument list at the end of bind
   * exactly. Many neighbouring parameters share a type, so a swapped pair would still compile and
   * silently bind the wrong views.
   */
  private OrderDetailExtShopBinding(@NonNull LinearLayout rootView, @NonNull TextView actualPriceTv,
      @NonNull LinearLayout alipayAmountLayout, @NonNull LinearLayout alipayAmountListLayout,
      @NonNull RecyclerView alipayAmountRecyclerView, @NonNull TextView alipayAmountTv,
      @NonNull FrameLayout alipayStatusStrLayout, @NonNull TextView alipayStatusStrTv,
      @NonNull LinearLayout amountListLayout, @NonNull RecyclerView amountRecyclerView,
      @NonNull TextView assureTimeTv, @NonNull ImageView assureWhatIv,
      @NonNull LinearLayout contactBuyerLl, @NonNull FrameLayout flayoutRefundAmountExtra,
      @NonNull FrameLayout inSureDataLayout, @NonNull ImageView ivWhatPunish,
      @NonNull LinearLayout layoutRefund, @NonNull ImageView msgRecordBubbleView,
      @NonNull ImageView orderShopApproveIv, @NonNull CircleImageView orderShopLogoIv,
      @NonNull TextView orderShopNameTv, @NonNull TextView orderTimeTv, @NonNull TextView orderTypeTv,
      @NonNull FrameLayout preferentialPriceLayout, @NonNull TextView preferentialPriceTv,
      @NonNull LinearLayout priceLl, @NonNull TextView productNumTv,
      @NonNull FrameLayout punishAmountLl, @NonNull ImageView redPotView,
      @NonNull FrameLayout refundAmountLl, @NonNull LinearLayout shopInfoLl,
      @NonNull TextView sumPriceTv, @NonNull TextView totalAmountTv,
      @NonNull TextView tvPunishAmount, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundTotal, @NonNull View viewShop, @NonNull ImageView vipCrownView,
      @NonNull FrameLayout voucherPriceLayout, @NonNull TextView voucherPriceTv) {
    // These are plain assignments with no checks of their own. The non-null guarantee rests
    // entirely on bind, which is the only caller.
    this.rootView = rootView;
    this.actualPriceTv = actualPriceTv;
    this.alipayAmountLayout = alipayAmountLayout;
    this.alipayAmountListLayout = alipayAmountListLayout;
    this.alipayAmountRecyclerView = alipayAmountRecyclerView;
    this.alipayAmountTv = alipayAmountTv;
    this.alipayStatusStrLayout = alipayStatusStrLayout;
    this.alipayStatusStrTv = alipayStatusStrTv;
    this.amountListLayout = amountListLayout;
    this.amountRecyclerView = amountRecyclerView;
    this.assureTimeTv = assureTimeTv;
    this.assureWhatIv = assureWhatIv;
    this.contactBuyerLl = contactBuyerLl;
    this.flayoutRefundAmountExtra = flayoutRefundAmountExtra;
    this.inSureDataLayout = inSureDataLayout;
    this.ivWhatPunish = ivWhatPunish;
    this.layoutRefund = layoutRefund;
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
    this.punishAmountLl = punishAmountLl;
    this.redPotView = redPotView;
    this.refundAmountLl = refundAmountLl;
    this.shopInfoLl = shopInfoLl;
    this.sumPriceTv = sumPriceTv;
    this.totalAmountTv = totalAmountTv;
    this.tvPunishAmount = tvPunishAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundTotal = tvRefundTotal;
    this.viewShop = viewShop;
    this.vipCrownView = vipCrownView;
    this.voucherPriceLayout = voucherPriceLayout;
    this.voucherPriceTv = voucherPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind was given, now typed as LinearLayout. This is the view to
    // attach or display, and it is the ancestor of every field above.
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached. With a null parent, LayoutInflater
   * cannot resolve the root's layout_* attributes against a container.
   */
  @NonNull
  public static OrderDetailExtShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it in one call. If attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static OrderDetailExtShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, still lets the parent
    // supply layout params. It also keeps root equal to the inflated view, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.order_detail_ext_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. A missing id therefore throws when the tree has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * For example, if assureTimeTv were absent, id would hold R.id.assureTimeTv when the break
   * happens. The error would then name that resource even if views checked later are also missing.
   * Only one missing view is ever reported per call.
   */
  @NonNull
  public static OrderDetailExtShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has one normal exit, the return at its end. Every other path leaves
    // through a break and falls through to the throw after the block.
    missingId: {
      id = R.id.actual_price_tv;
      // findChildViewById returns its result as the type of the receiving variable. A view that is
      // found under this id but has another class throws ClassCastException here, instead of
      // breaking out with null.
      TextView actualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceTv == null) {
        break missingId;
      }

      id = R.id.alipayAmountLayout;
      LinearLayout alipayAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayAmountLayout == null) {
        break missingId;
      }

      id = R.id.alipayAmountListLayout;
      LinearLayout alipayAmountListLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayAmountListLayout == null) {
        break missingId;
      }

      id = R.id.alipayAmountRecyclerView;
      RecyclerView alipayAmountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alipayAmountRecyclerView == null) {
        break missingId;
      }

      id = R.id.alipayAmountTv;
      TextView alipayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayAmountTv == null) {
        break missingId;
      }

      id = R.id.alipayStatusStrLayout;
      FrameLayout alipayStatusStrLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayStatusStrLayout == null) {
        break missingId;
      }

      id = R.id.alipayStatusStrTv;
      TextView alipayStatusStrTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayStatusStrTv == null) {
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

      id = R.id.assureTimeTv;
      TextView assureTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (assureTimeTv == null) {
        break missingId;
      }

      id = R.id.assureWhatIv;
      ImageView assureWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (assureWhatIv == null) {
        break missingId;
      }

      id = R.id.contact_buyer_ll;
      LinearLayout contactBuyerLl = ViewBindings.findChildViewById(rootView, id);
      if (contactBuyerLl == null) {
        break missingId;
      }

      id = R.id.flayout_refund_amount_extra;
      FrameLayout flayoutRefundAmountExtra = ViewBindings.findChildViewById(rootView, id);
      if (flayoutRefundAmountExtra == null) {
        break missingId;
      }

      id = R.id.inSureDataLayout;
      FrameLayout inSureDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (inSureDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_what_punish;
      ImageView ivWhatPunish = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatPunish == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      LinearLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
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

      id = R.id.preferential_price_layout;
      FrameLayout preferentialPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPriceLayout == null) {
        break missingId;
      }

      id = R.id.preferential_price_tv;
      TextView preferentialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPriceTv == null) {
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

      id = R.id.punish_amount_ll;
      FrameLayout punishAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (punishAmountLl == null) {
        break missingId;
      }

      id = R.id.red_pot_view;
      ImageView redPotView = ViewBindings.findChildViewById(rootView, id);
      if (redPotView == null) {
        break missingId;
      }

      id = R.id.refund_amount_ll;
      FrameLayout refundAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountLl == null) {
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

      id = R.id.tv_punish_amount;
      TextView tvPunishAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_total;
      TextView tvRefundTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotal == null) {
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

      id = R.id.voucher_price_layout;
      FrameLayout voucherPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPriceLayout == null) {
        break missingId;
      }

      id = R.id.voucher_price_tv;
      TextView voucherPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherPriceTv == null) {
        break missingId;
      }

      // This line runs only when every lookup has found its view. The cast of rootView to
      // LinearLayout happens here, so a root of another type fails only after all its children
      // were found.
      return new OrderDetailExtShopBinding((LinearLayout) rootView, actualPriceTv,
          alipayAmountLayout, alipayAmountListLayout, alipayAmountRecyclerView, alipayAmountTv,
          alipayStatusStrLayout, alipayStatusStrTv, amountListLayout, amountRecyclerView,
          assureTimeTv, assureWhatIv, contactBuyerLl, flayoutRefundAmountExtra, inSureDataLayout,
          ivWhatPunish, layoutRefund, msgRecordBubbleView, orderShopApproveIv, orderShopLogoIv,
          orderShopNameTv, orderTimeTv, orderTypeTv, preferentialPriceLayout, preferentialPriceTv,
          priceLl, productNumTv, punishAmountLl, redPotView, refundAmountLl, shopInfoLl, sumPriceTv,
          totalAmountTv, tvPunishAmount, tvRefundAmount, tvRefundTotal, viewShop, vipCrownView,
          voucherPriceLayout, voucherPriceTv);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. The message
    // then names the view as it appears in the layout, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partial binding is never returned. A caller either gets an instance
    // with every field filled, or an exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
