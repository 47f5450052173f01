/*
 * Binds BuyerVerifyUpdateActivity's fields to views in its layout. Clicks on the next, new-code
 * and old-code buttons go to onViewClicked, which switches on the view id. Required lookups throw
 * when a view is missing or has another type, so the layout must hold every bound id. unbind
 * clears the activity fields and the three click listeners, and it throws if called a second time,
 * so each binding is released once.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BuyerVerifyUpdateActivity_ViewBinding implements Unbinder {
  private BuyerVerifyUpdateActivity target;

  /**
   * Held apart from the activity's field so unbind can still detach this button's listener after
   * nulling that field.
   */
  private View viewButtonUpdateNext;

  private View viewSendVerifyBtn;

  private View viewSendOldVerifyBtn;

  @UiThread
  public BuyerVerifyUpdateActivity_ViewBinding(final BuyerVerifyUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // findRequiredView keeps the plain View for the listener, while castView gives the activity a
    // typed Button for the same view.
    view = Utils.findRequiredView(source, R.id.button_update_next, "field 'buttonUpdateNext' and method 'onViewClicked'");
    target.buttonUpdateNext = Utils.castView(view, R.id.button_update_next, "field 'buttonUpdateNext'", Button.class);
    viewButtonUpdateNext = view;
    // All three buttons share this handler, so the ids wired here must match the cases in
    // onViewClicked's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    viewSendVerifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_old_verify_btn, "field 'sendOldVerifyBtn' and method 'onViewClicked'");
    target.sendOldVerifyBtn = Utils.castView(view, R.id.send_old_verify_btn, "field 'sendOldVerifyBtn'", Button.class);
    viewSendOldVerifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The old-code input is bound last; the three click listeners are already in place by this
    // point.
    target.etOldSms = Utils.findRequiredViewAsType(source, R.id.et_old_sms, "field 'etOldSms'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerVerifyUpdateActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as cleared from here on even if a
    // later step fails.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTip = null;
    target.buttonUpdateNext = null;
    target.tvName = null;
    target.sendVerifyBtn = null;
    target.etSms = null;
    target.etPhone = null;
    target.tvOldPhone = null;
    target.sendOldVerifyBtn = null;
    target.etOldSms = null;

    // Detaching the listeners drops the anonymous handlers that capture the activity, so the views
    // no longer keep it reachable.
    viewButtonUpdateNext.setOnClickListener(null);
    viewButtonUpdateNext = null;
    viewSendVerifyBtn.setOnClickListener(null);
    viewSendVerifyBtn = null;
    viewSendOldVerifyBtn.setOnClickListener(null);
    viewSendOldVerifyBtn = null;
  }
}
