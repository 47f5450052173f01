/*
 * Wraps the item_field_value layout, whose root is itself a TextView. No child lookup happens, and
 * valueView and the root are the same view object.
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

public final class ItemFieldValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView valueView;

  private ItemFieldValueBinding(@NonNull TextView rootView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_field_value, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The inflater was told not to attach,
      // so the view is added only once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldValueBinding bind(@NonNull View rootView) {
    // The explicit check gives a named error, because no child lookup would otherwise touch
    // rootView before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. No null is ever returned.
    TextView valueView = (TextView) rootView;

    return new ItemFieldValueBinding((TextView) rootView, valueView);
  }
}
