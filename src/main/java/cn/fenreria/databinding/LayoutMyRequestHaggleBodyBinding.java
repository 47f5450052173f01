/*
 * Wraps the layout_my_request_haggle_body layout, whose root view is itself a ViewPager, exposing
 * it both through getRoot and the viewPager field. Inflation goes through the three-argument
 * inflate, which never lets the inflater attach the tree, so bind always receives the new root
 * rather than parent.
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

public final class LayoutMyRequestHaggleBodyBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private LayoutMyRequestHaggleBodyBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRequestHaggleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRequestHaggleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_request_haggle_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRequestHaggleBodyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind only checks for null and casts the root, so no ID can be reported missing; any root
    // type other than ViewPager throws ClassCastException here.
    ViewPager viewPager = (ViewPager) rootView;

    return new LayoutMyRequestHaggleBodyBinding((ViewPager) rootView, viewPager);
  }
}
