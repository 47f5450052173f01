/*
 * Binds the item_search_empty_dib layout, a LinearLayout with an anchor image and a tips text, to
 * typed fields. inflate builds the tree and calls bind, which resolves both children by ID or
 * throws a NullPointerException naming the one not found.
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

import cn.fenreria.R;

public final class ItemSearchEmptyDibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView searchEmptyTipsTv;

  private ItemSearchEmptyDibBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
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
  public static ItemSearchEmptyDibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyDibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the view is added
    // here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_empty_dib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyDibBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup so that on a break it identifies the missing view; if
    // iv_anchor exists but search_empty_tips_tv does not, the message names search_empty_tips_tv.
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = rootView.findViewById(id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.search_empty_tips_tv;
      TextView searchEmptyTipsTv = rootView.findViewById(id);
      if (searchEmptyTipsTv == null) {
        break missingId;
      }

      return new ItemSearchEmptyDibBinding((LinearLayout) rootView, ivAnchor, searchEmptyTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
