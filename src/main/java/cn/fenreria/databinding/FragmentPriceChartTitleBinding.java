/*
 * Binds the fragment_price_chart_title layout, whose root is a RelativeLayout, to typed fields.
 * The fields cover three parallel date slots plus two controls. Each slot, suffixed 0, 1 or 2, has
 * a RelativeLayout container, a plain View line and a TextView label. Both inflate overloads end
 * in bind. bind checks all eleven IDs in field order before calling the private constructor, so an
 * instance never holds a null view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentPriceChartTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dateLayout0;

  @NonNull
  public final RelativeLayout dateLayout1;

  @NonNull
  public final RelativeLayout dateLayout2;

  /**
   * The line views are declared as plain View, so any widget class under these IDs passes the
   * lookup, and callers get no narrower type.
   */
  @NonNull
  public final View dateLineView0;

  @NonNull
  public final View dateLineView1;

  @NonNull
  public final View dateLineView2;

  @NonNull
  public final TextView dateView0;

  @NonNull
  public final TextView dateView1;

  @NonNull
  public final TextView dateView2;

  /**
   * Typed ImageView. The lookup throws ClassCastException if the view with this ID is some other
   * class.
   */
  @NonNull
  public final ImageView filterPhaseView;

  @NonNull
  public final RelativeLayout moreLayout;

  private FragmentPriceChartTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateLayout0, @NonNull RelativeLayout dateLayout1,
      @NonNull RelativeLayout dateLayout2, @NonNull View dateLineView0,
      @NonNull View dateLineView1, @NonNull View dateLineView2, @NonNull TextView dateView0,
      @NonNull TextView dateView1, @NonNull TextView dateView2, @NonNull ImageView filterPhaseView,
      @NonNull RelativeLayout moreLayout) {
    this.rootView = rootView;
    this.dateLayout0 = dateLayout0;
    this.dateLayout1 = dateLayout1;
    this.dateLayout2 = dateLayout2;
    this.dateLineView0 = dateLineView0;
    this.dateLineView1 = dateLineView1;
    this.dateLineView2 = dateLineView2;
    this.dateView0 = dateView0;
    this.dateView1 = dateView1;
    this.dateView2 = dateView2;
    this.filterPhaseView = filterPhaseView;
    this.moreLayout = moreLayout;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has nothing to build the root's layout parameters against.
   * Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentPriceChartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceChartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the new root. Attaching is done by
    // addView, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_price_chart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceChartTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.dateLayout0;
      RelativeLayout dateLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout0 == null) {
        break missingId;
      }

      id = R.id.dateLayout1;
      RelativeLayout dateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout1 == null) {
        break missingId;
      }

      id = R.id.dateLayout2;
      RelativeLayout dateLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout2 == null) {
        break missingId;
      }

      // Lookups run in field order, so if several IDs are absent, only the first one met, starting
      // from dateLayout0, is reported.
      id = R.id.dateLineView0;
      View dateLineView0 = ViewBindings.findChildViewById(rootView, id);
      if (dateLineView0 == null) {
        break missingId;
      }

      id = R.id.dateLineView1;
      View dateLineView1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLineView1 == null) {
        break missingId;
      }

      id = R.id.dateLineView2;
      View dateLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (dateLineView2 == null) {
        break missingId;
      }

      id = R.id.dateView0;
      TextView dateView0 = ViewBindings.findChildViewById(rootView, id);
      if (dateView0 == null) {
        break missingId;
      }

      id = R.id.dateView1;
      TextView dateView1 = ViewBindings.findChildViewById(rootView, id);
      if (dateView1 == null) {
        break missingId;
      }

      id = R.id.dateView2;
      TextView dateView2 = ViewBindings.findChildViewById(rootView, id);
      if (dateView2 == null) {
        break missingId;
      }

      id = R.id.filterPhaseView;
      ImageView filterPhaseView = ViewBindings.findChildViewById(rootView, id);
      if (filterPhaseView == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new FragmentPriceChartTitleBinding((RelativeLayout) rootView, dateLayout0, dateLayout1,
          dateLayout2, dateLineView0, dateLineView1, dateLineView2, dateView0, dateView1, dateView2,
          filterPhaseView, moreLayout);
    }
    // Converts the numeric ID to its resource name so the exception message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
