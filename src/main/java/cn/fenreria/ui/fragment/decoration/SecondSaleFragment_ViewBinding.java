/*
 * Binds a fragment's selling screen. Display-only views are looked up and stored on the fragment.
 * Each clickable view is also kept in a field of this binding and given a debounced listener that
 * passes the tapped view to the fragment's onViewClicked, so that one method must tell the views
 * apart by the view it receives. Unbind nulls the fragment's fields and then detaches each
 * listener through the kept views, and it can run only once per binding.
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

public class SecondSaleFragment_ViewBinding implements Unbinder {
  private SecondSaleFragment target;

  /**
   * Each view field here keeps a clickable view so unbind can still remove its listener after the
   * fragment's own field is nulled; scanClickView has no fragment field at all, so it is the only
   * handle on that view.
   */
  private View tvAllCheckView;

  private View tvCancleView;

  private View tvSellView;

  private View mallSwitchView;

  private View mallScreenIvView;

  private View mallSearchEdtView;

  private View clearSearchButtonView;

  private View steamPriceTvView;

  private View scanClickView;

  public SecondSaleFragment_ViewBinding(final SecondSaleFragment target, View source) {
    this.target = target;

    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    // One local is reused for every clickable view: it is found once as a plain View to attach the
    // listener, and the same object is cast to the type of the fragment's field.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
    target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    tvAllCheckView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a fast double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and get no listener, so unbind only has to null them.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mallScreenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'mallScreenLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_switch, "field 'mallSwitch' and method 'onViewClicked'");
    target.mallSwitch = Utils.castView(view, R.id.mall_switch, "field 'mallSwitch'", ImageView.class);
    mallSwitchView = view;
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
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding's own field is named clearSearchButtonView rather than after the id, and unbind
    // must release this same field.
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.steam_price_tv, "field 'steamPriceTv' and method 'onViewClicked'");
    target.steamPriceTv = Utils.castView(view, R.id.steam_price_tv, "field 'steamPriceTv'", TextView.class);
    steamPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scan view gets only a listener; the fragment has no field for it, which is why the error
    // text names only the method.
    view = Utils.findRequiredView(source, R.id.scanView, "method 'onViewClicked'");
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call throws at the check above rather than reaching the
    // listener fields, which are null by then.
    this.target = null;

    // Fragment fields can be nulled before the listeners are removed, because the listener steps
    // use this binding's own view fields.
    target.linearBottom = null;
    target.tvAllCheck = null;
    target.tvCancle = null;
    target.tvSell = null;
    target.tvNumber = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mallScreenLinear = null;
    target.mallSwitch = null;
    target.mallScreenIv = null;
    target.mallSearchEdt = null;
    target.clearSearchView = null;
    target.steamPriceTv = null;

    // Setting each listener to null drops the anonymous listener, which holds the fragment, so the
    // view no longer keeps the fragment reachable.
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    mallSwitchView.setOnClickListener(null);
    mallSwitchView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
    mallSearchEdtView.setOnClickListener(null);
    mallSearchEdtView = null;
    clearSearchButtonView.setOnClickListener(null);
    clearSearchButtonView = null;
    steamPriceTvView.setOnClickListener(null);
    steamPriceTvView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
  }
}
