/*
 * Binds the decoration_sale_select layout, whose LinearLayout root holds two Buttons, and also
 * exposes that root as linearSaleSelect. bind looks up both Buttons by ID and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DecorationSaleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearSaleSelect;

  @NonNull
  public final Button resetButton;

  private DecorationSaleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout linearSaleSelect,
      @NonNull Button resetButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.linearSaleSelect = linearSaleSelect;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSaleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays the layout root rather than the parent. When attachToParent is true,
    // the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.decoration_sale_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSaleSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is used directly, so linearSaleSelect and getRoot return the same object. If the
      // root is not a LinearLayout, the cast throws ClassCastException here, before reset_button
      // is looked up.
      LinearLayout linearSaleSelect = (LinearLayout) rootView;

      id = R.id.reset_button;
      Button resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      return new DecorationSaleSelectBinding((LinearLayout) rootView, confirmButton,
          linearSaleSelect, resetButton);
    }
    // id holds the last ID tried, so only confirm_button or reset_button can be named. A missing
    // reset_button gives a message ending in ":id/reset_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
