/*
 * Binds the item_stock_rent_out_two layout into one object whose public final fields give typed
 * access to its child views. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order,
 * wraps the nested image block in its own WidgetMarketImageBinding, and only then calls the
 * private constructor, so an instance exists only when every lookup succeeded. Each field is
 * assigned once in the constructor and cannot change afterwards.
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

public final class ItemStockRentOutTwoBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; bind requires it to be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout goodsNameLayout;

  /**
   * Holds the nested binding rather than the raw view, so the image block's own children are
   * reached through this field.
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
  public final TextView rentalOriginalPriceTv;

  @NonNull
  public final SimpleRoundLayout subletCountBg;

  @NonNull
  public final TextView subletCountTv;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvRentState;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references and validates nothing.
   */
  private ItemStockRentOutTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSelect, @NonNull FrameLayout goodsNameLayout,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsExpire,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsRentDays,
      @NonNull TextView itemGoodsRmbTv, @NonNull SimpleRoundLayout itemLayout,
      @NonNull ImageView ivHint, @NonNull ImageView ivMerge, @NonNull ImageView ivStatus,
      @NonNull TextView rentalOriginalPriceTv, @NonNull SimpleRoundLayout subletCountBg,
      @NonNull TextView subletCountTv, @NonNull TextView tvAlpha, @NonNull TextView tvRentState) {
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
    this.rentalOriginalPriceTv = rentalOriginalPriceTv;
    this.subletCountBg = subletCountBg;
    this.subletCountTv = subletCountTv;
    this.tvAlpha = tvAlpha;
    this.tvRentState = tvRentState;
  }

  /**
   * Returns the same view that bind received, narrowed to FrameLayout to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
   * supply layout params when it attaches the view later.
   */
  @NonNull
  public static ItemStockRentOutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ItemStockRentOutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; with true, inflate would return the
    // parent instead. Here the parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_stock_rent_out_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the view is already
    // in parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView; once one
   * lookup fails, the remaining ids are not checked.
   */
  @NonNull
  public static ItemStockRentOutTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return to the throw below, with id still holding the
    // failed id. For example, if ivHint is absent, id equals R.id.ivHint and the message names
    // that resource.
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
      // Fetched as a plain View because it only feeds the nested binding's bind call.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      WidgetMarketImageBinding bindingImageLayout = WidgetMarketImageBinding.bind(imageLayout);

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

      id = R.id.rentalOriginalPriceTv;
      TextView rentalOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalOriginalPriceTv == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new ItemStockRentOutTwoBinding((FrameLayout) rootView, frameSelect, goodsNameLayout,
          bindingImageLayout, itemGoodsExpire, itemGoodsNameTv, itemGoodsRentDays, itemGoodsRmbTv,
          itemLayout, ivHint, ivMerge, ivStatus, rentalOriginalPriceTv, subletCountBg,
          subletCountTv, tvAlpha, tvRentState);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
