/*
 * Connects a CdkStockSellFragment to its inflated layout. The constructor finds each required view
 * in source by resource id and stores most of them in fragment fields. It attaches debouncing
 * listeners to ten of them, and every listener forwards to the fragment's one onViewClicked
 * method, which must branch on the view id. unbind nulls the fragment fields and detaches each
 * listener, and it may be called only once.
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

public class CdkStockSellFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. After unbind it is null, which is how a second unbind is
   * detected.
   */
  private CdkStockSellFragment target;

  /**
   * Each *Click field records a view that got a listener, so unbind can remove the listeners
   * without a new lookup; all ten are filled in the constructor.
   */
  private View mallSearchEdtClick;
  private View scanViewClick;
  private View mallScreenIvClick;
  private View steamPriceTvClick;
  private View tvUpdateClick;
  private View tvManagerClick;
  private View tvDownClick;
  private View tvAllCheckClick;
  private View tvCancleClick;
  private View clearSearchViewClick;

  public CdkStockSellFragment_ViewBinding(final CdkStockSellFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the string only feeds that
    // error message. A layout missing any of these ids therefore fails during binding instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtClick = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call, so a
    // double tap does not trigger the action twice.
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
    // smartRefreshLayout, saleRecyclerView and linearBottom are view fields only, with no click
    // handling. findRequiredViewAsType looks the view up and checks its class in one step.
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
    // linearHeader is bound without a listener, like the three layouts above.
    target.linearHeader = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linearHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownClick = view;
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
    // Here tvNumber is only a field and gets no click listener, so taps on it never reach
    // onViewClicked.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // tvCancle gets both a fragment field and a click listener in this binding.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearSearchViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is read into a local before the field is cleared. That lets a repeated call throw
   * IllegalStateException, while the first call still nulls all fifteen view fields and then
   * detaches the listeners.
   */
  @Override
  public void unbind() {
    CdkStockSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallSearchEdt = null;
    target.scanView = null;
    target.mallScreenIv = null;
    target.smartRefreshLayout = null;
    target.saleRecyclerView = null;
    target.linearBottom = null;
    target.steamPriceTv = null;
    target.linearHeader = null;
    target.tvUpdate = null;
    target.tvManager = null;
    target.tvDown = null;
    target.tvAllCheck = null;
    target.tvNumber = null;
    target.tvCancle = null;
    target.clearSearchView = null;

    // Setting each listener to null drops the views' references to the anonymous listeners, which
    // hold the fragment through target. The view references are then released as well.
    mallSearchEdtClick.setOnClickListener(null);
    mallSearchEdtClick = null;
    scanViewClick.setOnClickListener(null);
    scanViewClick = null;
    mallScreenIvClick.setOnClickListener(null);
    mallScreenIvClick = null;
    steamPriceTvClick.setOnClickListener(null);
    steamPriceTvClick = null;
    tvUpdateClick.setOnClickListener(null);
    tvUpdateClick = null;
    tvManagerClick.setOnClickListener(null);
    tvManagerClick = null;
    tvDownClick.setOnClickListener(null);
    tvDownClick = null;
    tvAllCheckClick.setOnClickListener(null);
    tvAllCheckClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    clearSearchViewClick.setOnClickListener(null);
    clearSearchViewClick = null;
  }
}
