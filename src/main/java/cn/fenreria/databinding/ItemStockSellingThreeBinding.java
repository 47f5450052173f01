/*
 * Looks up the views of the item_stock_selling_three layout by id and keeps a typed reference to
 * each one, so callers can reach every child without repeated lookups. Callers use one of the two
 * inflate methods or call bind on an existing view; both end in bind, which performs one lookup
 * per field in a fixed order. If any lookup fails, bind throws instead of returning a partial
 * object, so an instance only exists when all 24 child references are non-null.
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
import cn.fenreria.view.StockCountEditView;

/**
 * Each public field is final and is set exactly once by the private constructor, which only bind
 * calls after checking each view for null.
 */
public final class ItemStockSellingThreeBinding implements ViewBinding {
  /**
   * This is the same object bind received as its argument, cast to ConstraintLayout; getRoot hands
   * it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoReceiptTv;

  @NonNull
  public final SimpleRoundLayout frameImage;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout frameSelectLayout;

  /**
   * This field holds a nested binding rather than a View; its root is the child whose id is
   * imageLayout.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsSelling;

  @NonNull
  public final TextView itemGoodsStockTv;

  @NonNull
  public final TextView itemVipPriceTv;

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
  public final TextView mergeQuantityView;

  @NonNull
  public final ImageView tradeLimitView;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPresaleBao;

  @NonNull
  public final TextView tvSell;

  /**
   * The constructor is private so that no instance can be built without the null checks in bind.
   */
  private ItemStockSellingThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoReceiptTv, @NonNull SimpleRoundLayout frameImage,
      @NonNull FrameLayout frameSelect, @NonNull FrameLayout frameSelectLayout,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsSelling,
      @NonNull TextView itemGoodsStockTv, @NonNull TextView itemVipPriceTv, @NonNull ImageView ivLease,
      @NonNull ImageView ivSell, @NonNull ImageView ivStatus, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llIconSell, @NonNull StockCountEditView mergeNumLayout,
      @NonNull TextView mergeQuantityView, @NonNull ImageView tradeLimitView,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvLease,
      @NonNull TextView tvLock, @NonNull TextView tvPresaleBao, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.autoReceiptTv = autoReceiptTv;
    this.frameImage = frameImage;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.imageLayout = imageLayout;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsSelling = itemGoodsSelling;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.itemVipPriceTv = itemVipPriceTv;
    this.ivLease = ivLease;
    this.ivSell = ivSell;
    this.ivStatus = ivStatus;
    this.llIcon = llIcon;
    this.llIconSell = llIconSell;
    this.mergeNumLayout = mergeNumLayout;
    this.mergeQuantityView = mergeQuantityView;
    this.tradeLimitView = tradeLimitView;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.tvLease = tvLease;
    this.tvLock = tvLock;
    this.tvPresaleBao = tvPresaleBao;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockSellingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockSellingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent but told not to attach, so parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_stock_selling_three, parent, false);
    // Passing attachToParent as true with a null parent fails at addView, so a non-null parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after attaching, so a lookup failure in bind happens while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemStockSellingThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.autoReceiptTv;
      // findChildViewById searches the descendants of rootView for the id, and the target type is
      // inferred from the variable it is assigned to.
      TextView autoReceiptTv = ViewBindings.findChildViewById(rootView, id);
      if (autoReceiptTv == null) {
        break missingId;
      }

      id = R.id.frameImage;
      SimpleRoundLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // Some ids are snake_case while their fields are camelCase (frame_select becomes
      // frameSelect), so a search for a field name may not find its id in the layout file.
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

      id = R.id.imageLayout;
      // This lookup is typed as a plain View because the object stored is the nested binding
      // created from it, not the view itself.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The nested binding performs its own lookups inside this view, so its failures arise here,
      // before the remaining ids in this block are checked.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.itemGoodsPriceTv;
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

      id = R.id.item_vip_price_tv;
      TextView itemVipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVipPriceTv == null) {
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

      id = R.id.mergeQuantityView;
      TextView mergeQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (mergeQuantityView == null) {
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

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvPresaleBao;
      TextView tvPresaleBao = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleBao == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // This point is reached only when every lookup above succeeded. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemStockSellingThreeBinding((ConstraintLayout) rootView, autoReceiptTv,
          frameImage, frameSelect, frameSelectLayout, binding_imageLayout, itemGoodsPriceTv,
          itemGoodsRmbTv, itemGoodsSelling, itemGoodsStockTv, itemVipPriceTv, ivLease, ivSell,
          ivStatus, llIcon, llIconSell, mergeNumLayout, mergeQuantityView, tradeLimitView, tvAlpha,
          tvCount, tvLease, tvLock, tvPresaleBao, tvSell);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tvSell is
    // reported as something like <package>:id/tvSell rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
