/*
 * Wraps an inflated item_series_vs_record_load_more layout whose RelativeLayout root holds one
 * required TextView. bind finds that TextView or throws a NullPointerException naming its resource
 * ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * View Binding类
 */
public final class ItemSeriesVsRecordLoadMoreBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tipView;

  private ItemSeriesVsRecordLoadMoreBinding(RelativeLayout rootView, TextView tipView) {
    this.rootView = rootView;
    this.tipView = tipView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSeriesVsRecordLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeriesVsRecordLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the parent, if given and attachToParent is true, gets the root through
    // addView, and a null parent then throws there.
    View root = inflater.inflate(R.layout.item_series_vs_record_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSeriesVsRecordLoadMoreBinding bind(View rootView) {
    // The required child is looked up; if it is missing, this breaks out with its ID.
    int id;
    // With one lookup, the only failing ID the block can leave in id is R.id.tipView.
    missingId: {
      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSeriesVsRecordLoadMoreBinding((RelativeLayout) rootView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
