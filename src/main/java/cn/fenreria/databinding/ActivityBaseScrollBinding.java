/*
 * Binds R.layout.activity_base_scroll, whose root must be a LinearLayout containing a ViewPager
 * with ID scroll_pager. inflate creates the tree and delegates to bind, which looks up the pager.
 * bind then returns the binding, or throws a NullPointerException carrying the missing ID's
 * resource name.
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
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

public final class ActivityBaseScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager scrollPager;

  private ActivityBaseScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager scrollPager) {
    this.rootView = rootView;
    this.scrollPager = scrollPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the new root instead of parent. The addView below
    // does the attaching, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_base_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    // The labeled block is exited only by a break when the pager is absent, which sends control to
    // the throw.
    missingId: {
      id = R.id.scroll_pager;
      ViewPager scrollPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollPager == null) {
        break missingId;
      }

      // Only one view is checked, so scroll_pager is the only ID the error can report. A root that
      // is not a LinearLayout throws ClassCastException at this cast instead.
      return new ActivityBaseScrollBinding((LinearLayout) rootView, scrollPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
