/*
 * Binds the item_hang_header layout, a RelativeLayout root with two text views, llCount and
 * tvStock, despite the first field's name. Both inflate overloads delegate to bind. bind looks up
 * the two children by ID and throws a NullPointerException naming whichever is missing first, so
 * returned bindings never hold nulls.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemHangHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView llCount;

  @NonNull
  public final TextView tvStock;

  private ItemHangHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView llCount,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.llCount = llCount;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but attached only through addView.
   * That call requires parent when attachToParent is true.
   */
  @NonNull
  public static ItemHangHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hang_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // llCount is checked before tvStock. If both are missing, only llCount is reported.
    missingId: {
      id = R.id.llCount;
      TextView llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemHangHeaderBinding((RelativeLayout) rootView, llCount, tvStock);
    }
    // Builds a readable message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
