/*
 * Gives typed access to the views of the activity_csgo_stamp_list layout, including a RecyclerView
 * held inside a SmartRefreshLayout container and three text views. Both inflate overloads end in
 * bind, which looks up the six children in a fixed order and builds the binding through the
 * private constructor. If a lookup fails, bind throws at once and no binding is created.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root plus six child views; each field is non-null once bind returns.
 */
public final class ActivityCsgoStampListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTempCsgo;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvWearList;

  private ActivityCsgoStampListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTempCsgo, @NonNull RecyclerView saleRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSend, @NonNull TextView tvWearList) {
    this.rootView = rootView;
    this.linearTempCsgo = linearTempCsgo;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSend = tvOrderSend;
    this.tvWearList = tvWearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsgoStampListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsgoStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_csgo_stamp_list, parent, false);
    if (attachToParent) {
      // Adds the root only on request; true combined with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsgoStampListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.linear_temp_csgo;
      // findChildViewById searches only below rootView, so the ids must sit on descendants, not on
      // the root.
      LinearLayout linearTempCsgo = ViewBindings.findChildViewById(rootView, id);
      if (linearTempCsgo == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      // Ordering matters only for the error: if both sale_recyclerView and tv_wear_list are
      // missing, the message names sale_recyclerView, because it is checked first.
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_send;
      TextView tvOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSend == null) {
        break missingId;
      }

      id = R.id.tv_wear_list;
      TextView tvWearList = ViewBindings.findChildViewById(rootView, id);
      if (tvWearList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other view
      // type.
      return new ActivityCsgoStampListBinding((LinearLayout) rootView, linearTempCsgo,
          saleRecyclerView, smartRefreshLayout, tvOrderPrice, tvOrderSend, tvWearList);
    }
    // Turns the numeric id into its full resource name, ending in id/ followed by the entry, for
    // example id/tv_order_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
