/*
 * Holds typed references to the views of the item_goods_list row layout, so callers can reach each
 * child without doing their own lookups. Either inflate overload builds the root view and hands it
 * to bind. bind looks up every required child by id in a fixed order, wraps the wearStickerLayout
 * subtree in its own binding, and only then calls the private constructor. If any lookup comes
 * back null, bind throws instead of returning a partial object, so a returned instance never holds
 * a null reference from a failed lookup. The instance keeps no state beyond these final
 * references.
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

/**
 * Instances come only from bind, because the constructor is private, and both inflate overloads
 * also end in bind.
 */
public final class ItemGoodsListBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the row; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addSampleGoodsView;

  @NonNull
  public final ImageView chartIconView;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final FrameLayout checkedLayout;

  @NonNull
  public final ImageView closeStoreIv;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView cutPriceArrowView;

  @NonNull
  public final TextView cutPriceView;

  @NonNull
  public final TextView goMarketView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final TextView itemShoppingCartCheckedTv;

  @NonNull
  public final TextView itemShoppingCartGoodsCountTv;

  @NonNull
  public final ImageView itemShoppingCartGoodsFinishIv;

  @NonNull
  public final ImageView itemShoppingCartGoodsImageIv;

  @NonNull
  public final TextView itemShoppingCartGoodsNameTv;

  @NonNull
  public final TextView itemShoppingCartGoodsPriceTv;

  @NonNull
  public final TextView itemShoppingCartGoodsTipsTv;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout productStatusLl;

  @NonNull
  public final TextView rmbView;

  @NonNull
  public final TextView sampleGoodsCountView;

  @NonNull
  public final LinearLayout sampleGoodsNumLayout;

  @NonNull
  public final ImageView subSampleGoodsView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvSend;

  /**
   * Binding for the included sticker subtree; its own fields give access to the views inside that
   * subtree.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Takes the references in the order bind passes them and stores each one unchanged, with no
   * checks here, so every argument must already be verified.
   */
  private ItemGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSampleGoodsView, @NonNull ImageView chartIconView,
      @NonNull LinearLayout chartLayout, @NonNull FrameLayout checkedLayout,
      @NonNull ImageView closeStoreIv, @NonNull ConstraintLayout content,
      @NonNull ImageView cutPriceArrowView, @NonNull TextView cutPriceView,
      @NonNull TextView goMarketView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull TextView itemShoppingCartCheckedTv, @NonNull TextView itemShoppingCartGoodsCountTv,
      @NonNull ImageView itemShoppingCartGoodsFinishIv,
      @NonNull ImageView itemShoppingCartGoodsImageIv,
      @NonNull TextView itemShoppingCartGoodsNameTv,
      @NonNull TextView itemShoppingCartGoodsPriceTv, @NonNull TextView itemShoppingCartGoodsTipsTv,
      @NonNull ImageView ivDiscount, @NonNull LinearLayout productStatusLl,
      @NonNull TextView rmbView, @NonNull TextView sampleGoodsCountView,
      @NonNull LinearLayout sampleGoodsNumLayout, @NonNull ImageView subSampleGoodsView,
      @NonNull TagLayout tagLayout, @NonNull TextView tvSend,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.addSampleGoodsView = addSampleGoodsView;
    this.chartIconView = chartIconView;
    this.chartLayout = chartLayout;
    this.checkedLayout = checkedLayout;
    this.closeStoreIv = closeStoreIv;
    this.content = content;
    this.cutPriceArrowView = cutPriceArrowView;
    this.cutPriceView = cutPriceView;
    this.goMarketView = goMarketView;
    this.imageLayout = imageLayout;
    this.itemShoppingCartCheckedTv = itemShoppingCartCheckedTv;
    this.itemShoppingCartGoodsCountTv = itemShoppingCartGoodsCountTv;
    this.itemShoppingCartGoodsFinishIv = itemShoppingCartGoodsFinishIv;
    this.itemShoppingCartGoodsImageIv = itemShoppingCartGoodsImageIv;
    this.itemShoppingCartGoodsNameTv = itemShoppingCartGoodsNameTv;
    this.itemShoppingCartGoodsPriceTv = itemShoppingCartGoodsPriceTv;
    this.itemShoppingCartGoodsTipsTv = itemShoppingCartGoodsTipsTv;
    this.ivDiscount = ivDiscount;
    this.productStatusLl = productStatusLl;
    this.rmbView = rmbView;
    this.sampleGoodsCountView = sampleGoodsCountView;
    this.sampleGoodsNumLayout = sampleGoodsNumLayout;
    this.subSampleGoodsView = subSampleGoodsView;
    this.tagLayout = tagLayout;
    this.tvSend = tvSend;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the interface's View return type to ConstraintLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent supplies layout params and the view stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to derive layout params and never attaches here; attaching
    // happens below, so one bind call covers both cases. parent must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated view goes through the same checks as one supplied from outside, so a
    // layout that lacks any id listed in bind fails here.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a recycled row; the root must be a ConstraintLayout,
   * because it is cast without a check.
   */
  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id the error names: if both
      // chartIconView and tvSend were absent, the message would name chartIconView's resource and
      // tvSend would never be checked.
      id = R.id.addSampleGoodsView;
      ImageView addSampleGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (addSampleGoodsView == null) {
        break missingId;
      }

      id = R.id.chartIconView;
      ImageView chartIconView = ViewBindings.findChildViewById(rootView, id);
      if (chartIconView == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.checkedLayout;
      FrameLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.close_store_iv;
      ImageView closeStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (closeStoreIv == null) {
        break missingId;
      }

      // No lookup is made for content; the root itself fills this field, so it cannot be missing
      // and needs no id assignment. The cast throws ClassCastException if the root is another view
      // type.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cutPriceArrowView;
      ImageView cutPriceArrowView = ViewBindings.findChildViewById(rootView, id);
      if (cutPriceArrowView == null) {
        break missingId;
      }

      id = R.id.cutPriceView;
      TextView cutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (cutPriceView == null) {
        break missingId;
      }

      id = R.id.goMarketView;
      TextView goMarketView = ViewBindings.findChildViewById(rootView, id);
      if (goMarketView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_checked_tv;
      TextView itemShoppingCartCheckedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartCheckedTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_count_tv;
      TextView itemShoppingCartGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_finish_iv;
      ImageView itemShoppingCartGoodsFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsFinishIv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_image_iv;
      ImageView itemShoppingCartGoodsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsImageIv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_name_tv;
      TextView itemShoppingCartGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_price_tv;
      TextView itemShoppingCartGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_tips_tv;
      TextView itemShoppingCartGoodsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsTipsTv == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.product_status_ll;
      LinearLayout productStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (productStatusLl == null) {
        break missingId;
      }

      id = R.id.rmbView;
      TextView rmbView = ViewBindings.findChildViewById(rootView, id);
      if (rmbView == null) {
        break missingId;
      }

      id = R.id.sampleGoodsCountView;
      TextView sampleGoodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (sampleGoodsCountView == null) {
        break missingId;
      }

      id = R.id.sampleGoodsNumLayout;
      LinearLayout sampleGoodsNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampleGoodsNumLayout == null) {
        break missingId;
      }

      id = R.id.subSampleGoodsView;
      ImageView subSampleGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (subSampleGoodsView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Fetched as a plain View because it is the root of another layout; choosing its concrete
      // type is left to the nested binding.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so on this path the nested bind never receives
      // null.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because several neighbors share a type: cutPriceView and goMarketView are
      // both TextView, so swapping them would compile but bind the wrong views.
      return new ItemGoodsListBinding((ConstraintLayout) rootView, addSampleGoodsView, chartIconView,
          chartLayout, checkedLayout, closeStoreIv, content, cutPriceArrowView, cutPriceView,
          goMarketView, imageLayout, itemShoppingCartCheckedTv, itemShoppingCartGoodsCountTv,
          itemShoppingCartGoodsFinishIv, itemShoppingCartGoodsImageIv, itemShoppingCartGoodsNameTv,
          itemShoppingCartGoodsPriceTv, itemShoppingCartGoodsTipsTv, ivDiscount, productStatusLl,
          rmbView, sampleGoodsCountView, sampleGoodsNumLayout, subSampleGoodsView, tagLayout,
          tvSend, binding_wearStickerLayout);
    }
    // id still holds the value assigned just before the failed lookup, so this resolves that
    // number to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time with the view named, instead of
    // later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
