/*
 * Binds the phone-change screen's toolbar, inputs and buttons to PhoneActivity fields by resource
 * id. Clicks on the send-code button and on the area code text are routed to the same
 * onViewClicked through debouncing listeners, so that method must tell them apart by the view it
 * receives. completeBtn is bound as a field only. unbind clears every field and both listeners and
 * may run only once.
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

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  /**
   * Saved views let unbind remove the listeners after the target's fields have been nulled.
   */
  private View newSendVerifyBtnView;

  private View areaCodeTvView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set first.
   */
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldPhoneLl = Utils.findRequiredViewAsType(source, R.id.old_phone_ll, "field 'oldPhoneLl'", LinearLayout.class);
    target.newPhoneEt = Utils.findRequiredViewAsType(source, R.id.new_phone_et, "field 'newPhoneEt'", EditText.class);
    target.newPhoneVerifyEt = Utils.findRequiredViewAsType(source, R.id.new_phone_verify_et, "field 'newPhoneVerifyEt'", EditText.class);
    // Each required lookup throws if the id is absent, and the cast throws if the view is not the
    // declared type.
    View view = Utils.findRequiredView(source, R.id.new_send_verify_btn, "field 'newSendVerifyBtn' and method 'onViewClicked'");
    target.newSendVerifyBtn = Utils.castView(view, R.id.new_send_verify_btn, "field 'newSendVerifyBtn'", Button.class);
    newSendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
    // A TextView that takes clicks: it is bound both as a field and as a click source, like the
    // send button.
    view = Utils.findRequiredView(source, R.id.areaCodeTv, "field 'areaCodeTv' and method 'onViewClicked'");
    target.areaCodeTv = Utils.castView(view, R.id.areaCodeTv, "field 'areaCodeTv'", TextView.class);
    areaCodeTvView = view;
    // Debouncing drops a repeat click that arrives before the first has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.oldPhoneLl = null;
    target.newPhoneEt = null;
    target.newPhoneVerifyEt = null;
    target.newSendVerifyBtn = null;
    target.completeBtn = null;
    target.areaCodeTv = null;

    // Both listeners are detached and their saved views released, so the binding holds no views
    // after unbinding.
    newSendVerifyBtnView.setOnClickListener(null);
    newSendVerifyBtnView = null;
    areaCodeTvView.setOnClickListener(null);
    areaCodeTvView = null;
  }
}
