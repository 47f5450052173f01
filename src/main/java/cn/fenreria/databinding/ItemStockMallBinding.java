/*
 * Binds the item_stock_mall layout, whose root is a ConstraintLayout, to typed final fields for
 * its image container, tag layout, price views and text views. inflate builds the layout and
 * passes its root to bind. bind looks up the required children in a fixed order and throws on the
 * first missing one, naming its resource. The wearStickerLayout child is an included layout,
 * wrapped in its own WidgetHorizontalWearStickerBinding.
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
import cn.fenreria.view.TagLayout;

public final class ItemStockMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView ivGoodsBack;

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
  public final TextView tvTime;

  /**
   * A nested binding built from the view with the wearStickerLayout ID, so the sticker widget's
   * own children are reached through it.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  private ItemStockMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView ivGoodsBack,
      @NonNull TagLayout tagLayout, @NonNull TextView tvConf, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvPrice, @NonNull TextView tvSub, @NonNull TextView tvTime,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivGoodsBack = ivGoodsBack;
    this.tagLayout = tagLayout;
    this.tvConf = tvConf;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the layout root. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockMallBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed. The code after the block turns that ID
    // into the error message.
    missingId: {
      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view inside the sticker widget.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // Casting rootView assumes a ConstraintLayout root. Calling bind on any other root type
      // throws ClassCastException after all lookups pass.
      return new ItemStockMallBinding((ConstraintLayout) rootView, imageLayout, ivGoodsBack,
          tagLayout, tvConf, tvMoneyUnit, tvPrice, tvSub, tvTime, binding_wearStickerLayout);
    }
    // For example, if tv_price is absent, the lookups stop there and the message carries the name
    // ending in id/tv_price, even if tvSub or later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
