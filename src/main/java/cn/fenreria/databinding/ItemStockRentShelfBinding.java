/*
 * Holds typed references to every view in a rental shelf item layout with a FrameLayout root,
 * including a nested binding for an included image layout. Callers get one through inflate, which
 * inflates the layout and passes the root to bind, or by calling bind on a view they already have.
 * bind looks up each required child by ID in a fixed order and stops at the first one missing, so
 * a returned binding never holds a null field.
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

public final class ItemStockRentShelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout goodsNameLayout;

  /**
   * Unlike the other fields this is a binding object rather than a view: the view with ID
   * imageLayout is wrapped by WidgetMarketImageBinding.bind and only that wrapper is kept.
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

  @NonNull
  public final TextView tvCount;

  /**
   * The IDs tvCount and tv_count both map to the same camel-case name, so the view with ID
   * tv_count is held here with a numeric suffix, while tvCount above holds the view with ID
   * tvCount.
   */
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvLongHint;

  @NonNull
  public final TextView tvLongPrice;

  @NonNull
  public final ImageView vipTagView;

  /**
   * Every argument is stored as passed; the constructor is private and bind is its only caller,
   * which supplies the views in this order after checking each for null.
   */
  private ItemStockRentShelfBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static ItemStockRentShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the item's own root rather than the parent;
    // attaching, when asked for, happens below with addView, and a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_stock_rent_shelf, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRentShelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup; a null result breaks out of the labelled block with
    // id still naming that view, and the code after the block turns it into an exception, so
    // lookups after the first missing view are skipped.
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
      // The result is kept as a plain View because the included layout is wrapped in its own
      // binding on the next step rather than stored directly.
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

      id = R.id.item_goods_rmb_tv;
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

      // The cast assumes the layout root is a FrameLayout; a view of another type passed to bind
      // throws ClassCastException here even when every child was found.
      return new ItemStockRentShelfBinding((FrameLayout) rootView, countEdit, frameSelect,
          goodsNameLayout, binding_imageLayout, itemGoodsDeposit, itemGoodsDepositHint,
          itemGoodsNameTv, itemGoodsRentHint, itemGoodsRmbHint, itemGoodsRmbTv, itemLayout, ivHint,
          ivMerge, ivStatus, tvAlpha, tvCount, tvCount1, tvLongHint, tvLongPrice, vipTagView);
    }
    // Reached only after a break, when id holds the missing view's ID; getResourceName turns it
    // into text, so a missing ivMerge is reported by its resource name rather than by its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
