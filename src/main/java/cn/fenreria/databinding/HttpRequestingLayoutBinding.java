/*
 * Binds the http_requesting_layout layout, which exposes no child views, so the binding wraps only
 * its LinearLayout root. inflate builds the tree, and bind checks the root itself instead of
 * looking up children.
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

public final class HttpRequestingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HttpRequestingLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpRequestingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpRequestingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.http_requesting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpRequestingLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only validation, and it
    // rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HttpRequestingLayoutBinding((LinearLayout) rootView);
  }
}
