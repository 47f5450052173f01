/*
 * Binds the item_decoration_sticker_sale layout and exposes its 20 required children as final
 * fields. Both inflate overloads end in bind. bind checks each id in declaration order and throws
 * an exception naming the first missing one; otherwise it passes all the views to the private
 * constructor. Some ids carry types specific to this layout: frame is a FrameLayout, linear_shop a
 * LinearLayout and iv_goods_back a plain ImageView. The field types must match this layout's
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only after bind has found every view, so no field is ever null.
 */
public final class ItemDecorationStickerSaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the root type is fixed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintShop;

  /**
   * A FrameLayout in this layout; bind's assignment throws ClassCastException if the view at that
   * id is another type.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView itemFloatTv;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCart;

  /**
   * A plain ImageView here, so any ImageView subclass at iv_goods_back is accepted.
   */
  @NonNull
  public final ImageView ivGoodsBack;

  /**
   * CircleImageView comes from the de.hdodenhof library, and the view at iv_shop must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final RelativeLayout linearCart;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearShop;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final TextView tvLock;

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
   * Only stores references; bind guarantees the inputs are non-null, and nothing here checks them.
   */
  private ItemDecorationStickerSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintShop, @NonNull FrameLayout frame,
      @NonNull TextView itemFloatTv, @NonNull ImageView ivAuth, @NonNull ImageView ivCart,
      @NonNull ImageView ivGoodsBack, @NonNull CircleImageView ivShop, @NonNull ImageView ivWear,
      @NonNull RelativeLayout linearCart, @NonNull LinearLayout linearIcon,
      @NonNull LinearLayout linearShop, @NonNull LinearLayout linearWear,
      @NonNull RelativeLayout relativeImage, @NonNull TextView tvLock, @NonNull TextView tvPaint,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvSend,
      @NonNull TextView tvShopName, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.constraintShop = constraintShop;
    this.frame = frame;
    this.itemFloatTv = itemFloatTv;
    this.ivAuth = ivAuth;
    this.ivCart = ivCart;
    this.ivGoodsBack = ivGoodsBack;
    this.ivShop = ivShop;
    this.ivWear = ivWear;
    this.linearCart = linearCart;
    this.linearIcon = linearIcon;
    this.linearShop = linearShop;
    this.linearWear = linearWear;
    this.relativeImage = relativeImage;
    this.tvLock = tvLock;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSend = tvSend;
    this.tvShopName = tvShopName;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationStickerSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationStickerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater never attaches, while parent still guides
    // the layout params.
    View root = inflater.inflate(R.layout.item_decoration_sticker_sale, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as that view came from this layout.
   */
  @NonNull
  public static ItemDecorationStickerSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the single failure path, and success returns from within it.
    missingId: {
      // id is set before each lookup so the error can name the view that was absent.
      id = R.id.constraint_shop;
      ConstraintLayout constraintShop = ViewBindings.findChildViewById(rootView, id);
      if (constraintShop == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Order decides which id is reported: if both item_float_tv and tv_wear are missing,
      // item_float_tv is named.
      id = R.id.item_float_tv;
      TextView itemFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatTv == null) {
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
      ImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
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

      id = R.id.linear_cart;
      RelativeLayout linearCart = ViewBindings.findChildViewById(rootView, id);
      if (linearCart == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_shop;
      LinearLayout linearShop = ViewBindings.findChildViewById(rootView, id);
      if (linearShop == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.relative_image;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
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

      // This is the last of the 20 lookups, so passing it means every required view exists.
      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDecorationStickerSaleBinding((LinearLayout) rootView, constraintShop, frame,
          itemFloatTv, ivAuth, ivCart, ivGoodsBack, ivShop, ivWear, linearCart, linearIcon,
          linearShop, linearWear, relativeImage, tvLock, tvPaint, tvPrice, tvRemark, tvSend,
          tvShopName, tvWear);
    }
    // Translates the numeric id into its resource name so the message identifies the view, for
    // example ending in id/tv_wear.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, which is the type callers must expect from bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
