/*
 * Binds the activity_integral_task layout: a FrameLayout root holding a MagicIndicator, an
 * included task toolbar, a plain top View and a ViewPager. inflate inflates the layout and passes
 * the root to bind. bind resolves the four children by id in a fixed order and wraps the toolbar
 * view in a ToolbarIntegralTaskBinding. It returns a binding only if every lookup succeeds;
 * otherwise it throws naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Nested binding for the included toolbar, built from the view found under task_toolbar.
   */
  @NonNull
  public final ToolbarIntegralTaskBinding taskToolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntegralTaskBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ToolbarIntegralTaskBinding taskToolbar,
      @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.taskToolbar = taskToolbar;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root that bind casts. addView
    // is called only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.task_toolbar;
      View taskToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskToolbar == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, before top_view and viewPager
      // are checked.
      ToolbarIntegralTaskBinding binding_taskToolbar = ToolbarIntegralTaskBinding.bind(taskToolbar);

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView.
      return new ActivityIntegralTaskBinding((FrameLayout) rootView, magicIndicator,
          binding_taskToolbar, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
