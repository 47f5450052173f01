/*
 * Wraps the toolbar_layout layout, a Toolbar root with a title and three right-side views, behind
 * typed final references. Both inflate methods end in bind. bind takes the root as the toolbar and
 * searches for four children by id in a fixed order. It returns the holder only if all four are
 * present, and otherwise throws an exception naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  /**
   * Typed as an ImageView. The lookup for this id casts to ImageView, so a view of another class
   * here throws ClassCastException.
   */
  @NonNull
  public final ImageView toolbarRightNewTv;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarRightIb, @NonNull ImageView toolbarRightNewTv,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarRightNewTv = toolbarRightNewTv;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the view is added only once, below; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each search first stores its id, so a break leaves id on the missing view. The order is
    // toolbar_right_ib, toolbar_right_new_tv, toolbar_right_tv, toolbar_title. If the last two are
    // missing, toolbar_right_tv is named.
    missingId: {
      // The root is cast before any lookup, so a non-Toolbar root fails here with
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_right_new_tv;
      ImageView toolbarRightNewTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightNewTv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((Toolbar) rootView, toolbar, toolbarRightIb, toolbarRightNewTv,
          toolbarRightTv, toolbarTitle);
    }
    // Builds the message from a resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
