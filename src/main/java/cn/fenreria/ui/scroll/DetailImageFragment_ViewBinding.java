/*
 * Binds the views of a DetailImageFragment's inflated layout into its fields, and sends clicks on
 * five of them to its single onViewClicked(View). The constructor finds each id under the source
 * view, casts it and stores it on the target. For the clickable views it also keeps a private
 * reference, which unbind() uses to detach the listener. The constructor needs a fully inflated
 * layout, and unbind() may run only once.
 */
package cn.fenreria.ui.scroll;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DetailImageFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind() call is detected and rejected.
   */
  private DetailImageFragment target;

  /**
   * These references exist only so unbind() can remove the click listeners; the target's own
   * fields are cleared separately.
   */
  private View btnGoBuyView;
  private View addToCartView;
  private View shareLayoutView;
  private View collectLayoutView;
  private View leaseViewView;

  public DetailImageFragment_ViewBinding(final DetailImageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source. A missing view therefore fails here at bind time, not later as a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.btn_go_buy, "field 'btnGoBuy' and method 'onViewClicked'");
    target.btnGoBuy = Utils.castView(view, R.id.btn_go_buy, "field 'btnGoBuy'", Button.class);
    btnGoBuyView = view;
    // The anonymous listener captures target. A debounced listener drops any click that arrives
    // before the main thread re-enables clicking, and that flag is shared by all such listeners,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cart_btn, "field 'addToCart' and method 'onViewClicked'");
    target.addToCart = Utils.castView(view, R.id.add_cart_btn, "field 'addToCart'", Button.class);
    addToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step and get no private reference.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = Utils.castView(view, R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectLayout, "field 'collectLayout' and method 'onViewClicked'");
    target.collectLayout = Utils.castView(view, R.id.collectLayout, "field 'collectLayout'", LinearLayout.class);
    collectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectView = Utils.findRequiredViewAsType(source, R.id.collectView, "field 'collectView'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'layoutBottom'", FrameLayout.class);
    target.sendDickerView = Utils.findRequiredViewAsType(source, R.id.sendDickerView, "field 'sendDickerView'", TextView.class);
    target.saleLayout = Utils.findRequiredViewAsType(source, R.id.saleLayout, "field 'saleLayout'", LinearLayout.class);
    target.leaseLayout = Utils.findRequiredViewAsType(source, R.id.leaseLayout, "field 'leaseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leaseView, "field 'leaseView' and method 'onViewClicked'");
    target.leaseView = Utils.castView(view, R.id.leaseView, "field 'leaseView'", TextView.class);
    leaseViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailImageFragment target = this.target;
    // The first call nulls target, so any repeat call throws here before touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGoBuy = null;
    target.addToCart = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.shareLayout = null;
    target.collectLayout = null;
    target.collectView = null;
    target.layoutBottom = null;
    target.sendDickerView = null;
    target.saleLayout = null;
    target.leaseLayout = null;
    target.leaseView = null;

    // Detaching each listener removes the view's path to the listener and, through it, to target.
    // A view that outlives the fragment then no longer keeps it reachable.
    btnGoBuyView.setOnClickListener(null);
    btnGoBuyView = null;
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
    leaseViewView.setOnClickListener(null);
    leaseViewView = null;
  }
}
