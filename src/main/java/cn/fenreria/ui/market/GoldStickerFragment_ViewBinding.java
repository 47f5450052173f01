/*
 * Binds views of a fragment's inflated layout into the fragment's fields and sends clicks on four
 * of them to one handler. The constructor looks up each required id in the source view and casts
 * it to the expected widget type. It stores the result on the target, and for four of the views it
 * also attaches a listener that forwards to the target's onViewClicked. Those four views are also
 * kept in private fields so that unbind can detach their listeners. unbind nulls every target
 * field and listener, and it rejects a second call.
 */
package cn.fenreria.ui.market;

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

public class GoldStickerFragment_ViewBinding implements Unbinder {
  private GoldStickerFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the same view also sits in the
   * target's mallSearchEdt field.
   */
  private View mallSearchEdtView;

  private View clearSearchViewView;

  private View scanViewView;

  private View mallPriceTvView;

  public GoldStickerFragment_ViewBinding(final GoldStickerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
    mallSearchEdtView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.scanView, "field 'scanView' and method 'onViewClicked'");
    target.scanView = Utils.castView(view, R.id.scanView, "field 'scanView'", ImageView.class);
    scanViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and needs no saved reference.
    target.mallTopWantBuyTv = Utils.findRequiredViewAsType(source, R.id.mall_top_want_buy_tv, "field 'mallTopWantBuyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    mallPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mallScreenIv = Utils.findRequiredViewAsType(source, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    target.mallScreenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'mallScreenLinear'", LinearLayout.class);
    target.mallGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_list_recycler, "field 'mallGoodsRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoldStickerFragment target = this.target;
    // A null target marks the binding as already spent, so a second unbind fails instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallSearchEdt = null;
    target.clearSearchView = null;
    target.scanView = null;
    target.mallTopWantBuyTv = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.mallScreenLinear = null;
    target.mallGoodsRecycler = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    mallSearchEdtView.setOnClickListener(null);
    mallSearchEdtView = null;
    clearSearchViewView.setOnClickListener(null);
    clearSearchViewView = null;
    scanViewView.setOnClickListener(null);
    scanViewView = null;
    mallPriceTvView.setOnClickListener(null);
    mallPriceTvView = null;
  }
}
