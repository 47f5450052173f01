/*
 * Binds the fragment_income_detail layout to fourteen public final view fields under a FrameLayout
 * root. The views are a LineChart, a RecyclerView inside a SmartRefreshLayout, several TextViews
 * and LinearLayouts, ImageViews, and two of the app's own view classes. inflate runs the
 * LayoutInflater and passes the root to bind. bind looks up all fourteen children by ID in a fixed
 * order and builds the binding only when every one is found. A caller gets a binding with all
 * fields non-null, or a NullPointerException naming the first ID that is missing.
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
import cn.fenreria.view.FloatingMagnetView;
import cn.fenreria.view.SimpleRoundLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the app's SimpleRoundLayout class, so the layout element with this ID must be of
   * that class or a subclass.
   */
  @NonNull
  public final SimpleRoundLayout drawLayout;

  @NonNull
  public final ImageView ivSwapShowType;

  /**
   * Declared as FloatingMagnetView; bind assigns the lookup result to this type, so a different
   * view class under this ID fails in bind with ClassCastException.
   */
  @NonNull
  public final FloatingMagnetView leaseRankLayout;

  /**
   * Declared as a LineChart, so the layout element with ID line_chart must be a LineChart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a SmartRefreshLayout, so the layout element with ID smart_refresh_layout must be
   * of that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout totalInOutLayout;

  @NonNull
  public final TextView totalInView;

  @NonNull
  public final TextView totalOutView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTradeClass;

  @NonNull
  public final TextView tvTradeTime;

  /**
   * Private, with fourteen view arguments plus the root; only bind calls it, after every lookup
   * has succeeded, and the argument order must match the field list.
   */
  private FragmentIncomeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleRoundLayout drawLayout, @NonNull ImageView ivSwapShowType,
      @NonNull FloatingMagnetView leaseRankLayout, @NonNull LineChart lineChart,
      @NonNull LinearLayout llTotal, @NonNull ImageView mallScreenIv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout totalInOutLayout, @NonNull TextView totalInView,
      @NonNull TextView totalOutView, @NonNull TextView tvTotal, @NonNull TextView tvTradeClass,
      @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.drawLayout = drawLayout;
    this.ivSwapShowType = ivSwapShowType;
    this.leaseRankLayout = leaseRankLayout;
    this.lineChart = lineChart;
    this.llTotal = llTotal;
    this.mallScreenIv = mallScreenIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalInOutLayout = totalInOutLayout;
    this.totalInView = totalInView;
    this.totalOutView = totalOutView;
    this.tvTotal = tvTotal;
    this.tvTradeClass = tvTradeClass;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and the caller must attach getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's FrameLayout and not the parent; attaching
    // is a separate addView so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in this order and stop at the first miss; id is set before each one, so
    // on a break it still holds the ID that failed.
    missingId: {
      id = R.id.drawLayout;
      SimpleRoundLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      // The layout uses snake_case IDs such as iv_swap_show_type alongside camelCase ones such as
      // drawLayout; the fields always use camelCase.
      id = R.id.iv_swap_show_type;
      ImageView ivSwapShowType = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapShowType == null) {
        break missingId;
      }

      id = R.id.leaseRankLayout;
      FloatingMagnetView leaseRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseRankLayout == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.mallScreenIv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.totalInOutLayout;
      LinearLayout totalInOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalInOutLayout == null) {
        break missingId;
      }

      id = R.id.totalInView;
      TextView totalInView = ViewBindings.findChildViewById(rootView, id);
      if (totalInView == null) {
        break missingId;
      }

      id = R.id.totalOutView;
      TextView totalOutView = ViewBindings.findChildViewById(rootView, id);
      if (totalOutView == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_trade_class;
      TextView tvTradeClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClass == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all fourteen children were found.
      return new FragmentIncomeDetailBinding((FrameLayout) rootView, drawLayout, ivSwapShowType,
          leaseRankLayout, lineChart, llTotal, mallScreenIv, recyclerView, smartRefreshLayout,
          totalInOutLayout, totalInView, totalOutView, tvTotal, tvTradeClass, tvTradeTime);
    }
    // Example: if the first seven lookups succeed but smart_refresh_layout is absent, id equals
    // R.id.smart_refresh_layout, and the message ends with a name of the form
    // package:id/smart_refresh_layout; the later six views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
