/*
 * Binds the item_letter layout, whose root is itself a TextView. No ids are looked up; the binding
 * keeps only the root and returns it from getRoot. inflate inflates the layout and passes the
 * result to bind.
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

import java.util.Objects;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLetterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the TextView root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // The only check bind makes. A non-null view of another class passes here and fails at the
    // cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemLetterBinding((TextView) rootView);
  }
}
