/*
 * Holds the two children of the item_search_empty layout together with its LinearLayout root. The
 * inflate overloads build the layout and pass the root to bind. bind finds the ImageView and the
 * TextView by id and fails with a NullPointerException naming the first one it cannot find.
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

public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView searchEmptyTipsTv;

  /**
   * Called only from bind once both lookups have returned views, so neither field is ever null.
   */
  private ItemSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull TextView searchEmptyTipsTv) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.searchEmptyTipsTv = searchEmptyTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // iv_anchor is checked before search_empty_tips_tv; if both are missing, the message names
    // iv_anchor only.
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.search_empty_tips_tv;
      TextView searchEmptyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTipsTv == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout raises
      // ClassCastException even after both children were found.
      return new ItemSearchEmptyBinding((LinearLayout) rootView, ivAnchor, searchEmptyTipsTv);
    }
    // Runs only after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
