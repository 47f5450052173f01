/*
 * Binds the item_purchase_search_empty layout, a LinearLayout root holding an anchor image and a
 * tips text view. inflate builds the tree and hands the root to bind. bind resolves both children
 * by id and either returns a binding holding them or throws, naming the first one that is missing.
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

public final class ItemPurchaseSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView searchEmptyTipsTv;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ItemPurchaseSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnchor, @NonNull TextView searchEmptyTipsTv) {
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
  public static ItemPurchaseSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params while keeping the
    // returned view as the item root; it is attached next only on request.
    View root = inflater.inflate(R.layout.item_purchase_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSearchEmptyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // ivAnchor is checked first, so if both children are missing the error names iv_anchor.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPurchaseSearchEmptyBinding((LinearLayout) rootView, ivAnchor,
          searchEmptyTipsTv);
    }
    // id is either iv_anchor or search_empty_tips_tv, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
