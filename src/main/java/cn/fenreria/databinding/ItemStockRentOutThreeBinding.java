/*
 * Wraps the item_stock_rent_out_three layout in typed fields, rooted at a SimpleRoundLayout.
 * Inflation feeds bind, which checks thirteen ids in a fixed order and delegates the imageLayout
 * subtree to WidgetMarketImageBinding. If any lookup comes back null, bind throws with that id's
 * resource name instead of building an instance. The selection frame is found under the id
 * frame_select, so this binding depends on that exact id in the layout.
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

public final class ItemStockRentOutThreeBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed SimpleRoundLayout; if the view under sublet_count_bg is another class, bind fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SimpleRoundLayout subletCountBg;

  @NonNull
  public final TextView subletCountTv;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvRentState;

  /**
   * Reached only from bind, after all thirteen lookups and the nested image binding succeeded.
   */
  private ItemStockRentOutThreeBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull StockCountEditView countEdit, @NonNull FrameLayout frameSelect,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsRmbTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivHint, @NonNull ImageView ivStatus,
      @NonNull SimpleRoundLayout subletCountBg, @NonNull TextView subletCountTv,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvLock,
      @NonNull TextView tvRentState) {
    this.rootView = rootView;
    this.countEdit = countEdit;
    this.frameSelect = frameSelect;
    this.imageLayout = imageLayout;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.ivHint = ivHint;
    this.ivStatus = ivStatus;
    this.subletCountBg = subletCountBg;
    this.subletCountTv = subletCountTv;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.tvLock = tvLock;
    this.tvRentState = tvRentState;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRentOutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRentOutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and attaching is done below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_rent_out_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRentOutThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With tvLock absent, id is R.id.tvLock when the block breaks and tvRentState is never
    // searched; with both missing, only tvLock is reported.
    missingId: {
      id = R.id.countEdit;
      StockCountEditView countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      // The id here is frame_select, while the field keeps the name frameSelect.
      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // Replaces the raw view with its own binding before the remaining lookups, so this nested
      // bind runs even if a later view turns out to be missing.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvRentState;
      TextView tvRentState = ViewBindings.findChildViewById(rootView, id);
      if (tvRentState == null) {
        break missingId;
      }

      // The cast to SimpleRoundLayout is applied only now, so a root of another type fails after
      // every child lookup has passed.
      return new ItemStockRentOutThreeBinding((SimpleRoundLayout) rootView, countEdit, frameSelect,
          binding_imageLayout, itemGoodsRmbTv, itemLayout, ivHint, ivStatus, subletCountBg,
          subletCountTv, tvAlpha, tvCount, tvLock, tvRentState);
    }
    // Reached only by breaking out of the block, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
