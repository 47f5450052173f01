/*
 * Binds CdkDeleteStockActivity's view fields from a root view and wires three views (select-all,
 * cancel and delete) to the activity's onViewClicked through debouncing click listeners. Each
 * clicked view is kept in a field of its own so that unbind can detach its listener. The cancel
 * view has no field on the activity. unbind clears every field and listener and may run only once.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CdkDeleteStockActivity_ViewBinding implements Unbinder {
  private CdkDeleteStockActivity target;

  private View tvAllCheckView;

  private View tvCancleView;

  private View tvDeleteView;

  public CdkDeleteStockActivity_ViewBinding(CdkDeleteStockActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the ids to
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CdkDeleteStockActivity_ViewBinding(final CdkDeleteStockActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.saleRecyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'saleRecyclerView'", RecyclerView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    View view;
    // Found as a plain view first because it is both a bound field and a click target; the cast
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
    target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    tvAllCheckView = view;
    // The debouncing listener ignores taps that arrive right after one it has just handled, so a
    // rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Cancel is bound only as a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CdkDeleteStockActivity target = this.target;
    // A second call throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvName = null;
    target.smartRefreshLayout = null;
    target.saleRecyclerView = null;
    target.linearBottom = null;
    target.tvAllCheck = null;
    target.tvNumber = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
