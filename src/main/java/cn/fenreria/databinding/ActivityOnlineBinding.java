/*
 * Binds the activity_online layout to typed final fields. The layout has a FrameLayout root, an
 * MPAndroidChart LineChart, a group of TextViews, a plain View and an included title layout. Both
 * inflate overloads build the tree and call bind. bind resolves the eleven required views in
 * declaration order and wraps the included title layout in a nested CommonTitleLayoutBinding. The
 * first missing id stops the search and is reported by resource name in a NullPointerException; if
 * every id is present, the binding is built around the FrameLayout root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ActivityOnlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LineChart from the MPAndroidChart library. bind only finds it, so chart data, axes and
   * styling are left to the caller.
   */
  @NonNull
  public final LineChart chart;

  /**
   * A nested binding for the included title layout, giving typed access to that layout's own
   * children.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final TextView currentNumberView;

  @NonNull
  public final TextView month3PeakView;

  @NonNull
  public final TextView monthPeakView;

  @NonNull
  public final TextView rateView;

  @NonNull
  public final TextView rateWeekView;

  @NonNull
  public final TextView sameTimeNumberView;

  @NonNull
  public final TextView sameTimeNumberWeekView;

  /**
   * Looked up by the camel-case statusBarView id, unlike the status_bar_view id that
   * ActivityNonIgOfferManageBinding uses for its field of the same name.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView yestPeakNumberView;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private ActivityOnlineBinding(@NonNull FrameLayout rootView, @NonNull LineChart chart,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull TextView currentNumberView,
      @NonNull TextView month3PeakView, @NonNull TextView monthPeakView, @NonNull TextView rateView,
      @NonNull TextView rateWeekView, @NonNull TextView sameTimeNumberView,
      @NonNull TextView sameTimeNumberWeekView, @NonNull View statusBarView,
      @NonNull TextView yestPeakNumberView) {
    this.rootView = rootView;
    this.chart = chart;
    this.commonTitleLayout = commonTitleLayout;
    this.currentNumberView = currentNumberView;
    this.month3PeakView = month3PeakView;
    this.monthPeakView = monthPeakView;
    this.rateView = rateView;
    this.rateWeekView = rateWeekView;
    this.sameTimeNumberView = sameTimeNumberView;
    this.sameTimeNumberWeekView = sameTimeNumberWeekView;
    this.statusBarView = statusBarView;
    this.yestPeakNumberView = yestPeakNumberView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that parent only supplies layout params; the add happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if chart is found but commonTitleLayout is not, the message names commonTitleLayout.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      // Only the include's root is found here, as a plain View; its typed children are resolved by
      // the nested bind below.
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // This nested bind runs its own checks and throws its own exception if the title layout
      // lacks a child, before the later lookups run.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.currentNumberView;
      TextView currentNumberView = ViewBindings.findChildViewById(rootView, id);
      if (currentNumberView == null) {
        break missingId;
      }

      id = R.id.month3PeakView;
      TextView month3PeakView = ViewBindings.findChildViewById(rootView, id);
      if (month3PeakView == null) {
        break missingId;
      }

      id = R.id.monthPeakView;
      TextView monthPeakView = ViewBindings.findChildViewById(rootView, id);
      if (monthPeakView == null) {
        break missingId;
      }

      id = R.id.rateView;
      TextView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.rateWeekView;
      TextView rateWeekView = ViewBindings.findChildViewById(rootView, id);
      if (rateWeekView == null) {
        break missingId;
      }

      id = R.id.sameTimeNumberView;
      TextView sameTimeNumberView = ViewBindings.findChildViewById(rootView, id);
      if (sameTimeNumberView == null) {
        break missingId;
      }

      id = R.id.sameTimeNumberWeekView;
      TextView sameTimeNumberWeekView = ViewBindings.findChildViewById(rootView, id);
      if (sameTimeNumberWeekView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.yestPeakNumberView;
      TextView yestPeakNumberView = ViewBindings.findChildViewById(rootView, id);
      if (yestPeakNumberView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityOnlineBinding((FrameLayout) rootView, chart, binding_commonTitleLayout,
          currentNumberView, month3PeakView, monthPeakView, rateView, rateWeekView,
          sameTimeNumberView, sameTimeNumberWeekView, statusBarView, yestPeakNumberView);
    }
    // Gives the package:id/entry name of the id left by the failing step, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
