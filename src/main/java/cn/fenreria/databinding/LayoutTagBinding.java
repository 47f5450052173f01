/*
 * Wraps the layout_tag view: a LinearLayout root holding graph_tv and tag_list_ll. The view is
 * reached through inflate or bind. LayoutGoodsBinding calls bind on its included layout_tag view,
 * so a missing child here surfaces as the failure of that outer bind.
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
import cn.fenreria.view.GraphicalLabelTextView;

public final class LayoutTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicalLabelTextView graphTv;

  @NonNull
  public final LinearLayout tagListLl;

  private LayoutTagBinding(@NonNull LinearLayout rootView, @NonNull GraphicalLabelTextView graphTv,
      @NonNull LinearLayout tagListLl) {
    this.rootView = rootView;
    this.graphTv = graphTv;
    this.tagListLl = tagListLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The first null lookup breaks out with id still set to that lookup's id, so graph_tv is
    // reported when both ids are missing.
    missingId: {
      id = R.id.graph_tv;
      GraphicalLabelTextView graphTv = ViewBindings.findChildViewById(rootView, id);
      if (graphTv == null) {
        break missingId;
      }

      id = R.id.tag_list_ll;
      LinearLayout tagListLl = ViewBindings.findChildViewById(rootView, id);
      if (tagListLl == null) {
        break missingId;
      }

      // The cast requires the included view itself to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutTagBinding((LinearLayout) rootView, graphTv, tagListLl);
    }
    // Reports the missing id by its resource name; the exception escapes to any enclosing bind as
    // well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
