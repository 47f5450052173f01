/*
 * Wraps the activity_inventory_decoration_scroll layout, whose top element is itself a ViewPager,
 * so bind needs no child lookups and the one public field and getRoot() return the same object.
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

public final class ActivityInventoryDecorationScrollBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInventoryDecorationScrollBinding(@NonNull ViewPager rootView,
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
  public static ActivityInventoryDecorationScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryDecorationScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ViewPager itself and not the parent;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_inventory_decoration_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryDecorationScrollBinding bind(@NonNull View rootView) {
    // This check reports the parameter name before the cast below can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ViewPager, so no id can be missing; a root of any other class throws
    // ClassCastException.
    ViewPager viewPager = (ViewPager) rootView;

    return new ActivityInventoryDecorationScrollBinding((ViewPager) rootView, viewPager);
  }
}
