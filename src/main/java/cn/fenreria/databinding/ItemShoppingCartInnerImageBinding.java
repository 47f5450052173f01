/*
 * Wraps the item_shopping_cart_inner_image layout, whose only view is an ImageView root, in a
 * ViewBinding with no child fields. inflate creates the view and bind casts it, so the layout's
 * root must be an ImageView.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemShoppingCartInnerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemShoppingCartInnerImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartInnerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartInnerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_cart_inner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartInnerImageBinding bind(@NonNull View rootView) {
    // Null is the only case checked: with no children to look up there is no missing-id path, and
    // a root of another type fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShoppingCartInnerImageBinding((ImageView) rootView);
  }
}
