/*
 * Gives typed access to the fragment_lease_statistics_rank layout: a LinearLayout root holding two
 * SimpleRoundLayout views, two TextViews and a RecyclerView. inflate builds the tree and hands it
 * to bind. bind finds the five children in a fixed order and returns the binding only when all are
 * present. Otherwise it throws with the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class FragmentLeaseStatisticsRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is the project's SimpleRoundLayout, so the view found under desc1StyleLayout must be
   * of that class to be assigned here.
   */
  @NonNull
  public final SimpleRoundLayout desc1StyleLayout;

  @NonNull
  public final TextView desc1Tv;

  @NonNull
  public final SimpleRoundLayout desc2StyleLayout;

  @NonNull
  public final TextView desc2Tv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLeaseStatisticsRankBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout desc1StyleLayout, @NonNull TextView desc1Tv,
      @NonNull SimpleRoundLayout desc2StyleLayout, @NonNull TextView desc2Tv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.desc1StyleLayout = desc1StyleLayout;
    this.desc1Tv = desc1Tv;
    this.desc2StyleLayout = desc2StyleLayout;
    this.desc2Tv = desc2Tv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseStatisticsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseStatisticsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView below attaches it. A null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_lease_statistics_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseStatisticsRankBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is desc1StyleLayout, desc1Tv, desc2StyleLayout, desc2Tv, then recyclerView.
    // That order decides which id is reported when several are missing.
    missingId: {
      id = R.id.desc1StyleLayout;
      SimpleRoundLayout desc1StyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (desc1StyleLayout == null) {
        break missingId;
      }

      id = R.id.desc1Tv;
      TextView desc1Tv = ViewBindings.findChildViewById(rootView, id);
      if (desc1Tv == null) {
        break missingId;
      }

      id = R.id.desc2StyleLayout;
      SimpleRoundLayout desc2StyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (desc2StyleLayout == null) {
        break missingId;
      }

      id = R.id.desc2Tv;
      TextView desc2Tv = ViewBindings.findChildViewById(rootView, id);
      if (desc2Tv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout.
      return new FragmentLeaseStatisticsRankBinding((LinearLayout) rootView, desc1StyleLayout,
          desc1Tv, desc2StyleLayout, desc2Tv, recyclerView);
    }
    // Example: if desc2StyleLayout and recyclerView are both missing, the block breaks at
    // desc2StyleLayout. The message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
