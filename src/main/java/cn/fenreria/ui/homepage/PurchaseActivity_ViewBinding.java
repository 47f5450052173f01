/*
 * Binds the purchase screen's views into PurchaseActivity's fields and sends clicks on five of
 * them to its single onViewClicked handler. The constructor looks up each view by id in the given
 * root and casts it to the field's widget type. For the clickable views it also keeps a private
 * reference, so that unbind can later detach their listeners. unbind reverses the work: it nulls
 * every field on the activity and every kept view, and it can succeed only once per binding.
 */
package cn.fenreria.ui.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PurchaseActivity target;

  /**
   * These kept views are the clickable widgets, held only so unbind can remove their click
   * listeners; widgets without listeners need no such reference.
   */
  private View helpIvView;

  private View confirmBtnView;

  private View acceptCoolingTvView;

  private View acceptManualTvView;

  private View showRulesIvView;

  /**
   * Must run on the UI thread. Each lookup throws an exception naming the field when the id is
   * absent from source or the view has a different type, so the layout must contain all of these
   * ids.
   */
  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is looked up once, then cast, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.help_iv, "field 'helpIv' and method 'onViewClicked'");
    target.helpIv = Utils.castView(view, R.id.help_iv, "field 'helpIv'", ImageView.class);
    helpIvView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, which must tell the five widgets apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.purchasingIconIv = Utils.findRequiredViewAsType(source, R.id.purchasing_icon_iv, "field 'purchasingIconIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.minPriceTv = Utils.findRequiredViewAsType(source, R.id.min_price_tv, "field 'minPriceTv'", TextView.class);
    target.maxPriceTv = Utils.findRequiredViewAsType(source, R.id.max_price_tv, "field 'maxPriceTv'", TextView.class);
    target.inputUnitPriceEt = Utils.findRequiredViewAsType(source, R.id.input_unit_price_et, "field 'inputUnitPriceEt'", EditText.class);
    target.inputNumEt = Utils.findRequiredViewAsType(source, R.id.input_num_et, "field 'inputNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.accept_cooling_tv, "field 'acceptCoolingTv' and method 'onViewClicked'");
    target.acceptCoolingTv = Utils.castView(view, R.id.accept_cooling_tv, "field 'acceptCoolingTv'", TextView.class);
    acceptCoolingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_manual_tv, "field 'acceptManualTv' and method 'onViewClicked'");
    target.acceptManualTv = Utils.castView(view, R.id.accept_manual_tv, "field 'acceptManualTv'", TextView.class);
    acceptManualTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceRangeTv = Utils.findRequiredViewAsType(source, R.id.price_range_tv, "field 'priceRangeTv'", TextView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.redNoticeView = Utils.findRequiredViewAsType(source, R.id.red_notice_view, "field 'redNoticeView'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_rules_iv, "field 'showRulesIv' and method 'onViewClicked'");
    target.showRulesIv = Utils.castView(view, R.id.show_rules_iv, "field 'showRulesIv'", ImageView.class);
    showRulesIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call at most once: target is read and cleared before anything else, so a second call finds
   * null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.toolbar = null;
    target.helpIv = null;
    target.purchasingIconIv = null;
    target.productNameTv = null;
    target.minPriceTv = null;
    target.maxPriceTv = null;
    target.inputUnitPriceEt = null;
    target.inputNumEt = null;
    target.acceptCoolingTv = null;
    target.acceptManualTv = null;
    target.priceRangeTv = null;
    target.noticeTv = null;
    target.redNoticeView = null;
    target.balanceTv = null;
    target.payMoneyTv = null;
    target.confirmBtn = null;
    target.showRulesIv = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    helpIvView.setOnClickListener(null);
    helpIvView = null;
    acceptCoolingTvView.setOnClickListener(null);
    acceptCoolingTvView = null;
    acceptManualTvView.setOnClickListener(null);
    acceptManualTvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    showRulesIvView.setOnClickListener(null);
    showRulesIvView = null;
  }
}
