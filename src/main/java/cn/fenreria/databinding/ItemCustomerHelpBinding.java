/*
 * Binds the item_customer_help layout, whose root is a FloatingMagnetView. That same view is
 * exposed again as callCustomerTv. bind performs no id lookups: it checks for null and casts the
 * root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.FloatingMagnetView;

public final class ItemCustomerHelpBinding implements ViewBinding {
  @NonNull
  private final FloatingMagnetView rootView;

  /**
   * This is the same object that getRoot returns, so listeners set on it apply to the whole root.
   */
  @NonNull
  public final FloatingMagnetView callCustomerTv;

  private ItemCustomerHelpBinding(@NonNull FloatingMagnetView rootView,
      @NonNull FloatingMagnetView callCustomerTv) {
    this.rootView = rootView;
    this.callCustomerTv = callCustomerTv;
  }

  @Override
  @NonNull
  public FloatingMagnetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. A requested attach goes through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_customer_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerHelpBinding bind(@NonNull View rootView) {
    // This null check is bind's only explicit validation, since there are no child lookups that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FloatingMagnetView.
    FloatingMagnetView callCustomerTv = (FloatingMagnetView) rootView;

    return new ItemCustomerHelpBinding((FloatingMagnetView) rootView, callCustomerTv);
  }
}
