/*
 * Binds WhiteListPayDialog's fields to views in its layout and connects four clickable views
 * (close, pay, the password row and the settings link) to onViewClicked. Each lookup is required,
 * so a layout missing any of these ids fails when binding runs rather than at first use. The four
 * clickable views are also saved in this object's own fields, so unbind can detach their listeners
 * after the dialog's fields are set to null. The display views, the six boxes and the EditText are
 * only assigned.
 */
package cn.fenreria.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class WhiteListPayDialog_ViewBinding implements Unbinder {
  private WhiteListPayDialog target;

  private View closeIbView;

  private View payBtnView;

  /**
   * Saved for unbind; clicks on this row go to onViewClicked the same way as clicks on the
   * buttons.
   */
  private View paymentPasswordLlView;

  /**
   * Saved for unbind like the other clickable views, in this case for the settings link.
   */
  private View getSetViewClick;

  @UiThread
  public WhiteListPayDialog_ViewBinding(WhiteListPayDialog target, View source) {
    this.target = target;

    View view;
    // castView checks that the found view is an ImageView and throws with this description if it
    // is not.
    view = Utils.findRequiredView(source, R.id.close_ib, "field 'closeIb' and method 'onViewClicked'");
    target.closeIb = Utils.castView(view, R.id.close_ib, "field 'closeIb'", ImageView.class);
    closeIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together for views that get no click
    // handler.
    target.dialogPayTitle = Utils.findRequiredViewAsType(source, R.id.dialog_pay_title, "field 'dialogPayTitle'", TextView.class);
    target.payCodeOne = Utils.findRequiredViewAsType(source, R.id.pay_code_one, "field 'payCodeOne'", TextView.class);
    target.payCodeTwo = Utils.findRequiredViewAsType(source, R.id.pay_code_two, "field 'payCodeTwo'", TextView.class);
    target.payCodeThree = Utils.findRequiredViewAsType(source, R.id.pay_code_three, "field 'payCodeThree'", TextView.class);
    target.payCodeFour = Utils.findRequiredViewAsType(source, R.id.pay_code_four, "field 'payCodeFour'", TextView.class);
    target.payCodeFive = Utils.findRequiredViewAsType(source, R.id.pay_code_five, "field 'payCodeFive'", TextView.class);
    target.payCodeSix = Utils.findRequiredViewAsType(source, R.id.pay_code_six, "field 'payCodeSix'", TextView.class);
    // psdView receives the typed password; the dialog attaches its text watcher after bind
    // returns.
    target.psdView = Utils.findRequiredViewAsType(source, R.id.psd_view, "field 'psdView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_payment_password_ll, "field 'dialogPaymentPasswordLl' and method 'onViewClicked'");
    target.dialogPaymentPasswordLl = Utils.castView(view, R.id.dialog_payment_password_ll, "field 'dialogPaymentPasswordLl'", LinearLayout.class);
    paymentPasswordLlView = view;
    // All four listeners call the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_set_view, "field 'getSetView' and method 'onViewClicked'");
    target.getSetView = Utils.castView(view, R.id.get_set_view, "field 'getSetView'", TextView.class);
    getSetViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goMineLl = Utils.findRequiredViewAsType(source, R.id.go_mine_ll, "field 'goMineLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first, so this.target can be cleared before the dialog's fields
    // are set to null.
    WhiteListPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIb = null;
    target.payBtn = null;
    target.dialogPayTitle = null;
    target.payCodeOne = null;
    target.payCodeTwo = null;
    target.payCodeThree = null;
    target.payCodeFour = null;
    target.payCodeFive = null;
    target.payCodeSix = null;
    target.psdView = null;
    target.dialogPaymentPasswordLl = null;
    target.getSetView = null;
    target.goMineLl = null;
    target.recyclerView = null;

    // Listeners are removed through the saved views, because the dialog's own references are
    // already null.
    closeIbView.setOnClickListener(null);
    closeIbView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    paymentPasswordLlView.setOnClickListener(null);
    paymentPasswordLlView = null;
    getSetViewClick.setOnClickListener(null);
    getSetViewClick = null;
  }
}
