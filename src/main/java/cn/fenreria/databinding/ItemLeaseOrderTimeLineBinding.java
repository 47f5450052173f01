/*
 * Binds the item_lease_order_time_line layout: a LinearLayout root holding a point image, a text
 * label and two plain View line segments, start and end. bind resolves the four children by id and
 * returns the binding only when all are found. inflate inflates the layout and delegates to bind.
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

public final class ItemLeaseOrderTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view class under endViewLine;
   * startViewLine is handled the same way.
   */
  @NonNull
  public final View endViewLine;

  @NonNull
  public final ImageView itemPointImg;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View startViewLine;

  private ItemLeaseOrderTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull View endViewLine, @NonNull ImageView itemPointImg, @NonNull TextView itemText,
      @NonNull View startViewLine) {
    this.rootView = rootView;
    this.endViewLine = endViewLine;
    this.itemPointImg = itemPointImg;
    this.itemText = itemText;
    this.startViewLine = startViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching happens below
    // when asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lease_order_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseOrderTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in the order endViewLine, itemPointImg, itemText, startViewLine; the first null
    // breaks out with id naming that view.
    missingId: {
      id = R.id.endViewLine;
      View endViewLine = ViewBindings.findChildViewById(rootView, id);
      if (endViewLine == null) {
        break missingId;
      }

      id = R.id.itemPointImg;
      ImageView itemPointImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPointImg == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.startViewLine;
      View startViewLine = ViewBindings.findChildViewById(rootView, id);
      if (startViewLine == null) {
        break missingId;
      }

      // All four children exist; the root must be a LinearLayout or this cast throws a
      // ClassCastException.
      return new ItemLeaseOrderTimeLineBinding((LinearLayout) rootView, endViewLine, itemPointImg,
          itemText, startViewLine);
    }
    // Only the break path arrives here; the resource name of id tells which required view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
