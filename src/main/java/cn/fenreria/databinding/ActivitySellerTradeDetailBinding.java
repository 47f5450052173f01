/*
 * Binds the views of the seller trade detail layout, including a LineChart, a SmartRefreshLayout
 * and an included toolbar, to typed fields. inflate builds the tree from the layout resource and
 * hands it to bind, which checks nine ids in a fixed order under the root and only then calls the
 * private constructor. The toolbar is the one entry that is not stored as a single view: the view
 * under its id is wrapped into a nested ToolbarLayoutBinding. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 卖家明细页面
 */
public final class ActivitySellerTradeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwapShowType;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lineChartLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding built from the view under the toolbar id, not a view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTradeClass;

  @NonNull
  public final TextView tvTradeTime;

  private ActivitySellerTradeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwapShowType, @NonNull LineChart lineChart,
      @NonNull LinearLayout lineChartLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView tvTotal, @NonNull TextView tvTradeClass, @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.ivSwapShowType = ivSwapShowType;
    this.lineChart = lineChart;
    this.lineChartLayout = lineChartLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
    this.tvTradeClass = tvTradeClass;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_trade_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerTradeDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_swap_show_type;
      // Checks run in field order, so when several views are missing only the first, such as
      // iv_swap_show_type, is reported.
      ImageView ivSwapShowType = rootView.findViewById(id);
      if (ivSwapShowType == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_layout;
      LinearLayout lineChartLayout = rootView.findViewById(id);
      if (lineChartLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; typed access is left
      // to the nested binding below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens before the remaining ids are checked, so it runs even if a later
      // lookup then fails and the whole result is discarded.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_trade_class;
      TextView tvTradeClass = rootView.findViewById(id);
      if (tvTradeClass == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the toolbar goes in as its binding, not as the raw view
      // found above.
      return new ActivitySellerTradeDetailBinding((LinearLayout) rootView, ivSwapShowType, lineChart,
          lineChartLayout, recyclerView, smartRefreshLayout, binding_toolbar, tvTotal, tvTradeClass,
          tvTradeTime);
    }
    // Turns the saved int id into its resource name, e.g. a missing tv_total yields a message
    // ending in package:id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
