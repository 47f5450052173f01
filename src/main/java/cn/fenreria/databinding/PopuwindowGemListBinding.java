/*
 * Wraps the popuwindow_gem_list layout, whose only required child is the RecyclerView
 * popup_window_recycler under a LinearLayout root. inflate builds the tree and bind finds that
 * child and wraps it with the root. Because there is a single lookup, popup_window_recycler is the
 * only id bind can report as missing.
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

public final class PopuwindowGemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popupWindowRecycler;

  private PopuwindowGemListBinding(@NonNull LinearLayout rootView,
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
  public static PopuwindowGemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowGemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root, and bind gets that root
    // rather than parent.
    View root = inflater.inflate(R.layout.popuwindow_gem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowGemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popup_window_recycler;
      RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowRecycler == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing recycler is reported before a
      // wrong root type would be.
      return new PopuwindowGemListBinding((LinearLayout) rootView, popupWindowRecycler);
    }
    // getResourceName turns the id into its readable resource name; the exception uses that name
    // rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
