/*
 * Binds widget_icon, a layout whose root is itself the ImageView. No child lookup takes place, so
 * bind only checks for null and casts. Both rootView and iconView refer to the same view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class WidgetIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iconView;

  private WidgetIconBinding(@NonNull ImageView rootView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIconBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear exception here, since there is no child lookup that
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself, so iconView and getRoot return the same ImageView. A root of
    // any other type throws ClassCastException.
    ImageView iconView = (ImageView) rootView;

    return new WidgetIconBinding((ImageView) rootView, iconView);
  }
}
