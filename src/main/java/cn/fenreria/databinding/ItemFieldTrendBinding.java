/*
 * Binds the item_field_trend layout: a FrameLayout root holding one LineChart from the charting
 * library. bind finds the chart by ID and keeps it in a final field next to the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ItemFieldTrendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart lineChart;

  private ItemFieldTrendBinding(@NonNull FrameLayout rootView, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually below, so a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_field_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTrendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineChart;
      // The chart is assigned straight from the generic lookup, so a view of another class under
      // R.id.lineChart throws ClassCastException instead of taking the missing-view path.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // This is reached only when the chart exists, and the FrameLayout cast fails if the layout's
      // root has another type.
      return new ItemFieldTrendBinding((FrameLayout) rootView, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
