/*
 * Binds the item_sticker_add layout and exposes its RelativeLayout container, image, and two text
 * views as final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each required child and either builds the binding or throws if any child is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemStickerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addStickerLayout;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView numberView;

  private ItemStickerAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addStickerLayout, @NonNull ImageView addView,
      @NonNull TextView descView, @NonNull TextView numberView) {
    this.rootView = rootView;
    this.addStickerLayout = addStickerLayout;
    this.addView = addView;
    this.descView = descView;
    this.numberView = numberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only shapes the layout params. The view is
   * added through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemStickerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerAddBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in a fixed order: addStickerLayout, addView, descView, numberView. For
    // example, if descView is missing, the first two lookups succeed, id is left as R.id.descView,
    // and the message names descView. The views found before the failure are simply dropped.
    missingId: {
      id = R.id.addStickerLayout;
      RelativeLayout addStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStickerLayout == null) {
        break missingId;
      }

      id = R.id.addView;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must really be a
      // LinearLayout or the cast throws.
      return new ItemStickerAddBinding((LinearLayout) rootView, addStickerLayout, addView,
          descView, numberView);
    }
    // Converts the numeric ID of the first missing view into its resource name, so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
