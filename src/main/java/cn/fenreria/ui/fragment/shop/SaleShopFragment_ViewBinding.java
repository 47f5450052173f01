/*
 * Looks up five views of SaleShopFragment's layout by id and stores them in the fragment's fields:
 * the list, the sort row, the price-sort text, the select image and the refresh container. unbind
 * nulls the same five fields. No click listeners are attached here, so unbind has no listeners to
 * remove.
 */
package cn.fenreria.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SaleShopFragment_ViewBinding implements Unbinder {
  private SaleShopFragment target;

  @UiThread
  public SaleShopFragment_ViewBinding(SaleShopFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearSort = Utils.findRequiredViewAsType(source, R.id.linear_sort, "field 'linearSort'", LinearLayout.class);
    target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    // The field named tvSelect holds an ImageView, not a TextView. The view in the layout must
    // match the requested type, or the lookup throws IllegalStateException.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleShopFragment target = this.target;
    // target is nulled before the fields are cleared, so unbind can run only once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearSort = null;
    target.tvSortPrice = null;
    target.tvSelect = null;
    target.refreshLayout = null;
  }
}
