/*
 * Gives typed access to the item_stock_rent layout, whose root is a SimpleRoundLayout. A caller
 * either inflates through one of the inflate overloads or passes an already inflated root to bind.
 * bind resolves thirteen child ids in order, wraps the imageLayout view in a
 * WidgetMarketImageBinding, and throws as soon as any lookup comes back null. Fields are assigned
 * once in the private constructor and never change afterward.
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

public final class ItemStockRentBinding implements ViewBinding {
  /**
   * Distinct from itemLayout: this is the root passed to bind, while itemLayout is a separate view
   * found by its own id.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  /**
   * Nested binding for the image area; its child views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsStockTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView vipTagView;

  /**
   * Reached only from bind, so each argument has already been checked as non-null.
   */
  private ItemStockRentBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull StockCountEditView countEdit, @NonNull FrameLayout frameSelect,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsNameTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsStockTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivMerge, @NonNull ImageView ivStatus,
      @NonNull TextView remarkTv, @NonNull TextView tvAlpha, @NonNull TextView tvCount,
      @NonNull ImageView vipTagView) {
    this.rootView = rootView;
    this.countEdit = countEdit;
    this.frameSelect = frameSelect;
    this.imageLayout = imageLayout;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.itemLayout = itemLayout;
    this.ivMerge = ivMerge;
    this.ivStatus = ivStatus;
    this.remarkTv = remarkTv;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached against parent, then calls addView if requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_stock_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_status is absent, the block exits with id equal to R.id.iv_status after the nested
    // image binding and eight earlier lookups have already run; their results are discarded.
    missingId: {
      id = R.id.countEdit;
      StockCountEditView countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.frameSelect;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // Bound mid-sequence, so WidgetMarketImageBinding.bind runs before the later ids are
      // checked, and any failure it raises surfaces ahead of a missing view further down.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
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
      // A SimpleRoundLayout located by id under the root, separate from the root view passed in.
      SimpleRoundLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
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

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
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

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The cast of rootView to SimpleRoundLayout happens only here, so a root of another type
      // fails with ClassCastException after all children were found.
      return new ItemStockRentBinding((SimpleRoundLayout) rootView, countEdit, frameSelect,
          binding_imageLayout, itemGoodsNameTv, itemGoodsRmbTv, itemGoodsStockTv, itemLayout,
          ivMerge, ivStatus, remarkTv, tvAlpha, tvCount, vipTagView);
    }
    // Converts the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
