/*
 * Sets tvName on CsgoPaintViewBinder.ViewHolder from the ticket_status_name_tv view when the
 * holder is built, and clears it on unbind. That view must exist and be a TextView, or the lookup
 * throws. A second unbind throws IllegalStateException.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CsgoPaintViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CsgoPaintViewBinder.ViewHolder target;

  @UiThread
  public CsgoPaintViewBinder$ViewHolder_ViewBinding(CsgoPaintViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.ticket_status_name_tv, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsgoPaintViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
