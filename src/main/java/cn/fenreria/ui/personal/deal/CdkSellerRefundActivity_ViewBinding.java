/*
 * Binds views under a source view to fields of CdkSellerRefundActivity and sends clicks from three
 * of them to its onClick(View). The constructor looks up and casts each view, storing some on the
 * activity and keeping the clickable ones here. unbind nulls the activity's fields, then detaches
 * each listener, and works only once, since it clears the target and throws when that is already
 * null.
 */
package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CdkSellerRefundActivity_ViewBinding implements Unbinder {
  private CdkSellerRefundActivity target;

  /**
   * Kept so unbind can remove listeners after the activity's fields are nulled; toolbarRightIbView
   * has no activity field at all.
   */
  private View viewGoodsInfoViewView;

  private View processViewView;

  private View toolbarRightIbView;

  @UiThread
  public CdkSellerRefundActivity_ViewBinding(final CdkSellerRefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131233078, "field 'viewGoodsInfoView' and method 'onClick'");
    target.viewGoodsInfoView = Utils.castView(view, 2131233078, "field 'viewGoodsInfoView'", Button.class);
    viewGoodsInfoViewView = view;
    // Repeated clicks are dropped until the debouncer's posted re-enable runs. The tapped view is
    // passed on so onClick can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232208, "field 'processView' and method 'onClick'");
    target.processView = Utils.castView(view, 2131232208, "field 'processView'", Button.class);
    processViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The recycler, refresh-layout and separator ids match those in the buyer refund binding, so
    // each layout must supply them with these same widget types.
    target.bottomLayout = Utils.findRequiredViewAsType(source, 2131230912, "field 'bottomLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131232291, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131232300, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderNumberView = Utils.findRequiredViewAsType(source, 2131232087, "field 'orderNumberView'", TextView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, 2131231466, "field 'goodsNameView'", TextView.class);
    target.goodsDescView = Utils.findRequiredViewAsType(source, 2131231464, "field 'goodsDescView'", TextView.class);
    target.bottomSeparateLl = Utils.findRequiredViewAsType(source, 2131230914, "field 'bottomSeparateLl'", LinearLayout.class);
    target.bottomSeparateTv = Utils.findRequiredViewAsType(source, 2131230915, "field 'bottomSeparateTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131232732, "method 'onClick'");
    toolbarRightIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkSellerRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws instead of running twice.
    this.target = null;

    target.viewGoodsInfoView = null;
    target.processView = null;
    target.bottomLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.orderNumberView = null;
    target.goodsNameView = null;
    target.goodsDescView = null;
    target.bottomSeparateLl = null;
    target.bottomSeparateTv = null;

    // Detaching the listeners removes the views' path back to the activity that each listener
    // captured.
    viewGoodsInfoViewView.setOnClickListener(null);
    viewGoodsInfoViewView = null;
    processViewView.setOnClickListener(null);
    processViewView = null;
    toolbarRightIbView.setOnClickListener(null);
    toolbarRightIbView = null;
  }
}
