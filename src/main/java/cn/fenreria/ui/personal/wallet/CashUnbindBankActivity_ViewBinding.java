package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CashUnbindBankActivity_ViewBinding implements Unbinder {
  private CashUnbindBankActivity target;

  private View linearBindPhoneView;

  private View phoneSendCodeTvView;

  private View bindAlipayNextBtnView;

  @UiThread
  public CashUnbindBankActivity_ViewBinding(CashUnbindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashUnbindBankActivity_ViewBinding(final CashUnbindBankActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_bind_phone, "field 'linearBindPhone' and method 'onViewClicked'");
    target.linearBindPhone = Utils.castView(view, R.id.linear_bind_phone, "field 'linearBindPhone'", LinearLayout.class);
    linearBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_phone_code_et, "field 'verifyPhoneCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.phone_send_code_tv, "field 'sendCodeTv'", TextView.class);
    phoneSendCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayNameTv = Utils.findRequiredViewAsType(source, R.id.alipay_name_tv, "field 'alipayNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_alipay_next_btn, "field 'bindAlipayNextBtn' and method 'onViewClicked'");
    target.bindAlipayNextBtn = Utils.castView(view, R.id.bind_alipay_next_btn, "field 'bindAlipayNextBtn'", TextView.class);
    bindAlipayNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashUnbindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.linearBindPhone = null;
    target.verifyPhoneCodeEt = null;
    target.sendCodeTv = null;
    target.alipayNameTv = null;
    target.bindAlipayNextBtn = null;
    target.ivBank = null;
    target.tvBank = null;
    target.tvBankNumber = null;
    target.tvPhone = null;

    linearBindPhoneView.setOnClickListener(null);
    linearBindPhoneView = null;
    phoneSendCodeTvView.setOnClickListener(null);
    phoneSendCodeTvView = null;
    bindAlipayNextBtnView.setOnClickListener(null);
    bindAlipayNextBtnView = null;
  }
}
