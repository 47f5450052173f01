/*
 * Turns the item_sector_index_tab layout into one object that holds its LinearLayout root and
 * three required child views. Both inflate overloads build the view tree and then call bind. You
 * can also call bind directly on a tree that already exists. bind looks up the children in a fixed
 * order and throws on the first one it cannot find, so a returned binding always has every field
 * filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSectorIndexTabBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot. getRoot narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleStyle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout titleViewLayout;

  private ItemSectorIndexTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleStyle, @NonNull TextView titleView,
      @NonNull ConstraintLayout titleViewLayout) {
    this.rootView = rootView;
    this.titleStyle = titleStyle;
    this.titleView = titleView;
    this.titleViewLayout = titleViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sector_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorIndexTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // If titleStyle is found but titleView is not, the block ends at the second check and
    // titleViewLayout is never searched.
    missingId: {
      id = R.id.titleStyle;
      ImageView titleStyle = ViewBindings.findChildViewById(rootView, id);
      if (titleStyle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViewLayout;
      ConstraintLayout titleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleViewLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new ItemSectorIndexTabBinding((LinearLayout) rootView, titleStyle, titleView,
          titleViewLayout);
    }
    // getResourceName returns the package:type/entry form, so the message ends with, for example,
    // cn.fenreria:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
