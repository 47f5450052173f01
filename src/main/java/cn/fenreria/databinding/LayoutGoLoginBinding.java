/*
 * Gives typed access to the layout_go_login layout. Its root LinearLayout also serves as the
 * goLoginLayout field, and one TextView child is found by id. inflate builds the tree and passes
 * its root to bind, and a missing TextView makes bind throw with that view's id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutGoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout goLoginLayout;

  @NonNull
  public final TextView goLoginView;

  private LayoutGoLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goLoginLayout,
      @NonNull TextView goLoginView) {
    this.rootView = rootView;
    this.goLoginLayout = goLoginLayout;
    this.goLoginView = goLoginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root, which bind expects. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_go_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last id looked up is reported.
    int id;
    missingId: {
      // The root itself becomes goLoginLayout, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout goLoginLayout = (LinearLayout) rootView;

      id = R.id.goLoginView;
      TextView goLoginView = ViewBindings.findChildViewById(rootView, id);
      if (goLoginView == null) {
        break missingId;
      }

      // rootView and goLoginLayout are passed as the same object.
      return new LayoutGoLoginBinding((LinearLayout) rootView, goLoginLayout, goLoginView);
    }
    // Reached only when the goLoginView lookup fails, so the message always names
    // R.id.goLoginView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
