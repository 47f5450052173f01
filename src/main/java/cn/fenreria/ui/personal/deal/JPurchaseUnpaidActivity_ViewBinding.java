/*
 * Binds the nine views that JPurchaseUnpaidActivity marks with @BindView to its fields, and nulls
 * them again in unbind(). None of them gets a click listener here; the activity sets its own
 * listeners after ButterKnife.bind returns.
 */
package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JPurchaseUnpaidActivity_ViewBinding implements Unbinder {
  private JPurchaseUnpaidActivity target;

  @UiThread
  public JPurchaseUnpaidActivity_ViewBinding(JPurchaseUnpaidActivity target) {
    // Searches the window's decor view, so setContentLayout must run first, as it does in
    // onCreateScaffold.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JPurchaseUnpaidActivity_ViewBinding(JPurchaseUnpaidActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type. A layout
    // that drops any of these ids therefore fails at bind time.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.time_sort_tv = Utils.findRequiredViewAsType(source, R.id.time_sort_tv, "field 'time_sort_tv'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.check_all_tv = Utils.findRequiredViewAsType(source, R.id.check_all_tv, "field 'check_all_tv'", TextView.class);
    target.total_money_tv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'total_money_tv'", TextView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.surplus_amount_tv = Utils.findRequiredViewAsType(source, R.id.surplus_amount_tv, "field 'surplus_amount_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPurchaseUnpaidActivity target = this.target;
    // A second unbind() throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared. Listeners the activity set on these views stay attached.
    target.toolbar_title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.time_sort_tv = null;
    target.smartRefresh = null;
    target.check_all_tv = null;
    target.total_money_tv = null;
    target.pay_tv = null;
    target.surplus_amount_tv = null;
  }
}
