/*
 * Binds the item_quick_pay layout, whose root is a single TextView. The root is also the
 * quickPayItem field, so bind performs no child lookups; it only checks the root for null before
 * wrapping it.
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

public final class ItemQuickPayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView quickPayItem;

  private ItemQuickPayBinding(@NonNull TextView rootView, @NonNull TextView quickPayItem) {
    this.rootView = rootView;
    this.quickPayItem = quickPayItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickPayBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path; a null root is the only failure reported here,
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // quickPayItem and rootView are one view; a root that is not a TextView makes this cast throw
    // ClassCastException.
    TextView quickPayItem = (TextView) rootView;

    return new ItemQuickPayBinding((TextView) rootView, quickPayItem);
  }
}
