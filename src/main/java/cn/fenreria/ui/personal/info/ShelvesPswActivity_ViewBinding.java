/*
 * Wires ShelvesPswActivity to its layout by looking up each view by id under a root view, checking
 * it against the field's type and storing it on the activity. The two buttons get debounced
 * listeners that forward to onViewClicked. unbind undoes all of this, so it pairs with exactly one
 * prior construction.
 */
package cn.fenreria.ui.personal.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ShelvesPswActivity_ViewBinding implements Unbinder {
  private ShelvesPswActivity target;

  /**
   * Raw button views are kept so unbind can detach their listeners after the activity's fields are
   * nulled.
   */
  private View sendVerifyBtnView;

  private View completeBtnView;

  @UiThread
  public ShelvesPswActivity_ViewBinding(ShelvesPswActivity target) {
    // Without an explicit root the activity window's decor view is searched, so the content layout
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelvesPswActivity_ViewBinding(final ShelvesPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another class; the quoted text names the field
    // in that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.emailVerifyEt = Utils.findRequiredViewAsType(source, R.id.email_verify_et, "field 'emailVerifyEt'", EditText.class);
    // A view with both a field and a click method is found once, then cast for the field and kept
    // raw for unbinding.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shelvesPswEt = Utils.findRequiredViewAsType(source, R.id.shelves_psw_et, "field 'shelvesPswEt'", EditText.class);
    target.confirmShelvesPswEt = Utils.findRequiredViewAsType(source, R.id.confirm_shelves_psw_et, "field 'confirmShelvesPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelvesPswActivity target = this.target;
    // A second unbind throws here rather than touching fields that are already null.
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

    // Detaching the listeners drops each view's reference, through its anonymous listener, to the
    // activity.
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
