/*
 * Binds the item_stock_lease_resale_three layout, whose SimpleRoundLayout root holds a
 * StockCountEditView, a select frame, several image and text views, and a nested
 * WidgetMarketImageBinding. inflate inflates the layout and passes the root to bind. bind resolves
 * twelve children in a fixed order, wrapping one of them in its own binding, and fails on the
 * first ID it cannot find.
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

public final class ItemStockLeaseResaleThreeBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  /**
   * A custom counter view found by ID like the framework widgets; a view with this ID but another
   * class throws ClassCastException during lookup.
   */
  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  /**
   * Holds a binding object rather than a View. Callers reach the image views through this
   * binding's own fields.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsRmbTv;

  /**
   * Another SimpleRoundLayout found by ID under the root. It is a separate child, not the root
   * object returned by getRoot.
   */
  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Also a SimpleRoundLayout, paired by ID with subletCountTv below. Both must be present or bind
   * throws.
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
  public final TextView tvRentPice;

  private ItemStockLeaseResaleThreeBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull StockCountEditView countEdit, @NonNull FrameLayout frameSelect,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsRmbTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivHint, @NonNull ImageView ivStatus,
      @NonNull SimpleRoundLayout subletCountBg, @NonNull TextView subletCountTv,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvRentPice) {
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
    this.tvRentPice = tvRentPice;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockLeaseResaleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params. The view is added manually when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ItemStockLeaseResaleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_lease_resale_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockLeaseResaleThreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order: countEdit, frame_select, imageLayout, item_goods_rmb_tv,
    // itemLayout, ivHint, iv_status, sublet_count_bg, sublet_count_tv, tv_alpha, tvCount,
    // tvRentPice. For example, if only tvCount is missing, ten lookups succeed, id is left as
    // R.id.tvCount, and the exception names tvCount.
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
      // Kept as a plain View because it is handed straight to the nested binding instead of being
      // stored.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // Any exception thrown inside WidgetMarketImageBinding.bind propagates as is, and the
      // lookups after this line are never reached. On success, the nested binding, not the raw
      // view, goes to the constructor.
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

      id = R.id.tvRentPice;
      TextView tvRentPice = ViewBindings.findChildViewById(rootView, id);
      if (tvRentPice == null) {
        break missingId;
      }

      // Runs only after all twelve children are resolved. The root is cast to SimpleRoundLayout,
      // so a layout whose root is another type throws ClassCastException here.
      return new ItemStockLeaseResaleThreeBinding((SimpleRoundLayout) rootView, countEdit,
          frameSelect, binding_imageLayout, itemGoodsRmbTv, itemLayout, ivHint, ivStatus,
          subletCountBg, subletCountTv, tvAlpha, tvCount, tvRentPice);
    }
    // Looks up the resource name for the ID that failed, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
