/*
 * Wraps an item_sale_shop layout whose binding exposes only its ConstraintLayout root. There are
 * no child views to look up, so bind needs just a null check and a cast.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemSaleShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSaleShopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive layout params from
    // it; the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sale_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleShopBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check is what turns a null
    // argument into an exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSaleShopBinding((ConstraintLayout) rootView);
  }
}
