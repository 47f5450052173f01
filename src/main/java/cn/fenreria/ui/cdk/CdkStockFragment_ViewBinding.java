/*
 * Fills CdkStockFragment's view fields from a source view by id and routes clicks on nine views to
 * target.onViewClicked. Utils.findRequiredView throws when an id is absent, so a layout missing
 * any listed view fails at binding time. unbind undoes the work: it clears the fields, detaches
 * each listener and drops the held views. A second unbind call throws.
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

public class CdkStockFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private CdkStockFragment target;

  /**
   * These held views exist only so unbind can remove their click listeners.
   */
  private View mallSearchEdtView;

  private View scanViewView;

  private View mallScreenIvView;

  private View steamPriceTvView;

  private View tvAllCheckView;

  private View tvNumberView;

  private View clearSearchViewView;

  private View tvCancleView;

  private View tvUpView;

  /**
   * Views that take both a field and a click go through findRequiredView plus castView. Views
   * without a click use findRequiredViewAsType. tv_cancle and tv_up get only a listener and no
   * field.
   */
  public CdkStockFragment_ViewBinding(final CdkStockFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener forwards the clicked view to the same method, which must tell the
        // views apart.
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
    // These four views are stored only and get no click handling.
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
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
    target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    tvAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header is likewise stored without a listener.
    target.linearHeader = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linearHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearSearchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is attached here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tv_cancle, this view is held only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onViewClicked'");
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CdkStockFragment target = this.target;
    // Reading target before nulling it makes a second call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer refers to views of a layout that is being
    // dropped.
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

    // Listeners are removed so the views no longer reach the fragment through the listener
    // objects.
    mallSearchEdtView.setOnClickListener(null);
    mallSearchEdtView = null;
    scanViewView.setOnClickListener(null);
    scanViewView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
    steamPriceTvView.setOnClickListener(null);
    steamPriceTvView = null;
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    clearSearchViewView.setOnClickListener(null);
    clearSearchViewView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
  }
}
