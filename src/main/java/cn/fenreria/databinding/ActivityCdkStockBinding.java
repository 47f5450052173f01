/*
 * Binds the activity_cdk_stock layout, whose root view is itself the ViewPager. bind therefore
 * needs no id lookup and stores the same object in both rootView and viewPager.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

public final class ActivityCdkStockBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCdkStockBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cdk_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkStockBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce an instance with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the inflated root is not a ViewPager.
    ViewPager viewPager = (ViewPager) rootView;

    return new ActivityCdkStockBinding((ViewPager) rootView, viewPager);
  }
}
