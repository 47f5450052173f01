/*
 * Wraps the fragment_cdk_tab_body layout, whose only view is a ViewPager root. The inflate
 * overloads pass the inflated root to bind, which needs no child lookups and simply casts the
 * root.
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

import java.util.Objects;

public final class FragmentCdkTabBodyBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * viewPager is the same object as rootView, because bind passes the single cast root for both.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentCdkTabBodyBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdkTabBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkTabBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cdk_tab_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdkTabBodyBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast; a root that is not a ViewPager then fails with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    ViewPager viewPager = (ViewPager) rootView;
    return new FragmentCdkTabBodyBinding((ViewPager) rootView, viewPager);
  }
}
