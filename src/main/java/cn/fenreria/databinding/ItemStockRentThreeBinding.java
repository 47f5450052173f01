/*
 * Holds typed references to the views of the item_stock_rent_three layout, whose root is a
 * SimpleRoundLayout. The inflate overloads create the tree and pass it to bind. bind finds each
 * required child by id in a fixed order and wraps the included image subtree in its own
 * WidgetMarketImageBinding. It calls the private constructor only when every child is present. If
 * any child is missing, it throws NullPointerException naming that id instead of returning a
 * binding with null fields.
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

public final class ItemStockRentThreeBinding implements ViewBinding {
  /**
   * rootView and itemLayout share the SimpleRoundLayout type but are different views: rootView is
   * the tree passed to bind, and itemLayout is the child with id itemLayout.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  /**
   * Nested binding for the included image subtree; its views are reached through its own fields
   * rather than through lookups here.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  /**
   * Here itemGoodsRmbTv comes from R.id.item_goods_rmb_tv, not the R.id.itemGoodsRmbTv id that
   * ItemStockRentShelfTwoBinding uses for a field of the same name.
   */
  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivStatus;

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

  @NonNull
  public final ImageView vipTagView;

  /**
   * Private; only bind calls it, after checking every argument for null, with arguments in this
   * exact order.
   */
  private ItemStockRentThreeBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull StockCountEditView countEdit, @NonNull FrameLayout frameSelect,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsRmbTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivHint, @NonNull ImageView ivStatus,
      @NonNull SimpleRoundLayout subletCountBg, @NonNull TextView subletCountTv,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvLock,
      @NonNull TextView tvRentState, @NonNull ImageView vipTagView) {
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
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemStockRentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent; parent still
    // supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.item_stock_rent_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRentThreeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the first absent view's id and
    // later ids are never searched. For instance, with tvLock absent, tvCount and all earlier
    // views were found and id is R.id.tvLock.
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

      id = R.id.imageLayout;
      // Kept as a View because WidgetMarketImageBinding.bind takes the subtree root and resolves
      // that subtree's children itself.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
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

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a SimpleRoundLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ItemStockRentThreeBinding((SimpleRoundLayout) rootView, countEdit, frameSelect,
          binding_imageLayout, itemGoodsRmbTv, itemLayout, ivHint, ivStatus, subletCountBg,
          subletCountTv, tvAlpha, tvCount, tvLock, tvRentState, vipTagView);
    }
    // Reached only through a break; converts the numeric id to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
