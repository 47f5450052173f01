/*
 * Binds an OrderDetailDialog's button and view fields to views found under a given root view, and
 * sends clicks on seven of those buttons to the dialog's onViewClicked. The constructor does every
 * lookup, cast and listener hookup in one pass. unbind undoes this by nulling the dialog's fields,
 * detaching the seven listeners and dropping its own references. The target field doubles as a
 * bound flag, so unbind works once and a second call throws.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.fenreria.R;

public class OrderDetailDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderDetailDialog target;

  /**
   * Kept only so unbind can take the click listener back off this view. The other six View fields
   * below serve the same purpose for their buttons.
   */
  private View buyerAppealView;

  private View buyerConfirmView;

  private View buyerCancelView;

  private View buyerFetchView;

  private View sellerConfirmView;

  private View sellerCancelView;

  private View buyerSendView;

  @UiThread
  public OrderDetailDialog_ViewBinding(OrderDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method for that error message, so a layout missing this button fails at bind time,
    // not at first click.
    view = Utils.findRequiredView(source, R.id.buyer_appeal_btn, "field 'buyerAppealBtn' and method 'onViewClicked'");
    // castView throws if the found view is not a Button.
    target.buyerAppealBtn = Utils.castView(view, R.id.buyer_appeal_btn, "field 'buyerAppealBtn'", Button.class);
    buyerAppealView = view;
    // The anonymous listener captures target and passes the clicked view along, so onViewClicked
    // must tell the seven buttons apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_confirm_btn, "field 'buyerConfirmBtn' and method 'onViewClicked'");
    target.buyerConfirmBtn = Utils.castView(view, R.id.buyer_confirm_btn, "field 'buyerConfirmBtn'", Button.class);
    buyerConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_cancel_btn, "field 'buyerCancelBtn' and method 'onViewClicked'");
    target.buyerCancelBtn = Utils.castView(view, R.id.buyer_cancel_btn, "field 'buyerCancelBtn'", Button.class);
    buyerCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_fetch_btn, "field 'buyerFetchBtn' and method 'onViewClicked'");
    target.buyerFetchBtn = Utils.castView(view, R.id.buyer_fetch_btn, "field 'buyerFetchBtn'", Button.class);
    buyerFetchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_confirm_btn, "field 'sellerConfirmBtn' and method 'onViewClicked'");
    target.sellerConfirmBtn = Utils.castView(view, R.id.seller_confirm_btn, "field 'sellerConfirmBtn'", Button.class);
    sellerConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sellerDeliverBtn is looked up and cast in one call with no click listener. It therefore
    // needs no saved View field, and its clicks are not routed to onViewClicked from here.
    target.sellerDeliverBtn = Utils.findRequiredViewAsType(source, R.id.seller_deliver_btn, "field 'sellerDeliverBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.seller_cancel_btn, "field 'sellerCancelBtn' and method 'onViewClicked'");
    target.sellerCancelBtn = Utils.castView(view, R.id.seller_cancel_btn, "field 'sellerCancelBtn'", Button.class);
    sellerCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_send_btn, "field 'buyerSendBtn' and method 'onViewClicked'");
    target.buyerSendBtn = Utils.castView(view, R.id.buyer_send_btn, "field 'buyerSendBtn'", Button.class);
    buyerSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six are plain Views, so they get no cast and no listener, only a required lookup.
    target.viewBuyerAppeal = Utils.findRequiredView(source, R.id.view_buyer_appeal, "field 'viewBuyerAppeal'");
    target.viewBuyerConfirm = Utils.findRequiredView(source, R.id.view_buyer_confirm, "field 'viewBuyerConfirm'");
    target.viewBuyerCancel = Utils.findRequiredView(source, R.id.view_buyer_cancel, "field 'viewBuyerCancel'");
    target.viewSellerConfirm = Utils.findRequiredView(source, R.id.view_seller_confirm, "field 'viewSellerConfirm'");
    target.viewSellerDeliver = Utils.findRequiredView(source, R.id.view_seller_deliver, "field 'viewSellerDeliver'");
    target.viewBuyerSend = Utils.findRequiredView(source, R.id.view_buyer_send, "field 'viewBuyerSend'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bound state is marked ended before the dialog's fields are reset
    // below.
    this.target = null;

    // Nulling the dialog's fields keeps it from holding on to views of a layout it no longer
    // shows.
    target.buyerAppealBtn = null;
    target.buyerConfirmBtn = null;
    target.buyerCancelBtn = null;
    target.buyerFetchBtn = null;
    target.sellerConfirmBtn = null;
    target.sellerDeliverBtn = null;
    target.sellerCancelBtn = null;
    target.buyerSendBtn = null;
    target.viewBuyerAppeal = null;
    target.viewBuyerConfirm = null;
    target.viewBuyerCancel = null;
    target.viewSellerConfirm = null;
    target.viewSellerDeliver = null;
    target.viewBuyerSend = null;

    // Each listener holds a reference to the dialog through the captured target. Removing the
    // listeners breaks the link from these views back to the dialog.
    buyerAppealView.setOnClickListener(null);
    buyerAppealView = null;
    buyerConfirmView.setOnClickListener(null);
    buyerConfirmView = null;
    buyerCancelView.setOnClickListener(null);
    buyerCancelView = null;
    buyerFetchView.setOnClickListener(null);
    buyerFetchView = null;
    sellerConfirmView.setOnClickListener(null);
    sellerConfirmView = null;
    sellerCancelView.setOnClickListener(null);
    sellerCancelView = null;
    buyerSendView.setOnClickListener(null);
    buyerSendView = null;
  }
}
