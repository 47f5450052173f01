/*
 * Binds the consumption-verify screen's views into a ConsumptionVerifyActivity and wires its two
 * buttons to that activity. The constructor finds each required view in the source hierarchy by
 * resource id, stores it in the activity's field, and attaches click listeners that forward to the
 * activity's onViewClicked. It keeps the two button views here so that unbind can remove those
 * listeners. unbind may run only once; after it runs, the activity no longer refers to any bound
 * view.
 */
package cn.fenreria.ui.activity.mine.wallet;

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

public class ConsumptionVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the binding was already
   * released.
   */
  private ConsumptionVerifyActivity target;

  /**
   * This field and sendVerifyBtnView hold the clickable views so that unbind can remove the
   * listeners the constructor set on them.
   */
  private View confirmBtnView;

  private View sendVerifyBtnView;

  @UiThread
  public ConsumptionVerifyActivity_ViewBinding(final ConsumptionVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field from the description string, when
    // the id is missing or the view is of another type. A layout without any of these ids
    // therefore fails here, not later with a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.transferAmountEt = Utils.findRequiredViewAsType(source, R.id.verify_transfer_amount_et, "field 'transferAmountEt'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.consumption_phone_tv, "field 'phoneTv'", TextView.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.consumption_verify_et, "field 'verifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.consumption_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.consumption_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // Both buttons call the same onViewClicked, so the activity must tell them apart by the
    // clicked view's id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTransferDesc = Utils.findRequiredViewAsType(source, R.id.tv_transfer_desc, "field 'tvTransferDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionVerifyActivity target = this.target;
    // A second call fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.transferAmountEt = null;
    target.phoneTv = null;
    target.verifyCodeEt = null;
    target.confirmBtn = null;
    target.sendVerifyBtn = null;
    target.tvTransferDesc = null;

    // Removing the listeners releases the anonymous classes, which capture the activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
  }
}
