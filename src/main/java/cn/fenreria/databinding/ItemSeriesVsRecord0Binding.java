/*
 * Wraps an inflated item_series_vs_record0 layout with a LinearLayout root and exposes a
 * RecyclerView and three TextViews. inflate builds the tree and bind collects the four children in
 * a fixed order. The first missing child ends the lookup with a NullPointerException naming its
 * resource ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * View Binding类
 */
public final class ItemSeriesVsRecord0Binding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the view reference is stored; bind sets no adapter or layout manager, so the caller must.
   */
  public final RecyclerView recyclerView;

  public final TextView teamWinPercent0;

  public final TextView teamWinPercent1;

  public final TextView winInfoView;

  private ItemSeriesVsRecord0Binding(LinearLayout rootView, RecyclerView recyclerView,
      TextView teamWinPercent0, TextView teamWinPercent1, TextView winInfoView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.teamWinPercent0 = teamWinPercent0;
    this.teamWinPercent1 = teamWinPercent1;
    this.winInfoView = winInfoView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSeriesVsRecord0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeriesVsRecord0Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the inflated root, not the parent, goes to bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_series_vs_record0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSeriesVsRecord0Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Lookups run recyclerView, teamWinPercent0, teamWinPercent1, winInfoView; if the last two are
    // both absent, the message names teamWinPercent1.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teamWinPercent0;
      TextView teamWinPercent0 = ViewBindings.findChildViewById(rootView, id);
      if (teamWinPercent0 == null) {
        break missingId;
      }

      id = R.id.teamWinPercent1;
      TextView teamWinPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (teamWinPercent1 == null) {
        break missingId;
      }

      id = R.id.winInfoView;
      TextView winInfoView = ViewBindings.findChildViewById(rootView, id);
      if (winInfoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemSeriesVsRecord0Binding((LinearLayout) rootView, recyclerView, teamWinPercent0,
          teamWinPercent1, winInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so it shows which ID the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
