/*
 * Binds the mall screen's views to the fields of a MallFragment2 and routes taps on six of them to
 * its onViewClicked method. The constructor looks up each view in the given root, casts it to the
 * field's type and, for the clickable ones, attaches a debouncing click listener. unbind reverses
 * this: it clears the target's fields, detaches every listener and drops its own references, and
 * it may run only once.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as cleared.
   */
  private MallFragment2 target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View mallTitleClickView;
  private View mallSearchClickView;
  private View mallPriceClickView;
  private View scanClickView;
  private View noticeClickView;
  private View closeClickView;

  @UiThread
  public MallFragment2_ViewBinding(final MallFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mall_title_iv, "field 'mallTitleIv' and method 'onViewClicked'");
    target.mallTitleIv = Utils.castView(view, R.id.mall_title_iv, "field 'mallTitleIv'", ImageView.class);
    mallTitleClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding the tap
    // to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are only looked up and cast.
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
    target.screenLinear = Utils.findRequiredViewAsType(source, R.id.screen_linear, "field 'screenLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    mallPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mallScreenIv = Utils.findRequiredViewAsType(source, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.scan_view, "field 'scanView' and method 'onViewClicked'");
    target.scanView = Utils.castView(view, R.id.scan_view, "field 'scanView'", ImageView.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout, "field 'noticeLayout' and method 'onViewClicked'");
    target.noticeLayout = Utils.castView(view, R.id.notice_layout, "field 'noticeLayout'", LinearLayout.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noticeContextView = Utils.findRequiredViewAsType(source, R.id.notice_context_view, "field 'noticeContextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'onViewClicked'");
    target.closeView = Utils.castView(view, R.id.close_view, "field 'closeView'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment2 target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as released even if a later step fails.
    this.target = null;

    target.mallTitleIv = null;
    target.linearTitle = null;
    target.screenLinear = null;
    target.mallSearchEdt = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.scanView = null;
    target.noticeLayout = null;
    target.noticeContextView = null;
    target.closeView = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    mallTitleClickView.setOnClickListener(null);
    mallTitleClickView = null;
    mallSearchClickView.setOnClickListener(null);
    mallSearchClickView = null;
    mallPriceClickView.setOnClickListener(null);
    mallPriceClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
