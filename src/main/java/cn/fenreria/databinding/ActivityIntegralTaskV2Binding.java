/*
 * Wraps the activity_integral_task_v2 layout in an object that holds typed references to its
 * views, including two lists, a refresh container, a toolbar and several text and layout children.
 * inflate builds the tree and passes it to bind; bind can also be called on a tree that already
 * exists. bind looks up each child by id in a fixed order and throws at the first one it cannot
 * find, naming that id. The top-level FrameLayout also serves as animLayout, so that field needs
 * no lookup.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralTaskV2Binding implements ViewBinding {
  /**
   * This is the object bind received, cast to FrameLayout; a layout whose top element is not a
   * FrameLayout makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final LinearLayout assistantLayout;

  @NonNull
  public final TextView autoSendHintTv;

  @NonNull
  public final TextView keepDaysTv;

  @NonNull
  public final LinearLayout leaseLayout;

  @NonNull
  public final ImageView mineContentIv;

  @NonNull
  public final SimpleRoundLayout pointsLayout;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final LinearLayout scoreMarketLayout;

  @NonNull
  public final RecyclerView signLineRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout svipLotteryLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView zeroLeaseHintTv;

  /**
   * Only bind calls this, after all lookups succeed, and it passes rootView twice, as the root and
   * as animLayout.
   */
  private ActivityIntegralTaskV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animLayout, @NonNull LinearLayout assistantLayout,
      @NonNull TextView autoSendHintTv, @NonNull TextView keepDaysTv,
      @NonNull LinearLayout leaseLayout, @NonNull ImageView mineContentIv,
      @NonNull SimpleRoundLayout pointsLayout, @NonNull TextView pointsTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView ruleTv,
      @NonNull LinearLayout scoreMarketLayout, @NonNull RecyclerView signLineRecyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayout svipLotteryLayout,
      @NonNull Toolbar toolbar, @NonNull TextView zeroLeaseHintTv) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.assistantLayout = assistantLayout;
    this.autoSendHintTv = autoSendHintTv;
    this.keepDaysTv = keepDaysTv;
    this.leaseLayout = leaseLayout;
    this.mineContentIv = mineContentIv;
    this.pointsLayout = pointsLayout;
    this.pointsTv = pointsTv;
    this.recyclerView = recyclerView;
    this.ruleTv = ruleTv;
    this.scoreMarketLayout = scoreMarketLayout;
    this.signLineRecyclerview = signLineRecyclerview;
    this.smartRefresh = smartRefresh;
    this.svipLotteryLayout = svipLotteryLayout;
    this.toolbar = toolbar;
    this.zeroLeaseHintTv = zeroLeaseHintTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent; with true,
    // bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_integral_task_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralTaskV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block; success returns from inside it, so the
    // lines after the block run only for a missing view.
    missingId: {
      // animLayout is the root itself, so no id is recorded for it and it can never be the view
      // reported as missing; getRoot() and animLayout return the same object.
      FrameLayout animLayout = (FrameLayout) rootView;

      id = R.id.assistantLayout;
      // The assignment's type sets what findChildViewById returns, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      LinearLayout assistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistantLayout == null) {
        break missingId;
      }

      id = R.id.autoSendHintTv;
      TextView autoSendHintTv = ViewBindings.findChildViewById(rootView, id);
      if (autoSendHintTv == null) {
        break missingId;
      }

      id = R.id.keepDaysTv;
      TextView keepDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (keepDaysTv == null) {
        break missingId;
      }

      id = R.id.leaseLayout;
      LinearLayout leaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseLayout == null) {
        break missingId;
      }

      id = R.id.mine_content_iv;
      ImageView mineContentIv = ViewBindings.findChildViewById(rootView, id);
      if (mineContentIv == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      SimpleRoundLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsTv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      // Ids are shared across the app's layouts, but the search covers only this root's tree, so
      // the same recyclerView id elsewhere does not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.scoreMarketLayout;
      LinearLayout scoreMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreMarketLayout == null) {
        break missingId;
      }

      id = R.id.signLineRecyclerview;
      RecyclerView signLineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (signLineRecyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.svipLotteryLayout;
      LinearLayout svipLotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (svipLotteryLayout == null) {
        break missingId;
      }

      // The lookup expects the androidx Toolbar class; a view of another toolbar class with this
      // id fails the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroLeaseHintTv;
      TextView zeroLeaseHintTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroLeaseHintTv == null) {
        break missingId;
      }

      return new ActivityIntegralTaskV2Binding((FrameLayout) rootView, animLayout, assistantLayout,
          autoSendHintTv, keepDaysTv, leaseLayout, mineContentIv, pointsLayout, pointsTv,
          recyclerView, ruleTv, scoreMarketLayout, signLineRecyclerview, smartRefresh,
          svipLotteryLayout, toolbar, zeroLeaseHintTv);
    }
    // id is the last id tried, so the message names the first view found missing. For example, if
    // keepDaysTv is found but leaseLayout is not, id is R.id.leaseLayout and the message ends in
    // id/leaseLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
