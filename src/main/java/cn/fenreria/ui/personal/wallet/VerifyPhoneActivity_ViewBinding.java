package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View phoneSendCodeTvView;

  private View verifyPhoneConfirmBtnView;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.verify_phone_confirm_btn, "field 'verifyPhoneConfirmBtn' and method 'onViewClicked'");
    target.verifyPhoneConfirmBtn = Utils.castView(view, R.id.verify_phone_confirm_btn, "field 'verifyPhoneConfirmBtn'", Button.class);
    verifyPhoneConfirmBtnView = view;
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
    VerifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightIb = null;
    target.phoneNumTv = null;
    target.verifyPhoneCodeEt = null;
    target.sendCodeTv = null;
    target.verifyPhoneConfirmBtn = null;

    phoneSendCodeTvView.setOnClickListener(null);
    phoneSendCodeTvView = null;
    verifyPhoneConfirmBtnView.setOnClickListener(null);
    verifyPhoneConfirmBtnView = null;
  }
}
