/*
 * Binds the views of the item_purchase_self layout, whose root is a LinearLayout, to typed final
 * fields for fast access from callers. Inflation goes through the inflate overloads into bind, or
 * a caller passes an existing root to bind directly. bind looks up fifteen children by id in a
 * fixed order and wraps the tagLayout include in a LayoutTagBinding. The menuLayout field is taken
 * from the root itself rather than from a lookup. The object is built only after every lookup
 * succeeds, and the first missing id raises an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemPurchaseSelfBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed by getRoot; menuLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoReceiptTv;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView goPurchaseTv;

  @NonNull
  public final TextView itemFloatLowerTv;

  @NonNull
  public final ImageView ivGoodsBack;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final RelativeLayout linearCart;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearWear;

  /**
   * Not a child: bind assigns the root view here, so menuLayout and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Here a SimpleRoundLayout is a child found by id, not the root of the layout.
   */
  @NonNull
  public final SimpleRoundLayout relativeImage;

  /**
   * Nested binding built by LayoutTagBinding.bind from the view under R.id.tagLayout.
   */
  @NonNull
  public final LayoutTagBinding tagLayout;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvWear;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ItemPurchaseSelfBinding(@NonNull LinearLayout rootView, @NonNull TextView autoReceiptTv,
      @NonNull LinearLayout content, @NonNull TextView goPurchaseTv,
      @NonNull TextView itemFloatLowerTv, @NonNull ImageView ivGoodsBack,
      @NonNull ImageView ivWear, @NonNull RelativeLayout linearCart,
      @NonNull LinearLayout linearIcon, @NonNull LinearLayout linearWear,
      @NonNull LinearLayout menuLayout, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull SimpleRoundLayout relativeImage, @NonNull LayoutTagBinding tagLayout,
      @NonNull TextView tvPaint, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.autoReceiptTv = autoReceiptTv;
    this.content = content;
    this.goPurchaseTv = goPurchaseTv;
    this.itemFloatLowerTv = itemFloatLowerTv;
    this.ivGoodsBack = ivGoodsBack;
    this.ivWear = ivWear;
    this.linearCart = linearCart;
    this.linearIcon = linearIcon;
    this.linearWear = linearWear;
    this.menuLayout = menuLayout;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.relativeImage = relativeImage;
    this.tagLayout = tagLayout;
    this.tvPaint = tvPaint;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand so the result is the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.item_purchase_self, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSelfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out with id holding the missing child's id; for example, if
    // R.id.linear_cart is absent, the lookups for linear_icon and everything after it never run.
    missingId: {
      id = R.id.autoReceiptTv;
      TextView autoReceiptTv = ViewBindings.findChildViewById(rootView, id);
      if (autoReceiptTv == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goPurchaseTv;
      TextView goPurchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (goPurchaseTv == null) {
        break missingId;
      }

      id = R.id.item_float_lower_tv;
      TextView itemFloatLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatLowerTv == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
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

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      // The root itself stands in for menuLayout, so this step has no lookup and never breaks; a
      // non-LinearLayout root throws ClassCastException here, before nameTv is checked.
      LinearLayout menuLayout = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.relative_image;
      SimpleRoundLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      View tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      // The include root is wrapped immediately, and that wrapper is what the tagLayout field
      // stores.
      LayoutTagBinding binding_tagLayout = LayoutTagBinding.bind(tagLayout);

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // The root cast here matches the earlier cast for menuLayout, so both references point to
      // the same view.
      return new ItemPurchaseSelfBinding((LinearLayout) rootView, autoReceiptTv, content,
          goPurchaseTv, itemFloatLowerTv, ivGoodsBack, ivWear, linearCart, linearIcon, linearWear,
          menuLayout, nameTv, priceTv, relativeImage, binding_tagLayout, tvPaint, tvWear);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
