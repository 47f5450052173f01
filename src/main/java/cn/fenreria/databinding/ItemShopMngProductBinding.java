/*
 * Wraps one inflated R.layout.item_shop_mng_product row and holds its LinearLayout root and
 * sixteen child views as final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * finds each child by id under the root. It either builds the binding with all of them present or
 * throws, naming the first id it could not find. The binding only keeps references to views that
 * live in the inflated hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemShopMngProductBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. getRoot exposes it to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind refuses
   * to build the binding while any of them is missing.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView itemGoodsImageIv;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsTipsTv;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final ImageView ivWearProgress;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final LinearLayout linearWearLeft;

  @NonNull
  public final TextView rmbView;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWear;

  /**
   * Private, so every instance comes from bind, which has already checked each argument. The
   * constructor only stores references.
   */
  private ItemShopMngProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView deleteIv,
      @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView itemGoodsImageIv,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsTipsTv, @NonNull ImageView ivWear,
      @NonNull ImageView ivWearProgress, @NonNull LinearLayout linearIcon,
      @NonNull LinearLayout linearWear, @NonNull LinearLayout linearWearLeft,
      @NonNull TextView rmbView, @NonNull TextView tvSend, @NonNull TextView tvTag,
      @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.content = content;
    this.deleteIv = deleteIv;
    this.imageLayout = imageLayout;
    this.itemGoodsImageIv = itemGoodsImageIv;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsTipsTv = itemGoodsTipsTv;
    this.ivWear = ivWear;
    this.ivWearProgress = ivWearProgress;
    this.linearIcon = linearIcon;
    this.linearWear = linearWear;
    this.linearWearLeft = linearWearLeft;
    this.rmbView = rmbView;
    this.tvSend = tvSend;
    this.tvTag = tvTag;
    this.tvWear = tvWear;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the inflated hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached. The caller has to add it to a container itself.
   */
  @NonNull
  public static ItemShopMngProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMngProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build the root's layout params
    // from parent, and makes it return the inflated root instead of parent. Attaching is then done
    // explicitly by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_mng_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. When attachToParent is true and a child is missing, the exception
    // is thrown after the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout. The cast happens only at the
   * constructor call, so a root of another type fails with ClassCastException after every id has
   * been found.
   */
  @NonNull
  public static ItemShopMngProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. id was
    // assigned just before the failing lookup, so it still holds that id at the throw. Lookup
    // order decides which id gets named: with both delete_iv and tv_tag absent, the checks stop at
    // delete_iv.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view with the id exists there.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.item_goods_image_iv;
      ImageView itemGoodsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImageIv == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_goods_price_tv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_goods_tips_tv;
      TextView itemGoodsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTipsTv == null) {
        break missingId;
      }

      id = R.id.iv_wear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.iv_wear_progress;
      ImageView ivWearProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivWearProgress == null) {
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

      id = R.id.linear_wear_left;
      LinearLayout linearWearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearWearLeft == null) {
        break missingId;
      }

      id = R.id.rmbView;
      TextView rmbView = ViewBindings.findChildViewById(rootView, id);
      if (rmbView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ItemShopMngProductBinding((LinearLayout) rootView, content, deleteIv, imageLayout,
          itemGoodsImageIv, itemGoodsNameTv, itemGoodsPriceTv, itemGoodsTipsTv, ivWear,
          ivWearProgress, linearIcon, linearWear, linearWearLeft, rmbView, tvSend, tvTag, tvWear);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so a missing tv_send is
    // reported as tv_send rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught here, so it reaches whoever called bind or either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
