/*
 * Binds and releases the single view field of TicketStatusBeanViewBinder.ViewHolder. The
 * constructor finds the status name TextView by id and stores it in the holder, and unbind nulls
 * that field again.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class TicketStatusBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TicketStatusBeanViewBinder.ViewHolder target;

  @UiThread
  public TicketStatusBeanViewBinder$ViewHolder_ViewBinding(TicketStatusBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // This lookup fails at bind time if the layout has no view with this id or the view is not a
    // TextView.
    target.statusNameTv = Utils.findRequiredViewAsType(source, R.id.ticket_status_name_tv, "field 'statusNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketStatusBeanViewBinder.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusNameTv = null;
  }
}
