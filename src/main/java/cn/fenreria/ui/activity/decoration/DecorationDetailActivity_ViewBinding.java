/*
 * Binds the views of the decoration detail layout into fields of DecorationDetailActivity and
 * wires up their clicks. The constructor looks up each view by id under the given root and casts
 * it to its field's type. Each clickable view gets a debouncing listener that forwards to the
 * activity's single onViewClicked(View) handler. Those clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. The required order is to
 * construct once with the activity and its root view, then call unbind once; a second unbind
 * throws.
 */
package cn.fenreria.ui.activity.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DecorationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private DecorationDetailActivity target;

  /**
   * This field and each View field below are kept only so unbind can remove the click listener set
   * on that view.
   */
  private View toolbarRightIbView;

  private View cartView;

  private View wearView;

  private View batchBuyView;

  private View orderPriceView;

  private View gemView;

  private View sendFastView;

  private View exteriorView;

  private View sendNormalView;

  private View collectView;

  private View cutView;

  /**
   * Must run on the UI thread. Every lookup uses the required variants: if an id is missing under
   * source, or the found view is not of the requested class, the call throws and the constructor
   * never returns. The layout therefore has to contain all these ids, and the quoted strings only
   * feed those error messages.
   */
  @UiThread
  public DecorationDetailActivity_ViewBinding(DecorationDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, stored
    // in the matching field here, and then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "field 'toolbar_right_ib' and method 'onViewClicked'");
    target.toolbar_right_ib = Utils.castView(view, R.id.toolbar_right_ib, "field 'toolbar_right_ib'", ImageButton.class);
    toolbarRightIbView = view;
    // Every clickable view forwards to the same onViewClicked, so that method has to tell the
    // sources apart by view id. The debouncing base class drops clicks that arrive before its
    // re-enable has run on the main thread, so a fast double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This uses the captured constructor parameter, not the field, so clearing this.target
        // alone would not stop clicks reaching the activity; removing the listeners in unbind is
        // what cuts that path.
        target.onViewClicked(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.re_cart, "field 'mTvCart' and method 'onViewClicked'");
    target.mTvCart = Utils.castView(view, R.id.re_cart, "field 'mTvCart'", RelativeLayout.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wear, "field 'mLinearWear' and method 'onViewClicked'");
    target.mLinearWear = Utils.castView(view, R.id.linear_wear, "field 'mLinearWear'", LinearLayout.class);
    wearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_buy, "field 'mTvBatchBuy' and method 'onViewClicked'");
    target.mTvBatchBuy = Utils.castView(view, R.id.tv_batch_buy, "field 'mTvBatchBuy'", TextView.class);
    batchBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearTempCsgo = Utils.findRequiredViewAsType(source, R.id.linear_temp_csgo, "field 'linearTempCsgo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_order_price, "field 'linearOrderPrice' and method 'onViewClicked'");
    target.linearOrderPrice = Utils.castView(view, R.id.linear_order_price, "field 'linearOrderPrice'", LinearLayout.class);
    orderPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_gem, "field 'linearGem' and method 'onViewClicked'");
    target.linearGem = Utils.castView(view, R.id.linear_gem, "field 'linearGem'", LinearLayout.class);
    gemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_fast, "field 'tvSendFast' and method 'onViewClicked'");
    target.tvSendFast = Utils.castView(view, R.id.tv_send_fast, "field 'tvSendFast'", TextView.class);
    sendFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRairty = Utils.findRequiredViewAsType(source, R.id.tv_rairty, "field 'tvRairty'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exterior, "field 'tvExterior' and method 'onViewClicked'");
    target.tvExterior = Utils.castView(view, R.id.tv_exterior, "field 'tvExterior'", TextView.class);
    exteriorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_noraml, "field 'tv_send_noraml' and method 'onViewClicked'");
    target.tv_send_noraml = Utils.castView(view, R.id.tv_send_noraml, "field 'tv_send_noraml'", TextView.class);
    sendNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fetched without a type, so the field only needs to be a plain View.
    target.viewAnchor = Utils.findRequiredView(source, R.id.view_anchor, "field 'viewAnchor'");
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvBs = Utils.findRequiredViewAsType(source, R.id.tv_bs, "field 'tvBs'", TextView.class);
    target.tv_cart_number = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tv_cart_number'", TextView.class);
    target.tvHeroName = Utils.findRequiredViewAsType(source, R.id.tv_hero_name, "field 'tvHeroName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageButton.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cut, "field 'tv_cut' and method 'onViewClicked'");
    target.tv_cut = Utils.castView(view, R.id.tv_cut, "field 'tv_cut'", TextView.class);
    cutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that this.target can be cleared first while the activity's fields
    // stay reachable. A second call then finds null and throws instead of running again.
    DecorationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from this layout; any later read
    // of them in the activity yields null.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbar_right_ib = null;
    target.mViewPager = null;
    target.mTvCart = null;
    target.mLinearWear = null;
    target.mTvBatchBuy = null;
    target.linearTempCsgo = null;
    target.linearOrderPrice = null;
    target.linearGem = null;
    target.tvSendFast = null;
    target.ivDecoration = null;
    target.tvName = null;
    target.tvRairty = null;
    target.tvMarketPrice = null;
    target.tvNowPrice = null;
    target.tvExterior = null;
    target.tv_send_noraml = null;
    target.viewAnchor = null;
    target.ivPrice = null;
    target.tvBs = null;
    target.tv_cart_number = null;
    target.tvHeroName = null;
    target.ivCollect = null;
    target.tv_cut = null;
    target.magicIndicator = null;

    // Each listener captured the activity, so removing it and dropping the stored view breaks the
    // view-to-activity reference. These calls need every stored view to be non-null, which holds
    // because the constructor only completes after all lookups succeed.
    toolbarRightIbView.setOnClickListener(null);
    toolbarRightIbView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    wearView.setOnClickListener(null);
    wearView = null;
    batchBuyView.setOnClickListener(null);
    batchBuyView = null;
    orderPriceView.setOnClickListener(null);
    orderPriceView = null;
    gemView.setOnClickListener(null);
    gemView = null;
    sendFastView.setOnClickListener(null);
    sendFastView = null;
    exteriorView.setOnClickListener(null);
    exteriorView = null;
    sendNormalView.setOnClickListener(null);
    sendNormalView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    cutView.setOnClickListener(null);
    cutView = null;
  }
}
