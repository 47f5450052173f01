/*
 * Binds the fragment_price_chart_body layout, a LinearLayout root holding three text views and a
 * line chart, to typed final fields. Both inflate overloads end in bind. bind checks
 * chartTypeView, lineChart, phaseView and valueView in that order and builds the instance only
 * when all four are found.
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

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentPriceChartBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartTypeView;

  /**
   * LineChart is the chart class from com.github.mikephil.charting. The view with ID lineChart
   * must be that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView phaseView;

  @NonNull
  public final TextView valueView;

  private FragmentPriceChartBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartTypeView, @NonNull LineChart lineChart, @NonNull TextView phaseView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.chartTypeView = chartTypeView;
    this.lineChart = lineChart;
    this.phaseView = phaseView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceChartBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceChartBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root for bind. When
    // attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_price_chart_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceChartBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chartTypeView;
      TextView chartTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.phaseView;
      TextView phaseView = ViewBindings.findChildViewById(rootView, id);
      if (phaseView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root.
      return new FragmentPriceChartBodyBinding((LinearLayout) rootView, chartTypeView, lineChart,
          phaseView, valueView);
    }
    // id still holds the ID of the lookup that failed, so the message names the first missing view
    // in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
