/*
 * Binds the views and click handlers of SteamSaleFragment. The constructor looks up each required
 * view in the inflated layout and casts it into the fragment's field. It also attaches a debounced
 * listener to four of these views that forwards clicks to onViewClicked. unbind reverses all of
 * this, nulling the fragment's fields and removing the listeners, and can only succeed once.
 */
package cn.fenreria.ui.sale;

import android.view.View;
import android.widget.Button;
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

public class SteamSaleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private SteamSaleFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View priceButtonView;

  private View tvAllCheckView;

  private View steamPriceTvView;

  private View mallScreenIvView;

  public SteamSaleFragment_ViewBinding(SteamSaleFragment target, View source) {
    this.target = target;

    // findRequiredView fails with a message naming the field when the id is missing from the
    // layout, so every listed view must exist in it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.price_button, "field 'priceButton' and method 'onViewClicked'");
    target.priceButton = Utils.castView(view, R.id.price_button, "field 'priceButton'", Button.class);
    priceButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
    target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    tvAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.steam_price_tv, "field 'steamPriceTv' and method 'onViewClicked'");
    target.steamPriceTv = Utils.castView(view, R.id.steam_price_tv, "field 'steamPriceTv'", TextView.class);
    steamPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mall_screen_iv' and method 'onViewClicked'");
    target.mall_screen_iv = Utils.castView(view, R.id.mall_screen_iv, "field 'mall_screen_iv'", ImageView.class);
    mallScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.screenLinear = Utils.findRequiredViewAsType(source, R.id.screenLinear, "field 'screenLinear'", LinearLayout.class);
    target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    SteamSaleFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.priceButton = null;
    target.tvAllCheck = null;
    target.refreshLayout = null;
    target.steamPriceTv = null;
    target.mall_screen_iv = null;
    target.screenLinear = null;
    target.mallSearchEdt = null;

    // Removing the listeners stops the views from holding listeners that refer to the fragment.
    priceButtonView.setOnClickListener(null);
    priceButtonView = null;
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    steamPriceTvView.setOnClickListener(null);
    steamPriceTvView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
  }
}
