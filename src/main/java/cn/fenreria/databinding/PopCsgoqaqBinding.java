/*
 * Wraps the pop_csgoqaq layout, whose root is a single TextView with no children to look up.
 * inflate and bind each return a binding that holds only that root.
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

public final class PopCsgoqaqBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopCsgoqaqBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCsgoqaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCsgoqaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_csgoqaq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCsgoqaqBinding bind(@NonNull View rootView) {
    // The only validation, because no child IDs are required.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new PopCsgoqaqBinding((TextView) rootView);
  }
}
