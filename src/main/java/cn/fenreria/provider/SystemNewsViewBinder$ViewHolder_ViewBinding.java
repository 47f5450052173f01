/*
 * Connects a SystemNewsViewBinder.ViewHolder to the time and title text views of the item_msg row,
 * and releases them in unbind. target stays set until unbind, so only the first unbind succeeds.
 */
package cn.fenreria.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SystemNewsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SystemNewsViewBinder.ViewHolder target;

  @UiThread
  public SystemNewsViewBinder$ViewHolder_ViewBinding(SystemNewsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups fail with the quoted field name if the layout lacks the id or the view type
    // differs.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNewsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeat call reaches the exception.
    this.target = null;

    target.timeTv = null;
    target.titleTv = null;
  }
}
