/*
 * Turns the item_select_stamp layout into a holder for its RelativeLayout root, a
 * SimpleRoundLayout frame, an ImageView and two TextViews. inflate builds the tree and calls bind.
 * bind finds four children in a fixed order and treats the root itself as stickerItemLayout. It
 * throws a NullPointerException naming the first child it cannot find.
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

public final class ItemSelectStampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundLayout frameImage;

  @NonNull
  public final ImageView ivSticker;

  /**
   * Refers to the root object itself, so it matches what getRoot returns.
   */
  @NonNull
  public final RelativeLayout stickerItemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemSelectStampBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundLayout frameImage, @NonNull ImageView ivSticker,
      @NonNull RelativeLayout stickerItemLayout, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.ivSticker = ivSticker;
    this.stickerItemLayout = stickerItemLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStampBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // Ids mix styles, frameImage next to iv_sticker; the fields use camel case for both.
    missingId: {
      id = R.id.frameImage;
      // R.id.frameImage must resolve to a SimpleRoundLayout in this layout, or the assignment
      // throws ClassCastException rather than reporting the view as missing.
      SimpleRoundLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      // Cast, not searched: no id is set, so this step can only fail with a ClassCastException.
      RelativeLayout stickerItemLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Reached only when frameImage, iv_sticker and tv_name were all found. If tv_price is then
      // absent, the exception names tv_price.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemSelectStampBinding((RelativeLayout) rootView, frameImage, ivSticker,
          stickerItemLayout, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
