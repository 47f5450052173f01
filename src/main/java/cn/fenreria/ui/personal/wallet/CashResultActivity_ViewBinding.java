/*
 * Connects CashResultActivity's view fields to the views in its layout and releases them again.
 * The two-argument constructor looks up each id under the given root and assigns the typed view to
 * the matching field. The one-argument form uses the activity window's decor view as that root.
 * unbind reverses this exactly once, and its state check makes a second call throw. No click
 * listeners are attached, so this class only manages field references.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CashResultActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private CashResultActivity target;

  public CashResultActivity_ViewBinding(CashResultActivity target) {
    // Searching from the decor view covers the whole window content, so the activity's layout must
    // be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CashResultActivity_ViewBinding(CashResultActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is missing under source or the view is
    // not of the given class, and the message names the field. A layout change that drops or
    // retypes a view therefore fails here rather than later with a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
  public void unbind() {
    CashResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so they are no longer
    // reachable through the activity after unbinding.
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
