/*
 * Connects ChangeNewPhoneActivity to its layout using ButterKnife: each view is looked up by id,
 * cast, and stored in one of the activity's fields. Clicks on three views all go to the activity's
 * onViewClicked, which gets the clicked view and can tell them apart by it. Those three views are
 * also kept here so unbind can detach their listeners and clear the activity's fields.
 */
package cn.fenreria.ui.personal.info.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ChangeNewPhoneActivity_ViewBinding implements Unbinder {
  private ChangeNewPhoneActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own field for this view is cleared
   * separately.
   */
  private View sendVerifyBtnView;

  private View areaCodeTvView;

  private View completeBtnView;

  /**
   * Searches the window's decor view, so ids are found anywhere in the activity window, but the
   * content view must already be set.
   */
  public ChangeNewPhoneActivity_ViewBinding(ChangeNewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNewPhoneActivity_ViewBinding(final ChangeNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCode'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.change_phone_et, "field 'phoneEt'", EditText.class);
    // A missing id here, or a view of the wrong type in the cast below, throws while binding
    // rather than leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    // The debouncing listener ignores repeat clicks that come before the current click has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaCodeTv, "field 'areaCodeTv' and method 'onViewClicked'");
    target.areaCodeTv = Utils.castView(view, R.id.areaCodeTv, "field 'areaCodeTv'", TextView.class);
    areaCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The complete button has no field on the activity; only its click is bound, and the view is
    // kept so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNewPhoneActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbar = null;
    target.verifyCode = null;
    target.phoneEt = null;
    target.sendVerifyBtn = null;
    target.areaCodeTv = null;

    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
    areaCodeTvView.setOnClickListener(null);
    areaCodeTvView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
