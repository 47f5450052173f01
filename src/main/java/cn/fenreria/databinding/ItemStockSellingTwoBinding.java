/*
 * Binds the views of the item_stock_selling_two layout to typed fields, whose root is a
 * FrameLayout and which has 30 child references. The shape follows the three-variant binding, but
 * several views differ: frame_select_layout is a SimpleRoundLayout here, and there are extra day,
 * remark, lock and name views. Both inflate methods funnel into bind, which checks each id in a
 * fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find.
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
import cn.fenreria.view.AdjustableSizeTextView;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.StockCountEditView;

/**
 * Instances come only from bind, so every public field is non-null once an object exists.
 */
public final class ItemStockSellingTwoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView autoReceiptTv;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final FrameLayout frameSelect;

  /**
   * In this layout frame_select_layout is a SimpleRoundLayout, whereas the three-variant binding
   * types the same id as a FrameLayout. Code shared between the two bindings can only treat it as
   * a View or a FrameLayout if SimpleRoundLayout extends one.
   */
  @NonNull
  public final SimpleRoundLayout frameSelectLayout;

  /**
   * This holds the nested binding built from the imageLayout child, not the child view itself.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsSelling;

  /**
   * Unlike the three-variant binding, where the ConstraintLayout is the root, here it is a child
   * looked up by id, and the root is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AdjustableSizeTextView itemMarketPriceTv;

  @NonNull
  public final TextView itemMiaoshouTv;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llIconSell;

  @NonNull
  public final StockCountEditView mergeNumLayout;

  @NonNull
  public final FrameLayout mergeQuantityLayout;

  @NonNull
  public final TextView mergeQuantityView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView stockLockView;

  @NonNull
  public final ImageView tradeLimitView;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLockDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresaleBao;

  @NonNull
  public final TextView tvSaleDays;

  @NonNull
  public final TextView tvSell;

  /**
   * The constructor is private, so the null checks in bind cannot be bypassed.
   */
  private ItemStockSellingTwoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView autoReceiptTv, @NonNull LinearLayout daysLayout,
      @NonNull FrameLayout frameSelect, @NonNull SimpleRoundLayout frameSelectLayout,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsSelling,
      @NonNull ConstraintLayout itemLayout, @NonNull AdjustableSizeTextView itemMarketPriceTv,
      @NonNull TextView itemMiaoshouTv, @NonNull ImageView ivLease, @NonNull ImageView ivSell,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llIcon, @NonNull LinearLayout llIconSell,
      @NonNull StockCountEditView mergeNumLayout, @NonNull FrameLayout mergeQuantityLayout,
      @NonNull TextView mergeQuantityView, @NonNull TextView remarkTv,
      @NonNull ImageView stockLockView, @NonNull ImageView tradeLimitView,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvLease,
      @NonNull TextView tvLockDays, @NonNull TextView tvName, @NonNull TextView tvPresaleBao,
      @NonNull TextView tvSaleDays, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.autoReceiptTv = autoReceiptTv;
    this.daysLayout = daysLayout;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.imageLayout = imageLayout;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsSelling = itemGoodsSelling;
    this.itemLayout = itemLayout;
    this.itemMarketPriceTv = itemMarketPriceTv;
    this.itemMiaoshouTv = itemMiaoshouTv;
    this.ivLease = ivLease;
    this.ivSell = ivSell;
    this.ivStatus = ivStatus;
    this.llIcon = llIcon;
    this.llIconSell = llIconSell;
    this.mergeNumLayout = mergeNumLayout;
    this.mergeQuantityLayout = mergeQuantityLayout;
    this.mergeQuantityView = mergeQuantityView;
    this.remarkTv = remarkTv;
    this.stockLockView = stockLockView;
    this.tradeLimitView = tradeLimitView;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.tvLease = tvLease;
    this.tvLockDays = tvLockDays;
    this.tvName = tvName;
    this.tvPresaleBao = tvPresaleBao;
    this.tvSaleDays = tvSaleDays;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockSellingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockSellingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still shapes the
    // layout params. Attaching is then controlled by the flag below.
    View root = inflater.inflate(R.layout.item_stock_selling_two, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root may already be in parent if a lookup then
    // throws.
    return bind(root);
  }

  @NonNull
  public static ItemStockSellingTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.autoReceiptTv;
      TextView autoReceiptTv = ViewBindings.findChildViewById(rootView, id);
      if (autoReceiptTv == null) {
        break missingId;
      }

      id = R.id.daysLayout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.frame_select_layout;
      SimpleRoundLayout frameSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // The lookup is typed as a plain View because only the nested binding created from it is
      // stored.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The nested binding runs its own lookups inside this view, so a failure there happens
      // before the ids after this one are checked.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.itemGoodsPriceTv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      // This id is camelCase here, whereas the three-variant layout uses item_goods_rmb_tv for the
      // field of the same name, so the two layouts cannot share an id constant for it.
      id = R.id.itemGoodsRmbTv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.item_goods_selling;
      TextView itemGoodsSelling = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsSelling == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemMarketPriceTv;
      // The declared type is inferred into the generic lookup, so a view of another class under
      // this id surfaces as ClassCastException rather than a missing-view error.
      AdjustableSizeTextView itemMarketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketPriceTv == null) {
        break missingId;
      }

      id = R.id.item_miaoshou_tv;
      TextView itemMiaoshouTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMiaoshouTv == null) {
        break missingId;
      }

      id = R.id.ivLease;
      ImageView ivLease = ViewBindings.findChildViewById(rootView, id);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.ivSell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.llIconSell;
      LinearLayout llIconSell = ViewBindings.findChildViewById(rootView, id);
      if (llIconSell == null) {
        break missingId;
      }

      id = R.id.mergeNumLayout;
      StockCountEditView mergeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeNumLayout == null) {
        break missingId;
      }

      id = R.id.mergeQuantityLayout;
      FrameLayout mergeQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeQuantityLayout == null) {
        break missingId;
      }

      id = R.id.mergeQuantityView;
      TextView mergeQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (mergeQuantityView == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.stockLockView;
      ImageView stockLockView = ViewBindings.findChildViewById(rootView, id);
      if (stockLockView == null) {
        break missingId;
      }

      id = R.id.tradeLimitView;
      ImageView tradeLimitView = ViewBindings.findChildViewById(rootView, id);
      if (tradeLimitView == null) {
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

      id = R.id.tvLease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tvLockDays;
      TextView tvLockDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDays == null) {
        break missingId;
      }

      // The id tv_name maps to the field tvName, which is one of several snake_case to camelCase
      // mappings in this block.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPresaleBao;
      TextView tvPresaleBao = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleBao == null) {
        break missingId;
      }

      id = R.id.tvSaleDays;
      TextView tvSaleDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDays == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // This point is reached only when all 30 lookups succeeded. The cast fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new ItemStockSellingTwoBinding((FrameLayout) rootView, autoReceiptTv, daysLayout,
          frameSelect, frameSelectLayout, binding_imageLayout, itemGoodsPriceTv, itemGoodsRmbTv,
          itemGoodsSelling, itemLayout, itemMarketPriceTv, itemMiaoshouTv, ivLease, ivSell,
          ivStatus, llIcon, llIconSell, mergeNumLayout, mergeQuantityLayout, mergeQuantityView,
          remarkTv, stockLockView, tradeLimitView, tvAlpha, tvCount, tvLease, tvLockDays, tvName,
          tvPresaleBao, tvSaleDays, tvSell);
    }
    // The full resource name has the form package:id/entry, so the message shows, for example,
    // <package>:id/tvSaleDays instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
