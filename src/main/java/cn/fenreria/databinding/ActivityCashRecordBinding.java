/*
 * Binds the activity_cash_record layout under a LinearLayout root: a RecyclerView under
 * cash_recyclerView, a SmartRefreshLayout under smart_refresh, and the toolbar include wrapped as
 * a ToolbarLayoutBinding. bind checks the three IDs in that order and throws a
 * NullPointerException naming the first absent one; inflate only builds the tree and delegates to
 * it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCashRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cashRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityCashRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cashRecyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.cashRecyclerView = cashRecyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is what gets bound.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cash_record, parent  , false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.cash_recyclerView;
      RecyclerView cashRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is first found as a plain View and wrapped only after its null check, so a
      // missing toolbar is reported under its own ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever ToolbarLayoutBinding.bind requires inside the include is checked by that call,
      // not by this method's missing-ID message.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Requires the root element to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCashRecordBinding((LinearLayout) rootView, cashRecyclerView, smartRefresh,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
