/*
 * Holds typed references to the views of the fragment_focus_goods layout: a RelativeLayout root
 * containing three TextViews, a RelativeLayout, a LinearLayout and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up every required child by ID and calls the private
 * constructor only after all six are found, so every instance has all six fields set. Callers
 * inflate once, keep the binding, and place getRoot() in whatever hosts the layout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentFocusGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSelectView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView delView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked against null.
   */
  private FragmentFocusGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allSelectView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView delView, @NonNull TextView editView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.allSelectView = allSelectView;
    this.bottomLayout = bottomLayout;
    this.delView = delView;
    this.editView = editView;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater ignores the root's layout_ attributes and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root; parent here only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_focus_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up, so a break leaves id naming the
    // first view that was not found; lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.allSelectView;
      TextView allSelectView = ViewBindings.findChildViewById(rootView, id);
      if (allSelectView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delView;
      TextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentFocusGoodsBinding((RelativeLayout) rootView, allSelectView, bottomLayout,
          delView, editView, recyclerView, topLayout);
    }
    // Example: if allSelectView and bottomLayout are found but delView is not, id still equals
    // R.id.delView, and the message ends with a resource name of the form package:id/delView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
