/*
 * Holds typed references to the views of the item_private_list_vertical layout, so callers can
 * reach them without their own id lookups. Both inflate overloads end in bind. bind resolves
 * sixteen children in a fixed order and either returns a binding with every reference set or
 * throws. A layout change that drops or renames one of these ids therefore fails at inflation
 * time, not later as a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.TagLayout;

public final class ItemPrivateListVerticalBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, exposed only through getRoot. bind casts whatever view it
   * receives to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csgoFeatureLl;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final ImageView itemGoodsImageDota;

  @NonNull
  public final ImageView itemPriceWearIv;

  @NonNull
  public final ImageView itemPriceWearProgressIv;

  @NonNull
  public final TextView itemPriceWearTv;

  @NonNull
  public final ImageView ivPrivateRemark;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewSticker;

  /**
   * The constructor is private, so every instance comes from bind, which has already found each
   * argument in the tree. The references are stored here without further checks.
   */
  private ItemPrivateListVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csgoFeatureLl, @NonNull LinearLayout detailLl,
      @NonNull ImageView itemGoodsImage, @NonNull ImageView itemGoodsImageDota,
      @NonNull ImageView itemPriceWearIv, @NonNull ImageView itemPriceWearProgressIv,
      @NonNull TextView itemPriceWearTv, @NonNull ImageView ivPrivateRemark,
      @NonNull LinearLayout linearIcon, @NonNull LinearLayout linearWear, @NonNull TextView nameTv,
      @NonNull TagLayout tagLayout, @NonNull TextView tvLock, @NonNull TextView tvPaint,
      @NonNull TextView tvPrice, @NonNull View viewSticker) {
    this.rootView = rootView;
    this.csgoFeatureLl = csgoFeatureLl;
    this.detailLl = detailLl;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsImageDota = itemGoodsImageDota;
    this.itemPriceWearIv = itemPriceWearIv;
    this.itemPriceWearProgressIv = itemPriceWearProgressIv;
    this.itemPriceWearTv = itemPriceWearTv;
    this.ivPrivateRemark = ivPrivateRemark;
    this.linearIcon = linearIcon;
    this.linearWear = linearWear;
    this.nameTv = nameTv;
    this.tagLayout = tagLayout;
    this.tvLock = tvLock;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.viewSticker = viewSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout parameters for the root.
    // attachToRoot stays false so inflate returns the layout's own top view, which bind needs,
    // rather than the parent; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_private_list_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPrivateListVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block serves as the single failure exit. A null lookup breaks out with id still
    // holding that lookup's id, and only a run where all sixteen lookups succeed reaches the
    // return inside.
    missingId: {
      id = R.id.csgo_feature_ll;
      // findChildViewById returns null when no view below the root has the id. The lookups run in
      // a fixed order, so if both detail_ll and tv_lock were absent, only detail_ll would be
      // reported.
      LinearLayout csgoFeatureLl = ViewBindings.findChildViewById(rootView, id);
      if (csgoFeatureLl == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.item_goods_image_dota;
      ImageView itemGoodsImageDota = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImageDota == null) {
        break missingId;
      }

      id = R.id.item_price_wear_iv;
      ImageView itemPriceWearIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearIv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_progress_iv;
      ImageView itemPriceWearProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearProgressIv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_tv;
      TextView itemPriceWearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearTv == null) {
        break missingId;
      }

      id = R.id.ivPrivateRemark;
      ImageView ivPrivateRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateRemark == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_sticker;
      View viewSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewSticker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemPrivateListVerticalBinding((LinearLayout) rootView, csgoFeatureLl, detailLl,
          itemGoodsImage, itemGoodsImageDota, itemPriceWearIv, itemPriceWearProgressIv,
          itemPriceWearTv, ivPrivateRemark, linearIcon, linearWear, nameTv, tagLayout, tvLock,
          tvPaint, tvPrice, viewSticker);
    }
    // Reached only through a break. getResourceName turns the recorded int id into its full
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
