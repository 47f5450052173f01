/*
 * Binds the item_sidebar_hot layout, a single ImageView, exposing it both as the root and as
 * letterHotView. bind checks only for a null argument and casts, so the layout root must be an
 * ImageView.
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

public final class ItemSidebarHotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same view as rootView, since bind stores the one cast root in both fields.
   */
  @NonNull
  public final ImageView letterHotView;

  private ItemSidebarHotBinding(@NonNull ImageView rootView, @NonNull ImageView letterHotView) {
    this.rootView = rootView;
    this.letterHotView = letterHotView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSidebarHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSidebarHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sidebar_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSidebarHotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is reused under this name, so no child lookup is done and there is no
    // missing-view case.
    ImageView letterHotView = (ImageView) rootView;

    return new ItemSidebarHotBinding((ImageView) rootView, letterHotView);
  }
}
