/*
 * Inflates or wraps the fragment_leassor_statistics_rank layout and exposes fourteen of its views
 * as typed final fields. Both inflate overloads end in bind. bind looks each view up by id under
 * the root, stops at the first one not found, and otherwise hands all of them, with the root cast
 * to LinearLayout, to the private constructor. The fields never change after that, so a binding
 * stays tied to the view tree it was built from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class FragmentLeassorStatisticsRankBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * as a bare View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeCount;

  @NonNull
  public final SimpleRoundLayout desc1StyleLayout;

  @NonNull
  public final TextView desc1Tv;

  @NonNull
  public final SimpleRoundLayout desc2StyleLayout;

  @NonNull
  public final TextView desc2Tv;

  @NonNull
  public final TextView netProceeds;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final FrameLayout rankLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subletCount;

  @NonNull
  public final TextView tvMounth;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so every instance comes from bind, which has already checked each argument; the
   * constructor stores them without checking again.
   */
  private FragmentLeassorStatisticsRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeCount, @NonNull SimpleRoundLayout desc1StyleLayout,
      @NonNull TextView desc1Tv, @NonNull SimpleRoundLayout desc2StyleLayout,
      @NonNull TextView desc2Tv, @NonNull TextView netProceeds, @NonNull TextView productCount,
      @NonNull FrameLayout rankLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView subletCount, @NonNull TextView tvMounth, @NonNull TextView tvNotice,
      @NonNull TextView tvRank, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.completeCount = completeCount;
    this.desc1StyleLayout = desc1StyleLayout;
    this.desc1Tv = desc1Tv;
    this.desc2StyleLayout = desc2StyleLayout;
    this.desc2Tv = desc2Tv;
    this.netProceeds = netProceeds;
    this.productCount = productCount;
    this.rankLayout = rankLayout;
    this.recyclerView = recyclerView;
    this.subletCount = subletCount;
    this.tvMounth = tvMounth;
    this.tvNotice = tvNotice;
    this.tvRank = tvRank;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentLeassorStatisticsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLeassorStatisticsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching is left to addView below, so bind sees the same tree either
    // way.
    View root = inflater.inflate(R.layout.fragment_leassor_statistics_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeassorStatisticsRankBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null. The checks run in field order, so if
    // both completeCount and tvWeek are absent, only completeCount is reported.
    missingId: {
      id = R.id.completeCount;
      // findChildViewById searches the views under rootView. Its generic result is cast to
      // TextView on assignment, so a view with this id but another type throws ClassCastException
      // rather than giving null.
      TextView completeCount = ViewBindings.findChildViewById(rootView, id);
      if (completeCount == null) {
        break missingId;
      }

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

      id = R.id.netProceeds;
      TextView netProceeds = ViewBindings.findChildViewById(rootView, id);
      if (netProceeds == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      FrameLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subletCount;
      TextView subletCount = ViewBindings.findChildViewById(rootView, id);
      if (subletCount == null) {
        break missingId;
      }

      id = R.id.tvMounth;
      TextView tvMounth = ViewBindings.findChildViewById(rootView, id);
      if (tvMounth == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentLeassorStatisticsRankBinding((LinearLayout) rootView, completeCount,
          desc1StyleLayout, desc1Tv, desc2StyleLayout, desc2Tv, netProceeds, productCount,
          rankLayout, recyclerView, subletCount, tvMounth, tvNotice, tvRank, tvWeek);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
