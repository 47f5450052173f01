/*
 * Binds item_payment_line, a layout whose root is a FrameLayout with no child views this binding
 * exposes. bind only checks that it was given a view and casts that view to FrameLayout, so
 * getRoot is the binding's only accessor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import java.util.Objects;

public final class ItemPaymentLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPaymentLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this call returns the FrameLayout, not the parent; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentLineBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so a null root is reported here as
    // a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view is not a FrameLayout.
    return new ItemPaymentLineBinding((FrameLayout) rootView);
  }
}
