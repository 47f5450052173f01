/*
 * Binds PaymentDialog's view fields to the views found under a source view and wires three of them
 * to the dialog's onViewClicked; unbind undoes both. The constructor resolves every id, and a
 * missing view fails the whole binding. Each clickable view is also kept in its own field so
 * unbind can remove its listener. unbind may run only once per binding.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PaymentDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private PaymentDialog target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View closeView;

  private View passwordLayoutView;

  private View manageView;

  @UiThread
  public PaymentDialog_ViewBinding(PaymentDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.dialog_payment_close_iv, "field 'dialogPaymentCloseIv' and method 'onViewClicked'");
    target.dialogPaymentCloseIv = Utils.castView(view, R.id.dialog_payment_close_iv, "field 'dialogPaymentCloseIv'", FrameLayout.class);
    closeView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six cells and the input field get no listeners, so they are only looked up and typed.
    target.payCodeOne = Utils.findRequiredViewAsType(source, R.id.pay_code_one, "field 'payCodeOne'", TextView.class);
    target.payCodeTwo = Utils.findRequiredViewAsType(source, R.id.pay_code_two, "field 'payCodeTwo'", TextView.class);
    target.payCodeThree = Utils.findRequiredViewAsType(source, R.id.pay_code_three, "field 'payCodeThree'", TextView.class);
    target.payCodeFour = Utils.findRequiredViewAsType(source, R.id.pay_code_four, "field 'payCodeFour'", TextView.class);
    target.payCodeFive = Utils.findRequiredViewAsType(source, R.id.pay_code_five, "field 'payCodeFive'", TextView.class);
    target.payCodeSix = Utils.findRequiredViewAsType(source, R.id.pay_code_six, "field 'payCodeSix'", TextView.class);
    target.psdView = Utils.findRequiredViewAsType(source, R.id.psd_view, "field 'psdView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_payment_password_ll, "field 'dialogPaymentPasswordLl' and method 'onViewClicked'");
    target.dialogPaymentPasswordLl = Utils.castView(view, R.id.dialog_payment_password_ll, "field 'dialogPaymentPasswordLl'", LinearLayout.class);
    passwordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_manage, "field 'linearManage' and method 'onViewClicked'");
    target.linearManage = Utils.castView(view, R.id.linear_manage, "field 'linearManage'", LinearLayout.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDialog target = this.target;
    // A second call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPaymentCloseIv = null;
    target.payCodeOne = null;
    target.payCodeTwo = null;
    target.payCodeThree = null;
    target.payCodeFour = null;
    target.payCodeFive = null;
    target.payCodeSix = null;
    target.psdView = null;
    target.dialogPaymentPasswordLl = null;
    target.linearManage = null;

    // Removing the listeners stops these views from keeping a reference to the dialog after
    // unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    passwordLayoutView.setOnClickListener(null);
    passwordLayoutView = null;
    manageView.setOnClickListener(null);
    manageView = null;
  }
}
