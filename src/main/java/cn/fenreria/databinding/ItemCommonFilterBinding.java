/*
 * Holds the item_common_filter layout, which has a LinearLayout root and a single required
 * TextView, tv_name. Both inflate overloads route through bind. bind looks tv_name up below the
 * root and throws a NullPointerException at once when the layout lacks it.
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

public final class ItemCommonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemCommonFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_filter, parent, false);
    if (attachToParent) {
      // Attaching here, rather than inflating with true, keeps the returned root the inflated view
      // itself instead of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFilterBinding bind(@NonNull View rootView) {
    // id keeps the view last looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_name;
      // findChildViewById searches only the root's descendants and returns null on a miss, which
      // sends control to the throw below.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemCommonFilterBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
