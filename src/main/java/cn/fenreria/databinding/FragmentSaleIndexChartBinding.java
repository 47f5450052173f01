/*
 * Holds typed references to the nineteen child views of the fragment_sale_index_chart layout,
 * among them two chart views from different libraries, a Switch, two CheckBoxes and a
 * RecyclerView. The inflate methods inflate the layout and hand its root to bind. bind looks up
 * each view by id in declaration order and stops at the first one missing, throwing with that id's
 * resource name. Only when all nineteen are found does it cast the root to FrameLayout and build
 * the object. The fields are final and non-null from then on.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.Round2TextView;

import com.android.stockapp.stockchart.KLineChart;
import com.icechao.klinelib.view.KChartView;

public final class FragmentSaleIndexChartBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name this is a LinearLayout, so TextView methods are not available on it.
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
   * Comes from a different chart library than kLineChartView. Both ids must exist in the layout,
   * since bind treats each as required.
   */
  @NonNull
  public final KLineChart kLine2ChartView;

  /**
   * A KChartView, distinct in type from kLine2ChartView. The layout must declare this id with a
   * compatible class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KChartView kLineChartView;

  @NonNull
  public final Round2TextView klineBoxTextView;

  /**
   * Typed as a LinearLayout, not a CheckBox, so it has no checked state of its own.
   */
  @NonNull
  public final LinearLayout klineCheckBox;

  /**
   * An android.widget.Switch, while leaseLong and leaseShort are CheckBoxes. All three extend
   * CompoundButton, so code written against CompoundButton handles each alike.
   */
  @NonNull
  public final Switch leaseCheckbox;

  @NonNull
  public final LinearLayout leaseLineLayout;

  @NonNull
  public final CheckBox leaseLong;

  @NonNull
  public final CheckBox leaseShort;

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

  @NonNull
  public final ImageView tipView;

  /**
   * Private, so every instance comes from bind with all nineteen views present.
   */
  private FragmentSaleIndexChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyDataTv, @NonNull TextView emptyTipsTv,
      @NonNull TextView indexKlineView, @NonNull TextView indexTrendView,
      @NonNull ImageView ivAnchor, @NonNull KLineChart kLine2ChartView,
      @NonNull KChartView kLineChartView, @NonNull Round2TextView klineBoxTextView,
      @NonNull LinearLayout klineCheckBox, @NonNull Switch leaseCheckbox,
      @NonNull LinearLayout leaseLineLayout, @NonNull CheckBox leaseLong,
      @NonNull CheckBox leaseShort, @NonNull View lineViewStyle,
      @NonNull ImageView queryIconImageView, @NonNull LinearLayout queryIconLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout styleLayout,
      @NonNull ImageView tipView) {
    this.rootView = rootView;
    this.emptyDataTv = emptyDataTv;
    this.emptyTipsTv = emptyTipsTv;
    this.indexKlineView = indexKlineView;
    this.indexTrendView = indexTrendView;
    this.ivAnchor = ivAnchor;
    this.kLine2ChartView = kLine2ChartView;
    this.kLineChartView = kLineChartView;
    this.klineBoxTextView = klineBoxTextView;
    this.klineCheckBox = klineCheckBox;
    this.leaseCheckbox = leaseCheckbox;
    this.leaseLineLayout = leaseLineLayout;
    this.leaseLong = leaseLong;
    this.leaseShort = leaseShort;
    this.lineViewStyle = lineViewStyle;
    this.queryIconImageView = queryIconImageView;
    this.queryIconLayout = queryIconLayout;
    this.recyclerView = recyclerView;
    this.styleLayout = styleLayout;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind was given, for use as the layout's top-level view.
    return rootView;
  }

  @NonNull
  public static FragmentSaleIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs, rather than the parent. A
    // given parent still supplies layout params, and addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_sale_index_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleIndexChartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks to the throw below with id still naming that view. Lookups stop at
    // the first miss, so if both leaseLong and tipView were absent, the message would name
    // leaseLong.
    missingId: {
      id = R.id.emptyDataTv;
      // A null result means no view with this id exists beneath rootView. A view of another class
      // makes the assignment throw ClassCastException.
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

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.kLine2ChartView;
      // The declared type must match the layout's class for this id. Otherwise the generic result
      // fails its cast here rather than at a later use.
      KLineChart kLine2ChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLine2ChartView == null) {
        break missingId;
      }

      id = R.id.kLineChartView;
      KChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.klineBoxTextView;
      Round2TextView klineBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (klineBoxTextView == null) {
        break missingId;
      }

      id = R.id.klineCheckBox;
      LinearLayout klineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (klineCheckBox == null) {
        break missingId;
      }

      id = R.id.leaseCheckbox;
      Switch leaseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (leaseCheckbox == null) {
        break missingId;
      }

      id = R.id.leaseLineLayout;
      LinearLayout leaseLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseLineLayout == null) {
        break missingId;
      }

      id = R.id.leaseLong;
      CheckBox leaseLong = ViewBindings.findChildViewById(rootView, id);
      if (leaseLong == null) {
        break missingId;
      }

      id = R.id.leaseShort;
      CheckBox leaseShort = ViewBindings.findChildViewById(rootView, id);
      if (leaseShort == null) {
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
      // The recyclerView id is also used by other layouts. This lookup searches only beneath this
      // root, so it finds this layout's view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.styleLayout;
      LinearLayout styleLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      ImageView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new FragmentSaleIndexChartBinding((FrameLayout) rootView, emptyDataTv, emptyTipsTv,
          indexKlineView, indexTrendView, ivAnchor, kLine2ChartView, kLineChartView, klineBoxTextView,
          klineCheckBox, leaseCheckbox, leaseLineLayout, leaseLong, leaseShort, lineViewStyle,
          queryIconImageView, queryIconLayout, recyclerView, styleLayout, tipView);
    }
    // getResourceName turns the id into its package:type/entry form, such as …:id/tipView, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
