/*
 * Binds views from a sale-list layout into the fragment's fields and sends clicks on three text
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by
 * resource id in the source view, casts it and stores it on the target. The three clickable views
 * also get a debouncing listener and are kept here so that unbind can detach them. unbind clears
 * every bound field and listener, and it may run only once, because the target reference is nulled
 * on the first call.
 */
package cn.fenreria.ui.fragment.decoration;

import android.view.View;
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

public class SteamHangSaleFragment_ViewBinding implements Unbinder {
  private SteamHangSaleFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the target's own field has
   * been nulled.
   */
  private View tvAllCheckView;

  private View tvCancleView;

  private View tvUpView;

  @UiThread
  public SteamHangSaleFragment_ViewBinding(final SteamHangSaleFragment target, View source) {
    this.target = target;

    View view;
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linearBottom, "field 'linearBottom'", LinearLayout.class);
    // The lookup fails with an exception naming the field and method if the layout has no view
    // with this id, so a layout edit that drops the id breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tvAllCheck, "field 'tvAllCheck' and method 'onViewClicked'");
    target.tvAllCheck = Utils.castView(view, R.id.tvAllCheck, "field 'tvAllCheck'", TextView.class);
    tvAllCheckView = view;
    // The debouncing listener swallows rapid repeat clicks, and all three views share the same
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tvUp, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearFloat = Utils.findRequiredViewAsType(source, R.id.linearFloat, "field 'linearFloat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteamHangSaleFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first marks the binding as cleared before the fields are reset.
    this.target = null;

    target.linearBottom = null;
    target.tvAllCheck = null;
    target.tvCancle = null;
    target.tvUp = null;
    target.tvNumber = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.linearFloat = null;

    // Listeners are detached so the views no longer hold the anonymous listener, which captures
    // the fragment.
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
  }
}
