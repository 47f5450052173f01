/*
 * Exposes the five views of the stock rank field sort layout, including a StockRankTypeLayout, as
 * typed fields under a LinearLayout root. inflate passes the new root to bind. bind looks up each
 * id in order and throws a NullPointerException naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.StockRankTypeLayout;

public final class ActivityStockRankFieldSortBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout; a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  /**
   * findChildViewById is generic, so if the view under this id is not a StockRankTypeLayout, the
   * assignment in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final StockRankTypeLayout rankTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortView;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityStockRankFieldSortBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgView, @NonNull StockRankTypeLayout rankTypeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView sortView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.rankTypeLayout = rankTypeLayout;
    this.recyclerView = recyclerView;
    this.sortView = sortView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockRankFieldSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater never attaches, so addView
   * below is the only attach.
   */
  @NonNull
  public static ActivityStockRankFieldSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_rank_field_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is bgView, rankTypeLayout, recyclerView, sortView, topLayout. A layout lacking both
   * recyclerView and topLayout reports recyclerView.
   */
  @NonNull
  public static ActivityStockRankFieldSortBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgView;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.rankTypeLayout;
      StockRankTypeLayout rankTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortView;
      TextView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityStockRankFieldSortBinding((LinearLayout) rootView, bgView, rankTypeLayout,
          recyclerView, sortView, topLayout);
    }
    // id was set just before the lookup that failed, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
