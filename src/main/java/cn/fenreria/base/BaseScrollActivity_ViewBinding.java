/*
 * A ButterKnife binder that fills BaseScrollActivity's scrollPager from a view tree and clears it
 * again on unbind.
 */
package cn.fenreria.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BaseScrollActivity_ViewBinding implements Unbinder {
  private BaseScrollActivity target;

  @UiThread
  public BaseScrollActivity_ViewBinding(BaseScrollActivity target) {
    // This constructor searches the activity's whole decor view for the pager.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseScrollActivity_ViewBinding(BaseScrollActivity target, View source) {
    this.target = target;

    // The lookup throws if no scroll_pager view is found or if it is not a ViewPager.
    target.scrollPager = Utils.findRequiredViewAsType(source, R.id.scroll_pager, "field 'scrollPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseScrollActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollPager = null;
  }
}
