/*
 * Connects a WalletActivity to its inflated layout. The constructor looks up fifteen views under
 * the given root and stores each one in the matching field of the activity. It also routes clicks
 * on the recharge, cash and payment-details rows to the activity's onViewClicked. unbind reverses
 * this by clearing every field and detaching the three listeners, and it may run only once per
 * binding. Any missing ID or wrong view class makes the constructor throw.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.github.mikephil.charting.charts.PieChart;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private WalletActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still remove the listener after those
   * fields are nulled.
   */
  private View rechargeRlView;

  private View cashRlView;

  private View paymentDetailsRlView;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the plain View so the same object can be cast into
    // the field, remembered for unbind, and given a listener.
    View view;
    // Each required lookup throws, quoting the field description in its message, if the ID is
    // absent from source or the view is not of the requested class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.salesRevenueTv = Utils.findRequiredViewAsType(source, R.id.sales_revenue_tv, "field 'salesRevenueTv'", TextView.class);
    target.cashSpendingTv = Utils.findRequiredViewAsType(source, R.id.cash_spending_tv, "field 'cashSpendingTv'", TextView.class);
    target.walletRechargeTv = Utils.findRequiredViewAsType(source, R.id.wallet_recharge_tv, "field 'walletRechargeTv'", TextView.class);
    target.consumeSpendingTv = Utils.findRequiredViewAsType(source, R.id.consume_spending_tv, "field 'consumeSpendingTv'", TextView.class);
    target.poundageTv = Utils.findRequiredViewAsType(source, R.id.poundage_tv, "field 'poundageTv'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.freezeTv = Utils.findRequiredViewAsType(source, R.id.freeze_tv, "field 'freezeTv'", TextView.class);
    // Fetched as a plain View first because it serves both a field and a click binding; the
    // description names both, so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.recharge_rl, "field 'rechargeRl' and method 'onViewClicked'");
    target.rechargeRl = Utils.castView(view, R.id.recharge_rl, "field 'rechargeRl'", RelativeLayout.class);
    rechargeRlView = view;
    // After one debounced click is handled, clicks on any debounced view are ignored until the
    // main thread re-enables them, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the captured constructor parameter, so the view keeps the activity reachable
        // until unbind removes this listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_rl, "field 'cashRl' and method 'onViewClicked'");
    target.cashRl = Utils.castView(view, R.id.cash_rl, "field 'cashRl'", RelativeLayout.class);
    cashRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_rl, "field 'paymentDetailsRl' and method 'onViewClicked'");
    target.paymentDetailsRl = Utils.castView(view, R.id.payment_details_rl, "field 'paymentDetailsRl'", RelativeLayout.class);
    paymentDetailsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; only the three rows above forward clicks.
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the check above catches any later call.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.salesRevenueTv = null;
    target.cashSpendingTv = null;
    target.walletRechargeTv = null;
    target.consumeSpendingTv = null;
    target.poundageTv = null;
    target.pieChart = null;
    target.balanceTv = null;
    target.freezeTv = null;
    target.rechargeRl = null;
    target.cashRl = null;
    target.paymentDetailsRl = null;
    target.toolbarRightIb = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer reference it.
    rechargeRlView.setOnClickListener(null);
    rechargeRlView = null;
    cashRlView.setOnClickListener(null);
    cashRlView = null;
    paymentDetailsRlView.setOnClickListener(null);
    paymentDetailsRlView = null;
  }
}
