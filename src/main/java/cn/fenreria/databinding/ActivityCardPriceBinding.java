/*
 * Binds the activity_card_price layout into typed fields: a LineChart from the MPAndroidChart
 * library, an included title bar, a price text view and a status bar view, all under a FrameLayout
 * root. Both inflate overloads end in bind, which looks up the children in order, builds
 * CommonTitleLayoutBinding for the included title, and throws with the first ID it cannot find.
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

public final class ActivityCardPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through the same generic lookup as the plain views, so the view with ID chart must be a
   * LineChart or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final TextView currentPriceView;

  /**
   * Kept as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  private ActivityCardPriceBinding(@NonNull FrameLayout rootView, @NonNull LineChart chart,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull TextView currentPriceView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.chart = chart;
    this.commonTitleLayout = commonTitleLayout;
    this.currentPriceView = currentPriceView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attaching is asked for, it happens on the next lines,
    // so the view returned is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_card_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Built only after the null check; it runs the included layout's own lookups and may throw
      // for a view missing there.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.currentPriceView;
      TextView currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after all four children were found.
      return new ActivityCardPriceBinding((FrameLayout) rootView, chart, binding_commonTitleLayout,
          currentPriceView, statusBarView);
    }
    // For example, if currentPriceView is absent, id was set to R.id.currentPriceView just before
    // the failed lookup, so the message ends with id/currentPriceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
