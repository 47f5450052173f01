/*
 * Binds a CashUnbindAlipayActivity's views to its fields through ButterKnife lookups on the
 * activity's layout, and sends taps on the send-code text, the bind-phone row and the next button
 * to its onViewClicked. Name and account are bound as plain TextViews, and only the verification
 * code is an EditText. A missing id or a mismatched view type makes the constructor throw. unbind
 * may run only once; it nulls each field and then removes the three listeners.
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

public class CashUnbindAlipayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there relies on this to reject a second call.
   */
  private CashUnbindAlipayActivity target;

  /**
   * Listener holders kept apart from the activity's fields, which unbind clears before it removes
   * the listeners.
   */
  private View sendCodeTvClickView;

  private View linearBindPhoneClickView;

  private View bindAlipayNextClickView;

  public CashUnbindAlipayActivity_ViewBinding(CashUnbindAlipayActivity target) {
    // Delegates with the decor view, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CashUnbindAlipayActivity_ViewBinding(final CashUnbindAlipayActivity target,
                                              View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The type check fails if these ids hold a view that is not a TextView.
    target.alipayNameTv = Utils.findRequiredViewAsType(source, R.id.alipay_name_tv, "field 'alipayNameTv'", TextView.class);
    target.alipayAccountTv = Utils.findRequiredViewAsType(source, R.id.alipay_account_tv, "field 'alipayAccountTv'", TextView.class);
    target.verifyPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_phone_code_et, "field 'verifyPhoneCodeEt'", EditText.class);
    // Looked up untyped so the same view serves both the cast field and the click listener kept
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.phone_send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.phone_send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvClickView = view;
    // Debouncing filters rapid repeat taps; the tapped view is handed to onViewClicked.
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
    CashUnbindAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the saved click views below are still needed to remove the
    // listeners.
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.alipayNameTv = null;
    target.alipayAccountTv = null;
    target.verifyPhoneCodeEt = null;
    target.sendCodeTv = null;
    target.tvPhone = null;
    target.linearBindPhone = null;
    target.bindAlipayNextBtn = null;

    sendCodeTvClickView.setOnClickListener(null);
    sendCodeTvClickView = null;
    linearBindPhoneClickView.setOnClickListener(null);
    linearBindPhoneClickView = null;
    bindAlipayNextClickView.setOnClickListener(null);
    bindAlipayNextClickView = null;
  }
}
