/*
 * Binds the fourteen named children of the fragment_sector_index_chart layout to final fields of
 * one holder; among them are two KChartView charts, a SimpleRoundLayout and a RecyclerView. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by ID
 * in a fixed order and either constructs the holder or throws for the first ID it cannot find.
 * getRoot returns the FrameLayout root, which no other field repeats.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import com.icechao.klinelib.view.KChartView;

public final class FragmentSectorIndexChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout despite its name, so the view with this ID must be a LinearLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyDataTv;

  @NonNull
  public final TextView emptyTipsTv;

  @NonNull
  public final TextView indexKlineView;

  @NonNull
  public final TextView indexTrendView;

  @NonNull
  public final ImageView ivAnchor;

  /**
   * Both chart fields have the same type, so if their IDs were swapped in the layout, bind would
   * still succeed and the fields would simply point at the other chart.
   */
  @NonNull
  public final KChartView kLine2ChartView;

  @NonNull
  public final KChartView kLineChartView;

  @NonNull
  public final SimpleRoundLayout klineBoxLayout;

  @NonNull
  public final TextView klineBoxTextView;

  /**
   * Held as a plain View, so bind accepts any widget type under this ID and only checks that it
   * exists.
   */
  @NonNull
  public final View lineViewStyle;

  @NonNull
  public final ImageView queryIconImageView;

  @NonNull
  public final LinearLayout queryIconLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout styleLayout;

  /**
   * Private; bind is the only caller and passes only views it has already found, so every field is
   * non-null.
   */
  private FragmentSectorIndexChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyDataTv, @NonNull TextView emptyTipsTv,
      @NonNull TextView indexKlineView, @NonNull TextView indexTrendView,
      @NonNull ImageView ivAnchor, @NonNull KChartView kLine2ChartView,
      @NonNull KChartView kLineChartView, @NonNull SimpleRoundLayout klineBoxLayout,
      @NonNull TextView klineBoxTextView, @NonNull View lineViewStyle,
      @NonNull ImageView queryIconImageView, @NonNull LinearLayout queryIconLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout styleLayout) {
    this.rootView = rootView;
    this.emptyDataTv = emptyDataTv;
    this.emptyTipsTv = emptyTipsTv;
    this.indexKlineView = indexKlineView;
    this.indexTrendView = indexTrendView;
    this.ivAnchor = ivAnchor;
    this.kLine2ChartView = kLine2ChartView;
    this.kLineChartView = kLineChartView;
    this.klineBoxLayout = klineBoxLayout;
    this.klineBoxTextView = klineBoxTextView;
    this.lineViewStyle = lineViewStyle;
    this.queryIconImageView = queryIconImageView;
    this.queryIconLayout = queryIconLayout;
    this.recyclerView = recyclerView;
    this.styleLayout = styleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectorIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent is given, so the root's layout params are not
    // resolved and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectorIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the root is created the same way in both
    // cases. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sector_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectorIndexChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found in this order. Views after it are never searched, so only one missing ID is reported
    // per failure.
    missingId: {
      id = R.id.emptyDataTv;
      LinearLayout emptyDataTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTv == null) {
        break missingId;
      }

      id = R.id.emptyTipsTv;
      TextView emptyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsTv == null) {
        break missingId;
      }

      id = R.id.indexKlineView;
      TextView indexKlineView = ViewBindings.findChildViewById(rootView, id);
      if (indexKlineView == null) {
        break missingId;
      }

      id = R.id.indexTrendView;
      TextView indexTrendView = ViewBindings.findChildViewById(rootView, id);
      if (indexTrendView == null) {
        break missingId;
      }

      // The lookup uses R.id.iv_anchor while the field is ivAnchor; the ID, not the field name, is
      // what must match the layout.
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.kLine2ChartView;
      KChartView kLine2ChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLine2ChartView == null) {
        break missingId;
      }

      id = R.id.kLineChartView;
      KChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.klineBoxLayout;
      // SimpleRoundLayout comes from this app's view package; a plain layout under klineBoxLayout
      // would fail the assignment with ClassCastException.
      SimpleRoundLayout klineBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (klineBoxLayout == null) {
        break missingId;
      }

      id = R.id.klineBoxTextView;
      TextView klineBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (klineBoxTextView == null) {
        break missingId;
      }

      id = R.id.lineViewStyle;
      View lineViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (lineViewStyle == null) {
        break missingId;
      }

      id = R.id.queryIconImageView;
      ImageView queryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (queryIconImageView == null) {
        break missingId;
      }

      id = R.id.queryIconLayout;
      LinearLayout queryIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryIconLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.styleLayout;
      LinearLayout styleLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleLayout == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentSectorIndexChartBinding((FrameLayout) rootView, emptyDataTv, emptyTipsTv,
          indexKlineView, indexTrendView, ivAnchor, kLine2ChartView, kLineChartView, klineBoxLayout,
          klineBoxTextView, lineViewStyle, queryIconImageView, queryIconLayout, recyclerView,
          styleLayout);
    }
    // getResourceName gives the package:type/entry form of the saved ID, so a missing styleLayout
    // yields a message ending in id/styleLayout; the exception type is NullPointerException, not a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
