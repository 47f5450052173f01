/*
 * Wraps the pop_field_item0 layout, a LinearLayout root holding two TextViews (clearView,
 * editView) and two arrow ImageViews. inflate builds the tree and passes it to bind. bind looks up
 * the four children by ID and stores them in final fields. If any of them is absent, bind throws
 * at the first one and no instance is built.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PopFieldItem0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final ImageView downArrowView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final ImageView upArrowView;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private PopFieldItem0Binding(@NonNull LinearLayout rootView, @NonNull TextView clearView,
      @NonNull ImageView downArrowView, @NonNull TextView editView,
      @NonNull ImageView upArrowView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.downArrowView = downArrowView;
    this.editView = editView;
    this.upArrowView = upArrowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFieldItem0Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent, so it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFieldItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is the explicit step below and throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_field_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFieldItem0Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run clearView, downArrowView, editView, upArrowView, and id is updated before each
    // one. If editView and upArrowView are both absent, only editView is reported.
    missingId: {
      id = R.id.clearView;
      TextView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.downArrowView;
      // Resolved as an ImageView; a view with this ID of another type fails the cast rather than
      // returning null.
      ImageView downArrowView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowView == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.upArrowView;
      ImageView upArrowView = ViewBindings.findChildViewById(rootView, id);
      if (upArrowView == null) {
        break missingId;
      }

      // Both arrows are ImageViews and both text fields are TextViews, so argument order is the
      // only thing keeping down and up, and clear and edit, from being swapped.
      return new PopFieldItem0Binding((LinearLayout) rootView, clearView, downArrowView, editView,
          upArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the missing ID's resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
