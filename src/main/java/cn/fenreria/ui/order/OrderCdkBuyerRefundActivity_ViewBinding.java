/*
 * Binds views found under a source view to fields of an OrderCdkBuyerRefundActivity and routes
 * clicks from five of them to its single onClick(View) method. The constructor looks up and casts
 * each view by id, stores the field views on the activity and keeps the clickable views in this
 * object. unbind later nulls both sets and detaches the listeners, and may run only once.
 */
package cn.fenreria.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderCdkBuyerRefundActivity_ViewBinding implements Unbinder {
  private OrderCdkBuyerRefundActivity target;

  /**
   * Kept apart from target.processView because unbind nulls that activity field before it removes
   * this view's listener.
   */
  private View processViewView;

  private View sellerCancelBtnView;

  /**
   * This view and the next two have no field on the activity; these references are the only way
   * unbind can reach them to detach their listeners.
   */
  private View copyOrderNoBtnView;

  private View toolbarRightIbView;

  private View bottomHelpLayoutView;

  /**
   * Each lookup throws IllegalStateException quoting its description string when the id is absent
   * or the view has another class. So dropping or retyping one of these views in the layout fails
   * here, and listeners set before the failing lookup stay attached.
   */
  @UiThread
  public OrderCdkBuyerRefundActivity_ViewBinding(OrderCdkBuyerRefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131232472, "field 'processView' and method 'onClick'");
    target.processView = Utils.castView(view, 2131232472, "field 'processView'", Button.class);
    processViewView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the view has
    // run, so a fast double tap calls onClick once. All five listeners pass the tapped view to the
    // same onClick, which is how the activity tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232465, "field 'sellerCancelBtn' and method 'onClick'");
    target.sellerCancelBtn = Utils.castView(view, 2131232465, "field 'sellerCancelBtn'", Button.class);
    sellerCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field-only views: findRequiredViewAsType does the lookup and the cast in one step and fails
    // the same way on a missing or wrong-typed view.
    target.bottomLayout = Utils.findRequiredViewAsType(source, 2131232089, "field 'bottomLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131232291, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131232300, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.sellerName = Utils.findRequiredViewAsType(source, 2131232101, "field 'sellerName'", TextView.class);
    target.orderNumberView = Utils.findRequiredViewAsType(source, 2131232098, "field 'orderNumberView'", TextView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, 2131231470, "field 'goodsNameView'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, 2131232590, "field 'statusTv'", TextView.class);
    target.orderStatusIv = Utils.findRequiredViewAsType(source, 2131231708, "field 'orderStatusIv'", ImageView.class);
    target.orderSellerLogo = Utils.findRequiredViewAsType(source, 2131232100, "field 'orderSellerLogo'", CircleImageView.class);
    target.bottomSeparateLl = Utils.findRequiredViewAsType(source, 2131230914, "field 'bottomSeparateLl'", LinearLayout.class);
    target.bottomSeparateTv = Utils.findRequiredViewAsType(source, 2131230915, "field 'bottomSeparateTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, 2131232097, "field 'orderNumTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131231184, "method 'onClick'");
    copyOrderNoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232732, "method 'onClick'");
    toolbarRightIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232090, "method 'onClick'");
    bottomHelpLayoutView = view;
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
    OrderCdkBuyerRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind stop at the throw above rather than touch
    // the nulled references below.
    this.target = null;

    target.processView = null;
    target.sellerCancelBtn = null;
    target.bottomLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.sellerName = null;
    target.orderNumberView = null;
    target.goodsNameView = null;
    target.statusTv = null;
    target.orderStatusIv = null;
    target.orderSellerLogo = null;
    target.bottomSeparateLl = null;
    target.bottomSeparateTv = null;
    target.orderNumTv = null;

    // Each anonymous listener captures the activity; removing it and then dropping the reference
    // stops the views from keeping the activity reachable.
    processViewView.setOnClickListener(null);
    processViewView = null;
    sellerCancelBtnView.setOnClickListener(null);
    sellerCancelBtnView = null;
    copyOrderNoBtnView.setOnClickListener(null);
    copyOrderNoBtnView = null;
    toolbarRightIbView.setOnClickListener(null);
    toolbarRightIbView = null;
    bottomHelpLayoutView.setOnClickListener(null);
    bottomHelpLayoutView = null;
  }
}
