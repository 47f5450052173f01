/*
 * Binds MsgV2Activity's views by looking up sixteen fields by id under a root view and
 * type-checking each one. Five views get debounced click listeners that all call onViewClicked.
 * The row layouts with ids layout_order, layout_fishprond, layout_trade and layout_system are both
 * fields and click targets, while layout_activity is a click target only. The other twelve fields
 * form four groups of a RelativeLayout, a TextView and an ImageView each. unbind nulls the fields
 * and detaches the listeners, and it may run once.
 */
package cn.fenreria.ui.personal.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class MsgV2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are gone.
   */
  private MsgV2Activity target;

  /**
   * Each of these five View fields mirrors one listener set in the constructor and exists so
   * unbind can remove it.
   */
  private View layoutOrderView;

  private View layoutFishprondView;

  private View layoutTradeView;

  private View layoutSystemView;

  /**
   * The only click target without a matching activity field, so this reference is its sole handle.
   */
  private View layoutActivityView;

  @UiThread
  public MsgV2Activity_ViewBinding(MsgV2Activity target) {
    // Delegates with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgV2Activity_ViewBinding(final MsgV2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws on its own if its id is missing or the view has the wrong type, which
    // leaves every later view unbound.
    view = Utils.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onViewClicked'");
    target.layoutOrder = Utils.castView(view, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
    layoutOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fishprond, "field 'layoutFishprond' and method 'onViewClicked'");
    target.layoutFishprond = Utils.castView(view, R.id.layout_fishprond, "field 'layoutFishprond'", LinearLayout.class);
    layoutFishprondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trade, "field 'layoutTrade' and method 'onViewClicked'");
    target.layoutTrade = Utils.castView(view, R.id.layout_trade, "field 'layoutTrade'", LinearLayout.class);
    layoutTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_system, "field 'layoutSystem' and method 'onViewClicked'");
    target.layoutSystem = Utils.castView(view, R.id.layout_system, "field 'layoutSystem'", LinearLayout.class);
    layoutSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Twelve field-only lookups, three per group: a RelativeLayout, a TextView and an ImageView.
    // None of them receives a listener here.
    target.personalMsgLayout = Utils.findRequiredViewAsType(source, R.id.personal_msg_layout, "field 'personalMsgLayout'", RelativeLayout.class);
    target.personalMsgCountView = Utils.findRequiredViewAsType(source, R.id.personal_msg_count_view, "field 'personalMsgCountView'", TextView.class);
    target.personalMsgMoreView = Utils.findRequiredViewAsType(source, R.id.personal_msg_more_view, "field 'personalMsgMoreView'", ImageView.class);
    target.fishprondMsgLayout = Utils.findRequiredViewAsType(source, R.id.fishprond_msg_layout, "field 'fishprondMsgLayout'", RelativeLayout.class);
    target.fishprondMsgCountView = Utils.findRequiredViewAsType(source, R.id.fishprond_msg_count_view, "field 'fishprondMsgCountView'", TextView.class);
    target.fishprondMsgMoreView = Utils.findRequiredViewAsType(source, R.id.fishprond_msg_more_view, "field 'fishprondMsgMoreView'", ImageView.class);
    target.tradeMsgLayout = Utils.findRequiredViewAsType(source, R.id.trade_msg_layout, "field 'tradeMsgLayout'", RelativeLayout.class);
    target.tradeMsgCountView = Utils.findRequiredViewAsType(source, R.id.trade_msg_count_view, "field 'tradeMsgCountView'", TextView.class);
    target.tradeMsgMoreView = Utils.findRequiredViewAsType(source, R.id.trade_msg_more_view, "field 'tradeMsgMoreView'", ImageView.class);
    target.systemMsgLayout = Utils.findRequiredViewAsType(source, R.id.system_msg_layout, "field 'systemMsgLayout'", RelativeLayout.class);
    target.systemMsgCountView = Utils.findRequiredViewAsType(source, R.id.system_msg_count_view, "field 'systemMsgCountView'", TextView.class);
    target.systemMsgMoreView = Utils.findRequiredViewAsType(source, R.id.system_msg_more_view, "field 'systemMsgMoreView'", ImageView.class);
    // Bound for its click alone, so the error text mentions only onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_activity, "method 'onViewClicked'");
    layoutActivityView = view;
    // Shares the handler with the four row layouts, so onViewClicked receives the clicked view to
    // tell the five apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgV2Activity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the sixteen fields the constructor assigned; the click-only layout_activity has no
    // field to clear.
    target.layoutOrder = null;
    target.layoutFishprond = null;
    target.layoutTrade = null;
    target.layoutSystem = null;
    target.personalMsgLayout = null;
    target.personalMsgCountView = null;
    target.personalMsgMoreView = null;
    target.fishprondMsgLayout = null;
    target.fishprondMsgCountView = null;
    target.fishprondMsgMoreView = null;
    target.tradeMsgLayout = null;
    target.tradeMsgCountView = null;
    target.tradeMsgMoreView = null;
    target.systemMsgLayout = null;
    target.systemMsgCountView = null;
    target.systemMsgMoreView = null;

    // Listeners come off the five saved views, breaking the link from each view back to the
    // activity through its anonymous listener.
    layoutOrderView.setOnClickListener(null);
    layoutOrderView = null;
    layoutFishprondView.setOnClickListener(null);
    layoutFishprondView = null;
    layoutTradeView.setOnClickListener(null);
    layoutTradeView = null;
    layoutSystemView.setOnClickListener(null);
    layoutSystemView = null;
    layoutActivityView.setOnClickListener(null);
    layoutActivityView = null;
  }
}
