/*
 * Connects the views of ShopEliteProductActivity to its fields: each id is looked up in a root
 * view, checked against the field's type and assigned. The four clickable views also get a
 * debouncing listener that forwards to the activity's onClick. The binding keeps a reference to
 * each of those views so that unbind can remove the listeners. unbind then sets every field to
 * null, and a second call throws.
 */
package cn.fenreria.ui.personal.deal.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopEliteProductActivity_ViewBinding implements Unbinder {
  private ShopEliteProductActivity target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View mallSearchEdtView;
  private View mallScreenIvView;
  private View mallSwitchView;
  private View steamPriceTvView;

  /**
   * Uses the window's decor view as the root, so any id inside the activity's window can be found.
   */
  public ShopEliteProductActivity_ViewBinding(ShopEliteProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopEliteProductActivity_ViewBinding(final ShopEliteProductActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the text names the field in the
    // error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found and cast in two steps, so the raw view stays available for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onClick'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtView = view;
    // Filters out rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.clearSearchView = Utils.findRequiredViewAsType(source, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onClick'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    mallScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_switch, "field 'mallSwitch' and method 'onClick'");
    target.mallSwitch = Utils.castView(view, R.id.mall_switch, "field 'mallSwitch'", ImageView.class);
    mallSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.steam_price_tv, "field 'steamPriceTv' and method 'onClick'");
    target.steamPriceTv = Utils.castView(view, R.id.steam_price_tv, "field 'steamPriceTv'", TextView.class);
    steamPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mallScreenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'mallScreenLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopEliteProductActivity target = this.target;
    // The target is cleared on the first call, so a second call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null so the activity stops holding its views.
    target.toolbarTitle = null;
    target.tvSave = null;
    target.toolbar = null;
    target.mallSearchEdt = null;
    target.clearSearchView = null;
    target.mallScreenIv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mallSwitch = null;
    target.steamPriceTv = null;
    target.mallScreenLinear = null;

    // Removes each listener so the views no longer reference the binding or the activity.
    mallSearchEdtView.setOnClickListener(null);
    mallSearchEdtView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
    mallSwitchView.setOnClickListener(null);
    mallSwitchView = null;
    steamPriceTvView.setOnClickListener(null);
    steamPriceTvView = null;
  }
}
