/*
 * Turns the item_decoration_sale layout into a holder of typed views, so callers reach each child
 * through a final field instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks up every required id under the root in a fixed order, stops at the first id it cannot
 * find, and throws an exception naming that id. Only when all 26 lookups succeed does it build the
 * holder through the private constructor. The root must be a LinearLayout, and getRoot returns it
 * as the item's view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so an existing binding has every field set to a view that was
 * found.
 */
public final class ItemDecorationSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout for the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintShop;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCart;

  /**
   * Typed as the app's SimpleRoundImageView, so the layout must use that class at iv_goods_back or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final RelativeLayout ivInspect;

  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final RelativeLayout linearShop;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final LinearLayout reputeIconLl;

  @NonNull
  public final LinearLayout tagListLl;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDibNumber;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWear;

  /**
   * Held as a plain View, so any view class may stand at view_sticker.
   */
  @NonNull
  public final View viewSticker;

  @NonNull
  public final ImageView vipCrownView;

  /**
   * Stores the views exactly as bind found them and checks nothing, because bind has already
   * rejected every null.
   */
  private ItemDecorationSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintShop, @NonNull RelativeLayout frame,
      @NonNull ImageView ivAuth, @NonNull ImageView ivCart, @NonNull SimpleRoundImageView ivGoodsBack,
      @NonNull RelativeLayout ivInspect, @NonNull CircleImageView ivShop, @NonNull ImageView ivWear,
      @NonNull LinearLayout linearIcon, @NonNull LinearLayout linearList,
      @NonNull RelativeLayout linearShop, @NonNull LinearLayout linearWear,
      @NonNull LinearLayout reputeIconLl, @NonNull LinearLayout tagListLl, @NonNull TextView tvBuy,
      @NonNull TextView tvDibNumber, @NonNull TextView tvLock, @NonNull TextView tvMarketName,
      @NonNull TextView tvPaint, @NonNull TextView tvPrice, @NonNull TextView tvRemark,
      @NonNull TextView tvSend, @NonNull TextView tvShopName, @NonNull TextView tvWear,
      @NonNull View viewSticker, @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.constraintShop = constraintShop;
    this.frame = frame;
    this.ivAuth = ivAuth;
    this.ivCart = ivCart;
    this.ivGoodsBack = ivGoodsBack;
    this.ivInspect = ivInspect;
    this.ivShop = ivShop;
    this.ivWear = ivWear;
    this.linearIcon = linearIcon;
    this.linearList = linearList;
    this.linearShop = linearShop;
    this.linearWear = linearWear;
    this.reputeIconLl = reputeIconLl;
    this.tagListLl = tagListLl;
    this.tvBuy = tvBuy;
    this.tvDibNumber = tvDibNumber;
    this.tvLock = tvLock;
    this.tvMarketName = tvMarketName;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSend = tvSend;
    this.tvShopName = tvShopName;
    this.tvWear = tvWear;
    this.viewSticker = viewSticker;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is left unattached
   * for the caller to add later.
   */
  @NonNull
  public static ItemDecorationSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, then adds the root itself only
   * when attachToParent is true. Passing true requires a non-null parent, since parent.addView is
   * called directly.
   */
  @NonNull
  public static ItemDecorationSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.item_decoration_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from item_decoration_sale, for example a recycled item view,
   * and wires up its children.
   */
  @NonNull
  public static ItemDecorationSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, and only that path reaches the
    // statements after it; success returns from inside.
    missingId: {
      // id is updated before every lookup, so after a break it still holds the id that was
      // missing.
      id = R.id.constraint_shop;
      // ViewBindings.findChildViewById searches the views beneath rootView, so the root's own id
      // is not matched here.
      ConstraintLayout constraintShop = ViewBindings.findChildViewById(rootView, id);
      // Order matters for the error: if both constraint_shop and tv_buy were missing, only
      // constraint_shop is named, because it is checked first.
      if (constraintShop == null) {
        break missingId;
      }

      id = R.id.frame;
      RelativeLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_inspect;
      RelativeLayout ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      CircleImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_wear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_list;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.linear_shop;
      RelativeLayout linearShop = ViewBindings.findChildViewById(rootView, id);
      if (linearShop == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.repute_icon_ll;
      LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
      if (reputeIconLl == null) {
        break missingId;
      }

      id = R.id.tag_list_ll;
      LinearLayout tagListLl = ViewBindings.findChildViewById(rootView, id);
      if (tagListLl == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_dib_number;
      TextView tvDibNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDibNumber == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      id = R.id.view_sticker;
      View viewSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewSticker == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all 26 required children were found.
      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemDecorationSaleBinding((LinearLayout) rootView, constraintShop, frame, ivAuth,
          ivCart, ivGoodsBack, ivInspect, ivShop, ivWear, linearIcon, linearList, linearShop,
          linearWear, reputeIconLl, tagListLl, tvBuy, tvDibNumber, tvLock, tvMarketName, tvPaint,
          tvPrice, tvRemark, tvSend, tvShopName, tvWear, viewSticker, vipCrownView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/tv_price rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of bind and both inflate overloads must expect
    // that type for a layout that does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
