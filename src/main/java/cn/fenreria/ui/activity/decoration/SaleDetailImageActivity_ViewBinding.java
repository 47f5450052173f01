/*
 * Fills SaleDetailImageActivity's toolbar, title and fragment container fields from the source
 * view and clears them again in unbind; there are no click bindings, so unbind only nulls the
 * fields.
 */
package cn.fenreria.ui.activity.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SaleDetailImageActivity_ViewBinding implements Unbinder {
  private SaleDetailImageActivity target;

  @UiThread
  public SaleDetailImageActivity_ViewBinding(SaleDetailImageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // detailFl is the container that showFragment swaps fragments into.
    target.detailFl = Utils.findRequiredViewAsType(source, R.id.detail_fl, "field 'detailFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDetailImageActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.detailFl = null;
  }
}
