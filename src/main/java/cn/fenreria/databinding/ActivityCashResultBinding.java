/*
 * Binds the cash result layout: sixteen required children under a LinearLayout root. They are the
 * account, method, amount, fee, order number and time texts, paired success and failed icon and
 * text views, two status texts, a help text and an included toolbar. inflate produces the root,
 * and bind resolves every child by id in alphabetical order of the ids, stopping at the first one
 * missing. The instance is immutable after construction, and this class sets no text or visibility
 * on any view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCashResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashAccountTv;

  @NonNull
  public final ImageView cashMethodImg;

  @NonNull
  public final TextView cashMethodTv;

  /**
   * failedIv and failedTv mirror successIv and successTv. bind requires all four to exist, so
   * views for both outcomes are present in every binding, whatever result is being shown.
   */
  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final TextView failedTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView serviceChargeTv;

  @NonNull
  public final TextView statusTv1;

  @NonNull
  public final TextView statusTv2;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toAccountTv;

  /**
   * This holds a nested binding over the included toolbar layout, not the raw View found in bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * non-null once one exists.
   */
  private ActivityCashResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashAccountTv, @NonNull ImageView cashMethodImg,
      @NonNull TextView cashMethodTv, @NonNull ImageView failedIv, @NonNull TextView failedTv,
      @NonNull TextView helpTv, @NonNull TextView moneyTv, @NonNull TextView orderNumTv,
      @NonNull TextView serviceChargeTv, @NonNull TextView statusTv1, @NonNull TextView statusTv2,
      @NonNull ImageView successIv, @NonNull TextView successTv, @NonNull TextView timeTv,
      @NonNull TextView toAccountTv, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.cashAccountTv = cashAccountTv;
    this.cashMethodImg = cashMethodImg;
    this.cashMethodTv = cashMethodTv;
    this.failedIv = failedIv;
    this.failedTv = failedTv;
    this.helpTv = helpTv;
    this.moneyTv = moneyTv;
    this.orderNumTv = orderNumTv;
    this.serviceChargeTv = serviceChargeTv;
    this.statusTv1 = statusTv1;
    this.statusTv2 = statusTv2;
    this.successIv = successIv;
    this.successTv = successTv;
    this.timeTv = timeTv;
    this.toAccountTv = toAccountTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied through addView below, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_cash_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cash_account_tv;
      TextView cashAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountTv == null) {
        break missingId;
      }

      id = R.id.cash_method_img;
      ImageView cashMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (cashMethodImg == null) {
        break missingId;
      }

      id = R.id.cash_method_tv;
      TextView cashMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (cashMethodTv == null) {
        break missingId;
      }

      id = R.id.failed_iv;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

      id = R.id.failed_tv;
      TextView failedTv = ViewBindings.findChildViewById(rootView, id);
      if (failedTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.service_charge_tv;
      TextView serviceChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTv == null) {
        break missingId;
      }

      // The two status texts are separate required lookups, so either one can be the view reported
      // missing.
      id = R.id.status_tv1;
      TextView statusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv2;
      TextView statusTv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv2 == null) {
        break missingId;
      }

      id = R.id.success_iv;
      ImageView successIv = ViewBindings.findChildViewById(rootView, id);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.to_account_tv;
      TextView toAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccountTv == null) {
        break missingId;
      }

      // The toolbar is looked up last, so ToolbarLayoutBinding.bind runs only after the fifteen
      // other children were found. A missing toolbar is reported under its own id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast needs the root passed to bind to be a LinearLayout, which getRoot then exposes
      // with that type.
      return new ActivityCashResultBinding((LinearLayout) rootView, cashAccountTv, cashMethodImg,
          cashMethodTv, failedIv, failedTv, helpTv, moneyTv, orderNumTv, serviceChargeTv, statusTv1,
          statusTv2, successIv, successTv, timeTv, toAccountTv, binding_toolbar);
    }
    // For example, if money_tv is absent, the six lookups before it have succeeded, id equals
    // R.id.money_tv at the break, and the nine remaining lookups, including the toolbar, are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
