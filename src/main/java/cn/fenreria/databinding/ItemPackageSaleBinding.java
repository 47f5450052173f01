/*
 * Wraps the item_package_sale layout, which exposes only its LinearLayout root and no child views.
 * Both inflate methods create the tree and end in bind, which null-checks and casts the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemPackageSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPackageSaleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent's layout params. The addView below attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.item_package_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageSaleBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child ids to look up. A null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemPackageSaleBinding((LinearLayout) rootView);
  }
}
