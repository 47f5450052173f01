/*
 * Connects MyOrderActivity's view fields and its click handler to the views of an inflated layout,
 * and can undo that connection. The constructor looks up each required view in source by id and
 * assigns it to the matching field of target. For four of those views it also routes clicks to
 * target.onViewClicked, and it keeps those four views so that unbind can remove their listeners.
 * unbind nulls all the fields and listeners and may be called only once.
 */
package cn.fenreria.ui.activity.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private MyOrderActivity target;

  /**
   * These four views are held only so unbind can detach their click listeners.
   */
  private View searchIbView;
  private View backIbView;
  private View titleTvView;
  private View screeningIbView;

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error raised if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.search_ib, "field 'searchIb' and method 'onViewClicked'");
    target.searchIb = Utils.castView(view, R.id.search_ib, "field 'searchIb'", ImageButton.class);
    searchIbView = view;
    // The debouncing listener drops a click that arrives right after another debounced click, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_ib, "field 'backIb' and method 'onViewClicked'");
    target.backIb = Utils.castView(view, R.id.back_ib, "field 'backIb'", ImageButton.class);
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screening_ib, "field 'screeningIb' and method 'onViewClicked'");
    target.screeningIb = Utils.castView(view, R.id.screening_ib, "field 'screeningIb'", ImageButton.class);
    screeningIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get a field assignment, with no click listener.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.optionLl = Utils.findRequiredViewAsType(source, R.id.option_ll, "field 'optionLl'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.my_order_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a released layout.
    target.searchIb = null;
    target.searchEt = null;
    target.backIb = null;
    target.titleTv = null;
    target.screeningIb = null;
    target.rl = null;
    target.viewPager = null;
    target.optionLl = null;
    target.magicIndicator = null;

    // Removing the listeners drops the anonymous classes that hold target, so the view tree no
    // longer refers to the activity.
    searchIbView.setOnClickListener(null);
    searchIbView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    screeningIbView.setOnClickListener(null);
    screeningIbView = null;
  }
}
