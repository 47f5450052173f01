/*
 * Binds the fragment_disburse_detail layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and three TextViews, to final typed fields. inflate builds the tree and hands
 * it to bind, which checks the five ids in order. bind either returns a fully populated binding or
 * throws, naming the first id it could not find.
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

public final class FragmentDisburseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTradeClass;

  @NonNull
  public final TextView tvTradeTime;

  private FragmentDisburseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTotal, @NonNull TextView tvTradeClass, @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotal = tvTotal;
    this.tvTradeClass = tvTradeClass;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisburseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisburseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit the
    // parent, while still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_disburse_detail, parent, false);
    // With attachToParent true and a null parent, this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first null one. For example, if both tv_total
   * and tv_trade_time are absent, only tv_total appears in the exception.
   */
  @NonNull
  public static FragmentDisburseDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labeled block can name it.
    int id;
    missingId: {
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

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new FragmentDisburseDetailBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, tvTotal, tvTradeClass, tvTradeTime);
    }
    // Only reached through a break, so id is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
