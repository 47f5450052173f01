/*
 * Binds the item_dynamic_table_row layout, whose only exposed view is its LinearLayout root. bind
 * performs no child lookups and stores the same object as both the private root and the public
 * rowContainer, so callers add row content to that container.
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

public final class ItemDynamicTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout rowContainer;

  private ItemDynamicTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowContainer) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTableRowBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only step that rejects a null root, and it uses
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout rowContainer = (LinearLayout) rootView;

    return new ItemDynamicTableRowBinding((LinearLayout) rootView, rowContainer);
  }
}
