/*
 * Wires PurchasePaymentActivity to its layout. Twenty-three views are looked up by id into the
 * activity's fields. Nine of them also get a click listener that forwards to the activity's one
 * onViewClicked(View) method. Either constructor can be used; the one-argument constructor
 * searches the activity's window. unbind nulls all twenty-three fields, then removes the nine
 * listeners through private references kept for that purpose, and it can run only once.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PurchasePaymentActivity_ViewBinding implements Unbinder {
  private PurchasePaymentActivity target;

  /**
   * Each of these nine fields mirrors one clickable view. They are kept apart from the activity's
   * fields because unbind nulls those fields before it detaches the listeners.
   */
  private View acceptCoolingTvView;
  private View acceptManualTvView;
  private View styleLayoutView;
  private View wearLayoutView;
  private View confirmBtnView;
  private View showRulesIvView;
  private View clearNoViewView;
  private View arrowViewView;
  private View styleViewView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set first.
   * Otherwise the first required lookup throws IllegalStateException.
   */
  @UiThread
  public PurchasePaymentActivity_ViewBinding(PurchasePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order shown and stop at the first missing or wrongly typed view. The fields
   * bound before that point stay assigned and the later ones stay null.
   */
  @UiThread
  public PurchasePaymentActivity_ViewBinding(final PurchasePaymentActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.purchasingIconIv = Utils.findRequiredViewAsType(source, R.id.by_purchasing_icon_iv, "field 'purchasingIconIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.by_purchasing_product_name_tv, "field 'productNameTv'", TextView.class);
    target.minPriceTv = Utils.findRequiredViewAsType(source, R.id.by_purchasing_min_price_tv, "field 'minPriceTv'", TextView.class);
    target.maxPriceTv = Utils.findRequiredViewAsType(source, R.id.by_purchasing_max_price_tv, "field 'maxPriceTv'", TextView.class);
    // The two EditText inputs are bound only as fields. No text watcher or listener is attached
    // here, so any reaction to typing has to come from the activity itself.
    target.inputUnitPriceEt = Utils.findRequiredViewAsType(source, R.id.by_purchasing_input_unit_price_et, "field 'inputUnitPriceEt'", EditText.class);
    target.inputNumEt = Utils.findRequiredViewAsType(source, R.id.by_purchasing_input_num_et, "field 'inputNumEt'", EditText.class);
    // view is reused for each clickable lookup. Its value is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.by_purchasing_accept_cooling_tv, "field 'acceptCoolingTv' and method 'onViewClicked'");
    target.acceptCoolingTv = Utils.castView(view, R.id.by_purchasing_accept_cooling_tv, "field 'acceptCoolingTv'", TextView.class);
    acceptCoolingTvView = view;
    // Every listener calls the same onViewClicked with the clicked View, so the activity tells the
    // nine sources apart by that argument, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_purchasing_accept_manual_tv, "field 'acceptManualTv' and method 'onViewClicked'");
    target.acceptManualTv = Utils.castView(view, R.id.by_purchasing_accept_manual_tv, "field 'acceptManualTv'", TextView.class);
    acceptManualTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.styleLayout, "field 'styleLayout' and method 'onViewClicked'");
    target.styleLayout = Utils.castView(view, R.id.styleLayout, "field 'styleLayout'", RelativeLayout.class);
    styleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wearLayout, "field 'wearLayout' and method 'onViewClicked'");
    target.wearLayout = Utils.castView(view, R.id.wearLayout, "field 'wearLayout'", RelativeLayout.class);
    wearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wearView, noticeTv, redNoticeView and payMoneyTv are display-only here: each is found and
    // typed, but gets no listener.
    target.wearView = Utils.findRequiredViewAsType(source, R.id.wearView, "field 'wearView'", TextView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.by_purchasing_notice_tv, "field 'noticeTv'", TextView.class);
    target.redNoticeView = Utils.findRequiredViewAsType(source, R.id.redNoticeView, "field 'redNoticeView'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.by_purchasing_pay_money_tv, "field 'payMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.by_purchasing_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    // confirmBtn is typed as Button. If the layout has a different widget type under this id,
    // castView throws IllegalStateException.
    target.confirmBtn = Utils.castView(view, R.id.by_purchasing_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_rules_dialog_iv, "field 'showRulesIv' and method 'onViewClicked'");
    target.showRulesIv = Utils.castView(view, R.id.show_rules_dialog_iv, "field 'showRulesIv'", ImageView.class);
    showRulesIvView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one. A fast
    // double tap on this or any other wired view therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearNoView, "field 'clearNoView' and method 'onViewClicked'");
    target.clearNoView = Utils.castView(view, R.id.clearNoView, "field 'clearNoView'", ImageView.class);
    clearNoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowView, "field 'arrowView' and method 'onViewClicked'");
    target.arrowView = Utils.castView(view, R.id.arrowView, "field 'arrowView'", ImageView.class);
    arrowViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.styleView, "field 'styleView' and method 'onViewClicked'");
    target.styleView = Utils.castView(view, R.id.styleView, "field 'styleView'", TextView.class);
    styleViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.styleTitleView = Utils.findRequiredViewAsType(source, R.id.styleTitleView, "field 'styleTitleView'", TextView.class);
    // choiceLl is the last lookup. Once it succeeds, every field that unbind clears is non-null.
    target.choiceLl = Utils.findRequiredViewAsType(source, R.id.choice_ll, "field 'choiceLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePaymentActivity target = this.target;
    // Clearing target before touching any view makes a second unbind fail at once with
    // IllegalStateException, instead of a NullPointerException on the listener references that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds any of these views after
    // unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.purchasingIconIv = null;
    target.productNameTv = null;
    target.minPriceTv = null;
    target.maxPriceTv = null;
    target.inputUnitPriceEt = null;
    target.inputNumEt = null;
    target.acceptCoolingTv = null;
    target.acceptManualTv = null;
    target.styleLayout = null;
    target.wearLayout = null;
    target.wearView = null;
    target.noticeTv = null;
    target.redNoticeView = null;
    target.payMoneyTv = null;
    target.confirmBtn = null;
    target.showRulesIv = null;
    target.clearNoView = null;
    target.arrowView = null;
    target.styleView = null;
    target.styleTitleView = null;
    target.choiceLl = null;

    // Each listener is removed before its reference is dropped. The listeners capture the
    // activity, so leaving them set would let a view still reach onViewClicked after unbind.
    acceptCoolingTvView.setOnClickListener(null);
    acceptCoolingTvView = null;
    acceptManualTvView.setOnClickListener(null);
    acceptManualTvView = null;
    styleLayoutView.setOnClickListener(null);
    styleLayoutView = null;
    wearLayoutView.setOnClickListener(null);
    wearLayoutView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    showRulesIvView.setOnClickListener(null);
    showRulesIvView = null;
    clearNoViewView.setOnClickListener(null);
    clearNoViewView = null;
    arrowViewView.setOnClickListener(null);
    arrowViewView = null;
    styleViewView.setOnClickListener(null);
    styleViewView = null;
  }
}
