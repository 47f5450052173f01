/*
 * Binds the item_lease_home_row_section layout: a LinearLayout root holding a title, a title line
 * image, a more label and a RecyclerView. inflate creates the view tree and delegates to bind.
 * bind resolves the four children by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemLeaseHomeRowSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleLineView;

  @NonNull
  public final TextView titleView;

  private ItemLeaseHomeRowSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView titleLineView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.moreView = moreView;
    this.recyclerView = recyclerView;
    this.titleLineView = titleLineView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseHomeRowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseHomeRowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; the explicit addView
    // below does the attaching, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lease_home_row_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseHomeRowSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this block and skips construction, leaving id on the view
    // that was not found. For example, if the first lookup fails, the message names moreView and
    // the other three are never searched.
    missingId: {
      id = R.id.moreView;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLineView;
      ImageView titleLineView = ViewBindings.findChildViewById(rootView, id);
      if (titleLineView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemLeaseHomeRowSectionBinding((LinearLayout) rootView, moreView, recyclerView,
          titleLineView, titleView);
    }
    // Failure path: the resource name of the last attempted id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
