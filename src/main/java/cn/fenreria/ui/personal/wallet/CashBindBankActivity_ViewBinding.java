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
import cn.fenreria.view.SpaceEditText;

public class CashBindBankActivity_ViewBinding implements Unbinder {
  private CashBindBankActivity target;

  private View linearBindPhoneView;

  private View bindAlipayNextBtnView;

  private View linearBankView;

  @UiThread
  public CashBindBankActivity_ViewBinding(CashBindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashBindBankActivity_ViewBinding(final CashBindBankActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.alipayNameEt = Utils.findRequiredViewAsType(source, R.id.alipay_name_et, "field 'alipayNameEt'", EditText.class);
    target.bankAccountEt = Utils.findRequiredViewAsType(source, R.id.bank_account_et, "field 'bankAccountEt'", SpaceEditText.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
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
    target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.phone_send_code_tv, "field 'sendCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_alipay_next_btn, "field 'bindAlipayNextBtn' and method 'onViewClicked'");
    target.bindAlipayNextBtn = Utils.castView(view, R.id.bind_alipay_next_btn, "field 'bindAlipayNextBtn'", TextView.class);
    bindAlipayNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_bank, "method 'onViewClicked'");
    linearBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashBindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightIb = null;
    target.alipayNameEt = null;
    target.bankAccountEt = null;
    target.ivBank = null;
    target.tvBank = null;
    target.tvPhone = null;
    target.linearBindPhone = null;
    target.verifyPhoneCodeEt = null;
    target.sendCodeTv = null;
    target.bindAlipayNextBtn = null;
    target.linearContent = null;

    linearBindPhoneView.setOnClickListener(null);
    linearBindPhoneView = null;
    bindAlipayNextBtnView.setOnClickListener(null);
    bindAlipayNextBtnView = null;
    linearBankView.setOnClickListener(null);
    linearBankView = null;
  }
}
