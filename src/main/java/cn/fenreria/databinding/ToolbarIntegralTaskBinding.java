/*
 * Wraps the toolbar_integral_task layout, a Toolbar root with a title and a right-hand image
 * button, behind typed final references. inflate always routes through bind. bind casts the root,
 * looks up the two children by id, and then either builds the holder or throws an exception naming
 * the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ToolbarIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarIntegralTaskBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarRightIb, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the view is added once below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarIntegralTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used as the toolbar without a lookup. A root of another type fails here before
      // any child is searched.
      Toolbar toolbar = (Toolbar) rootView;

      // id is set before searching, so a break carries it; toolbar_right_ib is checked first and
      // is reported if both children are missing.
      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarIntegralTaskBinding((Toolbar) rootView, toolbar, toolbarRightIb,
          toolbarTitle);
    }
    // Turns id into a resource name such as package:id/toolbar_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
