/*
 * Binds the item_integral_task_query layout, a ConstraintLayout root with a single text view,
 * query_name_tv, exposed as queryNameTv.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemIntegralTaskQueryBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView queryNameTv;

  private ItemIntegralTaskQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView queryNameTv) {
    this.rootView = rootView;
    this.queryNameTv = queryNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in all cases. Attaching, when requested, is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_task_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup. If query_name_tv is absent the block breaks and the exception names it via
      // getResourceName.
      id = R.id.query_name_tv;
      TextView queryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (queryNameTv == null) {
        break missingId;
      }

      return new ItemIntegralTaskQueryBinding((ConstraintLayout) rootView, queryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
