/*
 * Gives typed access to the child views of the order_detail_top layout. The inflate overloads
 * build the tree and pass its root to bind. bind finds each required child in a fixed order and
 * constructs the object only if none is missing. Otherwise it throws with the name of the first
 * absent id, so no half-filled binding ever reaches a caller.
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
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class OrderDetailTopBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts it to LinearLayout after all child lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apiKeyInvalidTv;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final TextView offerTimeTv;

  @NonNull
  public final LinearLayout orderCopyLinear;

  @NonNull
  public final TextView orderCopyTv0;

  @NonNull
  public final LinearLayout orderDetailTipsLl;

  @NonNull
  public final TextView orderDetailTipsTv;

  @NonNull
  public final TextView orderNumTextTv;

  @NonNull
  public final TextView orderNumTv;

  /**
   * Found and stored as-is. This class attaches no adapter or layout manager, so the timeline
   * stays empty until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvOrderTimeline;

  @NonNull
  public final TextView statusSupplyTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView whatCancleIv;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null. The
   * parameter order must match bind's argument list, because adjacent TextView parameters could be
   * swapped without a compile error.
   */
  private OrderDetailTopBinding(@NonNull LinearLayout rootView, @NonNull TextView apiKeyInvalidTv,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout layoutTimeLine,
      @NonNull TextView offerTimeTv, @NonNull LinearLayout orderCopyLinear,
      @NonNull TextView orderCopyTv0, @NonNull LinearLayout orderDetailTipsLl,
      @NonNull TextView orderDetailTipsTv, @NonNull TextView orderNumTextTv,
      @NonNull TextView orderNumTv, @NonNull RecyclerView rvOrderTimeline,
      @NonNull TextView statusSupplyTv, @NonNull TextView statusTv,
      @NonNull ImageView whatCancleIv) {
    this.rootView = rootView;
    this.apiKeyInvalidTv = apiKeyInvalidTv;
    this.ivOrderStatus = ivOrderStatus;
    this.layoutTimeLine = layoutTimeLine;
    this.offerTimeTv = offerTimeTv;
    this.orderCopyLinear = orderCopyLinear;
    this.orderCopyTv0 = orderCopyTv0;
    this.orderDetailTipsLl = orderDetailTipsLl;
    this.orderDetailTipsTv = orderDetailTipsTv;
    this.orderNumTextTv = orderNumTextTv;
    this.orderNumTv = orderNumTv;
    this.rvOrderTimeline = rvOrderTimeline;
    this.statusSupplyTv = statusSupplyTv;
    this.statusTv = statusTv;
    this.whatCancleIv = whatCancleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout_* attributes have no container to resolve
    // against, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root equal to the inflated view, so bind always
    // receives this layout's LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.order_detail_top, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is updated before each search. For example, if
   * offer_time_tv is absent, the three views checked before it are found, the fourth search fails,
   * and the error names offer_time_tv.
   */
  @NonNull
  public static OrderDetailTopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apiKeyInvalidTv;
      // The receiving variable's type drives an unchecked cast. A view of a different class at
      // this id throws ClassCastException instead of breaking out.
      TextView apiKeyInvalidTv = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyInvalidTv == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.layoutTimeLine;
      LinearLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.id.offer_time_tv;
      TextView offerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTimeTv == null) {
        break missingId;
      }

      id = R.id.order_copy_linear;
      LinearLayout orderCopyLinear = ViewBindings.findChildViewById(rootView, id);
      if (orderCopyLinear == null) {
        break missingId;
      }

      id = R.id.order_copy_tv0;
      TextView orderCopyTv0 = ViewBindings.findChildViewById(rootView, id);
      if (orderCopyTv0 == null) {
        break missingId;
      }

      id = R.id.orderDetailTipsLl;
      LinearLayout orderDetailTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTipsLl == null) {
        break missingId;
      }

      id = R.id.orderDetailTipsTv;
      TextView orderDetailTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTipsTv == null) {
        break missingId;
      }

      id = R.id.order_num_text_tv;
      TextView orderNumTextTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTextTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.rv_order_timeline;
      RecyclerView rvOrderTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTimeline == null) {
        break missingId;
      }

      id = R.id.status_supply_tv;
      TextView statusSupplyTv = ViewBindings.findChildViewById(rootView, id);
      if (statusSupplyTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.what_cancle_iv;
      ImageView whatCancleIv = ViewBindings.findChildViewById(rootView, id);
      if (whatCancleIv == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every argument is non-null. A root that is not
      // a LinearLayout fails on the cast here.
      return new OrderDetailTopBinding((LinearLayout) rootView, apiKeyInvalidTv, ivOrderStatus,
          layoutTimeLine, offerTimeTv, orderCopyLinear, orderCopyTv0, orderDetailTipsLl,
          orderDetailTipsTv, orderNumTextTv, orderNumTv, rvOrderTimeline, statusSupplyTv, statusTv,
          whatCancleIv);
    }
    // Converts the id stored at the break into its package:type/entry resource name, so the error
    // points to the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
