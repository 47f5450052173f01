/*
 * Wraps an item layout whose only view is a TextView root, which is also exposed as checkView.
 * inflate hands the parsed root to bind, which does no child lookups and so cannot fail on a
 * missing id.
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

public final class ItemDataPlatformBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView checkView;

  private ItemDataPlatformBinding(@NonNull TextView rootView, @NonNull TextView checkView) {
    this.rootView = rootView;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPlatformBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check gives a null root a named
    // exception instead of a failure at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkView and the root are the same object, so a root of any other view type throws
    // ClassCastException here.
    TextView checkView = (TextView) rootView;

    return new ItemDataPlatformBinding((TextView) rootView, checkView);
  }
}
