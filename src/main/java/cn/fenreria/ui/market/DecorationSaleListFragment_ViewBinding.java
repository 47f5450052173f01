/*
 * Wires DecorationSaleListFragment to its layout. Eight views are looked up by id into the
 * fragment's fields. Five of them also get a click listener that sends every click to the
 * fragment's single onViewClicked(View) method, which has to tell the views apart by the View it
 * receives. The five clickable views are also kept in private fields, so unbind can remove their
 * listeners after it has nulled the fragment's fields. After unbind this object cannot be used
 * again.
 */
package cn.fenreria.ui.market;

import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DecorationSaleListFragment_ViewBinding implements Unbinder {
  private DecorationSaleListFragment target;

  /**
   * These hold the five clickable views, so unbind can still reach them to detach their listeners
   * after the fragment's own fields are nulled.
   */
  private View tvOrderPriceView;
  private View mallSwitchView;
  private View tvOrderSendView;
  private View tvWearListView;
  private View mallScreenIvView;

  @UiThread
  public DecorationSaleListFragment_ViewBinding(final DecorationSaleListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearTempCsgo = Utils.findRequiredViewAsType(source, R.id.linear_temp_csgo, "field 'linearTempCsgo'", LinearLayout.class);
    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // untyped View is also needed for the listener and for the private field. The description
    // names both the field and the method, so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice' and method 'onViewClicked'");
    target.tvOrderPrice = Utils.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    tvOrderPriceView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one before
    // it calls doClick. target is declared final so this anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_switch, "field 'mallSwitch' and method 'onViewClicked'");
    target.mallSwitch = Utils.castView(view, R.id.mall_switch, "field 'mallSwitch'", ImageView.class);
    mallSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_send, "field 'tvOrderSend' and method 'onViewClicked'");
    target.tvOrderSend = Utils.castView(view, R.id.tv_order_send, "field 'tvOrderSend'", TextView.class);
    tvOrderSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wear_list, "field 'tvWearList' and method 'onViewClicked'");
    target.tvWearList = Utils.castView(view, R.id.tv_wear_list, "field 'tvWearList'", TextView.class);
    tvWearListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    mallScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout has no click handler, so no private reference to it is kept.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationSaleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind throw IllegalStateException
    // instead of a NullPointerException on the listener references that were already nulled.
    this.target = null;

    target.recyclerView = null;
    target.linearTempCsgo = null;
    target.tvOrderPrice = null;
    target.mallSwitch = null;
    target.tvOrderSend = null;
    target.tvWearList = null;
    target.mallScreenIv = null;
    target.refreshLayout = null;

    // Removing each listener drops its reference to the fragment, so the views can no longer call
    // onViewClicked after unbind.
    tvOrderPriceView.setOnClickListener(null);
    tvOrderPriceView = null;
    mallSwitchView.setOnClickListener(null);
    mallSwitchView = null;
    tvOrderSendView.setOnClickListener(null);
    tvOrderSendView = null;
    tvWearListView.setOnClickListener(null);
    tvWearListView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
  }
}
