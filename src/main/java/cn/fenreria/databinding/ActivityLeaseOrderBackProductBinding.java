/*
 * Wraps the activity_lease_order_back_product layout, a LinearLayout root with a commit text view,
 * a bottom layout and a list. inflate builds the tree and passes it to bind; bind looks up the
 * three children in order and throws at the first one missing, naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLeaseOrderBackProductBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLeaseOrderBackProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTv, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.linearBottom = linearBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseOrderBackProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseOrderBackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_lease_order_back_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseOrderBackProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block; the return inside means the lines after it run
    // only when a view is missing.
    missingId: {
      id = R.id.commitTv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      // The id name differs from the field name; the lookup uses linear_bottom while the field is
      // linearBottom.
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded, so no field of the binding is null.
      return new ActivityLeaseOrderBackProductBinding((LinearLayout) rootView, commitTv,
          linearBottom, recyclerView);
    }
    // id is the id that failed. For example, if commitTv and linearBottom are found but the list
    // is not, the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
