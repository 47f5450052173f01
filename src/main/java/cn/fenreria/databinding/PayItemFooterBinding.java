/*
 * Wraps the pay_item_footer layout, whose root element is itself a CouponView with no children
 * exposed. bind only checks for null and casts, so getRoot is the only way to reach the view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import yyydjk.com.library.CouponView;

public final class PayItemFooterBinding implements ViewBinding {
  @NonNull
  private final CouponView rootView;

  private PayItemFooterBinding(@NonNull CouponView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CouponView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemFooterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, and the binding would hold
    // null despite its @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a CouponView.
    return new PayItemFooterBinding((CouponView) rootView);
  }
}
