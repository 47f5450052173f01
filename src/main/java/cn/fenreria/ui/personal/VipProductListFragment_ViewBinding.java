/*
 * Binds the views of a VipProductListFragment to its fields through ButterKnife for a given root
 * view, and undoes that in unbind(). Four views forward taps to the fragment's single
 * onViewClicked(View) method, which must tell them apart by the view it receives: the search
 * field, the clear-search icon, the scan icon and the price label. The other views, such as the
 * list, its SmartRefreshLayout and the warning area, are plain lookups. The clickable views are
 * held here so unbind() can detach their listeners after nulling the fragment's fields.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipProductListFragment_ViewBinding implements Unbinder {
  private VipProductListFragment target;

  private View mallSearchEdtClickView;

  private View clearSearchViewClickView;

  private View scanViewClickView;

  private View mallPriceTvClickView;

  /**
   * There is no single-argument constructor, so the caller must pass the view tree that holds
   * every id below. Any missing id, or any view of the wrong widget type, throws during
   * construction.
   */
  @UiThread
  public VipProductListFragment_ViewBinding(final VipProductListFragment target, View source) {
    this.target = target;

    View view;
    // mall_search_edt is cast to TextView, so the layout may hold any TextView subclass there. It
    // also gets a click listener.
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearSearchViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanView, "field 'scanView' and method 'onViewClicked'");
    target.scanView = Utils.castView(view, R.id.scanView, "field 'scanView'", ImageView.class);
    scanViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view sits between clickable views but gets no listener. Only the four views with a
    // matching ClickView field forward clicks.
    target.mallTopWantBuyTv = Utils.findRequiredViewAsType(source, R.id.mall_top_want_buy_tv, "field 'mallTopWantBuyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    mallPriceTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener, so unbind() only has to null their fields.
    target.mallScreenIv = Utils.findRequiredViewAsType(source, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    target.mallScreenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'mallScreenLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warningLayout, "field 'warningLayout'", RelativeLayout.class);
    target.warningTv = Utils.findRequiredViewAsType(source, R.id.warningTv, "field 'warningTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipProductListFragment target = this.target;
    // Without this guard a second unbind() would reach the already-nulled click views below and
    // fail with a NullPointerException. With it, the caller gets a clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallSearchEdt = null;
    target.clearSearchView = null;
    target.scanView = null;
    target.mallTopWantBuyTv = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.mallScreenLinear = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.warningLayout = null;
    target.warningTv = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment through target.
    mallSearchEdtClickView.setOnClickListener(null);
    mallSearchEdtClickView = null;
    clearSearchViewClickView.setOnClickListener(null);
    clearSearchViewClickView = null;
    scanViewClickView.setOnClickListener(null);
    scanViewClickView = null;
    mallPriceTvClickView.setOnClickListener(null);
    mallPriceTvClickView = null;
  }
}
