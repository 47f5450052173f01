/*
 * Binds the item_mine_collect_item_product layout to typed view fields. inflate builds the tree
 * from the layout and passes its root to bind; bind resolves nineteen children by id in
 * declaration order, reuses the root as menuLayout, and constructs the binding only when every
 * lookup succeeded. A missing child aborts with a NullPointerException naming the first absent id,
 * so callers never receive a partly filled binding. rootView and menuLayout end up as one
 * EasySwipeMenuLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import cn.fenreria.view.TagLayout;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemMineCollectItemProductBinding implements ViewBinding {
  /**
   * Held for getRoot; menuLayout points at this same view.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView cutPriceView;

  @NonNull
  public final TextView inMarkTv;

  @NonNull
  public final TextView itemFloatLowerTv;

  @NonNull
  public final TextView ivCart;

  @NonNull
  public final ImageView ivDiscount;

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
   * Same object as the root; bind does not search for it, so it can never be the id reported as
   * missing.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final SimpleRoundLayout relativeImage;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final ImageButton tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWear;

  private ItemMineCollectItemProductBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView cutPriceView, @NonNull TextView inMarkTv,
      @NonNull TextView itemFloatLowerTv, @NonNull TextView ivCart, @NonNull ImageView ivDiscount,
      @NonNull ImageView ivGoodsBack, @NonNull ImageView ivWear,
      @NonNull RelativeLayout linearCart, @NonNull LinearLayout linearIcon,
      @NonNull LinearLayout linearWear, @NonNull EasySwipeMenuLayout menuLayout,
      @NonNull SimpleRoundLayout relativeImage, @NonNull LinearLayout right,
      @NonNull TagLayout tagLayout, @NonNull ImageButton tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPaint, @NonNull TextView tvPrice, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.content = content;
    this.cutPriceView = cutPriceView;
    this.inMarkTv = inMarkTv;
    this.itemFloatLowerTv = itemFloatLowerTv;
    this.ivCart = ivCart;
    this.ivDiscount = ivDiscount;
    this.ivGoodsBack = ivGoodsBack;
    this.ivWear = ivWear;
    this.linearCart = linearCart;
    this.linearIcon = linearIcon;
    this.linearWear = linearWear;
    this.menuLayout = menuLayout;
    this.relativeImage = relativeImage;
    this.right = right;
    this.tagLayout = tagLayout;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent;
    // the add, if any, is done by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_collect_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, and the first that comes back null breaks out with id still
      // set to it; if tv_name and tv_price were both absent, the exception would name only
      // tv_name.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cutPriceView;
      TextView cutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (cutPriceView == null) {
        break missingId;
      }

      id = R.id.in_mark_tv;
      TextView inMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (inMarkTv == null) {
        break missingId;
      }

      id = R.id.item_float_lower_tv;
      TextView itemFloatLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatLowerTv == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      // findChildViewById returns a generic View type that is cast to the declared field type
      // here, so a view of another class under iv_cart throws ClassCastException instead of taking
      // the missing-id path.
      TextView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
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

      // The root is reused rather than searched for; the cast throws ClassCastException when the
      // inflated root is not an EasySwipeMenuLayout, after the earlier eleven lookups but before
      // relative_image and the rest are checked.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.relative_image;
      SimpleRoundLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null, so every @NonNull field is set;
      // the root goes in twice, as rootView and as menuLayout.
      return new ItemMineCollectItemProductBinding((EasySwipeMenuLayout) rootView, content,
          cutPriceView, inMarkTv, itemFloatLowerTv, ivCart, ivDiscount, ivGoodsBack, ivWear,
          linearCart, linearIcon, linearWear, menuLayout, relativeImage, right, tagLayout,
          tvDelete, tvName, tvPaint, tvPrice, tvWear);
    }
    // id names the failed lookup; getResourceName yields a package:type/entry string, ending in
    // id/tv_wear if that was the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
