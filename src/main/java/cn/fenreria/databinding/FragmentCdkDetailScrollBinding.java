/*
 * Holds typed references to every view of the fragment_cdk_detail_scroll layout that the binding
 * exposes, so callers read fields instead of repeating id lookups. An instance comes either from
 * inflate, which inflates the layout and hands its root to bind, or from bind directly with an
 * already inflated root. bind looks up each required child id in a fixed order and passes the
 * results to the private constructor, which stores them in final fields. If any id is absent, bind
 * throws instead, naming the first id it failed to find. The root RelativeLayout is held twice, as
 * rootView for getRoot and as the public rlCdkRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.view.FixedWebView;
import cn.fenreria.view.ObservableScrollView;
import cn.fenreria.view.SingleFlowLayout;
import cn.fenreria.view.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCdkDetailScrollBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; bind stores the same object in rlCdkRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor. None can be null, because
   * bind throws rather than construct the binding when any lookup misses.
   */
  @NonNull
  public final SingleFlowLayout cdkGoodsLabels;

  @NonNull
  public final FixedWebView fwCdkDesc;

  @NonNull
  public final FixedWebView fwCdkExplain;

  @NonNull
  public final FixedWebView fwCdkNotice;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceBottomTv;

  @NonNull
  public final TextView goodsPriceTopTv;

  @NonNull
  public final Banner homeFragBanner;

  @NonNull
  public final LinearLayout linearDetail;

  @NonNull
  public final LinearLayout linearSendType;

  @NonNull
  public final LinearLayout llCdkContent;

  @NonNull
  public final LinearLayout llCdkDesc;

  @NonNull
  public final LinearLayout llCdkDescTitle;

  @NonNull
  public final LinearLayout llCdkExplain;

  @NonNull
  public final LinearLayout llCdkExplainTitle;

  @NonNull
  public final LinearLayout llCdkNotice;

  @NonNull
  public final LinearLayout llCdkNoticeTitle;

  @NonNull
  public final LinearLayout llDetailTitle;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final LinearLayout llSendContent;

  @NonNull
  public final View maskView;

  @NonNull
  public final SwipeRecyclerView recycerRecommend;

  @NonNull
  public final SmartRefreshLayout refreshCdk;

  @NonNull
  public final RelativeLayout relativeBuy;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because
   * findChildViewById skips the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlCdkRoot;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ObservableScrollView svMainContent;

  @NonNull
  public final TextView tvCdkDesc;

  @NonNull
  public final TextView tvCdkDescTitle;

  @NonNull
  public final TextView tvCdkExplain;

  @NonNull
  public final TextView tvCdkExplainTitle;

  @NonNull
  public final TextView tvCdkNotice;

  @NonNull
  public final TextView tvCdkNoticeTitle;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSelectableNumber;

  @NonNull
  public final TextView tvSelectableSell;

  @NonNull
  public final View vCdkDesc;

  @NonNull
  public final View vCdkDescTitle;

  @NonNull
  public final View vCdkExplain;

  @NonNull
  public final View vCdkExplainTitle;

  @NonNull
  public final View vCdkNotice;

  @NonNull
  public final View vCdkNoticeTitle;

  /**
   * Private, and within this class reached only from bind after every lookup has succeeded, so
   * each argument is a view already found in the inflated tree.
   */
  private FragmentCdkDetailScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull SingleFlowLayout cdkGoodsLabels, @NonNull FixedWebView fwCdkDesc,
      @NonNull FixedWebView fwCdkExplain, @NonNull FixedWebView fwCdkNotice,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceBottomTv,
      @NonNull TextView goodsPriceTopTv, @NonNull Banner homeFragBanner,
      @NonNull LinearLayout linearDetail, @NonNull LinearLayout linearSendType,
      @NonNull LinearLayout llCdkContent, @NonNull LinearLayout llCdkDesc,
      @NonNull LinearLayout llCdkDescTitle, @NonNull LinearLayout llCdkExplain,
      @NonNull LinearLayout llCdkExplainTitle, @NonNull LinearLayout llCdkNotice,
      @NonNull LinearLayout llCdkNoticeTitle, @NonNull LinearLayout llDetailTitle,
      @NonNull LinearLayout llGoodsPrice, @NonNull LinearLayout llLast,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llRecommendTitle,
      @NonNull LinearLayout llSendContent, @NonNull View maskView,
      @NonNull SwipeRecyclerView recycerRecommend, @NonNull SmartRefreshLayout refreshCdk,
      @NonNull RelativeLayout relativeBuy, @NonNull RelativeLayout rlCdkRoot,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlGoods,
      @NonNull RecyclerView rvRecommend, @NonNull ObservableScrollView svMainContent,
      @NonNull TextView tvCdkDesc, @NonNull TextView tvCdkDescTitle,
      @NonNull TextView tvCdkExplain, @NonNull TextView tvCdkExplainTitle,
      @NonNull TextView tvCdkNotice, @NonNull TextView tvCdkNoticeTitle,
      @NonNull TextView tvPlatform, @NonNull TextView tvSelectableNumber,
      @NonNull TextView tvSelectableSell, @NonNull View vCdkDesc, @NonNull View vCdkDescTitle,
      @NonNull View vCdkExplain, @NonNull View vCdkExplainTitle, @NonNull View vCdkNotice,
      @NonNull View vCdkNoticeTitle) {
    this.rootView = rootView;
    this.cdkGoodsLabels = cdkGoodsLabels;
    this.fwCdkDesc = fwCdkDesc;
    this.fwCdkExplain = fwCdkExplain;
    this.fwCdkNotice = fwCdkNotice;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceBottomTv = goodsPriceBottomTv;
    this.goodsPriceTopTv = goodsPriceTopTv;
    this.homeFragBanner = homeFragBanner;
    this.linearDetail = linearDetail;
    this.linearSendType = linearSendType;
    this.llCdkContent = llCdkContent;
    this.llCdkDesc = llCdkDesc;
    this.llCdkDescTitle = llCdkDescTitle;
    this.llCdkExplain = llCdkExplain;
    this.llCdkExplainTitle = llCdkExplainTitle;
    this.llCdkNotice = llCdkNotice;
    this.llCdkNoticeTitle = llCdkNoticeTitle;
    this.llDetailTitle = llDetailTitle;
    this.llGoodsPrice = llGoodsPrice;
    this.llLast = llLast;
    this.llRecommend = llRecommend;
    this.llRecommendTitle = llRecommendTitle;
    this.llSendContent = llSendContent;
    this.maskView = maskView;
    this.recycerRecommend = recycerRecommend;
    this.refreshCdk = refreshCdk;
    this.relativeBuy = relativeBuy;
    this.rlCdkRoot = rlCdkRoot;
    this.rlChoose = rlChoose;
    this.rlGoods = rlGoods;
    this.rvRecommend = rvRecommend;
    this.svMainContent = svMainContent;
    this.tvCdkDesc = tvCdkDesc;
    this.tvCdkDescTitle = tvCdkDescTitle;
    this.tvCdkExplain = tvCdkExplain;
    this.tvCdkExplainTitle = tvCdkExplainTitle;
    this.tvCdkNotice = tvCdkNotice;
    this.tvCdkNoticeTitle = tvCdkNoticeTitle;
    this.tvPlatform = tvPlatform;
    this.tvSelectableNumber = tvSelectableNumber;
    this.tvSelectableSell = tvSelectableSell;
    this.vCdkDesc = vCdkDesc;
    this.vCdkDescTitle = vCdkDescTitle;
    this.vCdkExplain = vCdkExplain;
    this.vCdkExplainTitle = vCdkExplainTitle;
    this.vCdkNotice = vCdkNotice;
    this.vCdkNoticeTitle = vCdkNoticeTitle;
  }

  /**
   * Returns the outermost RelativeLayout of the inflated tree, the view a caller places on screen
   * or returns as the fragment's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root's layout parameters from the
   * XML are not resolved against any container.
   */
  @NonNull
  public static FragmentCdkDetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkDetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent still supplies
    // LayoutParams for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cdk_detail_scroll, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout. The casts that check this run only after the
   * first twenty-six lookups succeed, so a missing view among those is reported before a wrong
   * root type would surface as a ClassCastException.
   */
  @NonNull
  public static FragmentCdkDetailScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A labeled block: each failed lookup breaks out of it past the return, leaving id holding the
    // failing id for the throw at the end. Falling through every check reaches the return, so the
    // throw runs only on a miss.
    missingId: {
      // The checks run in the order below, alphabetical by id name, so when several views are
      // missing only the first in that order is named.
      id = R.id.cdk_goods_labels;
      // findChildViewById returns a generic View subtype, so the declared local type acts as an
      // unchecked cast. If the layout puts a different widget class under this id, assigning the
      // result throws ClassCastException rather than returning null.
      SingleFlowLayout cdkGoodsLabels = ViewBindings.findChildViewById(rootView, id);
      if (cdkGoodsLabels == null) {
        break missingId;
      }

      id = R.id.fw_cdk_desc;
      FixedWebView fwCdkDesc = ViewBindings.findChildViewById(rootView, id);
      if (fwCdkDesc == null) {
        break missingId;
      }

      id = R.id.fw_cdk_explain;
      FixedWebView fwCdkExplain = ViewBindings.findChildViewById(rootView, id);
      if (fwCdkExplain == null) {
        break missingId;
      }

      id = R.id.fw_cdk_notice;
      FixedWebView fwCdkNotice = ViewBindings.findChildViewById(rootView, id);
      if (fwCdkNotice == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_price_bottom_tv;
      TextView goodsPriceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceBottomTv == null) {
        break missingId;
      }

      id = R.id.goods_price_top_tv;
      TextView goodsPriceTopTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTopTv == null) {
        break missingId;
      }

      // A miss here, for example, leaves id equal to R.id.home_frag_banner, and the seven views
      // already found are simply discarded.
      id = R.id.home_frag_banner;
      Banner homeFragBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeFragBanner == null) {
        break missingId;
      }

      id = R.id.linear_detail;
      LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
        break missingId;
      }

      id = R.id.linear_send_type;
      LinearLayout linearSendType = ViewBindings.findChildViewById(rootView, id);
      if (linearSendType == null) {
        break missingId;
      }

      id = R.id.ll_cdk_content;
      LinearLayout llCdkContent = ViewBindings.findChildViewById(rootView, id);
      if (llCdkContent == null) {
        break missingId;
      }

      id = R.id.ll_cdk_desc;
      LinearLayout llCdkDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCdkDesc == null) {
        break missingId;
      }

      id = R.id.ll_cdk_desc_title;
      LinearLayout llCdkDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCdkDescTitle == null) {
        break missingId;
      }

      id = R.id.ll_cdk_explain;
      LinearLayout llCdkExplain = ViewBindings.findChildViewById(rootView, id);
      if (llCdkExplain == null) {
        break missingId;
      }

      id = R.id.ll_cdk_explain_title;
      LinearLayout llCdkExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCdkExplainTitle == null) {
        break missingId;
      }

      id = R.id.ll_cdk_notice;
      LinearLayout llCdkNotice = ViewBindings.findChildViewById(rootView, id);
      if (llCdkNotice == null) {
        break missingId;
      }

      id = R.id.ll_cdk_notice_title;
      LinearLayout llCdkNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCdkNoticeTitle == null) {
        break missingId;
      }

      id = R.id.ll_detail_title;
      LinearLayout llDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTitle == null) {
        break missingId;
      }

      id = R.id.ll_goods_price;
      LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_recommend_title;
      LinearLayout llRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTitle == null) {
        break missingId;
      }

      id = R.id.ll_send_content;
      LinearLayout llSendContent = ViewBindings.findChildViewById(rootView, id);
      if (llSendContent == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class under this id passes the type check.
      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recycer_recommend;
      SwipeRecyclerView recycerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycerRecommend == null) {
        break missingId;
      }

      id = R.id.refresh_cdk;
      SmartRefreshLayout refreshCdk = ViewBindings.findChildViewById(rootView, id);
      if (refreshCdk == null) {
        break missingId;
      }

      id = R.id.relative_buy;
      RelativeLayout relativeBuy = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuy == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, because findChildViewById only
      // searches below the view it is given and would not find the root.
      RelativeLayout rlCdkRoot = (RelativeLayout) rootView;

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      // rvRecommend and recycerRecommend are looked up separately, under two distinct ids, even
      // though both are RecyclerView-based types.
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sv_main_content;
      ObservableScrollView svMainContent = ViewBindings.findChildViewById(rootView, id);
      if (svMainContent == null) {
        break missingId;
      }

      id = R.id.tv_cdk_desc;
      TextView tvCdkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkDesc == null) {
        break missingId;
      }

      id = R.id.tv_cdk_desc_title;
      TextView tvCdkDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_cdk_explain;
      TextView tvCdkExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkExplain == null) {
        break missingId;
      }

      id = R.id.tv_cdk_explain_title;
      TextView tvCdkExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_cdk_notice;
      TextView tvCdkNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkNotice == null) {
        break missingId;
      }

      id = R.id.tv_cdk_notice_title;
      TextView tvCdkNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_selectable_number;
      TextView tvSelectableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectableNumber == null) {
        break missingId;
      }

      id = R.id.tv_selectable_sell;
      TextView tvSelectableSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectableSell == null) {
        break missingId;
      }

      // The six v_cdk_* ids are bound as plain View, so their checks guard only presence, never
      // widget class.
      id = R.id.v_cdk_desc;
      View vCdkDesc = ViewBindings.findChildViewById(rootView, id);
      if (vCdkDesc == null) {
        break missingId;
      }

      id = R.id.v_cdk_desc_title;
      View vCdkDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCdkDescTitle == null) {
        break missingId;
      }

      id = R.id.v_cdk_explain;
      View vCdkExplain = ViewBindings.findChildViewById(rootView, id);
      if (vCdkExplain == null) {
        break missingId;
      }

      id = R.id.v_cdk_explain_title;
      View vCdkExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCdkExplainTitle == null) {
        break missingId;
      }

      id = R.id.v_cdk_notice;
      View vCdkNotice = ViewBindings.findChildViewById(rootView, id);
      if (vCdkNotice == null) {
        break missingId;
      }

      id = R.id.v_cdk_notice_title;
      View vCdkNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCdkNoticeTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, with fifteen LinearLayouts in a row, so swapping two would still compile but wire
      // fields to the wrong views.
      return new FragmentCdkDetailScrollBinding((RelativeLayout) rootView, cdkGoodsLabels,
          fwCdkDesc, fwCdkExplain, fwCdkNotice, goodsNameTv, goodsPriceBottomTv, goodsPriceTopTv,
          homeFragBanner, linearDetail, linearSendType, llCdkContent, llCdkDesc, llCdkDescTitle,
          llCdkExplain, llCdkExplainTitle, llCdkNotice, llCdkNoticeTitle, llDetailTitle,
          llGoodsPrice, llLast, llRecommend, llRecommendTitle, llSendContent, maskView,
          recycerRecommend, refreshCdk, relativeBuy, rlCdkRoot, rlChoose, rlGoods, rvRecommend,
          svMainContent, tvCdkDesc, tvCdkDescTitle, tvCdkExplain, tvCdkExplainTitle, tvCdkNotice,
          tvCdkNoticeTitle, tvPlatform, tvSelectableNumber, tvSelectableSell, vCdkDesc,
          vCdkDescTitle, vCdkExplain, vCdkExplainTitle, vCdkNotice, vCdkNoticeTitle);
    }
    // Converts the failing int id into its full resource name in the package:type/entry form, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled: any missing view ends here with an exception
    // instead of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
