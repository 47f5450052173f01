/*
 * Holds the item_private_list_horizontal layout, whose root must be a LinearLayout, together with
 * its two images, tag container and right-hand view. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up the four children in order and throws on the first missing
 * one, so every field of a returned instance is non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.TagLayout;

public final class ItemPrivateListHorizontalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView itemGoodsImage;

  public final ImageView itemGoodsImageDota;

  public final TagLayout tagLayout;

  public final View viewRight;

  private ItemPrivateListHorizontalBinding(LinearLayout rootView, ImageView itemGoodsImage,
      ImageView itemGoodsImageDota, TagLayout tagLayout, View viewRight) {
    this.rootView = rootView;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsImageDota = itemGoodsImageDota;
    this.tagLayout = tagLayout;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is returned. It is added to the parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_private_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateListHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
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

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new ItemPrivateListHorizontalBinding((LinearLayout) rootView, itemGoodsImage,
          itemGoodsImageDota, tagLayout, viewRight);
    }
    // For example, if view_right is missing, the three views found earlier are discarded and the
    // message names view_right's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
