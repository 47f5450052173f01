/*
 * Collects the views of the item_purchase_batch layout, whose root is a FrameLayout, into one
 * object of typed final fields. Inflation produces the view tree, and bind then looks up thirteen
 * child views by id, one after another. The binding is built only when every lookup succeeds. The
 * first absent view ends the search with a NullPointerException naming its resource id. Two fields
 * use this app's own view classes, SimpleRoundLayout and TagLayout, so the layout must use those
 * classes for the matching ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemPurchaseBatchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a FrameLayout rather than a plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final SimpleRoundLayout frameSelectLayout;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsStockTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivNotTrade;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView markNameTv;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView waitReturnView;

  /**
   * The constructor is private, so instances come only from bind, after all thirteen views have
   * been found non-null.
   */
  private ItemPurchaseBatchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSelect, @NonNull SimpleRoundLayout frameSelectLayout,
      @NonNull ImageView itemGoodsImage, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsStockTv,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivNotTrade,
      @NonNull LinearLayout linearIcon, @NonNull TextView markNameTv, @NonNull TagLayout tagLayout,
      @NonNull TextView tvAlpha, @NonNull TextView waitReturnView) {
    this.rootView = rootView;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.itemLayout = itemLayout;
    this.ivNotTrade = ivNotTrade;
    this.linearIcon = linearIcon;
    this.markNameTv = markNameTv;
    this.tagLayout = tagLayout;
    this.tvAlpha = tvAlpha;
    this.waitReturnView = waitReturnView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The view is added to parent below only when
    // attachToParent is true, and then parent must not be null because addView is called on it.
    // The parent passed here still supplies layout params.
    View root = inflater.inflate(R.layout.item_purchase_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Writing id before each lookup means a break leaves the id of the first view not found. For
    // example, if frame_select is absent, id stays R.id.frame_select and none of the other twelve
    // views are looked up.
    missingId: {
      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.frame_select_layout;
      // findChildViewById is generic and casts to the variable's type. A view with this id that is
      // not a SimpleRoundLayout fails with ClassCastException rather than reaching the break.
      SimpleRoundLayout frameSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectLayout == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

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

      id = R.id.itemGoodsStockTv;
      TextView itemGoodsStockTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStockTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_not_trade;
      ImageView ivNotTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivNotTrade == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.markNameTv;
      TextView markNameTv = ViewBindings.findChildViewById(rootView, id);
      if (markNameTv == null) {
        break missingId;
      }

      // TagLayout is also an app view class, so the same type rule applies: the view carrying this
      // id must be a TagLayout.
      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.waitReturnView;
      TextView waitReturnView = ViewBindings.findChildViewById(rootView, id);
      if (waitReturnView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level view must be a FrameLayout or
      // this line throws ClassCastException.
      return new ItemPurchaseBatchBinding((FrameLayout) rootView, frameSelect, frameSelectLayout,
          itemGoodsImage, itemGoodsPriceTv, itemGoodsRmbTv, itemGoodsStockTv, itemLayout,
          ivNotTrade, linearIcon, markNameTv, tagLayout, tvAlpha, waitReturnView);
    }
    // The id's resource name goes into the message so the failure points to the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
