/*
 * Binds the views of a CollectCdkFragment layout into the fragment's fields and sends clicks on
 * the price text and filter icon to its onViewClicked. unbind undoes this and must be called at
 * most once.
 */
package cn.fenreria.ui.personal.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectCdkFragment_ViewBinding implements Unbinder {
  private CollectCdkFragment target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View mallPriceTvView;

  private View mallScreenIvView;

  public CollectCdkFragment_ViewBinding(final CollectCdkFragment target, View source) {
    this.target = target;

    // findRequiredView and castView throw with the quoted field description if the id is missing
    // from the layout or the view is of the wrong type.
    target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    mallPriceTvView = view;
    // The debouncing listener drops taps that come too quickly after a previous one, so rapid
    // double taps reach onViewClicked only once.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_product_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.class_product_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectCdkFragment target = this.target;
    // A second unbind throws instead of passing quietly. target is cleared before its fields so
    // the guard holds after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallSearchEdt = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    mallPriceTvView.setOnClickListener(null);
    mallPriceTvView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
  }
}
