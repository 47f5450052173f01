/*
 * Binds send_verify_btn into BaseForgetPwdFragment.sendVerifyBtn; findRequiredViewAsType throws if
 * the layout lacks that view. unbind clears the field and may run only once, since a second call
 * throws IllegalStateException.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BaseForgetPwdFragment_ViewBinding implements Unbinder {
  private BaseForgetPwdFragment target;

  public BaseForgetPwdFragment_ViewBinding(BaseForgetPwdFragment target, View source) {
    this.target = target;

    target.sendVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BaseForgetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendVerifyBtn = null;
  }
}
