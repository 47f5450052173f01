/*
 * Binds CdkStockSellFragment's views by id from the given source view. The constructor fills 15
 * fields. Ten of those views get debouncing click listeners that all call the fragment's single
 * onViewClicked, which must tell the views apart by id. Each clickable view is also kept in its
 * own private field, so unbind can detach its listener after the fragment's fields are set to
 * null. unbind sets target to null first, so a second call throws IllegalStateException.
 */
package cn.fenreria.ui.cdk;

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
   * Non-null while bound; unbind uses null here as the marker that bindings are already cleared.
   */
  private CdkStockSellFragment target;

  /**
   * This and the following nine fields keep each clickable view. Without them, unbind could not
   * remove the listeners once the fragment's own fields are null.
   */
  private View mallSearchEdtView;

  private View scanViewView;

  private View mallScreenIvView;

  private View steamPriceTvView;

  private View tvUpdateView;

  private View tvManagerView;

  private View tvDownView;

  private View tvAllCheckView;

  private View tvCancleView;

  private View clearSearchViewView;

  /**
   * Each required lookup fails with an exception naming the field when the id is absent from
   * source, so the layout must contain every id listed here.
   */
  public CdkStockSellFragment_ViewBinding(final CdkStockSellFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    // The search entry is bound here as a TextView and acts as a clickable view in this fragment,
    // not as an editable box.
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanView, "field 'scanView' and method 'onViewClicked'");
    target.scanView = Utils.castView(view, R.id.scanView, "field 'scanView'", ImageView.class);
    scanViewView = view;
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
    // These views are bound for field access only and get no click listener, so they have no
    // stored copy here.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.saleRecyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'saleRecyclerView'", RecyclerView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.steam_price_tv, "field 'steamPriceTv' and method 'onViewClicked'");
    target.steamPriceTv = Utils.castView(view, R.id.steam_price_tv, "field 'steamPriceTv'", TextView.class);
    steamPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearHeader = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linearHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
    target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    tvAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNumber is bound only as a field; the views around it in the bottom bar also forward
    // clicks.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearSearchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After the target check, the 15 fragment fields are nulled, then the 10 stored views are
   * detached and dropped.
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

    // Detaching the listeners breaks the reference from each view back to the fragment through its
    // anonymous listener.
    mallSearchEdtView.setOnClickListener(null);
    mallSearchEdtView = null;
    scanViewView.setOnClickListener(null);
    scanViewView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
    steamPriceTvView.setOnClickListener(null);
    steamPriceTvView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    clearSearchViewView.setOnClickListener(null);
    clearSearchViewView = null;
  }
}
