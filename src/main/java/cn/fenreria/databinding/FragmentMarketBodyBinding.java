/*
 * Binds the fragment_market_body layout, whose root view is itself the CustomViewPager. Both
 * inflate paths end in bind. bind does no child lookups; it casts the root once and stores the
 * same object as both rootView and viewPager.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.CustomViewPager;

public final class FragmentMarketBodyBinding implements ViewBinding {
  @NonNull
  private final CustomViewPager rootView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Both arguments are the same object when built by bind.
   */
  private FragmentMarketBodyBinding(@NonNull CustomViewPager rootView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by addView only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_market_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBodyBinding bind(@NonNull View rootView) {
    // This is the only check here, since there are no child lookups that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the pager directly; a root of another type throws ClassCastException.
    CustomViewPager viewPager = (CustomViewPager) rootView;

    return new FragmentMarketBodyBinding((CustomViewPager) rootView, viewPager);
  }
}
