/*
 * Connects ShelvesPswActivity to its layout. The constructor finds each required view under source
 * by id, casts it to the field's type, stores it on the activity, and hooks both buttons to
 * onViewClicked. unbind reverses all of this by clearing the ten fields and both click listeners
 * and dropping the activity reference, and it may succeed only once per binding.
 */
package cn.fenreria.ui.activity.mine.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ShelvesPswActivity_ViewBinding implements Unbinder {
  private ShelvesPswActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's field has
   * already been nulled.
   */
  private View sendVerifyBtnView;

  private View completeBtnView;

  @UiThread
  public ShelvesPswActivity_ViewBinding(final ShelvesPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.emailVerifyEt = Utils.findRequiredViewAsType(source, R.id.email_verify_et, "field 'emailVerifyEt'", EditText.class);
    // Clickable views are looked up untyped first, so the same view can be cast into the field and
    // also receive a listener. The message names the method too, since both depend on this view.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shelvesPswEt = Utils.findRequiredViewAsType(source, R.id.shelves_psw_et, "field 'shelvesPswEt'", EditText.class);
    target.confirmShelvesPswEt = Utils.findRequiredViewAsType(source, R.id.confirm_shelves_psw_et, "field 'confirmShelvesPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelvesPswActivity target = this.target;
    // Reading target and nulling it before anything else makes a second unbind throw rather than
    // touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.emailTv = null;
    target.emailVerifyEt = null;
    target.sendVerifyBtn = null;
    target.shelvesPswEt = null;
    target.confirmShelvesPswEt = null;
    target.completeBtn = null;

    // Detaching the listeners stops these views from calling back into the activity once the
    // binding has released it.
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
