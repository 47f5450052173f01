/*
 * Binds views from the want-buy publishing layout into PublishWantBuyFragment's fields and
 * connects the filter icon to its onViewClicked handler. The constructor looks up each view by
 * resource id, casts it where the field type needs it and stores it on the target. Only the filter
 * icon gets a debouncing click listener, and it is kept here so unbind can detach it. unbind
 * clears every field and may run only once.
 */
package cn.fenreria.ui.fragment.wantbuy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PublishWantBuyFragment_ViewBinding implements Unbinder {
  private PublishWantBuyFragment target;

  /**
   * Held only so unbind can remove the filter icon's click listener.
   */
  private View mallScreenView;

  @UiThread
  public PublishWantBuyFragment_ViewBinding(final PublishWantBuyFragment target,
      View source) {
    this.target = target;

    View view;
    target.screenLinear = Utils.findRequiredViewAsType(source, R.id.screenLinear, "field 'screenLinear'", LinearLayout.class);
    target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mallSearchEdt, "field 'mallSearchEdt'", EditText.class);
    target.mallPriceTv = Utils.findRequiredViewAsType(source, R.id.mallPriceTv, "field 'mallPriceTv'", TextView.class);
    // If the layout lacks this id, binding throws with a message naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.mallScreenIv, "field 'mallScreenIv' and method 'onViewClicked'");
    target.mallScreenIv = Utils.castView(view, R.id.mallScreenIv, "field 'mallScreenIv'", ImageView.class);
    mallScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mallGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.mallGoodsRecycler, "field 'mallGoodsRecycler'", RecyclerView.class);
    // topView is stored as a plain View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishWantBuyFragment target = this.target;
    // A null target means the binding was already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenLinear = null;
    target.mallSearchEdt = null;
    target.mallPriceTv = null;
    target.mallScreenIv = null;
    target.refreshLayout = null;
    target.mallGoodsRecycler = null;
    target.topView = null;

    mallScreenView.setOnClickListener(null);
    mallScreenView = null;
  }
}
