/*
 * Wraps the item_stock_rent_out layout with typed, non-null references to sixteen public fields:
 * fifteen views and one nested WidgetMarketImageBinding. Either inflate overload builds the view
 * tree and hands its root to bind. Bind resolves every required id in a fixed order. It then
 * either constructs the binding or throws, naming the first id it could not find. The private
 * constructor is reached only through bind, so every instance holds a full set of views under one
 * FrameLayout root.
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

public final class ItemStockRentOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout goodsNameLayout;

  /**
   * Holds a binding object rather than a view. Bind finds the imageLayout view and passes it to
   * WidgetMarketImageBinding.bind, so that view's children are reached through this field's own
   * members.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsExpire;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsRentDays;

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
  public final SimpleRoundLayout subletCountBg;

  @NonNull
  public final TextView subletCountTv;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvRentState;

  @NonNull
  public final ImageView vipTagView;

  private ItemStockRentOutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameSelect,
      @NonNull FrameLayout goodsNameLayout, @NonNull WidgetMarketImageBinding imageLayout,
      @NonNull TextView itemGoodsExpire, @NonNull TextView itemGoodsNameTv,
      @NonNull TextView itemGoodsRentDays, @NonNull TextView itemGoodsRmbTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivHint, @NonNull ImageView ivMerge,
      @NonNull ImageView ivStatus, @NonNull SimpleRoundLayout subletCountBg,
      @NonNull TextView subletCountTv, @NonNull TextView tvAlpha, @NonNull TextView tvRentState,
      @NonNull ImageView vipTagView) {
    this.rootView = rootView;
    this.frameSelect = frameSelect;
    this.goodsNameLayout = goodsNameLayout;
    this.imageLayout = imageLayout;
    this.itemGoodsExpire = itemGoodsExpire;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsRentDays = itemGoodsRentDays;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.ivHint = ivHint;
    this.ivMerge = ivMerge;
    this.ivStatus = ivStatus;
    this.subletCountBg = subletCountBg;
    this.subletCountTv = subletCountTv;
    this.tvAlpha = tvAlpha;
    this.tvRentState = tvRentState;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRentOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout file's layout_ attributes on the root are not turned
    // into layout parameters, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. The parent is still passed so the root gets
    // layout parameters that suit it.
    View root = inflater.inflate(R.layout.item_stock_rent_out, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRentOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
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
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, its exception leaves
      // this method instead of the missing-id one below.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.item_goods_expire;
      TextView itemGoodsExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsExpire == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_goods_rent_days;
      TextView itemGoodsRentDays = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRentDays == null) {
        break missingId;
      }

      id = R.id.item_goods_rmb_tv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // findChildViewById is generic, so the type comes only from this local's declaration; a
      // layout element of another type makes the cast at this assignment throw ClassCastException.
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

      id = R.id.sublet_count_bg;
      SimpleRoundLayout subletCountBg = ViewBindings.findChildViewById(rootView, id);
      if (subletCountBg == null) {
        break missingId;
      }

      id = R.id.sublet_count_tv;
      TextView subletCountTv = ViewBindings.findChildViewById(rootView, id);
      if (subletCountTv == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvRentState;
      TextView tvRentState = ViewBindings.findChildViewById(rootView, id);
      if (tvRentState == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast throws ClassCastException if the inflated
      // root is not a FrameLayout.
      return new ItemStockRentOutBinding((FrameLayout) rootView, frameSelect, goodsNameLayout,
          binding_imageLayout, itemGoodsExpire, itemGoodsNameTv, itemGoodsRentDays, itemGoodsRmbTv,
          itemLayout, ivHint, ivMerge, ivStatus, subletCountBg, subletCountTv, tvAlpha, tvRentState,
          vipTagView);
    }
    // Reached only by a break, so id holds the first id in lookup order that was absent. For
    // example, if both iv_status and vipTagView are missing, the message names iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
