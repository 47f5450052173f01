/*
 * Fills the view fields of a CashBindAlipayActivity from its layout and routes taps on three of
 * those views to the activity's onViewClicked, using ButterKnife helpers. Every lookup is
 * required, so the constructor throws if an id is missing or a view has the wrong type, and it
 * must run after the layout is set. unbind undoes this once, clearing each field and detaching the
 * listeners.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public class CashBindAlipayActivity_ViewBinding implements Unbinder {
  private CashBindAlipayActivity target;

  /**
   * Held, with the two fields below, only so unbind can remove the listener after the activity's
   * own fields have been nulled.
   */
  private View sendCodeTvClickView;

  private View linearBindPhoneClickView;

  private View bindAlipayNextClickView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's window are
   * searched.
   */
  public CashBindAlipayActivity_ViewBinding(CashBindAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashBindAlipayActivity_ViewBinding(final CashBindAlipayActivity target, View source) {
    this.target = target;

    // The quoted text only labels the exception thrown when the lookup or the type check fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.alipayNameEt = Utils.findRequiredViewAsType(source, R.id.alipay_name_et, "field 'alipayNameEt'", ClearableEditText.class);
    target.alipayAccountEt = Utils.findRequiredViewAsType(source, R.id.alipay_account_et, "field 'alipayAccountEt'", ClearableEditText.class);
    target.alipayTwoAccountEt = Utils.findRequiredViewAsType(source, R.id.alipay_two_account_et, "field 'alipayTwoAccountEt'", ClearableEditText.class);
    target.verifyPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_phone_code_et, "field 'verifyPhoneCodeEt'", EditText.class);
    // Found as a plain View first, so one reference can be cast into the field and also receive
    // the listener.
    View view = Utils.findRequiredView(source, R.id.phone_send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.phone_send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvClickView = view;
    // The debouncing listener drops repeated taps that arrive too quickly, then passes the tapped
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_bind_phone, "field 'linearBindPhone' and method 'onViewClicked'");
    target.linearBindPhone = Utils.castView(view, R.id.linear_bind_phone, "field 'linearBindPhone'", LinearLayout.class);
    linearBindPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three clickable views share the one onViewClicked handler, which receives the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.bind_alipay_next_btn, "field 'bindAlipayNextBtn' and method 'onViewClicked'");
    target.bindAlipayNextBtn = Utils.castView(view, R.id.bind_alipay_next_btn, "field 'bindAlipayNextBtn'", TextView.class);
    bindAlipayNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashBindAlipayActivity target = this.target;
    // target is nulled just below, so a second call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.alipayNameEt = null;
    target.alipayAccountEt = null;
    target.alipayTwoAccountEt = null;
    target.verifyPhoneCodeEt = null;
    target.sendCodeTv = null;
    target.tvPhone = null;
    target.linearBindPhone = null;
    target.bindAlipayNextBtn = null;

    // Each listener holds the activity through the final target, so detaching it drops that
    // reference from the view.
    sendCodeTvClickView.setOnClickListener(null);
    sendCodeTvClickView = null;
    linearBindPhoneClickView.setOnClickListener(null);
    linearBindPhoneClickView = null;
    bindAlipayNextClickView.setOnClickListener(null);
    bindAlipayNextClickView = null;
  }
}
