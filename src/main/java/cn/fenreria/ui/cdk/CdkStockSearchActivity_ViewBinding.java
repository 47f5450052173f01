/*
 * Binds CdkStockSearchActivity's views by id. The constructor assigns five fields from the source
 * view and gives three views debouncing click listeners that forward to the activity's
 * onViewClicked. unbind nulls those fields and detaches the listeners, and a second call throws.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkStockSearchActivity_ViewBinding implements Unbinder {
  private CdkStockSearchActivity target;

  private View mallSearchEdtView;

  private View clearSearchViewView;

  private View backViewView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public CdkStockSearchActivity_ViewBinding(CdkStockSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CdkStockSearchActivity_ViewBinding(final CdkStockSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click handler; the description string names both
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchView' and method 'onViewClicked'");
    target.mallSearchView = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchView'", EditText.class);
    mallSearchEdtView = view;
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
    target.keywordSearchListView = Utils.findRequiredViewAsType(source, R.id.keywordSearchListView, "field 'keywordSearchListView'", RecyclerView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", FrameLayout.class);
    // The back button is bound only for its click and is kept in backViewView so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes unbind single-use; the stored views are then detached so their
   * listeners no longer reach the activity.
   */
  @Override
  public void unbind() {
    CdkStockSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.mallSearchView = null;
    target.clearSearchView = null;
    target.keywordSearchListView = null;
    target.resultLayout = null;

    mallSearchEdtView.setOnClickListener(null);
    mallSearchEdtView = null;
    clearSearchViewView.setOnClickListener(null);
    clearSearchViewView = null;
    backViewView.setOnClickListener(null);
    backViewView = null;
  }
}
