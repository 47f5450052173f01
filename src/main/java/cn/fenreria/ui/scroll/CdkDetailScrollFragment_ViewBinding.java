/*
 * Binds the views of one CDK detail screen layout onto the fields of a CdkDetailScrollFragment and
 * routes their clicks back to it. The constructor looks up each view by id in the inflated root,
 * stores it on the fragment, and for clickable views attaches a debouncing listener that forwards
 * to the fragment's single onViewClicked method. Clickable views are also kept in this object's
 * own fields, so unbind can later detach every listener and clear every fragment reference.
 * Construction has to happen after the layout is inflated, and unbind must be called exactly once,
 * after which the fragment's bound fields are all null.
 */
package cn.fenreria.ui.scroll;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.view.ObservableScrollView;
import cn.fenreria.view.SingleFlowLayout;
import cn.fenreria.view.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Butter Knife style binding whose lifetime matches one inflated view hierarchy; a new instance is
 * needed each time the fragment's view is recreated, because the old one holds views from the
 * previous hierarchy.
 */
public class CdkDetailScrollFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is also how a second unbind is detected.
   */
  private CdkDetailScrollFragment target;

  /**
   * Each of these View fields keeps one view that received a click listener, so unbind can remove
   * it; nine of them (relative_left through ll_cdk_explain) have no matching field on the
   * fragment, so this is the only reference through which their listener can be cleared.
   */
  private View linearSendTypeView;

  private View relativeBuyView;

  private View relativeRightView;

  private View relativeProductView;

  private View relativeDetailView;

  private View relativeMessageView;

  private View tvCdkDescView;

  private View tvCdkNoticeView;

  private View tvCdkExplainView;

  private View tvCdkDescTitleView;

  private View tvCdkNoticeTitleView;

  private View tvCdkExplainTitleView;

  private View relativeLeftView;

  private View relativeRecommendView;

  private View llSendContentView;

  private View llCdkExplainTitleView;

  private View llCdkNoticeTitleView;

  private View llCdkDescTitleView;

  private View llCdkDescView;

  private View llCdkNoticeView;

  private View llCdkExplainView;

  /**
   * Resolves every id against source, which must be the root of the inflated layout that contains
   * all of them; a missing id or a view of the wrong class makes the lookup throw, so the layout
   * and this binding have to be edited together.
   */
  public CdkDetailScrollFragment_ViewBinding(final CdkDetailScrollFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, so one lookup serves both the fragment field and
    // the listener registration.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted description names
    // the fragment field in the exception thrown when the id is absent or the class does not
    // match, so it should be renamed along with the field.
    target.mObservableScrollView = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'mObservableScrollView'", ObservableScrollView.class);
    target.homeFragBanner = Utils.findRequiredViewAsType(source, R.id.home_frag_banner, "field 'homeFragBanner'", Banner.class);
    target.mHeaderContent = Utils.findRequiredViewAsType(source, R.id.ll_header_content, "field 'mHeaderContent'", LinearLayout.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.ll_detail_title, "field 'detailTitle'", LinearLayout.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.ll_recommend_title, "field 'recommendTitle'", LinearLayout.class);
    target.refreshCdk = Utils.findRequiredViewAsType(source, R.id.refresh_cdk, "field 'refreshCdk'", SmartRefreshLayout.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.priceBottomTv = Utils.findRequiredViewAsType(source, R.id.goods_price_bottom_tv, "field 'priceBottomTv'", TextView.class);
    target.priceTopTv = Utils.findRequiredViewAsType(source, R.id.goods_price_top_tv, "field 'priceTopTv'", TextView.class);
    target.ivHeaderLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ImageView.class);
    target.ivHeaderRight = Utils.findRequiredViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ImageView.class);
    // Clickable views are looked up with findRequiredView first and then cast with castView, so
    // the same instance gets the field assignment and the listener; the description mentions both
    // the field and onViewClicked so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.linear_send_type, "field 'linearSendType' and method 'onViewClicked'");
    target.linearSendType = Utils.castView(view, R.id.linear_send_type, "field 'linearSendType'", LinearLayout.class);
    linearSendTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled by a posted runnable, and that gate is shared by all such listeners, so a quick
    // double tap on buy, or taps on two different bound views in the same frame, reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method with itself as the argument, so onViewClicked
        // has to tell them apart, for example by v.getId(); adding a clickable view here also
        // means handling its id there.
        target.onViewClicked(v);
      }
    });
    // Buy entry point; bound the same way as the send type row, with the field and the listener
    // sharing one lookup.
    view = Utils.findRequiredView(source, R.id.relative_buy, "field 'relativeBuy' and method 'onViewClicked'");
    target.relativeBuy = Utils.castView(view, R.id.relative_buy, "field 'relativeBuy'", RelativeLayout.class);
    relativeBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_right, "field 'relativeRight' and method 'onViewClicked'");
    target.relativeRight = Utils.castView(view, R.id.relative_right, "field 'relativeRight'", RelativeLayout.class);
    relativeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The following views are bound without listeners; they are only read or updated by the
    // fragment.
    target.tvSelectableNumber = Utils.findRequiredViewAsType(source, R.id.tv_selectable_number, "field 'tvSelectableNumber'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_selectable_sell, "field 'tvSell'", TextView.class);
    target.recycerRecommend = Utils.findRequiredViewAsType(source, R.id.recycer_recommend, "field 'recycerRecommend'", SwipeRecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    // The three WebView fields (desc, notice, explain) pair with the tv_cdk_* tabs and *_title
    // headers bound further down, which are all routed to onViewClicked.
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.fw_cdk_desc, "field 'wvDesc'", WebView.class);
    target.wvNotice = Utils.findRequiredViewAsType(source, R.id.fw_cdk_notice, "field 'wvNotice'", WebView.class);
    target.wvExplain = Utils.findRequiredViewAsType(source, R.id.fw_cdk_explain, "field 'wvExplain'", WebView.class);
    target.linearCenter = Utils.findRequiredViewAsType(source, R.id.linear_center, "field 'linearCenter'", LinearLayout.class);
    target.tvTopProduct = Utils.findRequiredViewAsType(source, R.id.tv_top_product, "field 'tvTopProduct'", TextView.class);
    target.tvTopDetail = Utils.findRequiredViewAsType(source, R.id.tv_top_detail, "field 'tvTopDetail'", TextView.class);
    target.linearDetail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    target.linearRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'linearRecommend'", LinearLayout.class);
    target.tvTopRecommend = Utils.findRequiredViewAsType(source, R.id.tv_top_recommend, "field 'tvTopRecommend'", TextView.class);
    // findRequiredView without a class does no cast, so this field receives a plain View; the same
    // applies to ivTopProduct, ivTopDetail, maskView and the v_cdk_* views.
    target.ivTopRecommend = Utils.findRequiredView(source, R.id.iv_top_recommend, "field 'ivTopRecommend'");
    // The field here is relative_product, not relativeProduct; the description string repeats that
    // exact name, so an error message will show it in this form.
    view = Utils.findRequiredView(source, R.id.relative_product, "field 'relative_product' and method 'onViewClicked'");
    target.relative_product = Utils.castView(view, R.id.relative_product, "field 'relative_product'", RelativeLayout.class);
    relativeProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_detail, "field 'relativeDetail' and method 'onViewClicked'");
    target.relativeDetail = Utils.castView(view, R.id.relative_detail, "field 'relativeDetail'", RelativeLayout.class);
    relativeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_message, "field 'relativeMessage' and method 'onViewClicked'");
    target.relativeMessage = Utils.castView(view, R.id.relative_message, "field 'relativeMessage'", RelativeLayout.class);
    relativeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHeaderMessage = Utils.findRequiredViewAsType(source, R.id.iv_header_message, "field 'ivHeaderMessage'", ImageView.class);
    target.ivTopProduct = Utils.findRequiredView(source, R.id.iv_top_product, "field 'ivTopProduct'");
    target.ivTopDetail = Utils.findRequiredView(source, R.id.iv_top_detail, "field 'ivTopDetail'");
    // Bound as a plain View with no listener, so taps on it are not routed to onViewClicked
    // through this binding.
    target.maskView = Utils.findRequiredView(source, R.id.maskView, "field 'maskView'");
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
    target.llLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'llLast'", LinearLayout.class);
    target.llCdkContent = Utils.findRequiredViewAsType(source, R.id.ll_cdk_content, "field 'llCdkContent'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_cdk_root, "field 'rlRoot'", RelativeLayout.class);
    // SingleFlowLayout is a project view class; the cast only checks that the found view is that
    // class.
    target.labels = Utils.findRequiredViewAsType(source, R.id.cdk_goods_labels, "field 'labels'", SingleFlowLayout.class);
    // Each description, notice and explain section is bound twice: a tab row (tv_cdk_*) and a
    // title row (tv_cdk_*_title), each with a companion v_cdk_* view that has no listener.
    view = Utils.findRequiredView(source, R.id.tv_cdk_desc, "field 'tvCdkDesc' and method 'onViewClicked'");
    target.tvCdkDesc = Utils.castView(view, R.id.tv_cdk_desc, "field 'tvCdkDesc'", TextView.class);
    tvCdkDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Companion view for the desc tab, bound only as a field; it gets no click listener.
    target.vCdkDesc = Utils.findRequiredView(source, R.id.v_cdk_desc, "field 'vCdkDesc'");
    view = Utils.findRequiredView(source, R.id.tv_cdk_notice, "field 'tvCdkNotice' and method 'onViewClicked'");
    target.tvCdkNotice = Utils.castView(view, R.id.tv_cdk_notice, "field 'tvCdkNotice'", TextView.class);
    tvCdkNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vCdkNotice = Utils.findRequiredView(source, R.id.v_cdk_notice, "field 'vCdkNotice'");
    view = Utils.findRequiredView(source, R.id.tv_cdk_explain, "field 'tvCdkExplain' and method 'onViewClicked'");
    target.tvCdkExplain = Utils.castView(view, R.id.tv_cdk_explain, "field 'tvCdkExplain'", TextView.class);
    tvCdkExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vCdkExplain = Utils.findRequiredView(source, R.id.v_cdk_explain, "field 'vCdkExplain'");
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    // Title versions of the three tabs follow; they forward to the same onViewClicked as the tab
    // versions, so the fragment sees a distinct view id for each.
    view = Utils.findRequiredView(source, R.id.tv_cdk_desc_title, "field 'tvCdkDescTitle' and method 'onViewClicked'");
    target.tvCdkDescTitle = Utils.castView(view, R.id.tv_cdk_desc_title, "field 'tvCdkDescTitle'", TextView.class);
    tvCdkDescTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vCdkDescTitle = Utils.findRequiredView(source, R.id.v_cdk_desc_title, "field 'vCdkDescTitle'");
    view = Utils.findRequiredView(source, R.id.tv_cdk_notice_title, "field 'tvCdkNoticeTitle' and method 'onViewClicked'");
    target.tvCdkNoticeTitle = Utils.castView(view, R.id.tv_cdk_notice_title, "field 'tvCdkNoticeTitle'", TextView.class);
    tvCdkNoticeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vCdkNoticeTitle = Utils.findRequiredView(source, R.id.v_cdk_notice_title, "field 'vCdkNoticeTitle'");
    view = Utils.findRequiredView(source, R.id.tv_cdk_explain_title, "field 'tvCdkExplainTitle' and method 'onViewClicked'");
    target.tvCdkExplainTitle = Utils.castView(view, R.id.tv_cdk_explain_title, "field 'tvCdkExplainTitle'", TextView.class);
    tvCdkExplainTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vCdkExplainTitle = Utils.findRequiredView(source, R.id.v_cdk_explain_title, "field 'vCdkExplainTitle'");
    // Message badge views: msgLayout, the count TextView and the more arrow are bound for display
    // only, while clicks on the message area go through relative_message above.
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", RelativeLayout.class);
    target.msgCountView = Utils.findRequiredViewAsType(source, R.id.msgCountView, "field 'msgCountView'", TextView.class);
    target.moreMsgView = Utils.findRequiredViewAsType(source, R.id.moreMsgView, "field 'moreMsgView'", ImageView.class);
    // From here on, views are bound only for their click listener; the description mentions just
    // the method, and nothing is stored on the fragment, so the fragment cannot reach these views
    // through its fields.
    view = Utils.findRequiredView(source, R.id.relative_left, "method 'onViewClicked'");
    relativeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_recommend, "method 'onViewClicked'");
    relativeRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_content, "method 'onViewClicked'");
    llSendContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ll_cdk_*_title and ll_cdk_* containers wrap the title and tab rows bound earlier;
    // because both a container and its inner TextView carry listeners, which one receives a tap
    // depends on where it lands, and onViewClicked may be called with either id.
    view = Utils.findRequiredView(source, R.id.ll_cdk_explain_title, "method 'onViewClicked'");
    llCdkExplainTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cdk_notice_title, "method 'onViewClicked'");
    llCdkNoticeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cdk_desc_title, "method 'onViewClicked'");
    llCdkDescTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cdk_desc, "method 'onViewClicked'");
    llCdkDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cdk_notice, "method 'onViewClicked'");
    llCdkNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener registered; unbind clears the same set of views in roughly the same order,
    // ending with this one.
    view = Utils.findRequiredView(source, R.id.ll_cdk_explain, "method 'onViewClicked'");
    llCdkExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops every reference the fragment holds to the bound views and detaches all listeners, so a
   * later click on a view that is still alive cannot call into the fragment.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first, so this.target can be cleared before the work starts
    // while the local is still used to null the fragment fields.
    CdkDetailScrollFragment target = this.target;
    // A second call, or a call after a failed constructor left target unset, throws here instead
    // of running into a NullPointerException on the listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above, even if the rest of this
    // method throws part way through.
    this.target = null;

    // Every field the constructor assigned on the fragment is reset to null, including the
    // click-only ones such as relativeBuy, so code in the fragment that runs after unbind must
    // null-check these fields.
    target.mObservableScrollView = null;
    target.homeFragBanner = null;
    target.mHeaderContent = null;
    target.detailTitle = null;
    target.recommendTitle = null;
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
    target.tvSell = null;
    target.recycerRecommend = null;
    target.rvRecommend = null;
    target.wvDesc = null;
    target.wvNotice = null;
    target.wvExplain = null;
    target.linearCenter = null;
    target.tvTopProduct = null;
    target.tvTopDetail = null;
    target.linearDetail = null;
    target.linearRecommend = null;
    target.tvTopRecommend = null;
    target.ivTopRecommend = null;
    target.relative_product = null;
    target.relativeDetail = null;
    target.relativeMessage = null;
    target.ivHeaderMessage = null;
    target.ivTopProduct = null;
    target.ivTopDetail = null;
    target.maskView = null;
    target.rlGoods = null;
    target.rlChoose = null;
    target.llLast = null;
    target.llCdkContent = null;
    target.rlRoot = null;
    target.labels = null;
    target.tvCdkDesc = null;
    target.vCdkDesc = null;
    target.tvCdkNotice = null;
    target.vCdkNotice = null;
    target.tvCdkExplain = null;
    target.vCdkExplain = null;
    target.tvPlatform = null;
    target.tvCdkDescTitle = null;
    target.vCdkDescTitle = null;
    target.tvCdkNoticeTitle = null;
    target.vCdkNoticeTitle = null;
    target.tvCdkExplainTitle = null;
    target.vCdkExplainTitle = null;
    target.msgLayout = null;
    target.msgCountView = null;
    target.moreMsgView = null;

    // Each anonymous listener captures the final target parameter, so a listener left on a view
    // would keep the fragment reachable from that view; setting it to null breaks that link, and
    // clearing the stored field drops this object's hold on the view.
    linearSendTypeView.setOnClickListener(null);
    linearSendTypeView = null;
    relativeBuyView.setOnClickListener(null);
    relativeBuyView = null;
    relativeRightView.setOnClickListener(null);
    relativeRightView = null;
    relativeProductView.setOnClickListener(null);
    relativeProductView = null;
    relativeDetailView.setOnClickListener(null);
    relativeDetailView = null;
    relativeMessageView.setOnClickListener(null);
    relativeMessageView = null;
    tvCdkDescView.setOnClickListener(null);
    tvCdkDescView = null;
    tvCdkNoticeView.setOnClickListener(null);
    tvCdkNoticeView = null;
    tvCdkExplainView.setOnClickListener(null);
    tvCdkExplainView = null;
    tvCdkDescTitleView.setOnClickListener(null);
    tvCdkDescTitleView = null;
    tvCdkNoticeTitleView.setOnClickListener(null);
    tvCdkNoticeTitleView = null;
    tvCdkExplainTitleView.setOnClickListener(null);
    tvCdkExplainTitleView = null;
    // These nine views exist only in this object's fields, so this is the only place their
    // listeners are removed.
    relativeLeftView.setOnClickListener(null);
    relativeLeftView = null;
    relativeRecommendView.setOnClickListener(null);
    relativeRecommendView = null;
    llSendContentView.setOnClickListener(null);
    llSendContentView = null;
    llCdkExplainTitleView.setOnClickListener(null);
    llCdkExplainTitleView = null;
    llCdkNoticeTitleView.setOnClickListener(null);
    llCdkNoticeTitleView = null;
    llCdkDescTitleView.setOnClickListener(null);
    llCdkDescTitleView = null;
    llCdkDescView.setOnClickListener(null);
    llCdkDescView = null;
    llCdkNoticeView.setOnClickListener(null);
    llCdkNoticeView = null;
    // After this, no field in this object or in the fragment refers to any bound view, and this
    // instance cannot be bound again.
    llCdkExplainView.setOnClickListener(null);
    llCdkExplainView = null;
  }
}
