/*
 * Binds the item_inner_right_layout layout, whose root is a single TextView with no children. No
 * lookups are made, so the only checks in bind are a null root and the cast.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemInnerRightLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInnerRightLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, then attaches explicitly. That requires a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemInnerRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerRightLayoutBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView"; there is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemInnerRightLayoutBinding((TextView) rootView);
  }
}
