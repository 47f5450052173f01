/*
 * Wraps the popuwindow_quick_function layout but exposes only its LinearLayout root. No child
 * views are looked up, so bind cannot fail because of a missing id. It fails only on a null root
 * or a root of another type.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class PopuwindowQuickFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopuwindowQuickFunctionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowQuickFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowQuickFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so the inflater returns the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.popuwindow_quick_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowQuickFunctionBinding bind(@NonNull View rootView) {
    // This check makes a null root fail at once with the message "rootView", before the cast below
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopuwindowQuickFunctionBinding((LinearLayout) rootView);
  }
}
