/*
 * Wraps one inflated item_classify_scheme layout with a LinearLayout root, exposing nine
 * descendant views, among them a RecyclerView, as final fields. The inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemClassifySchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addSchemeLayout;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final ImageView fastIconView;

  @NonNull
  public final ImageView fastView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout schemeLayout;

  @NonNull
  public final TextView schemeNameView;

  /**
   * Private, so every instance comes from bind with all nine children already found non-null.
   */
  private ItemClassifySchemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addSchemeLayout, @NonNull ImageView arrowView,
      @NonNull LinearLayout childLayout, @NonNull ImageView delView,
      @NonNull ImageView fastIconView, @NonNull ImageView fastView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout schemeLayout,
      @NonNull TextView schemeNameView) {
    this.rootView = rootView;
    this.addSchemeLayout = addSchemeLayout;
    this.arrowView = arrowView;
    this.childLayout = childLayout;
    this.delView = delView;
    this.fastIconView = fastIconView;
    this.fastView = fastView;
    this.recyclerView = recyclerView;
    this.schemeLayout = schemeLayout;
    this.schemeNameView = schemeNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-built LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the LinearLayout root itself; bind casts that
    // view, and the cast would fail if it received the parent instead.
    View root = inflater.inflate(R.layout.item_classify_scheme, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id variable is overwritten before each lookup, so on a break it holds the id of the view
    // that was absent, and the later lookups are skipped.
    missingId: {
      id = R.id.addSchemeLayout;
      LinearLayout addSchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSchemeLayout == null) {
        break missingId;
      }

      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.delView;
      ImageView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.fastIconView;
      ImageView fastIconView = ViewBindings.findChildViewById(rootView, id);
      if (fastIconView == null) {
        break missingId;
      }

      id = R.id.fastView;
      ImageView fastView = ViewBindings.findChildViewById(rootView, id);
      if (fastView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schemeLayout;
      RelativeLayout schemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (schemeLayout == null) {
        break missingId;
      }

      id = R.id.schemeNameView;
      TextView schemeNameView = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameView == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a missing child is reported before a root of
      // the wrong type could raise ClassCastException.
      return new ItemClassifySchemeBinding((LinearLayout) rootView, addSchemeLayout, arrowView,
          childLayout, delView, fastIconView, fastView, recyclerView, schemeLayout, schemeNameView);
    }
    // Converts the stored id to its resource name, e.g. an absent delView gives a message ending
    // in id/delView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
