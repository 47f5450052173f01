/*
 * Binds the item_sticker_img layout, a ConstraintLayout root holding one required ImageView with
 * ID printing_iv. inflate inflates the layout and forwards to bind, which verifies that view
 * before building the binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemStickerImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView printingIv;

  private ItemStickerImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView printingIv) {
    this.rootView = rootView;
    this.printingIv = printingIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches through addView only when attachToParent is
   * true. A null parent works only with false.
   */
  @NonNull
  public static ItemStickerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerImgBinding bind(@NonNull View rootView) {
    int id;
    // Only printing_iv is looked up, so a failure always reports that ID in the
    // NullPointerException message.
    missingId: {
      id = R.id.printing_iv;
      ImageView printingIv = ViewBindings.findChildViewById(rootView, id);
      if (printingIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, not to one of the framework layouts.
      return new ItemStickerImgBinding((ConstraintLayout) rootView, printingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
