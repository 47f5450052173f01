/*
 * Wires CdkFragment's view fields and click handling to a root view and undoes it on unbind. The
 * constructor looks up each required view by id and casts it into the fragment's field. For
 * backView, stockView, scanView, searchLayout and filterView it also attaches a debouncing
 * listener that forwards to CdkFragment.onClick and keeps the view so the listener can be removed
 * later. filterLayout, banner, webView, statusBarView, recyclerView and smartRefreshLayout are
 * only assigned. unbind clears both the fragment's fields and the listeners, and can run only
 * once.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CdkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private CdkFragment target;

  private View backViewClickView;
  private View stockViewClickView;
  private View scanViewClickView;
  private View searchLayoutClickView;
  private View filterViewClickView;

  public CdkFragment_ViewBinding(final CdkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, so the layout must contain
    // every view looked up here.
    view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onClick'");
    target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
    backViewClickView = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stockView, "field 'stockView' and method 'onClick'");
    target.stockView = Utils.castView(view, R.id.stockView, "field 'stockView'", ImageView.class);
    stockViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanView, "field 'scanView' and method 'onClick'");
    target.scanView = Utils.castView(view, R.id.scanView, "field 'scanView'", ImageView.class);
    scanViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    searchLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterView, "field 'filterView' and method 'onClick'");
    target.filterView = Utils.castView(view, R.id.filterView, "field 'filterView'", ImageView.class);
    filterViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'banner'", Banner.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CdkFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.stockView = null;
    target.scanView = null;
    target.filterLayout = null;
    target.searchLayout = null;
    target.filterView = null;
    target.banner = null;
    target.webView = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    backViewClickView.setOnClickListener(null);
    backViewClickView = null;
    stockViewClickView.setOnClickListener(null);
    stockViewClickView = null;
    scanViewClickView.setOnClickListener(null);
    scanViewClickView = null;
    searchLayoutClickView.setOnClickListener(null);
    searchLayoutClickView = null;
    filterViewClickView.setOnClickListener(null);
    filterViewClickView = null;
  }
}
