/*
 * Wraps the item_paint_type layout, exposing its FrameLayout root and a single TextView. Both
 * inflate methods create the tree and end in bind. bind looks up the TextView by id and throws,
 * naming that id, if it is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPaintTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.paintTypeView. It is final and set once, so the binding always refers to the
   * same text view.
   */
  @NonNull
  public final TextView paintTypeView;

  private ItemPaintTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView paintTypeView) {
    this.rootView = rootView;
    this.paintTypeView = paintTypeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, not a LinearLayout as in most of the bindings here, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemPaintTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.paintTypeView;
      TextView paintTypeView = ViewBindings.findChildViewById(rootView, id);
      if (paintTypeView == null) {
        break missingId;
      }

      // Reached only when the single lookup returned a view.
      return new ItemPaintTypeBinding((FrameLayout) rootView, paintTypeView);
    }
    // Converts the id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
