/*
 * Binds the item_sticker_unlimited layout, whose RelativeLayout root holds a SimpleRoundLayout
 * frame, a sticker image and a name text view. inflate inflates the layout and delegates to bind.
 * bind finds the three children by ID and treats the root itself as stickerItemLayout.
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

public final class ItemStickerUnlimitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundLayout frameImage;

  @NonNull
  public final ImageView ivSticker;

  /**
   * The same object that getRoot returns, so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout stickerItemLayout;

  @NonNull
  public final TextView tvName;

  private ItemStickerUnlimitedBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundLayout frameImage, @NonNull ImageView ivSticker,
      @NonNull RelativeLayout stickerItemLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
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
  public static ItemStickerUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView when attachToParent is true. That call needs a
   * non-null parent.
   */
  @NonNull
  public static ItemStickerUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_unlimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerUnlimitedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is frameImage, iv_sticker, then tv_name. The first missing one leaves its
    // ID in id for the error message.
    missingId: {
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

      // No lookup happens here: the root is reused directly, so this step cannot fail as missing.
      // A non-RelativeLayout root would throw ClassCastException before tv_name is checked.
      RelativeLayout stickerItemLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as stickerItemLayout.
      return new ItemStickerUnlimitedBinding((RelativeLayout) rootView, frameImage, ivSticker,
          stickerItemLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
