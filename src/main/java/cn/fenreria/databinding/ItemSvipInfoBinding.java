/*
 * Binds a product info item to typed fields for its rounded product image, name text and price
 * text. Inflation goes through one of the inflate overloads and ends in bind, which resolves the
 * three children below the root in declared order. The holder is created only when every child
 * resolves; otherwise an exception names the first ID that could not be found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSvipInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleRoundImageView productImageView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView productPriceView;

  private ItemSvipInfoBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleRoundImageView productImageView, @NonNull TextView productNameView,
      @NonNull TextView productPriceView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productNameView = productNameView;
    this.productPriceView = productPriceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_svip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // findChildViewById returns the result as the variable's type, so a view under this ID that
      // is not a SimpleRoundImageView fails with ClassCastException rather than a missing-ID
      // error.
      id = R.id.productImageView;
      SimpleRoundImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameView;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.productPriceView;
      // The price view is looked up last, so it is reached only after the image and name lookups
      // have both succeeded.
      TextView productPriceView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of a different class throws ClassCastException at
      // this point.
      return new ItemSvipInfoBinding((FrameLayout) rootView, productImageView, productNameView,
          productPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
