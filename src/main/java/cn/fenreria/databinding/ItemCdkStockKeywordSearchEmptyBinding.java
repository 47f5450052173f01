/*
 * Binds the empty-result row of the keyword search, a LinearLayout with a single required
 * TextView, addGameView. inflate produces the tree, and bind checks for that one child before
 * building the binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCdkStockKeywordSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because bind constructs the binding only after finding this view.
   */
  @NonNull
  public final TextView addGameView;

  private ItemCdkStockKeywordSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGameView) {
    this.rootView = rootView;
    this.addGameView = addGameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkStockKeywordSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkStockKeywordSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root even when the caller wants it attached; addView
    // below does the attach.
    View root = inflater.inflate(R.layout.item_cdk_stock_keyword_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkStockKeywordSearchEmptyBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its ID.
    int id;
    // With only one lookup, the break path can report only R.id.addGameView.
    missingId: {
      id = R.id.addGameView;
      TextView addGameView = ViewBindings.findChildViewById(rootView, id);
      if (addGameView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCdkStockKeywordSearchEmptyBinding((LinearLayout) rootView, addGameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
