/*
 * Binds PurchasePayActivity's view fields to their layout ids and routes clicks on the four pay
 * rows and the commit button to onViewClicked; unbind undoes all of it. The one-argument
 * constructor binds against the activity window's decor view, and the two-argument one does the
 * work. Each clickable view is also kept in a field of this class, so unbind can remove its
 * listener after the target's fields have been nulled.
 */
package cn.fenreria.ui.personal.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import yyydjk.com.library.CouponView;

public class PurchasePayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PurchasePayActivity target;

  /**
   * Clickable views kept here so unbind can detach their listeners even though the activity's
   * fields are already null.
   */
  private View wechatPayMethodRlView;
  private View alipayMethodRlView;
  private View purchaseCommitBtnView;
  private View jdPayLayoutView;
  private View jdCreditCardPayLayoutView;

  public PurchasePayActivity_ViewBinding(PurchasePayActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public PurchasePayActivity_ViewBinding(final PurchasePayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time when the id is missing or has the wrong type, with
    // the quoted field name in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.purchasePayNumTv = Utils.findRequiredViewAsType(source, R.id.purchase_pay_num_tv, "field 'purchasePayNumTv'", TextView.class);
    target.purchasePayTypeLl = Utils.findRequiredViewAsType(source, R.id.purchase_pay_type_ll, "field 'purchasePayTypeLl'", LinearLayout.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", CouponView.class);
    target.wechatPayMethodIv = Utils.findRequiredViewAsType(source, R.id.wechat_pay_method_iv, "field 'wechatPayMethodIv'", ImageView.class);
    target.wechatPayMethodTv = Utils.findRequiredViewAsType(source, R.id.wechat_pay_method_tv, "field 'wechatPayMethodTv'", TextView.class);
    target.wechatCheckImg = Utils.findRequiredViewAsType(source, R.id.wechat_check_img, "field 'wechatCheckImg'", ImageView.class);
    // The row is fetched as a plain View first, because it serves both as the typed field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.wechat_pay_method_rl, "field 'wechatPayMethodRl' and method 'onViewClicked'");
    target.wechatPayMethodRl = Utils.castView(view, R.id.wechat_pay_method_rl, "field 'wechatPayMethodRl'", RelativeLayout.class);
    wechatPayMethodRlView = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so one
    // tap cannot start commitPay twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayMethodIv = Utils.findRequiredViewAsType(source, R.id.alipay_method_iv, "field 'alipayMethodIv'", ImageView.class);
    target.alipayMethodTv = Utils.findRequiredViewAsType(source, R.id.alipay_method_tv, "field 'alipayMethodTv'", TextView.class);
    target.alipayCheckImg = Utils.findRequiredViewAsType(source, R.id.alipay_check_img, "field 'alipayCheckImg'", ImageView.class);
    // Same pattern as the WeChat row: typed field, kept reference and a debounced call to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.alipay_method_rl, "field 'alipayMethodRl' and method 'onViewClicked'");
    target.alipayMethodRl = Utils.castView(view, R.id.alipay_method_rl, "field 'alipayMethodRl'", RelativeLayout.class);
    alipayMethodRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.purchaseActualPriceTv = Utils.findRequiredViewAsType(source, R.id.purchase_actual_price_tv, "field 'purchaseActualPriceTv'", TextView.class);
    target.purchaseActualPriceCl = Utils.findRequiredViewAsType(source, R.id.purchase_actual_price_cl, "field 'purchaseActualPriceCl'", ConstraintLayout.class);
    // The commit button follows the same pattern; its click reaches commitPay through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.purchase_commit_btn, "field 'purchaseCommitBtn' and method 'onViewClicked'");
    target.purchaseCommitBtn = Utils.castView(view, R.id.purchase_commit_btn, "field 'purchaseCommitBtn'", Button.class);
    purchaseCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jdPaySelectView = Utils.findRequiredViewAsType(source, R.id.jdPaySelectView, "field 'jdPaySelectView'", ImageView.class);
    target.jdCreditCardSelectView = Utils.findRequiredViewAsType(source, R.id.jdCreditCardSelectView, "field 'jdCreditCardSelectView'", ImageView.class);
    // The JD Pay row forwards to onViewClicked, which selects code 16.
    view = Utils.findRequiredView(source, R.id.jdPayLayout, "field 'jdPayLayout' and method 'onViewClicked'");
    target.jdPayLayout = Utils.castView(view, R.id.jdPayLayout, "field 'jdPayLayout'", RelativeLayout.class);
    jdPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The JD credit card row forwards to onViewClicked, which selects code 17.
    view = Utils.findRequiredView(source, R.id.jdCreditCardPayLayout, "field 'jdCreditCardPayLayout' and method 'onViewClicked'");
    target.jdCreditCardPayLayout = Utils.castView(view, R.id.jdCreditCardPayLayout, "field 'jdCreditCardPayLayout'", RelativeLayout.class);
    jdCreditCardPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target before anything else, so a repeated call throws instead of nulling fields
    // twice.
    PurchasePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.purchasePayNumTv = null;
    target.purchasePayTypeLl = null;
    target.couponView = null;
    target.wechatPayMethodIv = null;
    target.wechatPayMethodTv = null;
    target.wechatCheckImg = null;
    target.wechatPayMethodRl = null;
    target.alipayMethodIv = null;
    target.alipayMethodTv = null;
    target.alipayCheckImg = null;
    target.alipayMethodRl = null;
    target.purchaseActualPriceTv = null;
    target.purchaseActualPriceCl = null;
    target.purchaseCommitBtn = null;
    target.jdPaySelectView = null;
    target.jdCreditCardSelectView = null;
    target.jdPayLayout = null;
    target.jdCreditCardPayLayout = null;

    // Removing each listener drops the anonymous listener that holds the activity, then the stored
    // view reference is released.
    wechatPayMethodRlView.setOnClickListener(null);
    wechatPayMethodRlView = null;
    alipayMethodRlView.setOnClickListener(null);
    alipayMethodRlView = null;
    purchaseCommitBtnView.setOnClickListener(null);
    purchaseCommitBtnView = null;
    jdPayLayoutView.setOnClickListener(null);
    jdPayLayoutView = null;
    jdCreditCardPayLayoutView.setOnClickListener(null);
    jdCreditCardPayLayoutView = null;
  }
}
