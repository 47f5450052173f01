/*
 * Wraps the fragment_cdk_stock_sell layout: a LinearLayout root containing a refresh layout, a
 * RecyclerView, a bottom LinearLayout and six text views. Inflation through either overload ends
 * in bind, which looks up the nine children by id one at a time and stops at the first absent one.
 * Only a complete set reaches the private constructor, so every public field of an instance refers
 * to a view found under the bound root.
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

public final class FragmentCdkStockSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The constructor only stores references; bind is its sole caller, so the non-null guarantee
   * rests on bind's checks.
   */
  private FragmentCdkStockSellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView saleRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAllCheck,
      @NonNull TextView tvCancle, @NonNull TextView tvDown, @NonNull TextView tvManager,
      @NonNull TextView tvNumber, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvDown = tvDown;
    this.tvManager = tvManager;
    this.tvNumber = tvNumber;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdkStockSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is used, so the root's layout parameters are not set
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkStockSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned view is the layout root, not parent; attaching
    // is done separately by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_cdk_stock_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdkStockSellBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.linear_bottom;
      // findChildViewById searches below rootView, so a view with this id elsewhere on screen is
      // not picked up.
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // Lookups run in the listed order; if tv_down and tv_manager exist but this view does not,
      // id is tv_number when the block is left.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root that is not a LinearLayout
      // throws a ClassCastException instead of the missing-view error.
      return new FragmentCdkStockSellBinding((LinearLayout) rootView, linearBottom, saleRecyclerView,
          smartRefreshLayout, tvAllCheck, tvCancle, tvDown, tvManager, tvNumber, tvUpdate);
    }
    // The message ends in the full resource name, e.g. "Missing required view with ID:
    // cn.fenreria:id/tv_manager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
