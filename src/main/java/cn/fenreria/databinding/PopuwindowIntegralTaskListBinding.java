/*
 * Wraps the popuwindow_integral_task_list layout: a LinearLayout root with one required
 * RecyclerView beneath it. inflate creates the tree from that layout and passes the root to bind.
 * bind looks up the recycler and either returns a binding holding both views or throws, naming
 * popup_window_recycler when the recycler is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PopuwindowIntegralTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popupWindowRecycler;

  private PopuwindowIntegralTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popupWindowRecycler) {
    this.rootView = rootView;
    this.popupWindowRecycler = popupWindowRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowIntegralTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowIntegralTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while parent still supplies layout
    // parameters. The root is attached by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.popuwindow_integral_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowIntegralTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popup_window_recycler;
      RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup succeeds, so a wrong root type shows up as
      // ClassCastException only when the recycler exists.
      return new PopuwindowIntegralTaskListBinding((LinearLayout) rootView, popupWindowRecycler);
    }
    // The name is resolved from the id that was left in id when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
