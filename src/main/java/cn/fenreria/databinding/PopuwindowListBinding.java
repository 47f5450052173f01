/*
 * Wraps the popuwindow_list layout. bind takes the LinearLayout root, finds the RecyclerView
 * popup_window_recycler and a plain View popup_window_view beneath it, and stores all three in
 * final fields. inflate builds the tree first and then delegates to bind. A binding exists only
 * when both children are present; otherwise bind throws, naming the first id it could not find.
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

public final class PopuwindowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popupWindowRecycler;

  @NonNull
  public final View popupWindowView;

  private PopuwindowListBinding(@NonNull LinearLayout rootView,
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
  public static PopuwindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned View is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.popuwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popup_window_recycler;
      RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowRecycler == null) {
        break missingId;
      }

      // id is overwritten only after the recycler is found. If the recycler and popup_window_view
      // are both absent, the exception names popup_window_recycler, the one checked first.
      id = R.id.popup_window_view;
      View popupWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowView == null) {
        break missingId;
      }

      return new PopuwindowListBinding((LinearLayout) rootView, popupWindowRecycler, popupWindowView
          );
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
