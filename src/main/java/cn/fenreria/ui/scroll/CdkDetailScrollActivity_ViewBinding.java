/*
 * Sets CdkDetailScrollActivity's scrollPager to the ViewPager with id scroll_viewpager, throwing
 * if it is missing or of another type. unbind sets the field back to null and throws when called a
 * second time.
 */
package cn.fenreria.ui.scroll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkDetailScrollActivity_ViewBinding implements Unbinder {
  private CdkDetailScrollActivity target;

  public CdkDetailScrollActivity_ViewBinding(CdkDetailScrollActivity target) {
    // Lookups start from the activity window's decor view when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  public CdkDetailScrollActivity_ViewBinding(CdkDetailScrollActivity target, View source) {
    this.target = target;

    target.scrollPager = Utils.findRequiredViewAsType(source, R.id.scroll_viewpager, "field 'scrollPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CdkDetailScrollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollPager = null;
  }
}
