/*
 * Binds the item_goods_contract layout, rooted in a FrameLayout, to a holder of twelve typed
 * references. One of them is a nested LayoutWearPercentBinding rather than a plain view. inflate
 * always inflates without attaching and then calls bind. bind walks the required ids in order and
 * builds the nested binding as soon as its include root is found. It then either returns a
 * complete holder or throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemGoodsContractBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final ImageView ivBottomEnd;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ImageView ivTopEnd;

  /**
   * Holds the binding built from the view with id layout_wear_percent. That include root is not
   * kept as a separate field of this class.
   */
  @NonNull
  public final LayoutWearPercentBinding layoutWearPercent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SimpleRoundLayout srlLayout;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvBottomEnd;

  /**
   * Parameter order must match the argument order in bind's return statement. Several neighbours
   * share a type (four TextViews, three ImageViews), so swapping two of them would still compile
   * but wire the wrong views.
   */
  private ItemGoodsContractBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemGoodsImage, @NonNull TextView itemGoodsNameTv,
      @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
      @NonNull ImageView ivBottomEnd, @NonNull ImageView ivMaterial, @NonNull ImageView ivTopEnd,
      @NonNull LayoutWearPercentBinding layoutWearPercent, @NonNull LinearLayout llBottom,
      @NonNull SimpleRoundLayout srlLayout, @NonNull TagLayout tagLayout,
      @NonNull TextView tvBottomEnd) {
    this.rootView = rootView;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.ivBottomEnd = ivBottomEnd;
    this.ivMaterial = ivMaterial;
    this.ivTopEnd = ivTopEnd;
    this.layoutWearPercent = layoutWearPercent;
    this.llBottom = llBottom;
    this.srlLayout = srlLayout;
    this.tagLayout = tagLayout;
    this.tvBottomEnd = tvBottomEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root joins parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsContractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns a generic result to a typed local, so an id that matches a view of
      // another type raises ClassCastException at that line.
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, R.id.item_goods_image);
      if (itemGoodsImage == null) {
        id = R.id.item_goods_image;
        break missingId;
      }

      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_name_tv);
      if (itemGoodsNameTv == null) {
        id = R.id.item_goods_name_tv;
        break missingId;
      }

      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_price_tv);
      if (itemGoodsPriceTv == null) {
        id = R.id.item_goods_price_tv;
        break missingId;
      }

      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_rmb_tv);
      if (itemGoodsRmbTv == null) {
        id = R.id.item_goods_rmb_tv;
        break missingId;
      }

      ImageView ivBottomEnd = ViewBindings.findChildViewById(rootView, R.id.iv_bottom_end);
      if (ivBottomEnd == null) {
        id = R.id.iv_bottom_end;
        break missingId;
      }

      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, R.id.iv_material);
      if (ivMaterial == null) {
        id = R.id.iv_material;
        break missingId;
      }

      ImageView ivTopEnd = ViewBindings.findChildViewById(rootView, R.id.iv_top_end);
      if (ivTopEnd == null) {
        id = R.id.iv_top_end;
        break missingId;
      }

      // The include is looked up as a plain View because only its presence is checked here. Its
      // own typed children are resolved by LayoutWearPercentBinding.bind on the next line.
      View layoutWearPercent = ViewBindings.findChildViewById(rootView, R.id.layout_wear_percent);
      if (layoutWearPercent == null) {
        id = R.id.layout_wear_percent;
        break missingId;
      }
      // The nested binding is built before llBottom and the later ids are checked, so if one of
      // those is missing this object is simply discarded. An exception thrown inside the nested
      // bind is not caught here and skips the missing-id message below.
      LayoutWearPercentBinding binding_layoutWearPercent = LayoutWearPercentBinding.bind(layoutWearPercent);

      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        id = R.id.ll_bottom;
        break missingId;
      }

      SimpleRoundLayout srlLayout = ViewBindings.findChildViewById(rootView, R.id.srl_layout);
      if (srlLayout == null) {
        id = R.id.srl_layout;
        break missingId;
      }

      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.tagLayout);
      if (tagLayout == null) {
        id = R.id.tagLayout;
        break missingId;
      }

      // tvBottomEnd is checked last, so its id appears in the exception only when all earlier
      // required views were found.
      TextView tvBottomEnd = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_end);
      if (tvBottomEnd == null) {
        id = R.id.tv_bottom_end;
        break missingId;
      }

      return new ItemGoodsContractBinding((FrameLayout) rootView, itemGoodsImage, itemGoodsNameTv,
          itemGoodsPriceTv, itemGoodsRmbTv, ivBottomEnd, ivMaterial, ivTopEnd,
          binding_layoutWearPercent, llBottom, srlLayout, tagLayout, tvBottomEnd);
    }
    // The resource name is resolved only on the failure path, so successful binds never call
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
