/*
 * Wraps the popuwindow_competition_list layout. inflate builds the tree and bind finds a
 * MaxHeightRecyclerView and a bottom View beneath the LinearLayout root, and also stores the root
 * itself as rootLayout. bind throws NullPointerException naming the first absent id. It throws
 * ClassCastException if the root is not a LinearLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public final class PopuwindowCompetitionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView popupWindowRecycler;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View viewBottom;

  private PopuwindowCompetitionListBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView popupWindowRecycler, @NonNull LinearLayout rootLayout,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.popupWindowRecycler = popupWindowRecycler;
    this.rootLayout = rootLayout;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root; the addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.popuwindow_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowCompetitionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popup_window_recycler;
      MaxHeightRecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowRecycler == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a LinearLayout therefore throws
      // before view_bottom is ever checked, and rootLayout is always the same object as getRoot().
      LinearLayout rootLayout = (LinearLayout) rootView;

      // If popup_window_recycler was found but view_bottom is missing, id now holds view_bottom,
      // and the message names that id.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new PopuwindowCompetitionListBinding((LinearLayout) rootView, popupWindowRecycler,
          rootLayout, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
