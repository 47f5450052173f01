/*
 * Connects a CdkStockFragment to its inflated layout. The constructor finds each required view in
 * source by resource id and stores it in a fragment field. It also wires nine of those views to
 * the fragment's single onViewClicked handler, so that handler has to tell the clicks apart by
 * view id. unbind reverses both steps, and it may run only once per binding.
 */
package cn.fenreria.ui.sale;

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

public class CdkStockFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released, and a second unbind
   * then fails.
   */
  private CdkStockFragment target;

  /**
   * Each *Click field keeps the view that received a listener, so unbind can detach the listener
   * later without looking the view up again.
   */
  private View mallSearchEdtClick;
  private View scanViewClick;
  private View mallScreenIvClick;
  private View steamPriceTvClick;
  private View tvAllCheckClick;
  private View tvNumberClick;
  private View clearSearchViewClick;
  private View tvCancleClick;
  private View tvUpClick;

  public CdkStockFragment_ViewBinding(final CdkStockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description only
    // feeds that error message. A layout that lacks any of these ids therefore fails here at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtClick = view;
    // The debouncing listener collapses rapid repeated taps into one call, so onViewClicked is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanView, "field 'scanView' and method 'onViewClicked'");
    target.scanView = Utils.castView(view, R.id.scanView, "field 'scanView'", ImageView.class);
    scanViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    mallScreenIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views, and linearHeader below, get fields but no listener;
    // findRequiredViewAsType does the lookup and the class check in one step.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.saleRecyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'saleRecyclerView'", RecyclerView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.steam_price_tv, "field 'steamPriceTv' and method 'onViewClicked'");
    target.steamPriceTv = Utils.castView(view, R.id.steam_price_tv, "field 'steamPriceTv'", TextView.class);
    steamPriceTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
    target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    tvAllCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearHeader = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linearHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearSearchViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancle and tv_up get only a click handler and no fragment field, so tvCancleClick and
    // tvUpClick are the only references the binding keeps to them.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onViewClicked'");
    tvUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is copied to a local before the field is nulled, so a repeated call fails fast with
   * IllegalStateException while this call still clears everything. The fragment's view fields are
   * nulled first, then the click listeners.
   */
  @Override
  public void unbind() {
    CdkStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallSearchEdt = null;
    target.scanView = null;
    target.mallScreenIv = null;
    target.smartRefreshLayout = null;
    target.saleRecyclerView = null;
    target.linearBottom = null;
    target.steamPriceTv = null;
    target.tvAllCheck = null;
    target.tvNumber = null;
    target.linearHeader = null;
    target.clearSearchView = null;

    // Setting each listener to null stops the views from holding the anonymous listeners, which
    // capture the fragment through target.
    mallSearchEdtClick.setOnClickListener(null);
    mallSearchEdtClick = null;
    scanViewClick.setOnClickListener(null);
    scanViewClick = null;
    mallScreenIvClick.setOnClickListener(null);
    mallScreenIvClick = null;
    steamPriceTvClick.setOnClickListener(null);
    steamPriceTvClick = null;
    tvAllCheckClick.setOnClickListener(null);
    tvAllCheckClick = null;
    tvNumberClick.setOnClickListener(null);
    tvNumberClick = null;
    clearSearchViewClick.setOnClickListener(null);
    clearSearchViewClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    tvUpClick.setOnClickListener(null);
    tvUpClick = null;
  }
}
