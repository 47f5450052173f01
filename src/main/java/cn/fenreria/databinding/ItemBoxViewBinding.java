/*
 * Wraps a layout whose only exposed view is its SimpleRoundLayout root; no children are looked up.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemBoxViewBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  private ItemBoxViewBinding(@NonNull SimpleRoundLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional manual addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only checks for null and casts; a non-SimpleRoundLayout root throws ClassCastException.
   */
  @NonNull
  public static ItemBoxViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBoxViewBinding((SimpleRoundLayout) rootView);
  }
}
