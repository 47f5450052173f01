/*
 * Connects RechargeActivity's bound fields to the views in its layout and routes clicks on the
 * three payment rows and the complete button to its single onViewClicked handler. The constructor
 * fills the fields and attaches listeners, and unbind nulls them all and removes the listeners.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * References to the four clickable views are kept so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View igbRlView;
  private View alipayRlView;
  private View wechatRlView;
  private View completeBtnView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rechargeEt = Utils.findRequiredViewAsType(source, R.id.recharge_et, "field 'rechargeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igb_rl, "field 'igbRl' and method 'onViewClicked'");
    target.igbRl = Utils.castView(view, R.id.igb_rl, "field 'igbRl'", RelativeLayout.class);
    igbRlView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession. Each of the
    // four listeners forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'alipayRl' and method 'onViewClicked'");
    target.alipayRl = Utils.castView(view, R.id.alipay_rl, "field 'alipayRl'", RelativeLayout.class);
    alipayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'onViewClicked'");
    target.wechatRl = Utils.castView(view, R.id.wechat_rl, "field 'wechatRl'", RelativeLayout.class);
    wechatRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    completeBtnView = view;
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

    igbRlView.setOnClickListener(null);
    igbRlView = null;
    alipayRlView.setOnClickListener(null);
    alipayRlView = null;
    wechatRlView.setOnClickListener(null);
    wechatRlView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
