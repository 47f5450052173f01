/*
 * Connects CdkNewListFragment to its inflated layout. The constructor looks up each bound view by
 * id, casts it to its field type, and fails with the field's description if the view is missing or
 * has the wrong type. The five clickable views are routed to onViewClicked through debouncing
 * listeners. unbind clears the fragment's view fields and detaches those listeners, and may run
 * only once per binding.
 */
package cn.fenreria.ui.cdk;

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

public class CdkNewListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private CdkNewListFragment target;

  /**
   * The clickable views are held separately so unbind can detach their listeners after the
   * fragment's own fields have been cleared.
   */
  private View mallPriceTvClick;

  private View mallSearchEdtClick;

  private View mallScreenIvClick;

  private View scanViewClick;

  private View clearSearchViewClick;

  @UiThread
  public CdkNewListFragment_ViewBinding(final CdkNewListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the layout lacks the id, so a missing view is caught while
    // binding rather than when it is first used.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mallGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.mall_goods_recycler, "field 'mallGoodsRecycler'", RecyclerView.class);
    target.mallScreenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'mallScreenLinear'", LinearLayout.class);
    // Views bound both as a field and to a click handler are looked up once, then cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    mallPriceTvClick = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    mallScreenIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_view, "field 'scanView' and method 'onViewClicked'");
    target.scanView = Utils.castView(view, R.id.scan_view, "field 'scanView'", ImageView.class);
    scanViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search_view, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clear_search_view, "field 'clearSearchView'", ImageView.class);
    clearSearchViewClick = view;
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
    CdkNewListFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views from a destroyed layout.
    target.refreshLayout = null;
    target.mallGoodsRecycler = null;
    target.mallScreenLinear = null;
    target.mallPriceTv = null;
    target.mallSearchEdt = null;
    target.mallScreenIv = null;
    target.scanView = null;
    target.clearSearchView = null;

    mallPriceTvClick.setOnClickListener(null);
    mallPriceTvClick = null;
    mallSearchEdtClick.setOnClickListener(null);
    mallSearchEdtClick = null;
    mallScreenIvClick.setOnClickListener(null);
    mallScreenIvClick = null;
    scanViewClick.setOnClickListener(null);
    scanViewClick = null;
    clearSearchViewClick.setOnClickListener(null);
    clearSearchViewClick = null;
  }
}
