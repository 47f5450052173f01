/*
 * Wires the views of CdkGoodsApplyPermissionActivity's layout into its fields and clears them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor looks up views
 * under the activity window's decor view, so it needs the content view to be set first. The
 * two-argument constructor accepts any root view. unbind then nulls every bound field, so the
 * activity no longer holds the view references.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkGoodsApplyPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value afterwards marks the bindings as cleared.
   */
  private CdkGoodsApplyPermissionActivity target;

  @UiThread
  public CdkGoodsApplyPermissionActivity_ViewBinding(CdkGoodsApplyPermissionActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CdkGoodsApplyPermissionActivity_ViewBinding(CdkGoodsApplyPermissionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.submitView = Utils.findRequiredViewAsType(source, R.id.submitView, "field 'submitView'", Button.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'tipView'", TextView.class);
    target.inReviewLayout = Utils.findRequiredViewAsType(source, R.id.inReviewLayout, "field 'inReviewLayout'", LinearLayout.class);
    target.footLayout = Utils.findRequiredViewAsType(source, R.id.footLayout, "field 'footLayout'", LinearLayout.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.checkView, "field 'checkView'", ImageView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goodsNameView, "field 'goodsNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkGoodsApplyPermissionActivity target = this.target;
    // Stops a second unbind. The target is cleared before the fields, so a repeated call fails
    // here instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.submitView = null;
    target.tipView = null;
    target.inReviewLayout = null;
    target.footLayout = null;
    target.checkView = null;
    target.goodsNameView = null;
  }
}
