/*
 * Wires a fish-pond sale list fragment to its layout: the constructor looks up seven views in the
 * source view and stores them in the fragment's fields. It attaches click listeners to four of
 * them, all routed to the fragment's single onViewClicked. unbind reverses this, clearing the
 * fields and detaching the listeners. It may run only once per binding.
 */
package cn.fenreria.ui.fragment.decoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DecorationFishPondSaleListFragment_ViewBinding implements Unbinder {
  private DecorationFishPondSaleListFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View view7f080efa;

  private View view7f0807db;

  private View view7f080efb;

  private View view7f0807d7;

  public DecorationFishPondSaleListFragment_ViewBinding(final DecorationFishPondSaleListFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from source or the view has the wrong type;
    // the quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearTempCsgo = Utils.findRequiredViewAsType(source, R.id.linear_temp_csgo, "field 'linearTempCsgo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice' and method 'onViewClicked'");
    target.tvOrderPrice = Utils.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    view7f080efa = view;
    // The debouncing base class drops a click that arrives while an earlier click is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same method, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_switch, "field 'mallSwitch' and method 'onViewClicked'");
    target.mallSwitch = Utils.castView(view, R.id.mall_switch, "field 'mallSwitch'", ImageView.class);
    view7f0807db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_send, "field 'tvOrderSend' and method 'onViewClicked'");
    target.tvOrderSend = Utils.castView(view, R.id.tv_order_send, "field 'tvOrderSend'", TextView.class);
    view7f080efb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    view7f0807d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // refreshLayout is bound as a field only and gets no click listener, so unbind has no listener
    // to remove for it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DecorationFishPondSaleListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a later call detect that bindings are gone.
    this.target = null;

    target.recyclerView = null;
    target.linearTempCsgo = null;
    target.tvOrderPrice = null;
    target.mallSwitch = null;
    target.tvOrderSend = null;
    target.mallScreenIv = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referencing the fragment.
    view7f080efa.setOnClickListener(null);
    view7f080efa = null;
    view7f0807db.setOnClickListener(null);
    view7f0807db = null;
    view7f080efb.setOnClickListener(null);
    view7f080efb = null;
    view7f0807d7.setOnClickListener(null);
    view7f0807d7 = null;
  }
}
