/*
 * Binds the dialog_text layout, whose root is itself a TextView with no child views. bind casts
 * the root once and uses the same object as both the root and textContent, so no id lookup happens
 * and no missing-view error can occur.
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

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field holds the same object as rootView. Changes made through textContent and through
   * getRoot act on one view.
   */
  @NonNull
  public final TextView textContent;

  private DialogTextBinding(@NonNull TextView rootView, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw a ClassCastException.
    TextView textContent = (TextView) rootView;

    return new DialogTextBinding((TextView) rootView, textContent);
  }
}
