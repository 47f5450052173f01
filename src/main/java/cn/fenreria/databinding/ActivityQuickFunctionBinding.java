/*
 * Binds the activity_quick_function layout, whose root FrameLayout is also exposed as
 * contentLayout, so no child lookup is needed. inflate builds the tree unattached, adds it to the
 * parent only when asked, and then calls bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ActivityQuickFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivityQuickFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickFunctionBinding bind(@NonNull View rootView) {
    // No child lookup would dereference a null root, so this check makes a null argument fail at
    // once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and the root are the same view instance.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityQuickFunctionBinding((FrameLayout) rootView, contentLayout);
  }
}
