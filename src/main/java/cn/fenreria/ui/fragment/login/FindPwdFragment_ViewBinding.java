/*
 * Looks up six views by resource id in the inflated root view and stores them in a
 * FindPwdFragment's fields, then nulls those fields in unbind. The constructor must run after the
 * layout is inflated, and unbind works once per binding.
 */
package cn.fenreria.ui.fragment.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public class FindPwdFragment_ViewBinding implements Unbinder {
  private FindPwdFragment target;

  @UiThread
  public FindPwdFragment_ViewBinding(FindPwdFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view is not
    // of the requested type.
    target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
    // et_email is only required to be a TextView, so any TextView subclass in the layout satisfies
    // it.
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailEdit'", TextView.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", ClearableEditText.class);
    target.newpasswordEt = Utils.findRequiredViewAsType(source, R.id.newpassword_et, "field 'newpasswordEt'", ClearableEditText.class);
    target.newpasswordConfirmEt = Utils.findRequiredViewAsType(source, R.id.newpassword_confirm_et, "field 'newpasswordConfirmEt'", ClearableEditText.class);
    target.tvGetSms = Utils.findRequiredViewAsType(source, R.id.tv_get_sms, "field 'tvGetSms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_tv = null;
    target.emailEdit = null;
    target.etSms = null;
    target.newpasswordEt = null;
    target.newpasswordConfirmEt = null;
    target.tvGetSms = null;
  }
}
