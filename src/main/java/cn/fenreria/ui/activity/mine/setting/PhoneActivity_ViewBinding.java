/*
 * Connects a PhoneActivity to its inflated layout. The constructor looks up each required view by
 * id, casts it and assigns it to the matching activity field. It gives both code-sending buttons
 * debouncing listeners that forward to the activity's shared onViewClicked. unbind runs once,
 * nulling every field and detaching both listeners; a second call throws.
 */
package cn.fenreria.ui.activity.mine.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  /**
   * Both button views are kept here so unbind can detach their listeners after the activity fields
   * are nulled.
   */
  private View sendVerifyBtnView;

  private View newSendVerifyBtnView;

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldPhoneTv = Utils.findRequiredViewAsType(source, R.id.old_phone_tv, "field 'oldPhoneTv'", TextView.class);
    target.phoneVerifyEt = Utils.findRequiredViewAsType(source, R.id.phone_verify_et, "field 'phoneVerifyEt'", EditText.class);
    // The description names both the field and the click method, so a failed lookup reports
    // everything that needed this view.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    // Both send buttons call the same onViewClicked, which switches on the view id to choose
    // between the old-number and new-number send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.oldPhoneLl = Utils.findRequiredViewAsType(source, R.id.old_phone_ll, "field 'oldPhoneLl'", LinearLayout.class);
    target.newPhoneEt = Utils.findRequiredViewAsType(source, R.id.new_phone_et, "field 'newPhoneEt'", EditText.class);
    target.newPhoneVerifyEt = Utils.findRequiredViewAsType(source, R.id.new_phone_verify_et, "field 'newPhoneVerifyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_send_verify_btn, "field 'newSendVerifyBtn' and method 'onViewClicked'");
    target.newSendVerifyBtn = Utils.castView(view, R.id.new_send_verify_btn, "field 'newSendVerifyBtn'", Button.class);
    newSendVerifyBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The complete button is bound without a listener; its clicks come through the throttled
    // observable set up in initView.
    target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneActivity target = this.target;
    // Nulling target before the cleanup makes a repeated unbind fail fast instead of touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.oldPhoneTv = null;
    target.phoneVerifyEt = null;
    target.sendVerifyBtn = null;
    target.oldPhoneLl = null;
    target.newPhoneEt = null;
    target.newPhoneVerifyEt = null;
    target.newSendVerifyBtn = null;
    target.completeBtn = null;

    // Detaching both listeners stops clicks from reaching an activity whose view fields have just
    // been nulled.
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
    newSendVerifyBtnView.setOnClickListener(null);
    newSendVerifyBtnView = null;
  }
}
