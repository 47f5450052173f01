/*
 * Binds the item_customize_add layout. Its FrameLayout root holds two ImageViews, three TextViews
 * and a RelativeLayout, all found by id. Both inflate overloads inflate the view detached and pass
 * it to bind. bind searches for the six children in a fixed order and stops at the first that is
 * missing. It then throws NullPointerException with that view's resource name, so no binding is
 * built with a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCustomizeAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final ImageView ivTopEnd;

  /**
   * This view is found among the root's descendants, so it is a separate object from the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemCustomizeAddBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemGoodsImage, @NonNull TextView itemGoodsNameTv,
      @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
      @NonNull ImageView ivTopEnd, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.ivTopEnd = ivTopEnd;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are dropped until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params even though attach is false.
    // The real attach happens below.
    View root = inflater.inflate(R.layout.item_customize_add, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeAddBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs. After a break, it identifies the first missing
    // view.
    int id;
    missingId: {
      // These fields are looked up by snake_case layout ids, while the Java fields use camelCase
      // names.
      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      // If both price and currency views are absent, the break happens here and the message names
      // item_goods_price_tv. The currency view is never searched.
      id = R.id.item_goods_price_tv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_goods_rmb_tv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.iv_top_end;
      ImageView ivTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEnd == null) {
        break missingId;
      }

      // rl_content is the last lookup, so it is reported only when all five earlier views exist.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after every child was found, and it throws
      // ClassCastException for other root types.
      return new ItemCustomizeAddBinding((FrameLayout) rootView, itemGoodsImage, itemGoodsNameTv,
          itemGoodsPriceTv, itemGoodsRmbTv, ivTopEnd, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
