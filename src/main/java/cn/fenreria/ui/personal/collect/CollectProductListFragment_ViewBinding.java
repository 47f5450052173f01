/*
 * Binds a CollectProductListFragment layout into the fragment's fields: the search box, the price
 * and filter controls, the type label, the filter row, the product list with its refresh layout,
 * and the suggestion block. Taps on the price text and the filter icon go to the fragment's
 * onViewClicked. unbind clears every field and both listeners, and a second call throws.
 */
package cn.fenreria.ui.personal.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectProductListFragment_ViewBinding implements Unbinder {
  private CollectProductListFragment target;

  /**
   * The bound views of the two clickable controls are kept so unbind can remove their listeners.
   * The fragment's own fields are nulled before that happens.
   */
  private View mallPriceTvView;

  private View mallScreenIvView;

  public CollectProductListFragment_ViewBinding(final CollectProductListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted description if its id is missing from the inflated layout
    // or has another view type. Any layout used with this fragment, or with a subclass such as
    // CollectSingleProductFragment, needs every one of these ids.
    target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    mallPriceTvView = view;
    // Debouncing drops a second tap that arrives too soon after the first, so a double tap on the
    // price control runs onViewClicked only once.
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
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.screenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'screenLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_product_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.class_product_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The three suggestion views let subclasses show or hide suggestions;
    // CollectSingleProductFragment toggles layoutSuggest and fills the other two.
    target.suggestTitleView = Utils.findRequiredViewAsType(source, R.id.suggestTitleView, "field 'suggestTitleView'", TextView.class);
    target.suggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestRecyclerView, "field 'suggestRecyclerView'", RecyclerView.class);
    target.layoutSuggest = Utils.findRequiredViewAsType(source, R.id.layoutSuggest, "field 'layoutSuggest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectProductListFragment target = this.target;
    // Reading target into a local first lets the method clear the binding and still null the
    // fragment's fields. A repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallSearchEdt = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.typeTv = null;
    target.screenLinear = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.suggestTitleView = null;
    target.suggestRecyclerView = null;
    target.layoutSuggest = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbind.
    mallPriceTvView.setOnClickListener(null);
    mallPriceTvView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
  }
}
