/*
 * Binds the item_order_count layout, whose FrameLayout root holds a count text and two title
 * texts. inflate builds the view and bind checks countView, titleView0 and titleView1 in that
 * order, throwing with the name of the first missing id. itemLayout is not looked up: it is the
 * root itself, so itemLayout and getRoot() return the same object.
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

public final class ItemOrderCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countView;

  /**
   * Same object as the private rootView; this public field is the caller's way to reach the root.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView titleView0;

  @NonNull
  public final TextView titleView1;

  private ItemOrderCountBinding(@NonNull FrameLayout rootView, @NonNull TextView countView,
      @NonNull FrameLayout itemLayout, @NonNull TextView titleView0,
      @NonNull TextView titleView1) {
    this.rootView = rootView;
    this.countView = countView;
    this.itemLayout = itemLayout;
    this.titleView0 = titleView0;
    this.titleView1 = titleView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, because inflating with attach true would return
    // the parent rather than this root; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_order_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // No lookup and no update to id, because this is the root reused. A later break therefore
      // reports a title view, never itemLayout, and a root that is not a FrameLayout fails with
      // ClassCastException here, after countView was found.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.titleView0;
      TextView titleView0 = ViewBindings.findChildViewById(rootView, id);
      if (titleView0 == null) {
        break missingId;
      }

      id = R.id.titleView1;
      TextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      return new ItemOrderCountBinding((FrameLayout) rootView, countView, itemLayout, titleView0,
          titleView1);
    }
    // The id left by the break becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
