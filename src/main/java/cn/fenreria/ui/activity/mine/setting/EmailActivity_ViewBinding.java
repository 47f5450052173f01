/*
 * Connects EmailActivity's annotated fields to its layout's views and routes clicks on both send
 * buttons to onViewClicked. The constructor looks up each view by id in source and casts it to the
 * field's type. It keeps the two button views so unbind can detach their listeners. unbind nulls
 * every view field and the target, and a second call throws.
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

public class EmailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as cleared.
   */
  private EmailActivity target;

  /**
   * Kept apart from the target's field so its listener can still be removed after the target
   * fields are nulled.
   */
  private View sendVerifyBtnView;

  private View newSendVerifyBtnView;

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup fail, and the quoted description names
    // the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldEmailTv = Utils.findRequiredViewAsType(source, R.id.old_email_tv, "field 'oldEmailTv'", TextView.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", EditText.class);
    // Lookup and cast are split so the same view can also receive the click listener; the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    // Clicks go to onViewClicked, which tells the two send buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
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

    // Removing the listeners leaves the buttons with no reference back to the activity.
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
    newSendVerifyBtnView.setOnClickListener(null);
    newSendVerifyBtnView = null;
  }
}
