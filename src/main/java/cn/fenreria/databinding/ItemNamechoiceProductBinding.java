/*
 * Maps the views of the item_namechoice_product layout, rooted at a SimpleRoundLayout, onto typed
 * final fields. Unlike the sticker item bindings, it holds no nested bindings: each of its eight
 * children is a plain view found directly by id. Inflating goes through the inflate overloads,
 * which hand the new root to bind, while bind alone serves a root that already exists. bind checks
 * each id before building the object, so a missing child produces an exception rather than a null
 * field.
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

public final class ItemNamechoiceProductBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, cast to SimpleRoundLayout in bind.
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

  @NonNull
  public final ImageView vipTagView;

  /**
   * Constructed only from bind once all eight child lookups have succeeded.
   */
  private ItemNamechoiceProductBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull RelativeLayout frameImage, @NonNull ImageView itemGoodsImage,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull ConstraintLayout itemLayout,
      @NonNull LinearLayout stickerLayout, @NonNull ImageView vipTagView) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.stickerLayout = stickerLayout;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamechoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamechoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; the manual addView below means the returned
    // view is the layout root even when attaching.
    View root = inflater.inflate(R.layout.item_namechoice_product, parent, false);
    // This branch calls addView on parent directly, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamechoiceProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each null check breaks to the error code with id still set to the failing lookup, for
    // example R.id.stickerLayout if that child is absent.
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

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The root cast requires a SimpleRoundLayout root and throws ClassCastException otherwise.
      return new ItemNamechoiceProductBinding((SimpleRoundLayout) rootView, frameImage,
          itemGoodsImage, itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv, itemLayout,
          stickerLayout, vipTagView);
    }
    // Resolves the failing int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
