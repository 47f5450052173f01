/*
 * Binds CdkAddStockActivity's view fields by looking up each id in a root view and casting it to
 * the declared type, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkAddStockActivity_ViewBinding implements Unbinder {
  private CdkAddStockActivity target;

  public CdkAddStockActivity_ViewBinding(CdkAddStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CdkAddStockActivity_ViewBinding(CdkAddStockActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so layout and field types must agree.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    CdkAddStockActivity target = this.target;
    // A second unbind throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvUpdate = null;
    target.etContent = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvSend = null;
  }
}
