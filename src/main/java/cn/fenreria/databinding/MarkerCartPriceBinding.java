/*
 * Binds the marker_cart_price layout, a LinearLayout root with two required children, pointView
 * and textView, so callers reach them through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each child once and either returns a complete
 * binding or throws naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class MarkerCartPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View pointView;

  @NonNull
  public final TextView textView;

  private MarkerCartPriceBinding(@NonNull LinearLayout rootView, @NonNull View pointView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.pointView = pointView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCartPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCartPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params built for that parent. attachToRoot
    // false makes inflate return the layout root itself rather than the parent, which bind needs.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.marker_cart_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCartPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      View pointView = ViewBindings.findChildViewById(rootView, R.id.pointView);
      if (pointView == null) {
        id = R.id.pointView;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      return new MarkerCartPriceBinding((LinearLayout) rootView, pointView, textView);
    }
    // Produces the full package:id/entry name, so a layout lacking pointView yields a message
    // ending in :id/pointView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
