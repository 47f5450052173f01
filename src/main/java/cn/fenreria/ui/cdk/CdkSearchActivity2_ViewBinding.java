/*
 * Assigns CdkSearchActivity2's bound fields from the given source view and routes clicks to its
 * onViewClicked. Each required lookup throws if its id is missing or has the wrong type, naming
 * the field in the message. Five views get a DebouncingOnClickListener, and those views are kept
 * so unbind can detach the listeners again. unbind works once; a second call throws because the
 * target has been cleared.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkSearchActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; it doubles as the already-unbound
   * flag.
   */
  private CdkSearchActivity2 target;

  private View viewClearSearch;

  private View viewMallPriceTv;

  private View viewMallScreenIv;

  private View viewMallSearchEdt;

  private View viewBack;

  @UiThread
  public CdkSearchActivity2_ViewBinding(final CdkSearchActivity2 target, View source) {
    this.target = target;

    View view;
    target.screenLinear = Utils.findRequiredViewAsType(source, R.id.screen_linear, "field 'screenLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
    target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
    viewMallSearchEdt = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
    target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
    viewMallPriceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    viewMallScreenIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search_view, "field 'clearSearchView' and method 'onViewClicked'");
    target.clearSearchView = Utils.castView(view, R.id.clear_search_view, "field 'clearSearchView'", ImageView.class);
    viewClearSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_view has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkSearchActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the check above.
    this.target = null;

    target.screenLinear = null;
    target.mallSearchEdt = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.clearSearchView = null;

    // Detaching the listeners ends the references they hold back to the activity through target.
    viewMallSearchEdt.setOnClickListener(null);
    viewMallSearchEdt = null;
    viewMallPriceTv.setOnClickListener(null);
    viewMallPriceTv = null;
    viewMallScreenIv.setOnClickListener(null);
    viewMallScreenIv = null;
    viewClearSearch.setOnClickListener(null);
    viewClearSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
