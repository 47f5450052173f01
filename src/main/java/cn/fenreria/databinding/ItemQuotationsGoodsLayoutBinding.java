/*
 * Binds the views of the item_quotations_goods_layout resource to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and passes
 * its root to bind. bind finds each required child by id, then hands them all to the private
 * constructor, and it can also be called on a tree that was inflated elsewhere. The object holds
 * only these references and never changes after construction. If any child is missing, bind
 * throws, so a partly filled binding is never returned.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemQuotationsGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsStockTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView loadBg;

  @NonNull
  public final ImageView menuView;

  private ItemQuotationsGoodsLayoutBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsNameTv,
      @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
      @NonNull TextView itemGoodsStockTv, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView loadBg, @NonNull ImageView menuView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.itemLayout = itemLayout;
    this.loadBg = loadBg;
    this.menuView = menuView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationsGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from any container; use the
    // three-argument form when the view will live inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationsGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: the parent only supplies layout params, and attaching
    // is done by hand below. This way root is always the layout's own root view and not the parent
    // the inflater would return when it attaches.
    View root = inflater.inflate(R.layout.item_quotations_goods_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationsGoodsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // failed. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found view at once, before any of the remaining lookups.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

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

      id = R.id.item_goods_rmb_tv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.item_goods_stock_tv;
      TextView itemGoodsStockTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStockTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.loadBg;
      ImageView loadBg = ViewBindings.findChildViewById(rootView, id);
      if (loadBg == null) {
        break missingId;
      }

      id = R.id.menuView;
      ImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a SimpleRoundLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ItemQuotationsGoodsLayoutBinding((SimpleRoundLayout) rootView, binding_imageLayout,
          itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv, itemGoodsStockTv, itemLayout, loadBg,
          menuView);
    }
    // Reached only through a break. The numeric id is turned into its resource name, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
