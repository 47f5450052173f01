/*
 * Wraps an inflated layout_my_order_body layout, which is a single ViewPager, so bind needs no
 * child lookups. Both inflate overloads end in bind, which only checks the root for null and casts
 * it. getRoot and viewPager return the same ViewPager.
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

public final class LayoutMyOrderBodyBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private LayoutMyOrderBodyBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrderBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrderBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_order_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrderBodyBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so a null root is the only missing-view case, and the message
    // names the parameter instead of an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ViewPager viewPager = (ViewPager) rootView;

    return new LayoutMyOrderBodyBinding((ViewPager) rootView, viewPager);
  }
}
