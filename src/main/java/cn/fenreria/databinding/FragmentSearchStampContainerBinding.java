/*
 * Inflates fragment_search_stamp_container and binds a LinearLayout named flowLayout and a
 * NoScrollViewPager beneath a LinearLayout root. The inflate overloads lead to bind, which checks
 * both ids in order and constructs the binding only when both views exist. Otherwise it throws an
 * exception naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.NoScrollViewPager;

public final class FragmentSearchStampContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view with id flow_layout must be a LinearLayout or a
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentSearchStampContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flowLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStampContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStampContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_stamp_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStampContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When flow_layout is absent, id stays R.id.flow_layout and viewPager is not searched for.
    missingId: {
      id = R.id.flow_layout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new FragmentSearchStampContainerBinding((LinearLayout) rootView, flowLayout,
          viewPager);
    }
    // The id of the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
