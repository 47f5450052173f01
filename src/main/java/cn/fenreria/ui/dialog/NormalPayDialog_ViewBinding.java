/*
 * Connects NormalPayDialog's layout to its fields and click handler. The constructor looks up each
 * required view in source, casts it, stores it on the target, and sends clicks on the close and
 * pay views to onViewClicked through debouncing listeners. unbind reverses this and uses its own
 * saved references to the two clickable views to detach their listeners.
 */
package cn.fenreria.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class NormalPayDialog_ViewBinding implements Unbinder {
  private NormalPayDialog target;

  /**
   * Saved here so unbind can remove the listener after target.closeIb has been set to null.
   */
  private View closeIbView;

  private View payBtnView;

  @UiThread
  public NormalPayDialog_ViewBinding(NormalPayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.close_ib, "field 'closeIb' and method 'onViewClicked'");
    target.closeIb = Utils.castView(view, R.id.close_ib, "field 'closeIb'", ImageView.class);
    closeIbView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap runs
    // onViewClicked once.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalPayDialog target = this.target;
    // A second unbind throws instead of working on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIb = null;
    target.payMoneyTv = null;
    target.payBtn = null;
    target.recyclerView = null;

    closeIbView.setOnClickListener(null);
    closeIbView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
