/*
 * Holds typed references to the item_data_empty layout: its LinearLayout root, an anchor image and
 * a tips text. inflate creates the view tree and passes it to bind, which finds each required
 * child by ID and builds the binding, or throws naming the first missing ID. The fields are final
 * and set once.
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

public final class ItemDataEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView searchEmptyTipsTv;

  private ItemDataEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView ivAnchor, @NonNull TextView searchEmptyTipsTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivAnchor = ivAnchor;
    this.searchEmptyTipsTv = searchEmptyTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataEmptyBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as the background layout.
    LinearLayout bgLayout = (LinearLayout) rootView;
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id pointing at the view
    // that was not found, for the error below.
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

      return new ItemDataEmptyBinding((LinearLayout) rootView, bgLayout, ivAnchor,
          searchEmptyTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
