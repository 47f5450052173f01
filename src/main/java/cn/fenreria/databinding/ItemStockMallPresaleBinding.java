/*
 * Binds the item_stock_mall_presale layout to typed fields through an inflate-then-bind path.
 * Inflation produces the root, and bind resolves each child id in a fixed order, then either
 * builds the instance or throws naming the first absent view. The wear sticker region becomes a
 * nested WidgetHorizontalWearStickerBinding, so its children are reached through that object
 * rather than through fields here.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.TagLayout;

public final class ItemStockMallPresaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indemnityView;

  /**
   * Uses the same id, iv_goods_back, as the lease resale item, but here the view must be a
   * SimpleRoundImageView; a plain ImageView under this id would fail the generic cast in bind.
   */
  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final TextView sendTimeView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvConf;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Only bind calls this, after every lookup succeeded, so the non-null annotations hold for every
   * instance.
   */
  private ItemStockMallPresaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indemnityView, @NonNull SimpleRoundImageView ivGoodsBack,
      @NonNull TextView sendTimeView, @NonNull TagLayout tagLayout, @NonNull TextView tvConf,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvPrice, @NonNull TextView tvSub,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.indemnityView = indemnityView;
    this.ivGoodsBack = ivGoodsBack;
    this.sendTimeView = sendTimeView;
    this.tagLayout = tagLayout;
    this.tvConf = tvConf;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockMallPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockMallPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, so the returned root is
    // the same object whether or not it was attached. parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_stock_mall_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockMallPresaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several views are missing: with both tvConf
    // and tvSub absent, the message names tvConf, the earlier of the two.
    missingId: {
      id = R.id.indemnityView;
      TextView indemnityView = ViewBindings.findChildViewById(rootView, id);
      if (indemnityView == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.sendTimeView;
      TextView sendTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvConf;
      TextView tvConf = ViewBindings.findChildViewById(rootView, id);
      if (tvConf == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Runs only after every earlier lookup succeeded, as the last step before construction.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      return new ItemStockMallPresaleBinding((ConstraintLayout) rootView, indemnityView,
          ivGoodsBack, sendTimeView, tagLayout, tvConf, tvMoneyUnit, tvPrice, tvSub,
          binding_wearStickerLayout);
    }
    // The NullPointerException carries the resource name rather than the raw int, so the missing
    // id can be read directly from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
