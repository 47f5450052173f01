/*
 * View binding for the time_line_view layout. inflate builds the view tree and hands it to bind,
 * which looks up the line_chart child and pairs it with the root, so callers reach the chart
 * through a typed field.
 */
package com.android.stockapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.stockapp.R;
import com.android.stockapp.stockchart.chart.TimeLineChart;

public final class TimeLineViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineChart lineChart;

  private TimeLineViewBinding(@NonNull FrameLayout rootView, @NonNull TimeLineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added to the parent below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.time_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the chart child is absent, which leads to the exception
    // naming the resource. The root must be a FrameLayout for the cast to succeed.
    missingId: {
      id = R.id.line_chart;
      TimeLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      return new TimeLineViewBinding((FrameLayout) rootView, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
