/*
 * Binds the activity_price_trend layout. Its inflate overloads inflate the layout and pass the
 * root to bind, which fetches nine child views by id in a fixed order. bind either returns an
 * instance holding them or throws, naming the first id it did not find. The root must be a
 * CoordinatorLayout, and the fields pair a LineChart from the charting library with six check
 * boxes, a RecyclerView and a hint TextView.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ActivityPriceTrendBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a CoordinatorLayout root a requirement.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox dottedLine;

  @NonNull
  public final AppCompatCheckBox effectLine;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckBox solidLine;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatCheckBox yearBeforeLast;

  @NonNull
  public final AppCompatCheckBox yearLast;

  @NonNull
  public final AppCompatCheckBox yearThis;

  private ActivityPriceTrendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox dottedLine, @NonNull AppCompatCheckBox effectLine,
      @NonNull LineChart lineChart, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatCheckBox solidLine, @NonNull TextView tvHint,
      @NonNull AppCompatCheckBox yearBeforeLast, @NonNull AppCompatCheckBox yearLast,
      @NonNull AppCompatCheckBox yearThis) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.effectLine = effectLine;
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
    this.solidLine = solidLine;
    this.tvHint = tvHint;
    this.yearBeforeLast = yearBeforeLast;
    this.yearLast = yearLast;
    this.yearThis = yearThis;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; when attaching is
    // requested, it is done by hand just after.
    View root = inflater.inflate(R.layout.activity_price_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks follow a fixed order: with both lineChart and year_this absent, the break
      // leaves id at R.id.lineChart, so that is the only name reported.
      id = R.id.dottedLine;
      AppCompatCheckBox dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.effectLine;
      AppCompatCheckBox effectLine = ViewBindings.findChildViewById(rootView, id);
      if (effectLine == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Several ids here use underscores (recycler_view, tv_hint, year_before_last, year_last,
      // year_this) while their fields use camel case, so a layout id rename means changing the
      // R.id reference, not the field name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.solidLine;
      AppCompatCheckBox solidLine = ViewBindings.findChildViewById(rootView, id);
      if (solidLine == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.year_before_last;
      AppCompatCheckBox yearBeforeLast = ViewBindings.findChildViewById(rootView, id);
      if (yearBeforeLast == null) {
        break missingId;
      }

      id = R.id.year_last;
      AppCompatCheckBox yearLast = ViewBindings.findChildViewById(rootView, id);
      if (yearLast == null) {
        break missingId;
      }

      id = R.id.year_this;
      AppCompatCheckBox yearThis = ViewBindings.findChildViewById(rootView, id);
      if (yearThis == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityPriceTrendBinding((CoordinatorLayout) rootView, dottedLine, effectLine,
          lineChart, recyclerView, solidLine, tvHint, yearBeforeLast, yearLast, yearThis);
    }
    // Only a break gets here, so id still holds the first missing view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
