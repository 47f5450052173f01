/*
 * Binds CdkSearchActivity's annotated fields and its onViewClicked handler to views found under a
 * root view. The constructor looks up each id, casts it to the field type and gives each of the
 * six clickable views a debouncing listener that forwards to onViewClicked, keeping its own
 * reference to each. unbind nulls the activity's fields, detaches those listeners and may run only
 * once.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkSearchActivity_ViewBinding implements Unbinder {
  private CdkSearchActivity target;

  private View mallSearchEdtView;

  private View mallPriceTvView;

  private View mallScreenIvView;

  private View clearSearchViewView;

  private View backViewView;

  private View scanViewView;

  /**
   * Uses the window's decor view as root, so every lookup searches the whole activity layout.
   */
  public CdkSearchActivity_ViewBinding(CdkSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CdkSearchActivity_ViewBinding(final CdkSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or has a different type, so
    // a layout change surfaces at bind time.
    target.screenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'screenLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchView' and method 'onViewClicked'");
    target.mallSearchView = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchView'", EditText.class);
    // The view is kept here so unbind can remove its listener after the activity's field has
    // already been nulled.
    mallSearchEdtView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    mallPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    mallScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
    clearSearchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.keywordSearchListView = Utils.findRequiredViewAsType(source, R.id.keywordSearchListView, "field 'keywordSearchListView'", RecyclerView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", FrameLayout.class);
    // backView and scanView have no field in the activity; only this class holds them, for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanView, "method 'onViewClicked'");
    scanViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CdkSearchActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenLinear = null;
    target.mallSearchView = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.clearSearchView = null;
    target.keywordSearchListView = null;
    target.resultLayout = null;

    // Removing the listeners breaks the views' references to the activity.
    mallSearchEdtView.setOnClickListener(null);
    mallSearchEdtView = null;
    mallPriceTvView.setOnClickListener(null);
    mallPriceTvView = null;
    mallScreenIvView.setOnClickListener(null);
    mallScreenIvView = null;
    clearSearchViewView.setOnClickListener(null);
    clearSearchViewView = null;
    backViewView.setOnClickListener(null);
    backViewView = null;
    scanViewView.setOnClickListener(null);
    scanViewView = null;
  }
}
