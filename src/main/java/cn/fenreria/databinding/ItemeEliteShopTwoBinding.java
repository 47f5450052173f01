/*
 * Wraps an inflated R.layout.iteme_elite_shop_two item, holding its ConstraintLayout root and
 * seventeen child views in final fields. inflate creates the view hierarchy and hands it to bind.
 * bind looks up every child under the root in a fixed order and constructs the binding only when
 * all are present; otherwise it throws with the resource name of the first absent id. Ids such as
 * iv_wear and tv_wear also appear in other layouts, but each lookup is scoped to this root, so
 * bindings of different rows never pick up each other's views.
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

public final class ItemeEliteShopTwoBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SimpleRoundLayout here; the frameImage id maps to a different view class in other
   * layouts. Each binding declares the type its own layout uses.
   */
  @NonNull
  public final SimpleRoundLayout frameImage;

  /**
   * Every public field is assigned exactly once and is non-null, since bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout frameSelectLayout;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsSelling;

  @NonNull
  public final TextView itemGoodsStockTv;

  @NonNull
  public final TextView itemMiaoshouTv;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final ImageView ivWearProgress;

  @NonNull
  public final LinearLayout linearAlpha;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWear;

  /**
   * Private, so instances exist only through bind, which supplies views it has already
   * null-checked.
   */
  private ItemeEliteShopTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundLayout frameImage, @NonNull FrameLayout frameSelect,
      @NonNull FrameLayout frameSelectLayout, @NonNull ImageView itemGoodsImage,
      @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
      @NonNull TextView itemGoodsSelling, @NonNull TextView itemGoodsStockTv,
      @NonNull TextView itemMiaoshouTv, @NonNull ImageView ivWear,
      @NonNull ImageView ivWearProgress, @NonNull LinearLayout linearAlpha,
      @NonNull LinearLayout linearIcon, @NonNull TextView tvAlpha, @NonNull TextView tvLock,
      @NonNull TextView tvName, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsSelling = itemGoodsSelling;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.itemMiaoshouTv = itemMiaoshouTv;
    this.ivWear = ivWear;
    this.ivWearProgress = ivWearProgress;
    this.linearAlpha = linearAlpha;
    this.linearIcon = linearIcon;
    this.tvAlpha = tvAlpha;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvWear = tvWear;
  }

  /**
   * Returns the root ConstraintLayout that the hierarchy was bound from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so XML layout params on the root are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemeEliteShopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemeEliteShopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, the inflater uses parent only to generate the root's
    // layout params and returns the inflated root. The explicit addView below performs the attach.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.iteme_elite_shop_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is created after the view has been added, so a lookup failure leaves the root
    // already attached when attachToParent is true.
    return bind(root);
  }

  /**
   * Expects the root of this layout. The ConstraintLayout cast at the constructor call throws
   * ClassCastException for any other root type, but only after all seventeen lookups have
   * succeeded.
   */
  @NonNull
  public static ItemeEliteShopTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null result breaks out of this block past the return. The id of that failing lookup is the
    // last value assigned to id. If frame_select and tv_name are both absent, the message names
    // frame_select because it is checked first.
    missingId: {
      id = R.id.frameImage;
      // findChildViewById matches only descendants of rootView, not the root itself, and yields
      // null when the id is not among them.
      SimpleRoundLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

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

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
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

      id = R.id.item_miaoshou_tv;
      TextView itemMiaoshouTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMiaoshouTv == null) {
        break missingId;
      }

      id = R.id.iv_wear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.iv_wear_progress;
      ImageView ivWearProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivWearProgress == null) {
        break missingId;
      }

      id = R.id.linear_alpha;
      LinearLayout linearAlpha = ViewBindings.findChildViewById(rootView, id);
      if (linearAlpha == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found, so the constructor never receives null.
      return new ItemeEliteShopTwoBinding((ConstraintLayout) rootView, frameImage, frameSelect,
          frameSelectLayout, itemGoodsImage, itemGoodsPriceTv, itemGoodsRmbTv, itemGoodsSelling,
          itemGoodsStockTv, itemMiaoshouTv, ivWear, ivWearProgress, linearAlpha, linearIcon,
          tvAlpha, tvLock, tvName, tvWear);
    }
    // Converts the failing id into its package:id/entry resource name. A lacking tv_lock is
    // therefore reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime NullPointerException that is not caught here; it propagates to the caller of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
