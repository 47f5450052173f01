/*
 * Binds the item_sticker_unlimited_selected layout: a RelativeLayout root with a delete image, a
 * SimpleRoundLayout frame, a sticker image and a name text view. inflate inflates the layout and
 * passes the root to bind. bind looks up the four children by ID, and the root also serves as
 * stickerItemLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemStickerUnlimitedSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final SimpleRoundLayout frameImage;

  @NonNull
  public final ImageView ivSticker;

  /**
   * Refers to the root view itself rather than a child, so it is identical to the value getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout stickerItemLayout;

  @NonNull
  public final TextView tvName;

  private ItemStickerUnlimitedSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delView, @NonNull SimpleRoundLayout frameImage,
      @NonNull ImageView ivSticker, @NonNull RelativeLayout stickerItemLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.delView = delView;
    this.frameImage = frameImage;
    this.ivSticker = ivSticker;
    this.stickerItemLayout = stickerItemLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerUnlimitedSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, so any attaching happens through the explicit
   * addView call. That call needs a non-null parent.
   */
  @NonNull
  public static ItemStickerUnlimitedSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_unlimited_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerUnlimitedSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Order is delView, frameImage, iv_sticker, then tv_name. If delView is present but frameImage
    // is absent, id is R.id.frameImage when the block exits, and the exception names frameImage.
    missingId: {
      id = R.id.delView;
      ImageView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.frameImage;
      SimpleRoundLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      // The root is reused as stickerItemLayout without a lookup. The cast means a root of any
      // other type throws ClassCastException at this point, before tv_name is looked up.
      RelativeLayout stickerItemLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Receives the root in two slots, rootView and stickerItemLayout, both pointing to one
      // object.
      return new ItemStickerUnlimitedSelectedBinding((RelativeLayout) rootView, delView, frameImage,
          ivSticker, stickerItemLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
