/*
 * Connects CdkListFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. Clicks on five of those views are routed to
 * onViewClicked through debouncing listeners. Those five views are also kept here so that unbind
 * can remove their listeners. unbind then clears the fragment's view fields, and it may be called
 * only once.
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

public class CdkListFragment_ViewBinding implements Unbinder {
  private CdkListFragment target;

  private View priceClickView;
  private View searchClickView;
  private View screenClickView;
  private View scanClickView;
  private View clearClickView;

  @UiThread
  public CdkListFragment_ViewBinding(final CdkListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refresh_smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mallGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.mall_goods_recycler, "field 'mallGoodsRecycler'", RecyclerView.class);
    target.mallScreenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'mallScreenLinear'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    priceClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanView, "field 'scanView' and method 'onViewClicked'");
    target.scanView = Utils.castView(view, R.id.scanView, "field 'scanView'", ImageView.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Nulling target first means a second unbind hits the exception above. Clearing the view
    // fields leaves the fragment holding no references to the destroyed views.
    CdkListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.refreshLayout = null;
    target.mallGoodsRecycler = null;
    target.mallScreenLinear = null;
    target.mallPriceTv = null;
    target.mallSearchEdt = null;
    target.mallScreenIv = null;
    target.scanView = null;
    target.clearSearchView = null;

    // Each listener captures the fragment, so it is removed from its view before the reference is
    // dropped.
    priceClickView.setOnClickListener(null);
    priceClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
