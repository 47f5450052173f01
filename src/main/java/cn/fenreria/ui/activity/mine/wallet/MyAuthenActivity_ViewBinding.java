/*
 * Binds the verification-status screen's views into a MyAuthenActivity and wires four of them to
 * its onViewClicked. The constructor resolves each required view by id into the activity's fields,
 * attaches a click listener to four text views and keeps those views in this object. unbind clears
 * the activity's fields and removes those listeners; it may run only once.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class MyAuthenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private MyAuthenActivity target;

  /**
   * These four views are held only so that unbind can remove the listeners set on them.
   */
  private View sellerUnauthenView;

  private View buyerChangeView;

  private View sellerAuthenView;

  private View buyerUnauthView;

  @UiThread
  public MyAuthenActivity_ViewBinding(final MyAuthenActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException, with the field description in its message, if the
    // id is absent or the view has the wrong type. The layout must therefore contain all of these
    // ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched once, cast into the field and given the listener. The description names
    // both the field and the method because one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_seller_unauthen, "field 'tvSellerUnauthen' and method 'onViewClicked'");
    target.tvSellerUnauthen = Utils.castView(view, R.id.tv_seller_unauthen, "field 'tvSellerUnauthen'", TextView.class);
    sellerUnauthenView = view;
    // All four listeners forward to the same onViewClicked, which branches on the view id. The
    // debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer_change, "field 'tvBuyerChange' and method 'onViewClicked'");
    target.tvBuyerChange = Utils.castView(view, R.id.tv_buyer_change, "field 'tvBuyerChange'", TextView.class);
    buyerChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_authen, "field 'tvSellerAuthen' and method 'onViewClicked'");
    target.tvSellerAuthen = Utils.castView(view, R.id.tv_seller_authen, "field 'tvSellerAuthen'", TextView.class);
    sellerAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buyer_unauth, "field 'tvBuyerUnauth' and method 'onViewClicked'");
    target.tvBuyerUnauth = Utils.castView(view, R.id.tv_buyer_unauth, "field 'tvBuyerUnauth'", TextView.class);
    buyerUnauthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'tvBuyerPhone'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerNo = Utils.findRequiredViewAsType(source, R.id.tv_seller_no, "field 'tvSellerNo'", TextView.class);
    target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.linearBuyerAuthen = Utils.findRequiredViewAsType(source, R.id.linear_buyer_authen, "field 'linearBuyerAuthen'", LinearLayout.class);
    target.linearBuyerUnauthen = Utils.findRequiredViewAsType(source, R.id.linear_buyer_unauthen, "field 'linearBuyerUnauthen'", LinearLayout.class);
    target.linearSellerUnauthen = Utils.findRequiredViewAsType(source, R.id.linear_seller_unauthen, "field 'linearSellerUnauthen'", LinearLayout.class);
    target.linearSellerAuthen = Utils.findRequiredViewAsType(source, R.id.linear_seller_authen, "field 'linearSellerAuthen'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthenActivity target = this.target;
    // Calling unbind twice throws instead of dereferencing the listener-view fields, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding on to the view hierarchy after
    // unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSellerUnauthen = null;
    target.tvBuyerChange = null;
    target.tvSellerAuthen = null;
    target.tvBuyerName = null;
    target.tvBuyerUnauth = null;
    target.tvBuyerPhone = null;
    target.tvSellerName = null;
    target.tvSellerNo = null;
    target.tvSellerPhone = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.linearBuyerAuthen = null;
    target.linearBuyerUnauthen = null;
    target.linearSellerUnauthen = null;
    target.linearSellerAuthen = null;
    target.tvTip = null;

    // Each listener is removed before the reference is dropped, so the views no longer point back
    // at the activity through the anonymous listener.
    sellerUnauthenView.setOnClickListener(null);
    sellerUnauthenView = null;
    buyerChangeView.setOnClickListener(null);
    buyerChangeView = null;
    sellerAuthenView.setOnClickListener(null);
    sellerAuthenView = null;
    buyerUnauthView.setOnClickListener(null);
    buyerUnauthView = null;
  }
}
