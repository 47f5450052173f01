/*
 * Connects CdkDetailActivity's annotated fields to views in the given source view and routes
 * clicks on six views to onViewClicked. The constructor looks up each required view by id, casts
 * it to the field's declared type and stores it in the target. Each clickable view gets a
 * DebouncingOnClickListener and is also kept in a private field so unbind can detach that listener
 * later. unbind clears every target field and those listeners, and a second call on the same
 * instance throws.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ObservableScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CdkDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CdkDetailActivity target;

  /**
   * Holds the send-type row so unbind can remove its click listener. The next five fields do the
   * same for relative_buy, relative_right, relative_product, relative_detail and relative_left, in
   * that order.
   */
  private View view2131231626;

  private View view2131231976;

  private View view2131231982;

  private View view2131231981;

  private View view2131231977;

  private View view2131231980;

  @UiThread
  public CdkDetailActivity_ViewBinding(final CdkDetailActivity target, View source) {
    this.target = target;

    // Reused local that holds each clickable view through its lookup, cast and listener setup.
    View view;
    // Required lookups throw instead of leaving a field null when the id is missing or the view
    // has the wrong type.
    target.mObservableScrollView = Utils.findRequiredViewAsType(source, R.id.mObservableScrollView, "field 'mObservableScrollView'", ObservableScrollView.class);
    target.mainBack = Utils.findRequiredViewAsType(source, R.id.mainBack, "field 'mainBack'", ImageView.class);
    target.mHeaderContent = Utils.findRequiredViewAsType(source, R.id.mHeaderContent, "field 'mHeaderContent'", LinearLayout.class);
    target.refreshCdk = Utils.findRequiredViewAsType(source, R.id.refreshCdk, "field 'refreshCdk'", SmartRefreshLayout.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.priceBottomTv = Utils.findRequiredViewAsType(source, R.id.price_bottom_tv, "field 'priceBottomTv'", TextView.class);
    target.priceTopTv = Utils.findRequiredViewAsType(source, R.id.price_top_tv, "field 'priceTopTv'", TextView.class);
    target.ivHeaderLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ImageView.class);
    target.ivHeaderRight = Utils.findRequiredViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ImageView.class);
    // The description string names both the field and the method, so a failed lookup reports both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.linear_send_type, "field 'linearSendType' and method 'onViewClicked'");
    target.linearSendType = Utils.castView(view, R.id.linear_send_type, "field 'linearSendType'", LinearLayout.class);
    view2131231626 = view;
    // The debouncing listener drops rapid repeat clicks before delegating. All six listeners call
    // the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_buy, "field 'relativeBuy' and method 'onViewClicked'");
    target.relativeBuy = Utils.castView(view, R.id.relative_buy, "field 'relativeBuy'", RelativeLayout.class);
    view2131231976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_right, "field 'relativeRight' and method 'onViewClicked'");
    target.relativeRight = Utils.castView(view, R.id.relative_right, "field 'relativeRight'", RelativeLayout.class);
    view2131231982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectableNumber = Utils.findRequiredViewAsType(source, R.id.tv_selectable_number, "field 'tvSelectableNumber'", TextView.class);
    target.recycerRecommend = Utils.findRequiredViewAsType(source, R.id.recyler_recommend, "field 'recycerRecommend'", RecyclerView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.linearCenter = Utils.findRequiredViewAsType(source, R.id.linear_center, "field 'linearCenter'", LinearLayout.class);
    target.tvTopProduct = Utils.findRequiredViewAsType(source, R.id.tv_top_product, "field 'tvTopProduct'", TextView.class);
    target.tvTopDetail = Utils.findRequiredViewAsType(source, R.id.tv_top_detail, "field 'tvTopDetail'", TextView.class);
    target.linearDetail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_product, "field 'relative_product' and method 'onViewClicked'");
    target.relative_product = Utils.castView(view, R.id.relative_product, "field 'relative_product'", RelativeLayout.class);
    view2131231981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_detail, "field 'relativeDetail' and method 'onViewClicked'");
    target.relativeDetail = Utils.castView(view, R.id.relative_detail, "field 'relativeDetail'", RelativeLayout.class);
    view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as plain View, so no cast is needed.
    target.ivTopProduct = Utils.findRequiredView(source, R.id.iv_top_product, "field 'ivTopProduct'");
    target.ivTopDetail = Utils.findRequiredView(source, R.id.iv_top_detail, "field 'ivTopDetail'");
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    // relative_left has no field in the activity; it only gets a click listener, which
    // onViewClicked handles by finishing.
    view = Utils.findRequiredView(source, R.id.relative_left, "method 'onViewClicked'");
    view2131231980 = view;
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
    CdkDetailActivity target = this.target;
    // Calling unbind a second time fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views.
    target.mObservableScrollView = null;
    target.mainBack = null;
    target.mHeaderContent = null;
    target.refreshCdk = null;
    target.goodsNameTv = null;
    target.priceBottomTv = null;
    target.priceTopTv = null;
    target.ivHeaderLeft = null;
    target.ivHeaderRight = null;
    target.linearSendType = null;
    target.relativeBuy = null;
    target.relativeRight = null;
    target.tvSelectableNumber = null;
    target.recycerRecommend = null;
    target.tvDesc = null;
    target.linearCenter = null;
    target.tvTopProduct = null;
    target.tvTopDetail = null;
    target.linearDetail = null;
    target.relative_product = null;
    target.relativeDetail = null;
    target.ivTopProduct = null;
    target.ivTopDetail = null;
    target.maskView = null;

    // Detaches each listener so the views no longer call into the activity after unbinding.
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
    view2131231976.setOnClickListener(null);
    view2131231976 = null;
    view2131231982.setOnClickListener(null);
    view2131231982 = null;
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
    view2131231977.setOnClickListener(null);
    view2131231977 = null;
    view2131231980.setOnClickListener(null);
    view2131231980 = null;
  }
}
