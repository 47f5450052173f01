/*
 * Binds the single RecyclerView of the cancel_reason_pop layout to a field. inflate builds the
 * tree and hands its root to bind, which throws if reason_recyclerView is absent. The root
 * ConstraintLayout is kept for getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * {@link ViewBinding} Class for {@code R.layout.cancel_reason_pop}.
 */
public final class CancelReasonPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  /**
   * Private; bind calls it only after the RecyclerView is found.
   */
  private CancelReasonPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reasonRecyclerView) {
    this.rootView = rootView;
    this.reasonRecyclerView = reasonRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelReasonPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelReasonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_reason_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelReasonPopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With one required view, any break means reason_recyclerView was not found.
    missingId: {
      id = R.id.reason_recyclerView;
      RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new CancelReasonPopBinding((ConstraintLayout) rootView, reasonRecyclerView);
    }
    // Resolves the ID to its package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
