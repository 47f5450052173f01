/*
 * Binds the eight view fields of OrderCountDialog by id from a root view, and clears them again.
 * The one-argument constructor uses the dialog window's decor view as that root, so the window
 * must already hold the content. Each lookup fails if its id is missing or has another type.
 * unbind nulls every field and the stored target, so a second call throws IllegalStateException.
 */
package cn.fenreria.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class OrderCountDialog_ViewBinding implements Unbinder {
  private OrderCountDialog target;

  public OrderCountDialog_ViewBinding(OrderCountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCountDialog_ViewBinding(OrderCountDialog target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found or cast.
    target.linearFh = Utils.findRequiredViewAsType(source, R.id.linear_fh, "field 'linearFh'", LinearLayout.class);
    target.linearSh = Utils.findRequiredViewAsType(source, R.id.linear_sh, "field 'linearSh'", LinearLayout.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", RelativeLayout.class);
    target.msgCountView = Utils.findRequiredViewAsType(source, R.id.msgCountView, "field 'msgCountView'", TextView.class);
    target.moreMsgView = Utils.findRequiredViewAsType(source, R.id.moreMsgView, "field 'moreMsgView'", ImageView.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", RelativeLayout.class);
    target.sendCountView = Utils.findRequiredViewAsType(source, R.id.sendCountView, "field 'sendCountView'", TextView.class);
    target.moreSendView = Utils.findRequiredViewAsType(source, R.id.moreSendView, "field 'moreSendView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.linearFh = null;
    target.linearSh = null;
    target.msgLayout = null;
    target.msgCountView = null;
    target.moreMsgView = null;
    target.sendLayout = null;
    target.sendCountView = null;
    target.moreSendView = null;
  }
}
