/*
 * Wraps the ui_status_layout_loading layout, whose root is a LinearLayout with no views exposed by
 * ID, so the binding carries only the root.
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

public final class UiStatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiStatusLayoutLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it rather than the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_status_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this check is the only validation. A root that is not a
    // LinearLayout instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiStatusLayoutLoadingBinding((LinearLayout) rootView);
  }
}
