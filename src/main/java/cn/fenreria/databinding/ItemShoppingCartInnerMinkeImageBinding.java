/*
 * Gives typed access to the item_shopping_cart_inner_minke_image layout, a single ImageView that
 * serves as the root; the class holds nothing but that root. Both inflate overloads end in bind,
 * which wraps the root after a null check.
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

public final class ItemShoppingCartInnerMinkeImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemShoppingCartInnerMinkeImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartInnerMinkeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartInnerMinkeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating detached lets the ImageView take layout parameters made
    // for that parent; whether it is added is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.item_shopping_cart_inner_minke_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartInnerMinkeImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShoppingCartInnerMinkeImageBinding((ImageView) rootView);
  }
}
