/*
 * Binds the fragment_focus_group layout to public final fields: a RelativeLayout root holding a
 * Button, three TextViews, a LinearLayout and a RecyclerView. inflate runs the LayoutInflater and
 * hands the result to bind. bind either returns a binding with every field filled or throws, so
 * code holding an instance never sees a null view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentFocusGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addGroupView;

  @NonNull
  public final TextView delView;

  @NonNull
  public final TextView editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after each argument has passed its null check; the fields are final and
   * never reassigned.
   */
  private FragmentFocusGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addGroupView, @NonNull TextView delView, @NonNull TextView editLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView sortLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.addGroupView = addGroupView;
    this.delView = delView;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.sortLayout = sortLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached layout: no parent supplies layout params, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root and can be passed to
    // bind; with true, the parent would come back instead.
    View root = inflater.inflate(R.layout.fragment_focus_group, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id keeps the
    // ID that failed; the order of lookups decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.addGroupView;
      Button addGroupView = ViewBindings.findChildViewById(rootView, id);
      if (addGroupView == null) {
        break missingId;
      }

      id = R.id.delView;
      TextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      TextView editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      TextView sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a layout with another root type fails this cast
      // with ClassCastException.
      return new FragmentFocusGroupBinding((RelativeLayout) rootView, addGroupView, delView,
          editLayout, recyclerView, sortLayout, titleLayout);
    }
    // Example: with addGroupView, delView and editLayout present but recyclerView absent, the
    // exception names the resource R.id.recyclerView, in the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
