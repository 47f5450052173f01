/*
 * Connects ConsumptionActivity's view fields to its layout. The constructor looks up each view by
 * id under the given root and assigns it with the expected type. unbind sets the same thirteen
 * fields back to null, so the activity stops holding the views; both lists must name the same
 * fields.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ConsumptionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ConsumptionActivity target;

  @UiThread
  public ConsumptionActivity_ViewBinding(ConsumptionActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.withdrawalTv = Utils.findRequiredViewAsType(source, R.id.consumption_withdrawal_tv, "field 'withdrawalTv'", TextView.class);
    target.consumptionAmountTv = Utils.findRequiredViewAsType(source, R.id.consumption_amount_tv, "field 'consumptionAmountTv'", TextView.class);
    target.transferAmountEt = Utils.findRequiredViewAsType(source, R.id.transfer_amount_et, "field 'transferAmountEt'", EditText.class);
    target.nextStepBtn = Utils.findRequiredViewAsType(source, R.id.consumption_next_step_btn, "field 'nextStepBtn'", Button.class);
    target.titleTvTwo = Utils.findRequiredViewAsType(source, R.id.title_tv_two, "field 'titleTvTwo'", TextView.class);
    target.titleTvOne = Utils.findRequiredViewAsType(source, R.id.title_tv_one, "field 'titleTvOne'", TextView.class);
    target.ivTransfer = Utils.findRequiredViewAsType(source, R.id.iv_transfer, "field 'ivTransfer'", ImageView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionActivity target = this.target;
    // A second call throws instead of clearing again, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.withdrawalTv = null;
    target.consumptionAmountTv = null;
    target.transferAmountEt = null;
    target.nextStepBtn = null;
    target.titleTvTwo = null;
    target.titleTvOne = null;
    target.ivTransfer = null;
    target.tvMax = null;
    target.tvAll = null;
  }
}
