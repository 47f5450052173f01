/*
 * Binds the activity_purchase_unpaid layout: a root LinearLayout with a RecyclerView, a
 * SmartRefreshLayout and six TextViews. inflate builds the view tree and hands it to bind, which
 * resolves all eight ids in turn and builds the holder through the private constructor, or throws
 * naming the first id it cannot find. Fields are final and set once, so a holder always points at
 * the views of the tree it was bound to.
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

public final class ActivityPurchaseUnpaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAllTv;

  @NonNull
  public final TextView payTv;

  /**
   * Looked up from rootView like every other view, so bind does not check whether it sits inside
   * smartRefresh.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout is an external library class; only it or a subclass passes the inferred
   * cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView surplusAmountTv;

  @NonNull
  public final TextView timeSortTv;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView tvHint;

  private ActivityPurchaseUnpaidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkAllTv, @NonNull TextView payTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView surplusAmountTv,
      @NonNull TextView timeSortTv, @NonNull TextView totalMoneyTv, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.checkAllTv = checkAllTv;
    this.payTv = payTv;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.surplusAmountTv = surplusAmountTv;
    this.timeSortTv = timeSortTv;
    this.totalMoneyTv = totalMoneyTv;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give it no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root itself; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseUnpaidBinding bind(@NonNull View rootView) {
    // Left holding the id that failed, since each step assigns it before searching.
    int id;
    missingId: {
      id = R.id.check_all_tv;
      TextView checkAllTv = ViewBindings.findChildViewById(rootView, id);
      if (checkAllTv == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      // camelCase ids like recyclerView keep their spelling as field names, while snake_case ones
      // like check_all_tv become checkAllTv.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.surplus_amount_tv;
      TextView surplusAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (surplusAmountTv == null) {
        break missingId;
      }

      id = R.id.time_sort_tv;
      TextView timeSortTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSortTv == null) {
        break missingId;
      }

      id = R.id.total_money_tv;
      TextView totalMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyTv == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView itself is never searched; only this cast checks it is a LinearLayout, so a tree
      // with another root class throws ClassCastException here.
      return new ActivityPurchaseUnpaidBinding((LinearLayout) rootView, checkAllTv, payTv,
          recyclerView, smartRefresh, surplusAmountTv, timeSortTv, totalMoneyTv, tvHint);
    }
    // The resource name is in package:type/entry form, for example "cn.fenreria:id/tvHint".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
