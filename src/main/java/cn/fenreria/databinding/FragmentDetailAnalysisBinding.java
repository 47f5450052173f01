/*
 * Holds typed references to the two charts, seven text views and two plain views in the
 * fragment_detail_analysis layout, whose root is a ConstraintLayout. The inflate overloads build
 * the tree and pass it to bind. bind looks up all eleven children in a fixed order and constructs
 * the binding only when each is found. The first missing child stops the lookups and is reported
 * by resource name in a NullPointerException. The chart fields are the charting library's BarChart
 * and PieChart views, configured by callers through these fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentDetailAnalysisBinding implements ViewBinding {
  /**
   * Private root, exposed typed as ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvBarChart;

  @NonNull
  public final TextView tvDisburse;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPieChart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalHint;

  /**
   * Typed only as View, so callers get no widget-specific methods; any view class declared under
   * these ids binds without a cast failure.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   */
  private FragmentDetailAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull PieChart pieChart, @NonNull TextView tvBarChart,
      @NonNull TextView tvDisburse, @NonNull TextView tvIncome, @NonNull TextView tvPieChart,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull TextView tvTotalHint,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.tvBarChart = tvBarChart;
    this.tvDisburse = tvDisburse;
    this.tvIncome = tvIncome;
    this.tvPieChart = tvPieChart;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalHint = tvTotalHint;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in the inflate call so the method returns the layout root, not the
    // parent; attaching, when asked, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAnalysisBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the failed lookup, since each step assigns it
    // before searching.
    int id;
    missingId: {
      id = R.id.barChart;
      // The generic findChildViewById infers BarChart from the variable, so a view of another
      // class under this id fails here with ClassCastException rather than returning null.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvBarChart;
      TextView tvBarChart = ViewBindings.findChildViewById(rootView, id);
      if (tvBarChart == null) {
        break missingId;
      }

      id = R.id.tvDisburse;
      TextView tvDisburse = ViewBindings.findChildViewById(rootView, id);
      if (tvDisburse == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvPieChart;
      TextView tvPieChart = ViewBindings.findChildViewById(rootView, id);
      if (tvPieChart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalHint;
      TextView tvTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHint == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Every field is set from a lookup checked non-null; the cast requires the passed view to be
      // a ConstraintLayout.
      return new FragmentDetailAnalysisBinding((ConstraintLayout) rootView, barChart, pieChart,
          tvBarChart, tvDisburse, tvIncome, tvPieChart, tvTime, tvTotal, tvTotalHint, vLine1, vLine2
          );
    }
    // For example, if tvTime is missing, the barChart through tvPieChart lookups have succeeded,
    // id holds R.id.tvTime, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
