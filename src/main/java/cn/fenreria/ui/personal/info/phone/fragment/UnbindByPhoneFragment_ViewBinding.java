/*
 * Extends the base phone-fragment binding with this fragment's phone label, verification-code
 * input and three click targets, all sent to UnbindByPhoneFragment.onViewClicked. super binds the
 * base fields before anything here runs. unbind clears this class's references and listeners first
 * and then calls super.unbind, so the two layers are released in reverse order of binding.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class UnbindByPhoneFragment_ViewBinding extends BasePhoneFragment_ViewBinding {
  private UnbindByPhoneFragment target;

  /**
   * The three button views get no field on the fragment and are kept here only to detach their
   * listeners; the single shared handler has to tell them apart by view id.
   */
  private View changePhoneBtnView;

  private View completeBtnView;

  private View sendVerifyBtnView;

  @UiThread
  public UnbindByPhoneFragment_ViewBinding(final UnbindByPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.change_phone_btn, "method 'onViewClicked'");
    changePhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "method 'onViewClicked'");
    sendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws on a second call because the first one nulls target; the parent binding's own check is
   * reached only through the final super.unbind.
   */
  @Override
  public void unbind() {
    UnbindByPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.verifyCode = null;

    changePhoneBtnView.setOnClickListener(null);
    changePhoneBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;

    super.unbind();
  }
}
