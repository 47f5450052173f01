/*
 * Turns the item_sell_layout layout into a holder of its ConstraintLayout root and twenty-one
 * required child views. The child types are frames, texts, images, one LinearLayout and one
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up each child by id in
 * the same order as the constructor's parameters. It stops at the first one it cannot find and
 * throws an exception naming it. Unlike some sibling bindings, no field here aliases the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSellLayoutBinding implements ViewBinding {
  /**
   * Only this field and the children below are stored; getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout frameSelectLayout;

  @NonNull
  public final TextView itemFloatCsgoTv;

  @NonNull
  public final TextView itemFloatTv;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final ImageView itemGoodsImageDota;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsSelling;

  @NonNull
  public final TextView itemGoodsStockTv;

  @NonNull
  public final TextView itemMiaoshouTv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final ImageView ivWearProgress;

  @NonNull
  public final LinearLayout linearAlpha;

  /**
   * Bound as a plain view only; nothing here sets an adapter or layout manager on it, so a caller
   * has to.
   */
  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWear;

  /**
   * Every argument is stored unchanged in a public final field, so a binding never changes which
   * views it refers to.
   */
  private ItemSellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameImage, @NonNull FrameLayout frameSelect,
      @NonNull FrameLayout frameSelectLayout, @NonNull TextView itemFloatCsgoTv,
      @NonNull TextView itemFloatTv, @NonNull ImageView itemGoodsImage,
      @NonNull ImageView itemGoodsImageDota, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsSelling,
      @NonNull TextView itemGoodsStockTv, @NonNull TextView itemMiaoshouTv,
      @NonNull ImageView ivLock, @NonNull ImageView ivStatus, @NonNull ImageView ivWear,
      @NonNull ImageView ivWearProgress, @NonNull LinearLayout linearAlpha,
      @NonNull RecyclerView stickerRecyclerView, @NonNull TextView tvAlpha, @NonNull TextView tvName,
      @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.itemFloatCsgoTv = itemFloatCsgoTv;
    this.itemFloatTv = itemFloatTv;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsImageDota = itemGoodsImageDota;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsSelling = itemGoodsSelling;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.itemMiaoshouTv = itemMiaoshouTv;
    this.ivLock = ivLock;
    this.ivStatus = ivStatus;
    this.ivWear = ivWear;
    this.ivWearProgress = ivWearProgress;
    this.linearAlpha = linearAlpha;
    this.stickerRecyclerView = stickerRecyclerView;
    this.tvAlpha = tvAlpha;
    this.tvName = tvName;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the ConstraintLayout root. Attaching happens in
    // the addView below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_sell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // The block holds twenty-one find-and-check steps. If only tv_wear is absent, all twenty
    // earlier searches succeed, the last check breaks out, and the message names tv_wear.
    missingId: {
      id = R.id.frameImage;
      // findChildViewById is generic, so its result is cast to the type of the variable it is
      // stored in. A view with this id but of a class other than FrameLayout throws
      // ClassCastException instead of being reported missing.
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // Layout ids here use underscores while the fields are camel case, as in frame_select and
      // frameSelect. frameImage keeps the same spelling in both.
      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.frame_select_layout;
      FrameLayout frameSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectLayout == null) {
        break missingId;
      }

      id = R.id.item_float_csgo_tv;
      TextView itemFloatCsgoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatCsgoTv == null) {
        break missingId;
      }

      id = R.id.item_float_tv;
      TextView itemFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatTv == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      // A separate image view from item_goods_image. Both must exist even if a given row shows
      // only one.
      id = R.id.item_goods_image_dota;
      ImageView itemGoodsImageDota = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImageDota == null) {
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

      id = R.id.item_goods_selling;
      TextView itemGoodsSelling = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsSelling == null) {
        break missingId;
      }

      id = R.id.item_goods_stock_tv;
      TextView itemGoodsStockTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStockTv == null) {
        break missingId;
      }

      id = R.id.item_miaoshou_tv;
      TextView itemMiaoshouTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMiaoshouTv == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.linear_alpha;
      LinearLayout linearAlpha = ViewBindings.findChildViewById(rootView, id);
      if (linearAlpha == null) {
        break missingId;
      }

      id = R.id.sticker_recyclerView;
      // Must be a RecyclerView; a plainer view type under this id fails the cast on assignment.
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // The cast of the root is done last. A root of the wrong type is therefore detected only
      // after all twenty-one children were found.
      return new ItemSellLayoutBinding((ConstraintLayout) rootView, frameImage, frameSelect,
          frameSelectLayout, itemFloatCsgoTv, itemFloatTv, itemGoodsImage, itemGoodsImageDota,
          itemGoodsPriceTv, itemGoodsRmbTv, itemGoodsSelling, itemGoodsStockTv, itemMiaoshouTv,
          ivLock, ivStatus, ivWear, ivWearProgress, linearAlpha, stickerRecyclerView, tvAlpha,
          tvName, tvWear);
    }
    // Builds the readable name from the id left by the failed step, for example
    // cn.fenreria:id/tv_wear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
