/*
 * Binds the item_sector_index_sort layout: a RelativeLayout background and two text views inside a
 * FrameLayout root. The inflate overloads create the layout and pass the root to bind. bind finds
 * the three children in order, bgView, indexView, then nameView. It fails on the first missing one
 * with a NullPointerException naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSectorIndexSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is assigned once in the constructor and is non-null, because bind constructs only
   * after all three lookups succeed.
   */
  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final TextView nameView;

  private ItemSectorIndexSortBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgView,
      @NonNull TextView indexView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.indexView = indexView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorIndexSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorIndexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off in the inflater and done by addView when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sector_index_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorIndexSortBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // A break on the first null lookup leaves id at that view's id and skips the rest. Example: if
    // indexView is missing, bgView is found, id is set to R.id.indexView, and nameView is not
    // checked.
    missingId: {
      id = R.id.bgView;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.indexView;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout raises
      // ClassCastException here.
      return new ItemSectorIndexSortBinding((FrameLayout) rootView, bgView, indexView, nameView);
    }
    // Runs only when a lookup returned null; the message carries the resource name of the id left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
