/*
 * Binds the history title row layout: a total-amount text and two selector texts, one for time and
 * one for type. bind resolves tv_all_money, tv_time_select and tv_type_select in that order from
 * the root produced by inflate. The private constructor stores the three references and the
 * LinearLayout root as final fields, so a binding never changes after it is built.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCashDepositHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvTypeSelect;

  private ActivityCashDepositHistoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllMoney, @NonNull TextView tvTimeSelect,
      @NonNull TextView tvTypeSelect) {
    this.rootView = rootView;
    this.tvAllMoney = tvAllMoney;
    this.tvTimeSelect = tvTimeSelect;
    this.tvTypeSelect = tvTypeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDepositHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDepositHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_deposit_history_title, parent, false);
    if (attachToParent) {
      // Only here is the row attached, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDepositHistoryTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_time_select;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_type_select;
      TextView tvTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSelect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityCashDepositHistoryTitleBinding((LinearLayout) rootView, tvAllMoney,
          tvTimeSelect, tvTypeSelect);
    }
    // For example, if tv_time_select is absent, id equals R.id.tv_time_select, tv_type_select is
    // never looked up, and the exception names the time selector's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
