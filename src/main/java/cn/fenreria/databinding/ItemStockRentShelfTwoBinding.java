/*
 * Holds typed references to the views of the item_stock_rent_shelf_two layout so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called directly on a tree inflated elsewhere; it resolves every required
 * child by id and passes them all to the private constructor. The instance only stores the
 * references it was given, so its fields stay fixed for its lifetime and point into the single
 * tree returned by getRoot. A missing child makes bind throw rather than return a partly filled
 * binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.StockCountEditView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and assigned exactly once, in the constructor.
 */
public final class ItemStockRentShelfTwoBinding implements ViewBinding {
  /**
   * The top-level FrameLayout of the layout, kept private and exposed through getRoot so the
   * ViewBinding contract returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout goodsNameLayout;

  /**
   * A binding for an included subtree rather than a view, so its children are reached through
   * imageLayout's own fields and its top view through imageLayout.getRoot.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsDeposit;

  @NonNull
  public final TextView itemGoodsDepositHint;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsRentHint;

  @NonNull
  public final TextView itemGoodsRmbHint;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAlpha;

  /**
   * tvCount is bound to R.id.tvCount, while tvCount1 below is bound to the separate id
   * R.id.tv_count; the suffix only keeps the two Java names distinct, so check which id a change
   * concerns.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvLongHint;

  @NonNull
  public final TextView tvLongPrice;

  @NonNull
  public final ImageView vipTagView;

  /**
   * Private, so an instance can only be obtained through bind, which has already checked every
   * argument for null; the parameter order must match the call at the end of bind.
   */
  private ItemStockRentShelfTwoBinding(@NonNull FrameLayout rootView,
      @NonNull StockCountEditView countEdit, @NonNull FrameLayout frameSelect,
      @NonNull FrameLayout goodsNameLayout, @NonNull WidgetMarketImageBinding imageLayout,
      @NonNull TextView itemGoodsDeposit, @NonNull TextView itemGoodsDepositHint,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsRentHint,
      @NonNull TextView itemGoodsRmbHint, @NonNull TextView itemGoodsRmbTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivHint, @NonNull ImageView ivMerge,
      @NonNull ImageView ivStatus, @NonNull TextView tvAlpha, @NonNull TextView tvCount,
      @NonNull TextView tvCount1, @NonNull TextView tvLongHint, @NonNull TextView tvLongPrice,
      @NonNull ImageView vipTagView) {
    this.rootView = rootView;
    this.countEdit = countEdit;
    this.frameSelect = frameSelect;
    this.goodsNameLayout = goodsNameLayout;
    this.imageLayout = imageLayout;
    this.itemGoodsDeposit = itemGoodsDeposit;
    this.itemGoodsDepositHint = itemGoodsDepositHint;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsRentHint = itemGoodsRentHint;
    this.itemGoodsRmbHint = itemGoodsRmbHint;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.ivHint = ivHint;
    this.ivMerge = ivMerge;
    this.ivStatus = ivStatus;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvLongHint = tvLongHint;
    this.tvLongPrice = tvLongPrice;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container; the caller sets
   * params when it adds the view later.
   */
  @NonNull
  public static ItemStockRentShelfTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemStockRentShelfTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than parent;
    // parent is still used to build LayoutParams for the root, and attaching is done separately
    // with addView.
    View root = inflater.inflate(R.layout.item_stock_rent_shelf_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order inside the labelled block. Each lookup stores its
   * id in id before searching, so a break leaves id naming the first missing view and later ids
   * are never searched. For example, if frame_select is absent, countEdit was found and id equals
   * R.id.frame_select.
   */
  @NonNull
  public static ItemStockRentShelfTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countEdit;
      StockCountEditView countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.goodsNameLayout;
      FrameLayout goodsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // Kept as a plain View because it is handed to WidgetMarketImageBinding.bind, which resolves
      // the included subtree's own children.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.item_goods_deposit;
      TextView itemGoodsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsDeposit == null) {
        break missingId;
      }

      id = R.id.item_goods_deposit_hint;
      TextView itemGoodsDepositHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsDepositHint == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_goods_rent_hint;
      TextView itemGoodsRentHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRentHint == null) {
        break missingId;
      }

      id = R.id.item_goods_rmb_hint;
      TextView itemGoodsRmbHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbHint == null) {
        break missingId;
      }

      id = R.id.itemGoodsRmbTv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      SimpleRoundLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivMerge;
      ImageView ivMerge = ViewBindings.findChildViewById(rootView, id);
      if (ivMerge == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvLongHint;
      TextView tvLongHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongHint == null) {
        break missingId;
      }

      id = R.id.tvLongPrice;
      TextView tvLongPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPrice == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemStockRentShelfTwoBinding((FrameLayout) rootView, countEdit, frameSelect,
          goodsNameLayout, binding_imageLayout, itemGoodsDeposit, itemGoodsDepositHint,
          itemGoodsNameTv, itemGoodsRentHint, itemGoodsRmbHint, itemGoodsRmbTv, itemLayout, ivHint,
          ivMerge, ivStatus, tvAlpha, tvCount, tvCount1, tvLongHint, tvLongPrice, vipTagView);
    }
    // Reached only through a break; the resource name, in the package:id/name form, makes the
    // message point at the exact missing id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
