/*
 * Ties the views of the item_glodsticker_product layout to typed final fields, rooted at a
 * SimpleRoundLayout. Both inflate overloads inflate the layout and pass its root to bind, which
 * can also be called on its own with a view inflated elsewhere. bind looks up ten children by
 * resource id, turning the tagLayout and tempWearLayout includes into nested bindings as it goes.
 * The constructor runs only after the last check passes, so callers either get a fully populated
 * object or an exception naming the first missing id.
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

public final class ItemGlodstickerProductBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it, and its static type comes from the cast in bind.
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
   * A nested LayoutTagBinding created from the view under R.id.tagLayout, so its own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTagBinding tagLayout;

  /**
   * A nested LayoutWearPercentBinding, looked up under R.id.tempWearLayout; the field name follows
   * that id.
   */
  @NonNull
  public final LayoutWearPercentBinding tempWearLayout;

  @NonNull
  public final ImageView vipTagView;

  /**
   * Reachable only through bind, which guarantees none of these arguments is null.
   */
  private ItemGlodstickerProductBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull RelativeLayout frameImage, @NonNull ImageView itemGoodsImage,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull ConstraintLayout itemLayout,
      @NonNull LinearLayout stickerLayout, @NonNull LayoutTagBinding tagLayout,
      @NonNull LayoutWearPercentBinding tempWearLayout, @NonNull ImageView vipTagView) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.tempWearLayout = tempWearLayout;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlodstickerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlodstickerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching stays off here so the returned
    // view is the layout root and not parent.
    View root = inflater.inflate(R.layout.item_glodsticker_product, parent, false);
    // Calling with attachToParent true and a null parent fails on addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlodstickerProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The label lets any failed lookup skip the return and fall through to the error code, with id
    // left at the failing resource.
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
      // The include root found above is bound immediately; its wrapper, not the raw view, is what
      // the field keeps.
      LayoutTagBinding binding_tagLayout = LayoutTagBinding.bind(tagLayout);

      id = R.id.tempWearLayout;
      View tempWearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempWearLayout == null) {
        break missingId;
      }
      // tempWearLayout is checked before vipTagView, so when both are missing the error names
      // tempWearLayout.
      LayoutWearPercentBinding binding_tempWearLayout = LayoutWearPercentBinding.bind(tempWearLayout);

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // Casts the root to SimpleRoundLayout; a different root class fails here with
      // ClassCastException even though every child was found.
      return new ItemGlodstickerProductBinding((SimpleRoundLayout) rootView, frameImage,
          itemGoodsImage, itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv, itemLayout,
          stickerLayout, binding_tagLayout, binding_tempWearLayout, vipTagView);
    }
    // Converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
