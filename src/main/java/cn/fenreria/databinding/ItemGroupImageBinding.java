/*
 * Binds the item_group_image layout, whose root is itself the only bound view, an
 * AppCompatImageView; both inflate overloads end in bind, which needs no id lookup and only casts
 * the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemGroupImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView, exposed publicly under a second name, because the layout has no child
   * views to look up.
   */
  @NonNull
  public final AppCompatImageView icon;

  private ItemGroupImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupImageBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-id path of the other bindings, since no
    // lookup exists to fail first; the cast below throws ClassCastException for any other view
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new ItemGroupImageBinding((AppCompatImageView) rootView, icon);
  }
}
