/*
 * Wraps the Excel table layout, whose root FrameLayout is itself the container, in a binding with
 * no child lookups. bind casts the given view and stores it twice, once as the root and once as
 * the container.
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

public final class ActivityExcelTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityExcelTableBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_excel_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelTableBinding bind(@NonNull View rootView) {
    // A null input fails here with message "rootView", before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: container is the root view itself, so container and getRoot refer to
    // the same object, and a root that is not a FrameLayout throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityExcelTableBinding((FrameLayout) rootView, container);
  }
}
