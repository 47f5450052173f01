/*
 * Binds CdkStockActivity's indicator, back button, settings icon and view pager from a root view,
 * sends back and settings clicks to onViewClicked, and clears all of it on unbind.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CdkStockActivity_ViewBinding implements Unbinder {
  private CdkStockActivity target;

  private View linearBackClickView;
  private View ivSettingClickView;

  public CdkStockActivity_ViewBinding(CdkStockActivity target) {
    // With no root given, lookups search the activity window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CdkStockActivity_ViewBinding(final CdkStockActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The linear_back view is stored in the activity's backView field.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.linear_back, "field 'backView'", LinearLayout.class);
    linearBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CdkStockActivity target = this.target;
    // unbind works once; after target has been cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.backView = null;
    target.ivSetting = null;
    target.viewPager = null;

    // Detaching the listeners drops their references to the activity.
    linearBackClickView.setOnClickListener(null);
    linearBackClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
  }
}
