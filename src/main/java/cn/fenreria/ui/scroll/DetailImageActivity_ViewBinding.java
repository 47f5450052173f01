/*
 * Binds DetailImageActivity's toolbar, message, cart and fast-entry views on top of the bindings
 * made by BaseScrollActivity_ViewBinding. The constructor runs the base binding first and then
 * looks up each of its own views by id. unbind nulls this class's fields before calling the base
 * unbind, so fields from both classes are cleared.
 */
package cn.fenreria.ui.scroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.base.BaseScrollActivity_ViewBinding;

public class DetailImageActivity_ViewBinding extends BaseScrollActivity_ViewBinding {
  /**
   * Kept apart from the base class's own target so each level checks its own cleared state.
   */
  private DetailImageActivity target;

  public DetailImageActivity_ViewBinding(DetailImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailImageActivity_ViewBinding(DetailImageActivity target, View source) {
    // The base binding must run first because it binds the fields declared on the scroll base
    // activity.
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not of the expected
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", RelativeLayout.class);
    target.msgCountView = Utils.findRequiredViewAsType(source, R.id.msgCountView, "field 'msgCountView'", TextView.class);
    target.moreMsgView = Utils.findRequiredViewAsType(source, R.id.moreMsgView, "field 'moreMsgView'", ImageView.class);
    target.cartCountView = Utils.findRequiredViewAsType(source, R.id.cartCountView, "field 'cartCountView'", TextView.class);
    target.relativeCart = Utils.findRequiredViewAsType(source, R.id.relative_cart, "field 'relativeCart'", RelativeLayout.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", RelativeLayout.class);
    target.cartMsgView = Utils.findRequiredViewAsType(source, R.id.cartMsgView, "field 'cartMsgView'", ImageView.class);
    target.relativeFast = Utils.findRequiredViewAsType(source, R.id.relative_fast, "field 'relativeFast'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailImageActivity target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.msgLayout = null;
    target.msgCountView = null;
    target.moreMsgView = null;
    target.cartCountView = null;
    target.relativeCart = null;
    target.cartLayout = null;
    target.cartMsgView = null;
    target.relativeFast = null;

    // The base class clears its own fields last, after every field of this class is null.
    super.unbind();
  }
}
