/*
 * Ties one inflated view tree to typed references for the views inside it, so callers reach each
 * child view through a final field. Both inflate methods inflate R.layout.order_lease_buy_detail
 * and then hand the new root to bind. bind looks up every child view by id, in a fixed order, and
 * calls the private constructor only when each lookup returns a view. The first id that yields no
 * view ends the lookups, and bind throws a NullPointerException naming that id. Once built, the
 * object holds only the references it was given and changes no view state itself.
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
 * Each instance is built only by bind, so it exists only after every required child view was found
 * and cast to its field's type.
 */
public final class OrderLeaseBuyDetailBinding implements ViewBinding {
  /**
   * The same view object passed to bind, held under the LinearLayout type that the cast in bind
   * gives it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor from a non-null lookup result, so
   * callers can read it without a null check for as long as they hold this binding.
   */
  @NonNull
  public final FrameLayout aliAmountLayout;

  @NonNull
  public final TextView aliAmountTv;

  @NonNull
  public final LinearLayout amountListLayout;

  @NonNull
  public final TextView amountRebateTv;

  /**
   * Typed as RecyclerView rather than a plain View, so callers get RecyclerView members on this
   * field without casting.
   */
  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final FrameLayout annualCreditCashPledgeLayout;

  @NonNull
  public final TextView annualCreditCashPledgeTv;

  @NonNull
  public final ImageView breakWhatIv;

  @NonNull
  public final FrameLayout buyAmountLl;

  @NonNull
  public final TextView buyAmountTv;

  @NonNull
  public final FrameLayout compensateAmountLl;

  @NonNull
  public final TextView compensateAmountTv;

  @NonNull
  public final ImageView compensateWhatIv;

  @NonNull
  public final TextView depositAmountTv;

  @NonNull
  public final TextView expireDayTv;

  @NonNull
  public final FrameLayout expireTimeLl;

  @NonNull
  public final FrameLayout forfeitAmountLl;

  @NonNull
  public final TextView forfeitAmountTv;

  @NonNull
  public final FrameLayout frozenAmountLayout;

  @NonNull
  public final TextView frozenAmountTv;

  @NonNull
  public final ImageView leaseContinueTag;

  @NonNull
  public final LinearLayout leaseDayLl;

  @NonNull
  public final TextView leaseDayTv;

  @NonNull
  public final ImageView leaseSaleTag;

  @NonNull
  public final ImageView leaseZeroTag;

  @NonNull
  public final LinearLayout orderAmountLl;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final ImageView orderShopApproveIv;

  /**
   * Typed with CircleImageView from the hdodenhof library, so the lookup in bind requires a view
   * of that class under this id, not just any ImageView.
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
  public final FrameLayout patchCompensateLayout;

  @NonNull
  public final TextView patchCompensateTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final FrameLayout rebateLayout;

  @NonNull
  public final FrameLayout renameCompensateLayout;

  @NonNull
  public final TextView renameCompensateTv;

  @NonNull
  public final FrameLayout rentAmountLl;

  @NonNull
  public final TextView rentAmountTv;

  @NonNull
  public final FrameLayout rentDiscountLayout;

  @NonNull
  public final TextView rentDiscountTv;

  /**
   * revertDay2Tv and revertDayTv are separate fields bound to separate ids, so setting one has no
   * effect on the other.
   */
  @NonNull
  public final TextView revertDay2Tv;

  @NonNull
  public final TextView revertDayTv;

  /**
   * Like the previous pair, revertTime2Layout and revertTimeLl come from two different ids and are
   * not aliases.
   */
  @NonNull
  public final FrameLayout revertTime2Layout;

  @NonNull
  public final FrameLayout revertTimeLl;

  @NonNull
  public final LinearLayout shopInfoLl;

  @NonNull
  public final FrameLayout stickerCompensateLayout;

  @NonNull
  public final TextView stickerCompensateTv;

  @NonNull
  public final TextView totalAmountTv;

  /**
   * Declared as plain View, the only field with no narrower type, so any kind of view under its id
   * is accepted and callers get only View members.
   */
  @NonNull
  public final View viewShop;

  @NonNull
  public final FrameLayout violateAmountLl;

  @NonNull
  public final TextView violateAmountNameTv;

  @NonNull
  public final TextView violateAmountTv;

  @NonNull
  public final ImageView vipCrownView;

  @NonNull
  public final ImageView vipTag;

  @NonNull
  public final FrameLayout voucherAmountLl;

  @NonNull
  public final TextView voucherAmountTv;

  @NonNull
  public final FrameLayout voucherStatusAmountLl;

  @NonNull
  public final TextView voucherStatusAmountTv;

  @NonNull
  public final ImageView whatIv;

  /**
   * Private, so bind is the only caller. It receives the root plus every looked-up child, in the
   * same order as the fields are declared. Adding a view means adding a field, a parameter here,
   * an assignment below, a lookup in bind and an argument in the call at the end of bind, all kept
   * in the same order.
   */
  private OrderLeaseBuyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aliAmountLayout, @NonNull TextView aliAmountTv,
      @NonNull LinearLayout amountListLayout, @NonNull TextView amountRebateTv,
      @NonNull RecyclerView amountRecyclerView,
      @NonNull FrameLayout annualCreditCashPledgeLayout,
      @NonNull TextView annualCreditCashPledgeTv, @NonNull ImageView breakWhatIv,
      @NonNull FrameLayout buyAmountLl, @NonNull TextView buyAmountTv,
      @NonNull FrameLayout compensateAmountLl, @NonNull TextView compensateAmountTv,
      @NonNull ImageView compensateWhatIv, @NonNull TextView depositAmountTv,
      @NonNull TextView expireDayTv, @NonNull FrameLayout expireTimeLl,
      @NonNull FrameLayout forfeitAmountLl, @NonNull TextView forfeitAmountTv,
      @NonNull FrameLayout frozenAmountLayout, @NonNull TextView frozenAmountTv,
      @NonNull ImageView leaseContinueTag, @NonNull LinearLayout leaseDayLl,
      @NonNull TextView leaseDayTv, @NonNull ImageView leaseSaleTag,
      @NonNull ImageView leaseZeroTag, @NonNull LinearLayout orderAmountLl,
      @NonNull TextView orderAmountTv, @NonNull LinearLayout orderLl,
      @NonNull ImageView orderShopApproveIv, @NonNull CircleImageView orderShopLogoIv,
      @NonNull TextView orderShopNameTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull FrameLayout patchCompensateLayout,
      @NonNull TextView patchCompensateTv, @NonNull LinearLayout priceLl,
      @NonNull FrameLayout rebateLayout, @NonNull FrameLayout renameCompensateLayout,
      @NonNull TextView renameCompensateTv, @NonNull FrameLayout rentAmountLl,
      @NonNull TextView rentAmountTv, @NonNull FrameLayout rentDiscountLayout,
      @NonNull TextView rentDiscountTv, @NonNull TextView revertDay2Tv,
      @NonNull TextView revertDayTv, @NonNull FrameLayout revertTime2Layout,
      @NonNull FrameLayout revertTimeLl, @NonNull LinearLayout shopInfoLl,
      @NonNull FrameLayout stickerCompensateLayout, @NonNull TextView stickerCompensateTv,
      @NonNull TextView totalAmountTv, @NonNull View viewShop,
      @NonNull FrameLayout violateAmountLl, @NonNull TextView violateAmountNameTv,
      @NonNull TextView violateAmountTv, @NonNull ImageView vipCrownView,
      @NonNull ImageView vipTag, @NonNull FrameLayout voucherAmountLl,
      @NonNull TextView voucherAmountTv, @NonNull FrameLayout voucherStatusAmountLl,
      @NonNull TextView voucherStatusAmountTv, @NonNull ImageView whatIv) {
    // The assignments only copy references. The order among them has no effect because none of
    // them reads another field.
    this.rootView = rootView;
    this.aliAmountLayout = aliAmountLayout;
    this.aliAmountTv = aliAmountTv;
    this.amountListLayout = amountListLayout;
    this.amountRebateTv = amountRebateTv;
    this.amountRecyclerView = amountRecyclerView;
    this.annualCreditCashPledgeLayout = annualCreditCashPledgeLayout;
    this.annualCreditCashPledgeTv = annualCreditCashPledgeTv;
    this.breakWhatIv = breakWhatIv;
    this.buyAmountLl = buyAmountLl;
    this.buyAmountTv = buyAmountTv;
    this.compensateAmountLl = compensateAmountLl;
    this.compensateAmountTv = compensateAmountTv;
    this.compensateWhatIv = compensateWhatIv;
    this.depositAmountTv = depositAmountTv;
    this.expireDayTv = expireDayTv;
    this.expireTimeLl = expireTimeLl;
    this.forfeitAmountLl = forfeitAmountLl;
    this.forfeitAmountTv = forfeitAmountTv;
    this.frozenAmountLayout = frozenAmountLayout;
    this.frozenAmountTv = frozenAmountTv;
    this.leaseContinueTag = leaseContinueTag;
    this.leaseDayLl = leaseDayLl;
    this.leaseDayTv = leaseDayTv;
    this.leaseSaleTag = leaseSaleTag;
    this.leaseZeroTag = leaseZeroTag;
    this.orderAmountLl = orderAmountLl;
    this.orderAmountTv = orderAmountTv;
    this.orderLl = orderLl;
    this.orderShopApproveIv = orderShopApproveIv;
    this.orderShopLogoIv = orderShopLogoIv;
    this.orderShopNameTv = orderShopNameTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.patchCompensateLayout = patchCompensateLayout;
    this.patchCompensateTv = patchCompensateTv;
    this.priceLl = priceLl;
    this.rebateLayout = rebateLayout;
    this.renameCompensateLayout = renameCompensateLayout;
    this.renameCompensateTv = renameCompensateTv;
    this.rentAmountLl = rentAmountLl;
    this.rentAmountTv = rentAmountTv;
    this.rentDiscountLayout = rentDiscountLayout;
    this.rentDiscountTv = rentDiscountTv;
    this.revertDay2Tv = revertDay2Tv;
    this.revertDayTv = revertDayTv;
    this.revertTime2Layout = revertTime2Layout;
    this.revertTimeLl = revertTimeLl;
    this.shopInfoLl = shopInfoLl;
    this.stickerCompensateLayout = stickerCompensateLayout;
    this.stickerCompensateTv = stickerCompensateTv;
    this.totalAmountTv = totalAmountTv;
    this.viewShop = viewShop;
    this.violateAmountLl = violateAmountLl;
    this.violateAmountNameTv = violateAmountNameTv;
    this.violateAmountTv = violateAmountTv;
    this.vipCrownView = vipCrownView;
    this.vipTag = vipTag;
    this.voucherAmountLl = voucherAmountLl;
    this.voucherAmountTv = voucherAmountTv;
    this.voucherStatusAmountLl = voucherStatusAmountLl;
    this.voucherStatusAmountTv = voucherStatusAmountTv;
    this.whatIv = whatIv;
  }

  /**
   * Meets the ViewBinding contract, so generic code that accepts any ViewBinding can get the top
   * of the tree to pass to setContentView or return from a fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view bind received, not a copy, so changes made through it show in the live
    // hierarchy.
    return rootView;
  }

  /**
   * A shortcut for the three-argument form with no parent and no attachment, so the root is
   * inflated on its own and the caller must place it in a hierarchy.
   */
  @NonNull
  public static OrderLeaseBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the root's layout_
    // attributes in the XML. Those settings take effect only after the caller adds the root to a
    // container that supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. When attachToParent is false, parent may be null and is only used to shape the
   * layout params.
   */
  @NonNull
  public static OrderLeaseBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching is wanted. This makes inflate return the
    // layout's own root, not the parent, so bind gets the view it expects while the inflater still
    // builds layout params from parent when one is given.
    View root = inflater.inflate(R.layout.order_lease_buy_detail, parent, false);
    // Attaching is done as a separate step after inflation. addView keeps the layout params the
    // inflater built from parent, so the result matches inflating with attachment, but the return
    // value is still the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is complete here, so a layout that lacks any required id fails in bind with the
    // missing id named, and the new root may already be attached to parent at that point.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a RecyclerView adapter or a fragment. The
   * root must be a LinearLayout, or the cast at the end of this method fails. It must also contain
   * every required id as a descendant, or the method throws before building anything.
   */
  @NonNull
  public static OrderLeaseBuyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // This labeled block is the only exit to the error path. Each failed check jumps past the
    // return to the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. If two ids are
      // missing, the exception names the earlier one, and the later one surfaces only after the
      // first is restored.
      id = R.id.aliAmountLayout;
      // findChildViewById is generic, so the assignment inserts a cast to FrameLayout. A view that
      // exists under this id but has a different class throws ClassCastException here, not the
      // NullPointerException this method throws for a missing view.
      FrameLayout aliAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliAmountLayout == null) {
        // Leaves the block with id set to R.id.aliAmountLayout, so the message built after the
        // block names that entry.
        break missingId;
      }

      // Resource ids and field names need not match in style: the id constant here is
      // ali_amount_tv while the field is aliAmountTv. Renaming an id in the layout means changing
      // the constant on this line, not the field.
      id = R.id.ali_amount_tv;
      TextView aliAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (aliAmountTv == null) {
        break missingId;
      }

      id = R.id.amountListLayout;
      LinearLayout amountListLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountListLayout == null) {
        break missingId;
      }

      id = R.id.amountRebateTv;
      TextView amountRebateTv = ViewBindings.findChildViewById(rootView, id);
      if (amountRebateTv == null) {
        break missingId;
      }

      id = R.id.amountRecyclerView;
      // The inserted cast requires a RecyclerView or a subclass under this id. A plain ViewGroup
      // with the same id would throw ClassCastException.
      RecyclerView amountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amountRecyclerView == null) {
        break missingId;
      }

      id = R.id.annualCreditCashPledgeLayout;
      FrameLayout annualCreditCashPledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualCreditCashPledgeLayout == null) {
        break missingId;
      }

      id = R.id.annualCreditCashPledgeTv;
      TextView annualCreditCashPledgeTv = ViewBindings.findChildViewById(rootView, id);
      if (annualCreditCashPledgeTv == null) {
        break missingId;
      }

      id = R.id.break_what_iv;
      ImageView breakWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (breakWhatIv == null) {
        break missingId;
      }

      id = R.id.buy_amount_ll;
      FrameLayout buyAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountLl == null) {
        break missingId;
      }

      id = R.id.buyAmountTv;
      TextView buyAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountTv == null) {
        break missingId;
      }

      id = R.id.compensate_amount_ll;
      FrameLayout compensateAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (compensateAmountLl == null) {
        break missingId;
      }

      id = R.id.compensateAmountTv;
      TextView compensateAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (compensateAmountTv == null) {
        break missingId;
      }

      id = R.id.compensate_what_iv;
      ImageView compensateWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (compensateWhatIv == null) {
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

      id = R.id.forfeit_amount_ll;
      FrameLayout forfeitAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (forfeitAmountLl == null) {
        break missingId;
      }

      id = R.id.forfeitAmountTv;
      TextView forfeitAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (forfeitAmountTv == null) {
        break missingId;
      }

      id = R.id.frozen_amount_layout;
      FrameLayout frozenAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (frozenAmountLayout == null) {
        break missingId;
      }

      id = R.id.frozen_amount_tv;
      TextView frozenAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (frozenAmountTv == null) {
        break missingId;
      }

      id = R.id.leaseContinueTag;
      ImageView leaseContinueTag = ViewBindings.findChildViewById(rootView, id);
      if (leaseContinueTag == null) {
        break missingId;
      }

      id = R.id.lease_day_ll;
      LinearLayout leaseDayLl = ViewBindings.findChildViewById(rootView, id);
      if (leaseDayLl == null) {
        break missingId;
      }

      id = R.id.lease_day_tv;
      TextView leaseDayTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseDayTv == null) {
        break missingId;
      }

      id = R.id.leaseSaleTag;
      ImageView leaseSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (leaseSaleTag == null) {
        break missingId;
      }

      id = R.id.leaseZeroTag;
      ImageView leaseZeroTag = ViewBindings.findChildViewById(rootView, id);
      if (leaseZeroTag == null) {
        break missingId;
      }

      id = R.id.order_amount_ll;
      LinearLayout orderAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLl == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_ll;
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
      // Only a CircleImageView, or a subclass of it, passes this line. A standard ImageView under
      // the same id would throw ClassCastException even though other ImageView fields accept it.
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

      id = R.id.patch_compensate_layout;
      FrameLayout patchCompensateLayout = ViewBindings.findChildViewById(rootView, id);
      if (patchCompensateLayout == null) {
        break missingId;
      }

      id = R.id.patchCompensateTv;
      TextView patchCompensateTv = ViewBindings.findChildViewById(rootView, id);
      if (patchCompensateTv == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.rebateLayout;
      FrameLayout rebateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rebateLayout == null) {
        break missingId;
      }

      id = R.id.rename_compensate_layout;
      FrameLayout renameCompensateLayout = ViewBindings.findChildViewById(rootView, id);
      if (renameCompensateLayout == null) {
        break missingId;
      }

      id = R.id.renameCompensateTv;
      TextView renameCompensateTv = ViewBindings.findChildViewById(rootView, id);
      if (renameCompensateTv == null) {
        break missingId;
      }

      id = R.id.rent_amount_ll;
      FrameLayout rentAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (rentAmountLl == null) {
        break missingId;
      }

      id = R.id.rentAmountTv;
      TextView rentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rentAmountTv == null) {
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

      id = R.id.shop_info_ll;
      LinearLayout shopInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLl == null) {
        break missingId;
      }

      id = R.id.sticker_compensate_layout;
      FrameLayout stickerCompensateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerCompensateLayout == null) {
        break missingId;
      }

      id = R.id.stickerCompensateTv;
      TextView stickerCompensateTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerCompensateTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.view_shop;
      // No cast narrower than View is applied, so this lookup fails only when nothing at all has
      // this id.
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      id = R.id.violate_amount_ll;
      FrameLayout violateAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (violateAmountLl == null) {
        break missingId;
      }

      id = R.id.violateAmountNameTv;
      TextView violateAmountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (violateAmountNameTv == null) {
        break missingId;
      }

      id = R.id.violate_amount_tv;
      TextView violateAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (violateAmountTv == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      id = R.id.voucher_amount_ll;
      FrameLayout voucherAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountLl == null) {
        break missingId;
      }

      id = R.id.voucherAmountTv;
      TextView voucherAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountTv == null) {
        break missingId;
      }

      id = R.id.voucher_status_amount_ll;
      FrameLayout voucherStatusAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusAmountLl == null) {
        break missingId;
      }

      id = R.id.voucher_status_amount_tv;
      TextView voucherStatusAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusAmountTv == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all required views have been found, so the
      // constructor call below never receives a null argument.
      id = R.id.what_iv;
      ImageView whatIv = ViewBindings.findChildViewById(rootView, id);
      if (whatIv == null) {
        break missingId;
      }

      // The cast of the root runs only after every child was found. A root of another type
      // therefore passes all the lookups first and then throws ClassCastException here.
      return new OrderLeaseBuyDetailBinding((LinearLayout) rootView, aliAmountLayout, aliAmountTv,
          amountListLayout, amountRebateTv, amountRecyclerView, annualCreditCashPledgeLayout,
          annualCreditCashPledgeTv, breakWhatIv, buyAmountLl, buyAmountTv, compensateAmountLl,
          compensateAmountTv, compensateWhatIv, depositAmountTv, expireDayTv, expireTimeLl,
          forfeitAmountLl, forfeitAmountTv, frozenAmountLayout, frozenAmountTv, leaseContinueTag,
          leaseDayLl, leaseDayTv, leaseSaleTag, leaseZeroTag, orderAmountLl, orderAmountTv,
          orderLl, orderShopApproveIv, orderShopLogoIv, orderShopNameTv, orderTimeTv, orderTypeTv,
          patchCompensateLayout, patchCompensateTv, priceLl, rebateLayout, renameCompensateLayout,
          renameCompensateTv, rentAmountLl, rentAmountTv, rentDiscountLayout, rentDiscountTv,
          revertDay2Tv, revertDayTv, revertTime2Layout, revertTimeLl, shopInfoLl,
          stickerCompensateLayout, stickerCompensateTv, totalAmountTv, viewShop, violateAmountLl,
          violateAmountNameTv, violateAmountTv, vipCrownView, vipTag, voucherAmountLl,
          voucherAmountTv, voucherStatusAmountLl, voucherStatusAmountTv, whatIv);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form of the
    // id, so a failure at the last lookup, for example, reports the entry what_iv under type id
    // with the app's package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended. Callers that catch it get
    // the name of the first missing view and no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
