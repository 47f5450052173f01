/*
 * Binds the ticket_popuwindow_list layout: a LinearLayout root holding a RecyclerView and a plain
 * View. inflate builds the tree, and bind finds both by ID. The caller gets the RecyclerView and
 * the extra View in one object, or a NullPointerException naming the first missing ID.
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

/**
 * 弹窗选项
 *
 */
public final class TicketPopuwindowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popupWindowRecycler;

  @NonNull
  public final View popupWindowView;

  private TicketPopuwindowListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popupWindowRecycler, @NonNull View popupWindowView) {
    this.rootView = rootView;
    this.popupWindowRecycler = popupWindowRecycler;
    this.popupWindowView = popupWindowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPopuwindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPopuwindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false lets parent supply layout parameters without adding the root. The addView below
    // does the adding and requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_popuwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPopuwindowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.popup_window_recycler;
      // The RecyclerView is looked up first. If it is absent, the break leaves id at
      // R.id.popup_window_recycler and popup_window_view is never searched.
      RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowRecycler == null) {
        break missingId;
      }

      id = R.id.popup_window_view;
      // Typed as View, so any view class with this ID is accepted.
      View popupWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowView == null) {
        break missingId;
      }

      return new TicketPopuwindowListBinding((LinearLayout) rootView, popupWindowRecycler,
          popupWindowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
