/*
 * Binds the pager, tab indicator and back button of CdkTabFragment by id, and throws if any of
 * them is missing or has the wrong type. unbind clears those fields and throws if it is called a
 * second time.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CdkTabFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CdkTabFragment target;

  @UiThread
  public CdkTabFragment_ViewBinding(CdkTabFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views from a destroyed layout.
    target.viewPager = null;
    target.magicIndicator = null;
    target.backView = null;
  }
}
