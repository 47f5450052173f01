/*
 * Sets cancelTypeTv on CancelReasonViewBinder.ViewHolder from the row view when the holder is
 * built, and clears it on unbind. The cancel_type_tv view must exist and be a TextView, or the
 * lookup throws. A second unbind throws IllegalStateException.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CancelReasonViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CancelReasonViewBinder.ViewHolder target;

  @UiThread
  public CancelReasonViewBinder$ViewHolder_ViewBinding(CancelReasonViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.cancelTypeTv = Utils.findRequiredViewAsType(source, R.id.cancel_type_tv, "field 'cancelTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTypeTv = null;
  }
}
