/*
 * Binds the item_goods_horizontal layout, whose root is a SimpleRoundLayout, to a holder with two
 * ImageViews. inflate inflates without attaching and routes through bind. bind resolves imageView
 * and then soldStateView, and throws a NullPointerException naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemGoodsHorizontalBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView soldStateView;

  private ItemGoodsHorizontalBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView soldStateView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.soldStateView = soldStateView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the return value the inflated root itself,
    // which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_goods_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // Reached only when imageView was found. A layout lacking both views therefore names only
      // imageView.
      ImageView soldStateView = ViewBindings.findChildViewById(rootView, R.id.soldStateView);
      if (soldStateView == null) {
        id = R.id.soldStateView;
        break missingId;
      }

      // The root is cast to SimpleRoundLayout last, so this succeeds only for a root of that type
      // once both children exist.
      return new ItemGoodsHorizontalBinding((SimpleRoundLayout) rootView, imageView, soldStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
