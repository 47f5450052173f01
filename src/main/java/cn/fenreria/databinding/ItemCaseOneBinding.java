/*
 * Binds the twenty-three required child views of the item_case_one layout, including a LineChart
 * from the MPAndroidChart library, to final fields on one object. inflate inflates the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each id in a fixed
 * order, stops at the first absent one and throws a NullPointerException naming it; otherwise it
 * casts the root to LinearLayout and builds the binding through the private constructor. getRoot
 * returns that root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances hold only view references and no data; every field is set once in the constructor, and
 * every child field was found non-null by bind.
 */
public final class ItemCaseOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding applies no data, axes or styling to the chart; that is left to its users.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView dailyView;

  @NonNull
  public final TextView incomeView;

  /**
   * ivGoods here comes from R.id.iv_goods, whereas the ivGoods of ItemCaseDesBinding comes from
   * R.id.ivGoods, so the two fields share a name but not an id.
   */
  @NonNull
  public final SimpleRoundImageView ivGoods;

  @NonNull
  public final RelativeLayout layoutCase;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView minPriceTipView;

  @NonNull
  public final TextView monthlyView;

  @NonNull
  public final LinearLayout openCaseLayout;

  @NonNull
  public final LinearLayout openCaseRoiLayout;

  /**
   * roiDataLayout0 and roiDataLayout1, like statDataLayout0 and statDataLayout1, are bound as
   * different widget types, RelativeLayout and LinearLayout; changing a widget type in the layout
   * without changing the field type makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout roiDataLayout0;

  @NonNull
  public final LinearLayout roiDataLayout1;

  @NonNull
  public final TextView roiView;

  @NonNull
  public final RelativeLayout statDataLayout0;

  @NonNull
  public final LinearLayout statDataLayout1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView updateDateView;

  @NonNull
  public final TextView weeklyView;

  /**
   * Private and only called from bind, so a binding can't be built with an unchecked child view.
   * The argument order must match the call in bind, since most parameters share the TextView type
   * and a swap would still compile.
   */
  private ItemCaseOneBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView dailyView, @NonNull TextView incomeView,
      @NonNull SimpleRoundImageView ivGoods, @NonNull RelativeLayout layoutCase,
      @NonNull LinearLayout layoutPrice, @NonNull View lineView, @NonNull TextView minPriceTipView,
      @NonNull TextView monthlyView, @NonNull LinearLayout openCaseLayout,
      @NonNull LinearLayout openCaseRoiLayout, @NonNull RelativeLayout roiDataLayout0,
      @NonNull LinearLayout roiDataLayout1, @NonNull TextView roiView,
      @NonNull RelativeLayout statDataLayout0, @NonNull LinearLayout statDataLayout1,
      @NonNull TextView textview2, @NonNull TextView totalView, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTip, @NonNull TextView updateDateView,
      @NonNull TextView weeklyView) {
    this.rootView = rootView;
    this.chart = chart;
    this.dailyView = dailyView;
    this.incomeView = incomeView;
    this.ivGoods = ivGoods;
    this.layoutCase = layoutCase;
    this.layoutPrice = layoutPrice;
    this.lineView = lineView;
    this.minPriceTipView = minPriceTipView;
    this.monthlyView = monthlyView;
    this.openCaseLayout = openCaseLayout;
    this.openCaseRoiLayout = openCaseRoiLayout;
    this.roiDataLayout0 = roiDataLayout0;
    this.roiDataLayout1 = roiDataLayout1;
    this.roiView = roiView;
    this.statDataLayout0 = statDataLayout0;
    this.statDataLayout1 = statDataLayout1;
    this.textview2 = textview2;
    this.totalView = totalView;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTip = tvTip;
    this.updateDateView = updateDateView;
    this.weeklyView = weeklyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root itself; parent only contributes
    // layout params, and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_case_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so the first missing id in it is reported: if only weeklyView
      // is absent, all twenty-two earlier checks pass and the block breaks at the last one.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dailyView;
      TextView dailyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyView == null) {
        break missingId;
      }

      id = R.id.incomeView;
      TextView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      SimpleRoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_case;
      RelativeLayout layoutCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutCase == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.minPriceTipView;
      TextView minPriceTipView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTipView == null) {
        break missingId;
      }

      id = R.id.monthlyView;
      TextView monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = R.id.openCaseLayout;
      LinearLayout openCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCaseLayout == null) {
        break missingId;
      }

      id = R.id.openCaseRoiLayout;
      LinearLayout openCaseRoiLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCaseRoiLayout == null) {
        break missingId;
      }

      id = R.id.roiDataLayout0;
      RelativeLayout roiDataLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (roiDataLayout0 == null) {
        break missingId;
      }

      id = R.id.roiDataLayout1;
      LinearLayout roiDataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (roiDataLayout1 == null) {
        break missingId;
      }

      id = R.id.roiView;
      TextView roiView = ViewBindings.findChildViewById(rootView, id);
      if (roiView == null) {
        break missingId;
      }

      id = R.id.statDataLayout0;
      RelativeLayout statDataLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (statDataLayout0 == null) {
        break missingId;
      }

      id = R.id.statDataLayout1;
      LinearLayout statDataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (statDataLayout1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Id names mix styles: tv_product_name is snake_case while tvProductPrice below is
      // camelCase, so each lookup must use the exact id declared in the layout.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.updateDateView;
      TextView updateDateView = ViewBindings.findChildViewById(rootView, id);
      if (updateDateView == null) {
        break missingId;
      }

      id = R.id.weeklyView;
      TextView weeklyView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyView == null) {
        break missingId;
      }

      // Reached only after all twenty-three checks pass; the root's type is not checked before
      // this point, so a root of another type fails here with ClassCastException.
      return new ItemCaseOneBinding((LinearLayout) rootView, chart, dailyView, incomeView, ivGoods,
          layoutCase, layoutPrice, lineView, minPriceTipView, monthlyView, openCaseLayout,
          openCaseRoiLayout, roiDataLayout0, roiDataLayout1, roiView, statDataLayout0,
          statDataLayout1, textview2, totalView, tvProductName, tvProductPrice, tvTip,
          updateDateView, weeklyView);
    }
    // id still holds the failed lookup; getResourceName gives its full package:type/entry name for
    // the message, and the NullPointerException propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
