/*
 * Gives typed access to the single ViewPageFix child of the activity_cdk_detail_scroll layout,
 * found and checked by bind after either inflate overload builds the tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ViewPageFix;

public final class ActivityCdkDetailScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPageFix scrollViewpager;

  private ActivityCdkDetailScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPageFix scrollViewpager) {
    // Stored only after bind has confirmed the child exists.
    this.rootView = rootView;
    this.scrollViewpager = scrollViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkDetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkDetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added by hand when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cdk_detail_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkDetailScrollBinding bind(@NonNull View rootView) {
    // id records the lookup being tried so the error below can name it.
    int id;
    missingId: {
      id = R.id.scroll_viewpager;
      ViewPageFix scrollViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCdkDetailScrollBinding((RelativeLayout) rootView, scrollViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
