/*
 * Binds the email-change screen's views to EmailActivity fields by resource id, and sends clicks
 * on both send-code buttons to the activity's onViewClicked through debouncing listeners. Each
 * lookup throws if the id is missing from the view tree or the view has the wrong type, and the
 * error names the field. completeBtn is bound as a field only and gets no listener here. unbind
 * clears every field and both listeners and may run once.
 */
package cn.fenreria.ui.personal.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listener after those fields
   * have been cleared.
   */
  private View sendVerifyBtnView;

  private View newSendVerifyBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * binding happens.
   */
  public EmailActivity_ViewBinding(EmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldEmailTv = Utils.findRequiredViewAsType(source, R.id.old_email_tv, "field 'oldEmailTv'", TextView.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", EditText.class);
    // The button serves both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has
    // finished the first. Both send buttons call the same onViewClicked, which must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldEmailLl = Utils.findRequiredViewAsType(source, R.id.old_email_ll, "field 'oldEmailLl'", LinearLayout.class);
    target.newEmailEt = Utils.findRequiredViewAsType(source, R.id.new_email_et, "field 'newEmailEt'", EditText.class);
    target.newEmailVerifyEt = Utils.findRequiredViewAsType(source, R.id.new_email_verify_et, "field 'newEmailVerifyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_send_verify_btn, "field 'newSendVerifyBtn' and method 'onViewClicked'");
    target.newSendVerifyBtn = Utils.castView(view, R.id.new_send_verify_btn, "field 'newSendVerifyBtn'", Button.class);
    newSendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
  }

  @Override
  public void unbind() {
    EmailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.oldEmailTv = null;
    target.verifyEt = null;
    target.sendVerifyBtn = null;
    target.oldEmailLl = null;
    target.newEmailEt = null;
    target.newEmailVerifyEt = null;
    target.newSendVerifyBtn = null;
    target.completeBtn = null;

    // The listeners are removed through the saved views, since the target's button fields are
    // already null at this point.
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
    newSendVerifyBtnView.setOnClickListener(null);
    newSendVerifyBtnView = null;
  }
}
