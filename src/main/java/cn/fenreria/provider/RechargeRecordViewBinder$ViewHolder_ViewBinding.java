/*
 * Connects a RechargeRecordViewBinder.ViewHolder to its status icon, four text views and row
 * layout, then releases them on request. The constructor resolves each id in source with
 * findRequiredViewAsType. That call fails, naming the quoted field, if the view is absent or not
 * of the expected class. unbind clears the same six fields.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class RechargeRecordViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordViewBinder.ViewHolder target;

  @UiThread
  public RechargeRecordViewBinder$ViewHolder_ViewBinding(
      RechargeRecordViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.recordStatusIv = Utils.findRequiredViewAsType(source, R.id.record_status_iv, "field 'recordStatusIv'", ImageView.class);
    target.recordStatusTv = Utils.findRequiredViewAsType(source, R.id.record_status_tv, "field 'recordStatusTv'", TextView.class);
    target.recordMethodTv = Utils.findRequiredViewAsType(source, R.id.record_method_tv, "field 'recordMethodTv'", TextView.class);
    target.recordMoneyTv = Utils.findRequiredViewAsType(source, R.id.record_money_tv, "field 'recordMoneyTv'", TextView.class);
    target.recordTimeTv = Utils.findRequiredViewAsType(source, R.id.record_time_tv, "field 'recordTimeTv'", TextView.class);
    target.recordRl = Utils.findRequiredViewAsType(source, R.id.record_rl, "field 'recordRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordViewBinder.ViewHolder target = this.target;
    // Guards against a double release: after the first unbind, target is null, so a second call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordStatusIv = null;
    target.recordStatusTv = null;
    target.recordMethodTv = null;
    target.recordMoneyTv = null;
    target.recordTimeTv = null;
    target.recordRl = null;
  }
}
