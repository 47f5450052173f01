/*
 * Gives typed access to the layout_comm_viewpager_body layout, whose root is itself a ViewPager,
 * so bind does no child lookup. The inflate overloads create the tree and pass the root to bind,
 * and rootView and viewPager end up as the same object.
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

public final class LayoutCommViewpagerBodyBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private LayoutCommViewpagerBodyBinding(@NonNull ViewPager rootView,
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
  public static LayoutCommViewpagerBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommViewpagerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comm_viewpager_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommViewpagerBodyBinding bind(@NonNull View rootView) {
    // Needed because no id lookup runs here to fail on null. Casting null succeeds in Java, so
    // without this check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the root is not a ViewPager.
    return new LayoutCommViewpagerBodyBinding((ViewPager) rootView, (ViewPager) rootView);
  }
}
