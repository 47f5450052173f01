/*
 * Binds the two image views of the fast_bar layout to typed fields under a LinearLayout root. Both
 * inflate overloads build the tree from the layout resource and hand it to bind, which can also
 * take a tree inflated elsewhere. bind looks up each child by id and either builds the binding
 * with both views or throws naming the first absent id, so a returned binding never holds a null
 * field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FastBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fastFilterView;

  @NonNull
  public final ImageView fastSearchView;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private FastBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView fastFilterView,
      @NonNull ImageView fastSearchView) {
    this.rootView = rootView;
    this.fastFilterView = fastFilterView;
    this.fastSearchView = fastSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false while still giving parent lets the inflater take layout params from the parent
    // without adding the root to it; adding happens just below, and only when asked.
    View root = inflater.inflate(R.layout.fast_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fastFilterView;
      ImageView fastFilterView = ViewBindings.findChildViewById(rootView, id);
      if (fastFilterView == null) {
        break missingId;
      }

      id = R.id.fastSearchView;
      ImageView fastSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fastSearchView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new FastBarBinding((LinearLayout) rootView, fastFilterView, fastSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
