/*
 * Binds CollectionsActivity's back image, tab indicator and pager by id and type, and gives the
 * back image a debouncing click listener that calls onViewClicked. unbind clears the three fields,
 * removes that listener, and may run only once.
 */
package cn.fenreria.ui.activity.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectionsActivity_ViewBinding implements Unbinder {
  private CollectionsActivity target;

  /**
   * Held only so unbind can detach the back image's listener.
   */
  private View backIv;

  @UiThread
  public CollectionsActivity_ViewBinding(final CollectionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.collection_back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.collection_back_iv, "field 'backIv'", ImageView.class);
    backIv = view;
    // The view argument is ignored because onViewClicked takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.collection_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.collection_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removes the listener so the view no longer references the activity.
    backIv.setOnClickListener(null);
    backIv = null;
  }
}
