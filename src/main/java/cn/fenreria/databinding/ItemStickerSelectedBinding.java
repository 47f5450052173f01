/*
 * Binds the item_sticker_selected layout, a LinearLayout root with a delete image, a
 * SimpleRoundLayout frame, a sticker image, and number, name and price text views. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves all six children in a
 * fixed order and builds the binding only if every one is present.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemStickerSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delView;

  /**
   * A custom rounded container; it is looked up and cast like the framework widgets.
   */
  @NonNull
  public final SimpleRoundLayout frameImage;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemStickerSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView delView,
      @NonNull SimpleRoundLayout frameImage, @NonNull ImageView ivSticker,
      @NonNull TextView numberView, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.delView = delView;
    this.frameImage = frameImage;
    this.ivSticker = ivSticker;
    this.numberView = numberView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent contributes only layout params. The view is added
   * by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemStickerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is delView, frameImage, iv_sticker, numberView, tv_name, tv_price. For example,
    // if only tv_price is absent, five lookups succeed, id ends as R.id.tv_price, and the
    // exception names tv_price. No partial binding is ever returned.
    missingId: {
      id = R.id.delView;
      ImageView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.frameImage;
      // The result is assigned straight to SimpleRoundLayout. A view with this ID but a different
      // class throws ClassCastException instead of reaching the null check.
      SimpleRoundLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children have been found.
      return new ItemStickerSelectedBinding((LinearLayout) rootView, delView, frameImage, ivSticker,
          numberView, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
