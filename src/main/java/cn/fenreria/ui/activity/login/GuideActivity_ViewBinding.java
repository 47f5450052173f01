/*
 * Binds GuideActivity's pager and dot indicator fields from a source view and nulls them on
 * unbind. The start text is not handled here because it sits inside a page layout.
 */
package cn.fenreria.ui.activity.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GuideDotLayout;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mViewPager'", ViewPager.class);
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.view_guide, "field 'mGuideView'", GuideDotLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mGuideView = null;
  }
}
