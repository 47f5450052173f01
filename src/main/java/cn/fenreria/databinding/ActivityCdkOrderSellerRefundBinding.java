/*
 * Inflates the activity_cdk_order_seller_refund layout, or wraps an existing tree from it, and
 * exposes four child views plus the RelativeLayout root as final fields. Both inflate overloads
 * delegate to bind. bind resolves each id in turn and constructs the object only when none is
 * absent. Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCdkOrderSellerRefundBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's top view
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button processRefundView;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final Button refundRecordView;

  private ActivityCdkOrderSellerRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull Button processRefundView,
      @NonNull SmartRefreshLayout refreshOrder, @NonNull Button refundRecordView) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.processRefundView = processRefundView;
    this.refreshOrder = refreshOrder;
    this.refundRecordView = refundRecordView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkOrderSellerRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkOrderSellerRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView rather than by the inflater. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_cdk_order_seller_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkOrderSellerRefundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run bottom_ll, processRefundView, refresh_order, then refundRecordView, and the
    // first failure fixes the id in the error. For example, a layout lacking both button ids
    // reports processRefundView, and refundRecordView is never looked up.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.processRefundView;
      Button processRefundView = ViewBindings.findChildViewById(rootView, id);
      if (processRefundView == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.refundRecordView;
      Button refundRecordView = ViewBindings.findChildViewById(rootView, id);
      if (refundRecordView == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so each NonNull field receives a real view.
      return new ActivityCdkOrderSellerRefundBinding((RelativeLayout) rootView, bottomLl,
          processRefundView, refreshOrder, refundRecordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
