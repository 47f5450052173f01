/*
 * Binds the activity_new_order layout, whose root is itself a NoScrollViewPager and the only bound
 * view. bind does no id lookup: it casts the given view and stores it twice, once as the root and
 * once as viewPager.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.NoScrollViewPager;

public final class ActivityNewOrderBinding implements ViewBinding {
  @NonNull
  private final NoScrollViewPager rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityNewOrderBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderBinding bind(@NonNull View rootView) {
    // Guards despite the NonNull mark, since casting null succeeds in Java and would otherwise
    // store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another class throws ClassCastException here; viewPager and getRoot() return the
    // same object.
    NoScrollViewPager viewPager = (NoScrollViewPager) rootView;
    return new ActivityNewOrderBinding((NoScrollViewPager) rootView, viewPager);
  }
}
