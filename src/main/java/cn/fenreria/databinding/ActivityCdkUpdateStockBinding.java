/*
 * Binds the activity_cdk_update_stock layout, whose root is a LinearLayout, to three direct views
 * and a nested binding for the included toolbar. bind checks ids in field order. It wraps the
 * toolbar view in ToolbarLayoutBinding before moving on, so a failure inside that nested bind
 * surfaces before tv_update is checked.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCdkUpdateStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView saleRecyclerView;

  /**
   * A nested binding rather than a view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvUpdate;

  private ActivityCdkUpdateStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView saleRecyclerView,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.saleRecyclerView = saleRecyclerView;
    this.toolbar = toolbar;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkUpdateStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkUpdateStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_cdk_update_stock, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkUpdateStockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because ToolbarLayoutBinding.bind does its own typing and lookups
      // inside the included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own ids, this call throws with that id. The
      // message can therefore name a view that is not among this class's fields.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCdkUpdateStockBinding((LinearLayout) rootView, linearBottom,
          saleRecyclerView, binding_toolbar, tvUpdate);
    }
    // For example, when only tv_update is absent, the three earlier lookups succeed, id is left at
    // R.id.tv_update, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
