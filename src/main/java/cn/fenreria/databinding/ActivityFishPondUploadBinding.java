/*
 * Wraps the layout activity_fish_pond_upload in a typed holder for its LinearLayout root and
 * fifteen child views. These include an EditText, a NestedScrollView, a RecyclerView and two
 * project image views, RoundImageView and SimpleRoundImageView. The inflate overloads build the
 * tree and hand it to bind, which resolves the fifteen ids one after another and passes them to
 * the private constructor, or throws if any is absent. The holder does not change after
 * construction, and callers reach the views through its public final fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundImageView;
import cn.fenreria.view.SimpleRoundImageView;

public final class ActivityFishPondUploadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etComment;

  public final FrameLayout frameImage;

  /**
   * Typed as the project's RoundImageView, so the cast in bind requires the view with id
   * item_goods_image to be that class or a subclass of it.
   */
  public final RoundImageView itemGoodsImage;

  public final ImageView ivArrow;

  public final ImageView ivClear;

  /**
   * The cast in bind requires the iv_origin view to be a SimpleRoundImageView or a subclass; it is
   * declared with a different type from itemGoodsImage.
   */
  public final SimpleRoundImageView ivOrigin;

  public final LinearLayout linearDesc;

  public final LinearLayout linearDotaAdd;

  public final ImageView relationIv;

  public final LinearLayout relationLayout;

  public final TextView relationTv;

  public final RecyclerView rvFish;

  public final NestedScrollView scrollView;

  public final LinearLayout top1;

  public final TextView tvName;

  /**
   * Private, so a holder is made only by bind, after every argument was checked for null. The
   * parameters come in the same order in which bind looks the views up.
   */
  private ActivityFishPondUploadBinding(LinearLayout rootView, EditText etComment,
      FrameLayout frameImage, RoundImageView itemGoodsImage, ImageView ivArrow, ImageView ivClear,
      SimpleRoundImageView ivOrigin, LinearLayout linearDesc, LinearLayout linearDotaAdd,
      ImageView relationIv, LinearLayout relationLayout, TextView relationTv,
      RecyclerView rvFish, NestedScrollView scrollView, LinearLayout top1, TextView tvName) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.frameImage = frameImage;
    this.itemGoodsImage = itemGoodsImage;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.ivOrigin = ivOrigin;
    this.linearDesc = linearDesc;
    this.linearDotaAdd = linearDotaAdd;
    this.relationIv = relationIv;
    this.relationLayout = relationLayout;
    this.relationTv = relationTv;
    this.rvFish = rvFish;
    this.scrollView = scrollView;
    this.top1 = top1;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFishPondUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFishPondUploadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Passing true to the inflater would return parent
    // instead of this layout's root, and bind would then search and cast parent.
    View root = inflater.inflate(R.layout.activity_fish_pond_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFishPondUploadBinding bind(View rootView) {
    int id;
    // With fifteen lookups, the first null wins. If et_comment and frameImage exist but
    // item_goods_image does not, id stays R.id.item_goods_image and the remaining twelve lookups
    // are skipped.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.frameImage;
      FrameLayout frameImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      RoundImageView itemGoodsImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      SimpleRoundImageView ivOrigin = (SimpleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.linear_desc;
      LinearLayout linearDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearDesc == null) {
        break missingId;
      }

      id = R.id.linear_dota_add;
      LinearLayout linearDotaAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearDotaAdd == null) {
        break missingId;
      }

      id = R.id.relationIv;
      ImageView relationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (relationIv == null) {
        break missingId;
      }

      id = R.id.relationLayout;
      LinearLayout relationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relationLayout == null) {
        break missingId;
      }

      id = R.id.relationTv;
      TextView relationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationTv == null) {
        break missingId;
      }

      id = R.id.rv_fish;
      RecyclerView rvFish = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFish == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view with this id must be a NestedScrollView; a plain ScrollView would fail the cast
      // with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All fifteen locals are non-null at this point, so every public field of the new holder is
      // set.
      return new ActivityFishPondUploadBinding((LinearLayout) rootView, etComment, frameImage,
          itemGoodsImage, ivArrow, ivClear, ivOrigin, linearDesc, linearDotaAdd, relationIv,
          relationLayout, relationTv, rvFish, scrollView, top1, tvName);
    }
    // Reached from any break above; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
