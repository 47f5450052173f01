/*
 * Holds typed references into the fragment_excel_container layout: two FrameLayouts, an EditText,
 * a RecyclerView and a TextView under a LinearLayout root. inflate produces the tree and passes it
 * to bind, which checks the five ids in a fixed order. A binding exists only if every id resolved,
 * and its fields are final, so it always points at the tree it was bound to.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentExcelContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView updateTimeTv;

  /**
   * Private, so bind's checks cannot be bypassed; it performs no validation of its own.
   */
  private FragmentExcelContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout headerContainer,
      @NonNull EditText searchView, @NonNull RecyclerView tabRecyclerView,
      @NonNull TextView updateTimeTv) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.searchView = searchView;
    this.tabRecyclerView = tabRecyclerView;
    this.updateTimeTv = updateTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build suitable layout params; false stops
    // inflate from returning the parent in place of the layout root.
    View root = inflater.inflate(R.layout.fragment_excel_container, parent, false);
    // Attaching by hand needs a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning a partial binding when any required child is
   * absent under rootView.
   */
  @NonNull
  public static FragmentExcelContainerBinding bind(@NonNull View rootView) {
    int id;
    // Every null result jumps out of this block, past the return, to the error path below.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.updateTimeTv;
      TextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each field will be non-null; rootView must be a
      // LinearLayout for this cast to succeed.
      return new FragmentExcelContainerBinding((LinearLayout) rootView, contentContainer,
          headerContainer, searchView, tabRecyclerView, updateTimeTv);
    }
    // id still holds the value set just before the failed lookup, so the message names the exact
    // missing view as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
