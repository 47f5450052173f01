/*
 * Binds the four views of a NormalPayDialog from a root view and sends clicks on the close and pay
 * buttons, through a debouncing listener, to the dialog's onViewClicked. The two button views are
 * also held here, so unbind can remove their listeners after clearing the dialog's fields. A
 * second unbind throws.
 */
package cn.fenreria.ui.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class NormalPayDialog_ViewBinding implements Unbinder {
  private NormalPayDialog target;

  private View closeIbView;

  private View payBtnView;

  @UiThread
  public NormalPayDialog_ViewBinding(final NormalPayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_ib, "field 'closeIb' and method 'onViewClicked'");
    target.closeIb = Utils.castView(view, R.id.close_ib, "field 'closeIb'", ImageButton.class);
    closeIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.pay_list_layout, "field 'payListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first is what makes a later call fail with "Bindings already cleared."
    NormalPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIb = null;
    target.payMoneyTv = null;
    target.payBtn = null;
    target.payListLayout = null;

    // The listeners hold the dialog, so they are detached from the kept views before those
    // references are dropped.
    closeIbView.setOnClickListener(null);
    closeIbView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
