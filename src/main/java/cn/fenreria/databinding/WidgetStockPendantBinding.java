/*
 * Binds the widget_stock_pendant layout, whose root is a single ImageView with no children to
 * find. bind only checks for null and casts the root. rootView and ivPendant therefore always
 * refer to the same view.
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

import java.util.Objects;

public final class WidgetStockPendantBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPendant;

  private WidgetStockPendantBinding(@NonNull ImageView rootView, @NonNull ImageView ivPendant) {
    this.rootView = rootView;
    this.ivPendant = ivPendant;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done after inflation, so a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_stock_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockPendantBinding bind(@NonNull View rootView) {
    // The only failure path besides the cast. A null root throws NullPointerException with the
    // message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not an ImageView. No id lookup is made.
    ImageView ivPendant = (ImageView) rootView;

    return new WidgetStockPendantBinding((ImageView) rootView, ivPendant);
  }
}
