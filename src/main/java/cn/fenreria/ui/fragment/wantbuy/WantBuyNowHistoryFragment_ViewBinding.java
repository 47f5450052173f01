/*
 * Looks up the list, pull-to-refresh layout and search box in the fragment's root view and stores
 * them in its fields. The type of each view is checked as it is stored. unbind() clears those
 * fields and the stored target.
 */
package cn.fenreria.ui.fragment.wantbuy;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WantBuyNowHistoryFragment_ViewBinding implements Unbinder {
  private WantBuyNowHistoryFragment target;

  @UiThread
  public WantBuyNowHistoryFragment_ViewBinding(WantBuyNowHistoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.malls_search_edt, "field 'mallSearchEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantBuyNowHistoryFragment target = this.target;
    // The target is cleared just below, so a second unbind() finds null here and throws
    // IllegalStateException instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefresh = null;
    target.mallSearchEdt = null;
  }
}
