/*
 * Binds a detail tab item: a background LinearLayout plus name and price TextViews, under a
 * LinearLayout root. inflate parses the layout and passes the root to bind. bind finds the three
 * children by id and either returns the binding or throws for the first id that was not found.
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

public final class ItemDecorationDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemDecorationDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationDetailTabBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // Order matters for the error. If tvName and tvPrice are both absent, the exception names
      // tvName, because checking stops at the first null.
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all three children are known to exist, so a root that is not a
      // LinearLayout surfaces as ClassCastException here.
      return new ItemDecorationDetailTabBinding((LinearLayout) rootView, bgLayout, tvName,
          tvPrice);
    }
    // The int id is turned back into its resource name so the message points at the exact view,
    // e.g. one ending in id/bgLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
