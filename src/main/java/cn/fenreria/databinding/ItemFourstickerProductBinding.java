/*
 * Binds the views of the item_foursticker_product layout, whose root is a SimpleRoundLayout, to
 * typed final fields so callers can reach them without repeated lookups. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or hand an already
 * inflated root straight to bind. bind resolves each child by resource id in a fixed order and
 * wraps the two included sub-layouts in their own bindings. Only then does it call the private
 * constructor, so a returned instance has every field set, and a layout lacking any required id
 * makes bind throw instead.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemFourstickerProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; typed as
   * SimpleRoundLayout because bind casts the root to that class.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final RelativeLayout frameImage;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout stickerLayout;

  /**
   * Holds a binding object built by LayoutTagBinding.bind on the view found under R.id.tagLayout,
   * not that view itself.
   */
  @NonNull
  public final LayoutTagBinding tagLayout;

  @NonNull
  public final ImageView vipTagView;

  /**
   * Like tagLayout, a nested binding built by LayoutWearPercentBinding.bind on the view found
   * under R.id.wearLayout.
   */
  @NonNull
  public final LayoutWearPercentBinding wearLayout;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ItemFourstickerProductBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull RelativeLayout frameImage, @NonNull ImageView itemGoodsImage,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull ConstraintLayout itemLayout,
      @NonNull LinearLayout stickerLayout, @NonNull LayoutTagBinding tagLayout,
      @NonNull ImageView vipTagView, @NonNull LayoutWearPercentBinding wearLayout) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.vipTagView = vipTagView;
    this.wearLayout = wearLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemFourstickerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourstickerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view unattached; attaching by hand below keeps root as the layout's own
    // root, whereas attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.item_foursticker_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourstickerProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If R.id.itemLayout is absent, id still holds R.id.itemLayout at the break, so the message
    // names it; earlier children were found and later ones are never looked up.
    missingId: {
      id = R.id.frameImage;
      RelativeLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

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

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      View tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      // The found include root is wrapped right away, and that wrapper is what the constructor
      // receives.
      LayoutTagBinding binding_tagLayout = LayoutTagBinding.bind(tagLayout);

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      id = R.id.wearLayout;
      View wearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearLayout == null) {
        break missingId;
      }
      LayoutWearPercentBinding binding_wearLayout = LayoutWearPercentBinding.bind(wearLayout);

      // The cast assumes the layout's root is a SimpleRoundLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemFourstickerProductBinding((SimpleRoundLayout) rootView, frameImage,
          itemGoodsImage, itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv, itemLayout,
          stickerLayout, binding_tagLayout, vipTagView, binding_wearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
