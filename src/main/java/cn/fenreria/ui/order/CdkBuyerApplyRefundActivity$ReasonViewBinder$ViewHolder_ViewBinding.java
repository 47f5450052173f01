/*
 * Binds and releases the reasonTv TextView of a reason row's view holder: the constructor looks it
 * up in the row and stores it on the holder, and unbind clears it again.
 */
package cn.fenreria.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkBuyerApplyRefundActivity$ReasonViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CdkBuyerApplyRefundActivity.ReasonViewBinder.ViewHolder target;

  @UiThread
  public CdkBuyerApplyRefundActivity$ReasonViewBinder$ViewHolder_ViewBinding(
      CdkBuyerApplyRefundActivity.ReasonViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks reasonTv or it is not a TextView, naming the
    // field in the message.
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CdkBuyerApplyRefundActivity.ReasonViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonTv = null;
  }
}
