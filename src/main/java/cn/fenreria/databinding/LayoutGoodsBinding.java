/*
 * Wraps an inflated R.layout.layout_goods view, whose ConstraintLayout root is exposed both by
 * getRoot and as the itemLayout field. bind looks up twelve children by id. Two of them,
 * layout_tag and layout_wear_percent, are turned into nested bindings whose own bind methods check
 * their inner views. A missing outer id throws through the labelled-block path with that id's
 * name. A failure inside a nested bind propagates with whatever that binding throws.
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

public final class LayoutGoodsBinding implements ViewBinding {
  /**
   * Same object as the itemLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameImage;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivActivityFlag;

  @NonNull
  public final ImageView ivMarkupFlag;

  /**
   * A nested binding over the included layout_tag view rather than a view, so its inner children
   * are reached through layoutTag's own fields.
   */
  @NonNull
  public final LayoutTagBinding layoutTag;

  @NonNull
  public final LayoutWearPercentBinding layoutWearPercent;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvPreLease;

  @NonNull
  public final ImageView vipTagView;

  @NonNull
  public final TextView waitReturnView;

  /**
   * Private; bind is the only caller and has already resolved every view and nested binding.
   */
  private LayoutGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameImage, @NonNull FrameLayout frameSelect,
      @NonNull ImageView itemGoodsImage, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView ivActivityFlag, @NonNull ImageView ivMarkupFlag,
      @NonNull LayoutTagBinding layoutTag, @NonNull LayoutWearPercentBinding layoutWearPercent,
      @NonNull LinearLayout stickerLayout, @NonNull TextView tvAlpha, @NonNull TextView tvPreLease,
      @NonNull ImageView vipTagView, @NonNull TextView waitReturnView) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.frameSelect = frameSelect;
    this.itemGoodsImage = itemGoodsImage;
    this.itemLayout = itemLayout;
    this.ivActivityFlag = ivActivityFlag;
    this.ivMarkupFlag = ivMarkupFlag;
    this.layoutTag = layoutTag;
    this.layoutWearPercent = layoutWearPercent;
    this.stickerLayout = stickerLayout;
    this.tvAlpha = tvAlpha;
    this.tvPreLease = tvPreLease;
    this.vipTagView = vipTagView;
    this.waitReturnView = waitReturnView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent makes the inflater derive the root's layout params from
    // parent and return the root itself. The addView below does the attaching, which is why parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from layout_goods. Unlike the other children, the
   * root is cast partway through the lookups.
   */
  @NonNull
  public static LayoutGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Breaking out of this block skips the return, and id still holds the id of the failing
    // lookup. Ids checked earlier win when several are missing.
    missingId: {
      id = R.id.frameImage;
      ConstraintLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so itemLayout is taken by casting
      // rootView. This cast runs mid-sequence: a root of another type fails here with
      // ClassCastException before iv_activity_flag and the later ids are checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_activity_flag;
      ImageView ivActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityFlag == null) {
        break missingId;
      }

      id = R.id.ivMarkupFlag;
      ImageView ivMarkupFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkupFlag == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      View layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }
      // LayoutTagBinding.bind checks graph_tv and tag_list_ll inside the found view and throws its
      // own exception, which bypasses this method's missingId path. A message can therefore name a
      // nested id even though layout_tag itself was present.
      LayoutTagBinding binding_layoutTag = LayoutTagBinding.bind(layoutTag);

      id = R.id.layout_wear_percent;
      View layoutWearPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWearPercent == null) {
        break missingId;
      }
      // Bound the same way; any exception from LayoutWearPercentBinding.bind propagates unchanged.
      LayoutWearPercentBinding binding_layoutWearPercent = LayoutWearPercentBinding.bind(layoutWearPercent);

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvPreLease;
      TextView tvPreLease = ViewBindings.findChildViewById(rootView, id);
      if (tvPreLease == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      id = R.id.waitReturnView;
      TextView waitReturnView = ViewBindings.findChildViewById(rootView, id);
      if (waitReturnView == null) {
        break missingId;
      }

      return new LayoutGoodsBinding((ConstraintLayout) rootView, frameImage, frameSelect,
          itemGoodsImage, itemLayout, ivActivityFlag, ivMarkupFlag, binding_layoutTag,
          binding_layoutWearPercent, stickerLayout, tvAlpha, tvPreLease, vipTagView,
          waitReturnView);
    }
    // Reached only from a break, and names the outer id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
