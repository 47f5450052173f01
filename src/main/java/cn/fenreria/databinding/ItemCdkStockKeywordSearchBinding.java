/*
 * Binds the keyword-search row layout, a LinearLayout with two TextViews, permissionView and
 * textView. inflate creates the view tree and passes the root to bind. bind resolves both children
 * and fails with a NullPointerException naming the first one it cannot find.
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

public final class ItemCdkStockKeywordSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ItemCdkStockKeywordSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.permissionView = permissionView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkStockKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkStockKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind casts to
    // LinearLayout. The optional parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_cdk_stock_keyword_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkStockKeywordSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order permissionView, then textView. If both are missing, id is left at
    // R.id.permissionView, because the first break ends the block.
    missingId: {
      id = R.id.permissionView;
      TextView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a LinearLayout.
      return new ItemCdkStockKeywordSearchBinding((LinearLayout) rootView, permissionView, textView);
    }
    // id still holds the ID of the lookup that broke out; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
