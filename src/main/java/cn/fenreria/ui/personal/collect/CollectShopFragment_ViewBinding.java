/*
 * Fills CollectShopFragment's view fields from its root view by id and clears them in unbind; no
 * click handlers are set up, so unbinding only drops references.
 */
package cn.fenreria.ui.personal.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectShopFragment_ViewBinding implements Unbinder {
  private CollectShopFragment target;

  @UiThread
  public CollectShopFragment_ViewBinding(CollectShopFragment target, View source) {
    this.target = target;

    target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
    target.mallPriceTv = Utils.findRequiredViewAsType(source, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    target.mallScreenIv = Utils.findRequiredViewAsType(source, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    // Field names differ from the ids here: recyclerView and smartRefresh are bound to the
    // class_product ids, so renaming either id in the layout must be matched in this lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_product_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.class_product_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectShopFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no views after its own view is destroyed.
    target.mallSearchEdt = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
