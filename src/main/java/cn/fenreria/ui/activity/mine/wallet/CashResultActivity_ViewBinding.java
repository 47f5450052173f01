/*
 * Fills in the nineteen view fields of CashResultActivity from source by id, and unbind sets the
 * same nineteen fields back to null. None of the views gets a listener, so the binding only looks
 * views up and later clears them. Construct it once on the UI thread, then call unbind once; a
 * second unbind throws.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CashResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value marks the binding as already cleared.
   */
  private CashResultActivity target;

  @UiThread
  public CashResultActivity_ViewBinding(CashResultActivity target, View source) {
    this.target = target;

    // Each lookup throws and names the quoted field if the id is absent from source or the view is
    // not of the given type. A layout change that drops or retypes one of these ids therefore
    // fails as soon as the binding is created.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The binding order here differs from the order in which the activity declares its fields. The
    // order has no effect, because each assignment stands alone.
    target.successIv = Utils.findRequiredViewAsType(source, R.id.success_iv, "field 'successIv'", ImageView.class);
    target.failedIv = Utils.findRequiredViewAsType(source, R.id.failed_iv, "field 'failedIv'", ImageView.class);
    target.statusTv1 = Utils.findRequiredViewAsType(source, R.id.status_tv1, "field 'statusTv1'", TextView.class);
    target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    target.failedTv = Utils.findRequiredViewAsType(source, R.id.failed_tv, "field 'failedTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.cashMethodTv = Utils.findRequiredViewAsType(source, R.id.cash_method_tv, "field 'cashMethodTv'", TextView.class);
    target.statusTv2 = Utils.findRequiredViewAsType(source, R.id.status_tv2, "field 'statusTv2'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.serviceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'serviceChargeTv'", TextView.class);
    target.toAccountTv = Utils.findRequiredViewAsType(source, R.id.to_account_tv, "field 'toAccountTv'", TextView.class);
    target.helpTv = Utils.findRequiredViewAsType(source, R.id.help_tv, "field 'helpTv'", TextView.class);
    target.cashMethodImg = Utils.findRequiredViewAsType(source, R.id.cash_method_img, "field 'cashMethodImg'", ImageView.class);
    target.cashAccountTv = Utils.findRequiredViewAsType(source, R.id.cash_account_tv, "field 'cashAccountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashResultActivity target = this.target;
    // Checked first, so a repeated call throws before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind call sees the binding as already
    // released.
    this.target = null;

    // Drops every reference the constructor set, so the activity no longer holds these views after
    // unbinding.
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.successIv = null;
    target.failedIv = null;
    target.statusTv1 = null;
    target.successTv = null;
    target.failedTv = null;
    target.orderNumTv = null;
    target.cashMethodTv = null;
    target.statusTv2 = null;
    target.timeTv = null;
    target.moneyTv = null;
    target.serviceChargeTv = null;
    target.toAccountTv = null;
    target.helpTv = null;
    target.cashMethodImg = null;
    target.cashAccountTv = null;
  }
}
