/*
 * Binds the recharge screen's views from the inflated source into RechargeActivity's annotated
 * fields in one UI-thread pass. It routes taps on the IGB, Alipay and WeChat rows and on the
 * complete button to the activity's one onViewClicked method. The four clickable views are also
 * kept in this object so unbind can detach their listeners. unbind then nulls every bound field. A
 * second unbind throws because the first one clears the target.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Private copy of the IGB row; it and the three fields below let unbind reach clickable views
   * after the activity's fields are nulled.
   */
  private View igbView;

  private View alipayView;

  private View wechatView;

  private View completeView;

  /**
   * Every lookup is required, so a missing id throws at once with the quoted field name. The four
   * clickable views are fetched untyped, cast into the typed field, and kept for listener removal.
   */
  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rechargeEt = Utils.findRequiredViewAsType(source, R.id.recharge_et, "field 'rechargeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igb_rl, "field 'igbRl' and method 'onViewClicked'");
    target.igbRl = Utils.castView(view, R.id.igb_rl, "field 'igbRl'", RelativeLayout.class);
    igbView = view;
    // The debouncing listener drops a click arriving before the previous one has been handled, so
    // a fast double tap on the button sends at most one recharge request. onViewClicked separates
    // the four sources by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'alipayRl' and method 'onViewClicked'");
    target.alipayRl = Utils.castView(view, R.id.alipay_rl, "field 'alipayRl'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'onViewClicked'");
    target.wechatRl = Utils.castView(view, R.id.wechat_rl, "field 'wechatRl'", RelativeLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igbCheckIv = Utils.findRequiredViewAsType(source, R.id.igb_check_iv, "field 'igbCheckIv'", ImageView.class);
    target.alipayCheckIv = Utils.findRequiredViewAsType(source, R.id.alipay_check_iv, "field 'alipayCheckIv'", ImageView.class);
    target.wechatCheckIv = Utils.findRequiredViewAsType(source, R.id.wechat_check_iv, "field 'wechatCheckIv'", ImageView.class);
    target.alipayLl = Utils.findRequiredViewAsType(source, R.id.alipay_ll, "field 'alipayLl'", LinearLayout.class);
    target.wechatLl = Utils.findRequiredViewAsType(source, R.id.wechat_ll, "field 'wechatLl'", LinearLayout.class);
  }

  /**
   * Reading and clearing the target first makes a repeated call fail loudly on the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.rechargeEt = null;
    target.igbRl = null;
    target.alipayRl = null;
    target.wechatRl = null;
    target.completeBtn = null;
    target.igbCheckIv = null;
    target.alipayCheckIv = null;
    target.wechatCheckIv = null;
    target.alipayLl = null;
    target.wechatLl = null;

    // Detached via the stored references because the activity's fields were cleared above.
    igbView.setOnClickListener(null);
    igbView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
