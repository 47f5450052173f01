/*
 * Gives typed access to the views of the fragment_lease_card layout: a RelativeLayout root holding
 * three RecyclerViews, two inner RelativeLayouts and one ImageView. Callers either use inflate,
 * which builds the view tree and passes it straight to bind, or call bind themselves on a tree
 * that is already inflated. bind looks up the six children in a fixed order and builds the object
 * only when every one is found. If any is missing, it throws, naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentLeaseCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RelativeLayout gradeItemLayout;

  @NonNull
  public final ImageView gradeProductBg;

  @NonNull
  public final RelativeLayout gradeProductLayout;

  @NonNull
  public final RecyclerView gradeRecyclerView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private FragmentLeaseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull RelativeLayout gradeItemLayout,
      @NonNull ImageView gradeProductBg, @NonNull RelativeLayout gradeProductLayout,
      @NonNull RecyclerView gradeRecyclerView, @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.gradeItemLayout = gradeItemLayout;
    this.gradeProductBg = gradeProductBg;
    this.gradeProductLayout = gradeProductLayout;
    this.gradeRecyclerView = gradeRecyclerView;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching happens separately through addView on the next line, which means
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lease_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break from this labeled block leaves id holding the
    // first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.gradeItemLayout;
      RelativeLayout gradeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeItemLayout == null) {
        break missingId;
      }

      id = R.id.gradeProductBg;
      ImageView gradeProductBg = ViewBindings.findChildViewById(rootView, id);
      if (gradeProductBg == null) {
        break missingId;
      }

      id = R.id.gradeProductLayout;
      RelativeLayout gradeProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeProductLayout == null) {
        break missingId;
      }

      id = R.id.gradeRecyclerView;
      RecyclerView gradeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gradeRecyclerView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type would
      // throw ClassCastException here, but only after all six lookups have succeeded.
      return new FragmentLeaseCardBinding((RelativeLayout) rootView, categoryRecyclerView,
          gradeItemLayout, gradeProductBg, gradeProductLayout, gradeRecyclerView,
          productsRecyclerView);
    }
    // Example: if gradeProductBg is absent, id still holds R.id.gradeProductBg, and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
