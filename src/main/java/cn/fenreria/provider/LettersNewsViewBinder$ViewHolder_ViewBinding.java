/*
 * Connects a LettersNewsViewBinder.ViewHolder to the time, title and container views of the
 * item_msg row, and releases them in unbind. The lookups happen once, in the constructor. target
 * stays set until unbind, and any later unbind throws IllegalStateException.
 */
package cn.fenreria.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class LettersNewsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LettersNewsViewBinder.ViewHolder target;

  @UiThread
  public LettersNewsViewBinder$ViewHolder_ViewBinding(LettersNewsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Like the other lookups, this fails at bind time if the layout has no msg_rl of
    // RelativeLayout type.
    target.msgRl = Utils.findRequiredViewAsType(source, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LettersNewsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent.
    this.target = null;

    target.timeTv = null;
    target.titleTv = null;
    target.msgRl = null;
  }
}
