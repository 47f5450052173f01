/*
 * Binds the item_contract_match_data layout, whose root is a SimpleRoundLayout, to eleven typed
 * fields: a RelativeLayout, two ImageViews, four TextViews, a ConstraintLayout, a LinearLayout, a
 * TagLayout and a nested LayoutWearPercentBinding. inflate creates the view tree and hands its
 * root to bind. bind looks each child up in a fixed order and stops at the first one that is
 * missing. The included layout is found as a plain View and passed to
 * LayoutWearPercentBinding.bind, so its own views are reached through layoutWearPercent and not
 * through fields here. The private constructor sets every field once.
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
import cn.fenreria.view.TagLayout;

public final class ItemContractMatchDataBinding implements ViewBinding {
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
  public final TextView itemGoodsRateTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Not a view but the binding of the included layout, built in bind from the view whose id is
   * layoutWearPercent.
   */
  @NonNull
  public final LayoutWearPercentBinding layoutWearPercent;

  @NonNull
  public final ImageView sourceView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TagLayout tagLayout;

  private ItemContractMatchDataBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull RelativeLayout frameImage, @NonNull ImageView itemGoodsImage,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRateTv, @NonNull TextView itemGoodsRmbTv,
      @NonNull ConstraintLayout itemLayout, @NonNull LayoutWearPercentBinding layoutWearPercent,
      @NonNull ImageView sourceView, @NonNull LinearLayout stickerLayout,
      @NonNull TagLayout tagLayout) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRateTv = itemGoodsRateTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.layoutWearPercent = layoutWearPercent;
    this.sourceView = sourceView;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a SimpleRoundLayout, because bind casts it to that type. parent
    // only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMatchDataBinding bind(@NonNull View rootView) {
    // id keeps the view last looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. id is reassigned before each one, so the break below always
      // leaves it naming the view just tried.
      id = R.id.frameImage;
      RelativeLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.itemGoodsImage;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.itemGoodsNameTv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.itemGoodsPriceTv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.itemGoodsRateTv;
      TextView itemGoodsRateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRateTv == null) {
        break missingId;
      }

      id = R.id.itemGoodsRmbTv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layoutWearPercent;
      // Kept as a plain View, since typing the included layout's views is left to
      // LayoutWearPercentBinding, which receives it next.
      View layoutWearPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWearPercent == null) {
        break missingId;
      }
      // This nested bind runs before sourceView, stickerLayout and tagLayout are checked. Anything
      // it throws therefore surfaces even if those later views are also missing, and its own
      // failures do not pass through the missingId block.
      LayoutWearPercentBinding binding_layoutWearPercent = LayoutWearPercentBinding.bind(layoutWearPercent);

      id = R.id.sourceView;
      ImageView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // tagLayout is the last check; reaching the return means all eleven children were found.
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a wrong root type shows up as a
      // ClassCastException only once every child has been found.
      return new ItemContractMatchDataBinding((SimpleRoundLayout) rootView, frameImage, itemGoodsImage,
          itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRateTv, itemGoodsRmbTv, itemLayout,
          binding_layoutWearPercent, sourceView, stickerLayout, tagLayout);
    }
    // For instance, if itemGoodsRateTv is missing, id still equals R.id.itemGoodsRateTv here and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
