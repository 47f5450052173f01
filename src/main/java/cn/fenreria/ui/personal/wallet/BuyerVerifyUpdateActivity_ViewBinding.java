/*
 * Binds BuyerVerifyUpdateActivity's views and its three click targets to the inflated layout. Each
 * of the eleven fields is found by id and cast to its declared type. The confirm, new-code and
 * old-code buttons all forward clicks to the single onViewClicked, which picks a branch by view
 * id. unbind clears the fields, detaches the three listeners and throws if it runs twice.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BuyerVerifyUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it first so that a repeated call is
   * detected.
   */
  private BuyerVerifyUpdateActivity target;

  /**
   * These three references exist only so unbind can remove the click listeners after the
   * activity's own button fields have been nulled.
   */
  private View buttonUpdateNextView;

  private View sendVerifyBtnView;

  private View sendOldVerifyBtnView;

  @UiThread
  public BuyerVerifyUpdateActivity_ViewBinding(final BuyerVerifyUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time, naming the field, if the id is absent or the view
    // has another type, so layout ids and field declarations must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // The message names both a field and a method because this view serves both roles:
    // findRequiredView locates it and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.buttonUpdateNext, "field 'buttonUpdateNext' and method 'onViewClicked'");
    target.buttonUpdateNext = Utils.castView(view, R.id.buttonUpdateNext, "field 'buttonUpdateNext'", Button.class);
    buttonUpdateNextView = view;
    // Debouncing ignores further clicks until the current one is handled, which keeps a fast
    // double tap to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendVerifyBtn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.sendVerifyBtn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSms = Utils.findRequiredViewAsType(source, R.id.etSms, "field 'etSms'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tvOldPhone, "field 'tvOldPhone'", TextView.class);
    // Wired the same way as the other two buttons; all three listeners share onViewClicked, so the
    // view id alone decides which step runs.
    view = Utils.findRequiredView(source, R.id.sendOldVerifyBtn, "field 'sendOldVerifyBtn' and method 'onViewClicked'");
    target.sendOldVerifyBtn = Utils.castView(view, R.id.sendOldVerifyBtn, "field 'sendOldVerifyBtn'", Button.class);
    sendOldVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOldSms = Utils.findRequiredViewAsType(source, R.id.etOldSms, "field 'etOldSms'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerVerifyUpdateActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the stored view references, since the activity's button fields
    // are already null at this point.
    buttonUpdateNextView.setOnClickListener(null);
    buttonUpdateNextView = null;
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
    sendOldVerifyBtnView.setOnClickListener(null);
    sendOldVerifyBtnView = null;
  }
}
