/*
 * Shows one CDK product's detail page inside a scroll view. The page holds a banner of video
 * covers and images, price and tag rows, three HTML tabs, a horizontal latest list and a
 * two-column recommend grid, plus a purchase dialog. initData reads the arguments and asks the
 * presenter for the detail; dealCdkDetail stores the reply in detailResult, and bindView fills
 * every section from it, while pull-to-refresh repeats the same request. Version and delivery
 * choices from CdkSelectDialog update one shared CdkSelectRequest and reload the seller rows, and
 * buyProduct hands the chosen row to the payment screen. Scroll offsets drive the header fade and
 * the highlighted section tab, and tapping a banner page moves the banner into a full-screen
 * layout that exitFullScreen later rebuilds.
 */
package cn.fenreria.ui.scroll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.constant.ShareType;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.CdkSelectRequest;
import cn.fenreria.entity.result.ObtarenCdkProductInfo;
import cn.fenreria.entity.result.ObtarenCdkTradeInfo;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.QuickFunctionMessage;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.mvp.base.BaseMvpFragment;
import cn.fenreria.mvp.cdk.CdkDetail;
import cn.fenreria.network.AppObserver;
import cn.fenreria.presenter.cdk.CdkDetailPresenter;
import cn.fenreria.provider.CdkRecommandListViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.cdk.CdkPaymentActivity;
import cn.fenreria.ui.cdk.CdkSelectDialog;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.StaggeredItemDecoration;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.IconText;
import cn.fenreria.view.ObservableScrollView;
import cn.fenreria.view.SingleFlowLayout;
import cn.fenreria.view.SwipeRecyclerView;
import cn.fenreria.view.VideoLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The fragment is its own presenter view, its own scroll listener and the select dialog's
 * callback, so network results, scroll events and dialog choices all arrive as methods of this
 * class and share its fields.
 */
public class CdkDetailScrollFragment extends BaseMvpFragment<CdkDetail.ICdkDetailView, CdkDetail.ICdkDetailPresenter> implements CdkDetail.ICdkDetailView, ObservableScrollView.OnObservableScrollViewListener, CdkSelectDialog.CdkSelectListener {

    /**
     * Header bar drawn over the scroll content. Its measured height is subtracted from every
     * section offset, so a section that is scrolled to lands just below the header instead of
     * under it.
     */
    @BindView(R.id.ll_header_content)
    public LinearLayout mHeaderContent;
    @BindView(R.id.sv_main_content)
    public ObservableScrollView mObservableScrollView;
    @BindView(R.id.home_frag_banner)
    public Banner homeFragBanner;

    @BindView(R.id.goods_price_bottom_tv)
    TextView priceBottomTv;
    @BindView(R.id.goods_price_top_tv)
    TextView priceTopTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.cdk_goods_labels)
    SingleFlowLayout labels;

    @BindView(R.id.tv_cdk_desc_title)
    TextView tvCdkDescTitle;
    @BindView(R.id.tv_cdk_desc)
    TextView tvCdkDesc;
    @BindView(R.id.v_cdk_desc_title)
    View vCdkDescTitle;
    @BindView(R.id.v_cdk_desc)
    View vCdkDesc;
    @BindView(R.id.tv_cdk_explain_title)
    TextView tvCdkExplainTitle;
    @BindView(R.id.tv_cdk_explain)
    TextView tvCdkExplain;
    @BindView(R.id.v_cdk_explain_title)
    View vCdkExplainTitle;
    @BindView(R.id.v_cdk_explain)
    View vCdkExplain;
    @BindView(R.id.tv_cdk_notice_title)
    TextView tvCdkNoticeTitle;
    @BindView(R.id.tv_cdk_notice)
    TextView tvCdkNotice;
    @BindView(R.id.v_cdk_notice_title)
    View vCdkNoticeTitle;
    @BindView(R.id.v_cdk_notice)
    View vCdkNotice;

    @BindView(R.id.fw_cdk_desc)
    WebView wvDesc;
    @BindView(R.id.fw_cdk_notice)
    WebView wvNotice;
    @BindView(R.id.fw_cdk_explain)
    WebView wvExplain;

    /**
     * Two-column recommend grid; it is fed from items through adapter.
     */
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    /**
     * Horizontal strip fed from itemsLast through adapterLast, which bindView fills from the
     * latest list.
     */
    @BindView(R.id.recycer_recommend)
    SwipeRecyclerView recycerRecommend;

    @BindView(R.id.tv_top_product)     //商品
    TextView tvTopProduct;
    @BindView(R.id.tv_top_detail)    //详情
    TextView tvTopDetail;
    @BindView(R.id.tv_top_recommend)    //最新上架
    TextView tvTopRecommend;
    @BindView(R.id.iv_top_product)    //商品
    View ivTopProduct;
    @BindView(R.id.iv_top_detail)    //详情
    View ivTopDetail;
    @BindView(R.id.iv_top_recommend)    //最新上架
    View ivTopRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout linearRecommend;
    @BindView(R.id.tv_selectable_number)      //可选版本
    TextView tvSelectableNumber;
    @BindView(R.id.tv_selectable_sell)      //其他商家在售
    TextView tvSell;
    @BindView(R.id.tv_platform)      //steam平台售价
    TextView tvPlatform;

    /**
     * Also the anchor view that the select dialog pops up against, both from a click and from the
     * activity's showdialog flag.
     */
    @BindView(R.id.relative_buy)
    RelativeLayout relativeBuy;   //再选一个

    @BindView(R.id.refresh_cdk)
    SmartRefreshLayout refreshCdk;

    @BindView(R.id.msgCountView)
    TextView msgCountView;
    @BindView(R.id.moreMsgView)
    ImageView moreMsgView;
    @BindView(R.id.msgLayout)
    RelativeLayout msgLayout;
    @BindView(R.id.maskView)
    View maskView;
    @BindView(R.id.relative_message)
    RelativeLayout relativeMessage;

    @BindView(R.id.relative_detail)
    RelativeLayout relativeDetail;

    @BindView(R.id.linear_send_type)
    LinearLayout linearSendType;

    @BindView(R.id.linear_detail)
    LinearLayout linearDetail;

    @BindView(R.id.ll_last)
    LinearLayout llLast;

    @BindView(R.id.relative_right)
    RelativeLayout relativeRight;

    @BindView(R.id.relative_product)
    RelativeLayout relative_product;

    @BindView(R.id.iv_header_left)
    ImageView ivHeaderLeft;
    @BindView(R.id.iv_header_right)
    ImageView ivHeaderRight;
    @BindView(R.id.iv_header_message)
    ImageView ivHeaderMessage;

    @BindView(R.id.ll_recommend_title)
    LinearLayout recommendTitle;
    @BindView(R.id.ll_detail_title)
    LinearLayout detailTitle;
    @BindView(R.id.linear_center)
    LinearLayout linearCenter;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;

    /**
     * llCdkContent holds the scrolling sections and rlRoot the whole screen. The full-screen
     * methods empty both and re-add children by hand, so a new section added to the layout must
     * also be re-added in exitFullScreen or it is gone after leaving full screen.
     */
    @BindView(R.id.ll_cdk_content)
    LinearLayout llCdkContent;
    @BindView(R.id.rl_cdk_root)
    RelativeLayout rlRoot;


    /**
     * adapter backs the grid and adapterLast the horizontal strip; each wraps the Items list of
     * the same suffix, so the lists are cleared and refilled in place and never replaced.
     */
    private MultiTypeAdapter adapter, adapterLast;
    private Items items, itemsLast;
    /**
     * Video cover URLs come first, then product images, so a banner position below the video count
     * is a video page; isVideo and the play button both rely on this order.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Scroll distance in pixels over which the header background fades in; set to 50dp in
     * initView.
     */
    private int mHeight;
    /**
     * When true, the first bindView jumps straight to the detail section; bindView then clears it
     * so later refreshes keep the user's position.
     */
    boolean scroll;
    /**
     * Read from the arguments with -1 when missing, and sent in both the detail request and the
     * select request.
     */
    private int goods_id;
    int seller_id;
    String ref;
    /**
     * Body of every detail request; built once in initData and reused by pull-to-refresh, so each
     * refresh asks for the same goods_id.
     */
    JsonObject jsonObject;

    SvipApi svipApi;
    /**
     * Shared request for the seller list; goods, seller, package and send type are written into it
     * by separate calls, so each reload carries the latest of all four.
     */
    CdkSelectRequest selectRequest;

    boolean descLoad = false;  //点击商品介绍时才加载一次web
    boolean noticeLoad = false;  //点击购买说明时才加载一次web
    boolean explainLoad = false;  //点击激活说明时才加载一次web

    CdkSelectDialog cdkSelectDialog;
    CdkSelectResult cdkSelectResult;
    CdkSelectResult.RowsBean selectItem;
    /**
     * Passed to the select dialog with every seller list it receives.
     */
    int sale_id;

    /**
     * Set by selectVersion; buyProduct refuses to continue while it is still null.
     */
    CdkDetailResult.PackageListBean packageListBean;
    CdkDetailResult.DeliveryListBean deliveryListBean;
    private PageManager pageStateManager;

    private MallShareDialog shareDialog;

    QuickFunctionDialogFragment quickDialogFragment;
    /**
     * View whose tap entered full screen; the back button hands it to exitFullScreen so a video
     * page gets its click handler back.
     */
    private View enterView;



    private CdkRecommandListViewBinder viewBinder;
    private CdkRecommandListViewBinder viewBinderLast;

    /**
     * Opens a new detail activity for a tapped grid card. The goods ids of every RecommendListBean
     * in items are sent as a JSON list with the tapped position, so the position points at the
     * right id only while every entry of items is such a bean.
     */
    private OnRecyclerItemClickListener reCommendClick = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            List<CdkDetailBean> listBeans = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                //只需recommend_list里的商品id,去CdkDetailScrollActivity获取item数据
                if (items.get(i) instanceof CdkDetailResult.RecommendListBean) {
                    CdkDetailBean cdkDetailBean = new CdkDetailBean();
                    cdkDetailBean.goods_id = ((CdkDetailResult.RecommendListBean) items.get(i)).getId();
                    listBeans.add(cdkDetailBean);
                }
            }
            Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
            intent.putExtra("position",  position);
            intent.putExtra("goods", new Gson().toJson(listBeans));
            intent.putExtra("ref", "Cdk 详情");
            startActivity(intent);
        }
    };
    /**
     * Same as reCommendClick but reads itemsLast, so a tap in the horizontal strip pages through
     * the latest list instead of the recommend list.
     */
    private OnRecyclerItemClickListener lastClick = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            List<CdkDetailBean> listBeans = new ArrayList<>();
            for (int i = 0; i < itemsLast.size(); i++) {
                //只需recommend_list里的商品id,去CdkDetailScrollActivity获取item数据
                if (itemsLast.get(i) instanceof CdkDetailResult.RecommendListBean) {
                    CdkDetailBean cdkDetailBean = new CdkDetailBean();
                    cdkDetailBean.goods_id = ((CdkDetailResult.RecommendListBean) itemsLast.get(i)).getId();
                    listBeans.add(cdkDetailBean);
                }
            }
            Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("goods", new Gson().toJson(listBeans));
            intent.putExtra("ref", "Cdk 详情");
            startActivity(intent);
        }
    };

    /**
     * Last successful detail reply. bindView, changeWebViewString, the banner holder, sharing and
     * buying all read it, and it stays null until the first successful response.
     */
    CdkDetailResult detailResult;  //详情界面数据
    /**
     * True while the banner is shown alone in rlRoot; it guards enterFullScreen and exitFullScreen
     * against running twice and makes configuration changes resize the banner.
     */
    private boolean isFullScreen = false;
    /**
     * Banner layout params saved on entering full screen, used to restore its size on portrait and
     * on exit, then cleared to null.
     */
    private ViewGroup.LayoutParams layoutParams;
    /**
     * VideoLayouts of bound video pages, each tagged with its banner index; page changes play or
     * pause them, and full screen clears and restores their click handlers.
     */
    private List<VideoLayout> videoLayouts = new ArrayList<>();

    @Override
    protected CdkDetail.ICdkDetailPresenter createPresenter() {
        return new CdkDetailPresenter();
    }

    /**
     * Packs the five values into the arguments bundle under the keys initData reads back, so the
     * values are kept when the system recreates the fragment.
     */
    public static CdkDetailScrollFragment newInstance(int goods_id, boolean scroll, int seller_id, String ref, int sale_id) {
        CdkDetailScrollFragment fragment = new CdkDetailScrollFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goods_id);
        bundle.putBoolean("scroll", scroll);
        bundle.putInt("seller_id", seller_id);
        bundle.putString("ref", ref);
        bundle.putInt("sale_id", sale_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
        // Creates the quick-function dialog; whenever it reports a message count, NoticeUtil
        // updates the badge views in the header. getMessage on the next line asks for the first
        // count.
        quickDialogFragment = QuickFunctionDialogFragment.create(getChildFragmentManager(), 101,
                (QuickFunctionMessage message) -> NoticeUtil.update(getContext(), message.realTotalCount, msgLayout, msgCountView, moreMsgView));
        quickDialogFragment.getMessage(getContext());

        // Missing arguments give -1 for goods_id and 0 for the seller and sale ids; the missing
        // boolean reads as false.
        goods_id = getArguments().getInt("goods_id", -1);
        scroll = getArguments().getBoolean("scroll");
        seller_id = getArguments().getInt("seller_id", 0);
        sale_id = getArguments().getInt("sale_id", 0);
        ref = getArguments().getString("ref");
        shareDialog = new MallShareDialog(getActivity());
        shareDialog.setOnShareResultListener(mallShareResultListener);

        // The select request, the select dialog and the detail body are all keyed by the same
        // goods_id, so the seller rows always match the product on screen.
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        selectRequest = new CdkSelectRequest();
        selectRequest.setSeller_id(seller_id);
        cdkSelectDialog = new CdkSelectDialog(getActivity(), this);

        jsonObject = new JsonObject();
        cdkSelectDialog.setGoods_id(goods_id);
        selectRequest.setGoods_id(goods_id);
        jsonObject.addProperty("goods_id", goods_id);

        // ImmersionBar fits the header under the status bar and asks for dark status icons.
        ImmersionBar.with(this).titleBar(mHeaderContent).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.c727374).init();

        // Setting a click listener makes the header clickable, so taps on it are consumed and do
        // not reach the scroll content drawn behind it; the only work done is the wrapped
        // trackViewOnClick call, whose Throwable is swallowed.
        mHeaderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        });
        // First detail load; the reply arrives in dealCdkDetail, and finishRefresh ends the
        // pull-to-refresh spinner.
        presenter.getCdkDetail(jsonObject);

        // Only pull-down is used; each pull repeats the detail request with the same body.
        refreshCdk.setEnableLoadMore(false);
        refreshCdk.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getCdkDetail(jsonObject);
            }
        });

        // Wraps the refresh layout with a page-state view that shows loading now; dealCdkDetail
        // switches it to content on the first successful reply. Retry does nothing, so a failed
        // first load stays on the loading state.
        this.pageStateManager = PageManager.generate(refreshCdk, true, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });

        if (pageStateManager != null) {
            pageStateManager.showLoading();
        }

        // A share tap from a logged-in user posts the CDK share code to svipApi.svipShare on the
        // io scheduler; the reply is ignored, and the subscription is handed to addDisposable.
        // Logged-out users share without this call.
        shareDialog.setOnMallShareListener(new MallShareDialog.MallShareListener() {
            @Override
            public void shareClick() {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    AppObserver<BaseResult> observer = new AppObserver<BaseResult>(getContext()) {
                        @Override
                        public void onResponse(BaseResult baseResult) {
                        }
                    };
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("task_id", ShareType.CDK.getCode());
                    svipApi.svipShare(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                    addDisposable(observer.getDisposable());
                }
            }
        });

    }

    /**
     * Called by the select dialog when a version is picked. The package id is always stored, but
     * the seller list reloads only when change is true, so the dialog can set a default without a
     * network call.
     */
    @Override
    public void selectVersion(int package_id, CdkDetailResult.PackageListBean bean, boolean change) {
        selectRequest.setPackage_id(package_id);
        packageListBean = bean;
        if (change) {
            presenter.getCdkSelectList(selectRequest);
        }
    }

    /**
     * Same pattern as selectVersion, for the delivery type.
     */
    @Override
    public void selectSend(int send_type, CdkDetailResult.DeliveryListBean bean, boolean change) {
        selectRequest.setSend_type(send_type);
        deliveryListBean = bean;
        if (change) {
            presenter.getCdkSelectList(selectRequest);
        }
    }

    /**
     * Runs two checks in order: no version selected, then no row selected, each showing a toast
     * and returning. Otherwise it sends the purchase tracking call, copies the category and
     * platform lists from the detail onto the row when the detail exists, passes the row to
     * CdkPaymentActivity as JSON under "selectitem", and dismisses the dialog.
     */
    @Override
    public void buyProduct(CdkSelectResult.RowsBean rowsBean) {
        selectItem = rowsBean;
        if (packageListBean == null) {
            ToastHelper.showToast(getActivity(), "请先选择版本");
            return;
        }
        if (rowsBean == null) {
            ToastHelper.showToast(getActivity(), "请选择需要购买的商品");
            return;
        }
        buyNowCdkTrack(rowsBean);
        Intent intent = new Intent(getActivity(), CdkPaymentActivity.class);
        if (detailResult != null) {
            rowsBean.categoryList = detailResult.getCategory_list();
            rowsBean.platformList = detailResult.getPlatform_list();
        }
        intent.putExtra("selectitem", new Gson().toJson(rowsBean));
        startActivity(intent);
        cdkSelectDialog.dismiss();
    }

    /**
     * Builds one banner page. Every page shows its image; pages inside the video range also get a
     * play icon and a VideoLayout, and other pages toggle full screen when tapped.
     */
    public class MyCdkBannerHolder implements BannerViewHolder<String> {
        private ImageView imageView;
        private VideoLayout videoLayout;
        private ImageView iconPlay;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the banner supplies the layout params when it adds
            // the page.
            View inflate = LayoutInflater.from(context).inflate(R.layout.cdk_video_banner, null);
            imageView = (ImageView) inflate.findViewById(R.id.home_banner_image);
            videoLayout = (VideoLayout) inflate.findViewById(R.id.videoLayout);
            iconPlay = (ImageView) inflate.findViewById(R.id.icon_play);
            return inflate;
        }

        @Override
        public void onBind(Context context, int position, String cdkImageBean) {
            ImageUtil.loadImageWithFitXY(imageView, cdkImageBean);
            // Positions 0 up to the video count minus one are videos, because addImgList puts the
            // covers first; with 2 videos and 3 images, pages 0 and 1 play and pages 2 to 4 are
            // pictures.
            if (isVideo(position)) {
                // Each video page registers its layout and index so onPageSelected can find it
                // again.
                videoLayouts.add(videoLayout);
                videoLayout.setIndex(position);
                iconPlay.setVisibility(View.VISIBLE);
                videoLayout.setOnVideoClick(view -> enterFullScreen(videoLayout));
                iconPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is read at tap time by the same position, which lines up with
                        // the cover shown because covers and videos share index order.
                        videoLayout.setUrl(detailResult.getVideos().get(position).getUrl());
                        if (videoLayout.getVisibility() != View.VISIBLE) {
                            videoLayout.setVisibility(View.VISIBLE);
                        }
                        videoLayout.start();
                        imageView.setVisibility(View.GONE);
                        // In full screen the video's own click listener is removed so taps on the
                        // playing video do nothing.
                        if (isFullScreen) {
                            // 禁用click事件，否则无视点击视野区域
                            videoLayout.setOnVideoClick(null);
                        }
                        // Auto-play is stopped so the banner does not slide away from the playing
                        // video.
                        stopBanner();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                        } catch (Throwable e) {
                        }
                    }
                });
            } else {
                // Picture pages toggle: the first tap enters full screen with this image, the next
                // tap leaves it.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFullScreen) {
                            exitFullScreen(v);
                        } else {
                            enterFullScreen(imageView);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                        } catch (Throwable e) {
                        }
                    }
                });
                // Views are reused, so a picture page must hide the play icon and video
                // explicitly.
                iconPlay.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a successful reply updates the dialog, passing the rows with sale_id and the seller
     * count; a failed reply leaves the previous list in place.
     */
    @Override
    public void dealCdkSelectList(BaseResult<CdkSelectResult> result) {
        if (result.isSuccess()) {
            cdkSelectResult = result.getData();
            cdkSelectDialog.setListData(cdkSelectResult.getRows(), sale_id);
            cdkSelectDialog.setSellerNumber(cdkSelectResult.getSeller_num());
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshCdk != null) {
            refreshCdk.finishRefresh();
        }
    }

    /**
     * On success the reply is stored, the page-state view switches to content, and bindView fills
     * the screen. A failed reply with a message shows it as a toast, and a null reply is ignored.
     * The host activity must be CdkDetailScrollActivity because of the cast.
     */
    @Override
    public void dealCdkDetail(BaseResult<CdkDetailResult> result) {
        if (result != null && result.isSuccess()) {
            detailResult = result.getData();
            if (pageStateManager != null) {
                pageStateManager.showContent();
            }

            // The activity's showdialog flag opens the select dialog once on load and is then
            // cleared, so refreshes do not reopen it.
            if (((CdkDetailScrollActivity) getActivity()).showdialog) {
                cdkSelectDialog.showPopupWindow(relativeBuy);
                cdkSelectDialog.setCdkData(detailResult);
                ((CdkDetailScrollActivity) getActivity()).showdialog = false;
            }

            bindView();
        } else if (result != null) {
            ToastHelper.showToast(getActivity(), result.getMessage());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cdk_detail_scroll;
    }

    /**
     * Sets up every static part of the screen before data arrives: the header starts transparent
     * with its light icons, the banner is sized, both lists get their adapters, and the three
     * WebViews share one client.
     */
    @Override
    public void initView() {
        super.initView();
        // The section tabs stay hidden until the scroll passes mHeight;
        // onObservableScrollViewListener shows them.
        linearCenter.setVisibility(View.INVISIBLE);

        ivHeaderLeft.setBackground(getActivity().getDrawable(R.drawable.cdk_back));
        ivHeaderRight.setBackground(getActivity().getDrawable(R.drawable.cdk_share));
        ivHeaderMessage.setBackground(getActivity().getDrawable(R.drawable.cdk_fx));

        // The banner is as wide as the app and half as tall, for example 1080 by 540 pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getAppSize()[0], ScreenUtils.getAppSize()[0]/2);
        homeFragBanner.setLayoutParams(params);

        mHeight = ScreenUtils.dpToPx(50);
        mObservableScrollView.setOnObservableScrollViewListener(this);
        viewBinder = new CdkRecommandListViewBinder(reCommendClick, true);
        viewBinderLast = new CdkRecommandListViewBinder(lastClick, false);

        // Runs once after the first layout pass and removes itself; it sets mHeight and the scroll
        // listener again with the same values as the lines above.
        ViewTreeObserver viewTreeObserver = homeFragBanner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (homeFragBanner != null) {
                        homeFragBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    mHeight = ScreenUtils.dpToPx(50);
                    if (mObservableScrollView != null) {
                        mObservableScrollView.setOnObservableScrollViewListener(CdkDetailScrollFragment.this);
                    }
                }
            });
        }
        // Both lists start empty and are filled in place by bindView.
        items = new Items();
        itemsLast = new Items();
        adapterLast = new MultiTypeAdapter(itemsLast);
        adapterLast.register(CdkDetailResult.RecommendListBean.class, viewBinderLast);

        // All three WebViews share one client that keeps links inside the loaded HTML from
        // navigating, and transparent backgrounds let the page colour show through.
        wvDesc.setWebViewClient(webViewClient);
        wvDesc.setBackgroundColor(getResources().getColor(R.color.transparent));
        wvNotice.setWebViewClient(webViewClient);
        wvNotice.setBackgroundColor(getResources().getColor(R.color.transparent));
        wvExplain.setWebViewClient(webViewClient);
        wvExplain.setBackgroundColor(getResources().getColor(R.color.transparent));

        adapter = new MultiTypeAdapter(items);
        adapter.register(CdkDetailResult.RecommendListBean.class, viewBinder);
        // recycerRecommend shows itemsLast horizontally, while rvRecommend below shows items.
        recycerRecommend.requestDisallowInterceptTouchEvent(true);
        recycerRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycerRecommend.setAdapter(adapterLast);
        // Vertical scrolling is turned off in the grid so the outer ObservableScrollView scrolls
        // the whole page and the grid lays out at full height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setAdapter(adapter);
        rvRecommend.setLayoutManager(layoutManager);
        // Adds 10dp spacing between grid cards.
        rvRecommend.addItemDecoration(new StaggeredItemDecoration(ScreenUtils.dpToPx(10)));
        // On each page change every registered video not on the new page is paused. The video on
        // the page resumes only when getReStore is true, and auto-play restarts only when no video
        // resumed.
        homeFragBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                boolean play = true;
                for (int i = 0; i < videoLayouts.size(); i++) {
                    if (position == videoLayouts.get(i).getIndex()) {
                        if (videoLayouts.get(i).getReStore()) {
                            stopBanner();
                            videoLayouts.get(i).play();
                            play = false;
                        }
                    } else {
                        videoLayouts.get(i).pause();
                    }
                }

                if (play) {
                    startBanner();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Both helpers check the banner for null because they run from onDestroy and from click and
     * page callbacks.
     */
    private void startBanner() {
        if (homeFragBanner != null) {
            homeFragBanner.setAutoPlay(true);
            homeFragBanner.startAutoPlay();
        }
    }

    private void stopBanner() {
        if (homeFragBanner != null) {
            homeFragBanner.setAutoPlay(false);
            homeFragBanner.stopAutoPlay();
        }
    }

    /**
     * Old labels are removed first so a refresh does not add them twice; a null or empty list
     * leaves the row empty.
     */
    private void addLabel(List<CdkDetailResult.TAGBean> tagBeanList) {
        labels.setSingleLine(true);
        labels.removeAllViews();
        if (tagBeanList != null && tagBeanList.size() > 0) {
            for (int i = 0; i < tagBeanList.size(); i++) {
                TextView textView = new TextView(getContext());
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                // Padding is given in raw pixels while the minimum width is 60dp.
                textView.setPadding(8, 4, 8, 4);
                textView.setMinWidth(ScreenUtils.dpToPx(60));
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getResources().getColor(R.color.c868686));
                textView.setText(tagBeanList.get(i).getName());
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.rc6BgColor0));  //设置文字的背景色
                labels.addView(textView);
            }
        }
    }

    /**
     * Both overloads return true, so a tapped link inside the description, notes or activation
     * HTML never leaves the page.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    /**
     * Builds the coloured category badges shown before the product name; each known id picks one
     * background shape, and any other id adds no badge. Returns null, not an empty list, when the
     * input is null or empty.
     */
    private List<IconText> getCategorys(List<CdkDetailResult.CategoryBean> categoryBeanList) {
        if (categoryBeanList != null && categoryBeanList.size() > 0) {
            List<IconText> iconTextList = new ArrayList<>();
            for (int i = 0; i < categoryBeanList.size(); i++) {
                CdkDetailResult.CategoryBean categoryBean = categoryBeanList.get(i);
                switch (categoryBean.getId()) { //直接写ID
                    case 0:
                        iconTextList.add(SpannableUtil.addLabel(goodsNameTv, 5, R.drawable.rc6_shape_4aad1f, R.color.cWhite, 9, categoryBean.getName()));
                        break;
                    case 4:
                        iconTextList.add(SpannableUtil.addLabel(goodsNameTv, 5, R.drawable.rc6_shape_ff623e, R.color.cWhite, 9, categoryBean.getName()));
                        break;
                    case 5:
                        iconTextList.add(SpannableUtil.addLabel(goodsNameTv, 5, R.drawable.rc6_shape_9191e3, R.color.cWhite, 9, categoryBean.getName()));
                        break;
                    case 6:
                        iconTextList.add(SpannableUtil.addLabel(goodsNameTv, 5, R.drawable.rc6_shape_10a1ff, R.color.cWhite, 9, categoryBean.getName()));
                        break;
                }
            }
            return iconTextList;
        }
        return null;
    }

    /**
     * Does nothing without a detail; otherwise rebuilds imgList as video covers followed by
     * product images, which is the order isVideo depends on.
     */
    private void addImgList() {
        if (detailResult == null) {
            return;
        }
        imgList.clear();
        if (detailResult.getVideos() != null && detailResult.getVideos().size() > 0) {
            for (int i = 0; i < detailResult.getVideos().size(); i++) {
                imgList.add(detailResult.getVideos().get(i).getCover());
            }
        }
        if (detailResult.getImg_list() != null && detailResult.getImg_list().size() > 0) {
            imgList.addAll(detailResult.getImg_list());
        }
    }

    /**
     * Fills the screen from detailResult. The labels and both lists are cleared before refilling,
     * and videoLayouts is emptied before the banner rebinds its pages so stale players are
     * dropped. The three tab flags are reset so each HTML body loads again, and the description
     * tab is selected.
     */
    private void bindView() {
        if (detailResult != null) {
            // Counts are shown as plain numbers followed by fixed text, for example 3 versions or
            // 5 sellers.
            tvSelectableNumber.setText(detailResult.getPackage_count() + "个版本可选");
            tvSell.setText(detailResult.getSale_count() + "个卖家竞售");
            if (items != null) {
                items.clear();
            }
            addLabel(detailResult.getTags());
            items.addAll(detailResult.getRecommend_list());
            adapter.notifyDataSetChanged();

            if (itemsLast != null) {
                itemsLast.clear();
            }
            itemsLast.addAll(detailResult.getLatest_list());
            adapterLast.notifyDataSetChanged();

            addImgList();
            videoLayouts.clear();
            // The off-screen page limit is set to the page count, and each page is built by a new
            // MyCdkBannerHolder.
            homeFragBanner.setAutoPlay(true)                                       //设置可以自动轮播
                    .setOffscreenPageLimit(imgList.size())
                    .setPages(imgList, () -> new MyCdkBannerHolder()).start();             //设置数据，方便多种图片加载
            // An empty Steam price hides its row instead of showing blank text.
            if (!TextUtils.isEmpty(detailResult.getSteam_price())) {
                tvPlatform.setText(detailResult.getSteam_price());
            } else {
                tvPlatform.setVisibility(View.GONE);
            }

            // Category badges are joined in front of the product name in one spannable.
            goodsNameTv.setText(SpannableUtil.getSpan(getCategorys(detailResult.getCategory_list()), detailResult.getName()));
            CommonUtil.setTextInvisible(priceBottomTv, MoneyFormatUtils.formatAmount(detailResult.getMin_price()));
            CommonUtil.setTextInvisible(priceTopTv, MoneyFormatUtils.formatAmount(detailResult.getMax_price()));

            // Resetting the flags then selecting the description loads that body now, while the
            // activation and notes bodies load on their first tap.
            explainLoad = false;
            descLoad = false;
            noticeLoad = false;
            changeWebViewString(R.id.tv_cdk_desc);
        }

        // The listener scrolls to the detail section on every layout pass until it is removed
        // 500ms later, so a section that grows as content arrives still ends under the header. For
        // example, with linearDetail at 1400 and a 150 pixel header, the view scrolls to 1250.
        if (scroll) {
            //需等view执行完布局，否则得到不实际控件高为零
            final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = linearDetail.getTop() - mHeaderContent.getMeasuredHeight();
                    mObservableScrollView.scrollTo(0, height);
                }
            };
            ViewTreeObserver viewTreeObserver = mObservableScrollView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(listener);

            //为防止onGlobalLayout持续调用占用资源，500ms移除计算
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may be gone if the fragment was destroyed within the 500ms.
                    if (mObservableScrollView == null) {
                        return;
                    }
                    mObservableScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
            }, 500);
            // Cleared at once, so only the first successful load jumps; the pending removal still
            // runs later.
            scroll = false;
        }

    }

    /**
     * Selects one of the three tabs. It colours that tab in both the inline row and the pinned
     * title row, shows only its WebView, and loads its HTML the first time after each bindView. It
     * needs detailResult to be set.
     */
    private void changeWebViewString(int textId) {
        // %08x of an opaque colour gives eight hex digits, alpha first; dropping two leaves the
        // RGB part. For example 0xFF333333 becomes ff333333 and then 333333, written into the
        // page's CSS.
        String colorValue = String.format("%08x", AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        colorValue = colorValue.length()==8 ? colorValue.substring(2) : colorValue;
        // The header caps image width at the WebView width and sets the theme text colour; the
        // body is appended and the HTML is closed after it.
        String head = "<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "<meta charset=\"utf-8\">\n" +
                            "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                            "<title>title</title>\n" +
                            "<style type=\"text/css\">\n" +
                            "img{\n" +
                                    " max-width: 100% !important;\n" +
                            "}\n" +
                            "html{color:#" + colorValue + "}\n" +
                            "</style>\n" + "<body>";
        // Each tab's text view, title view and both layouts map to the same case, so any of the
        // four views selects the tab.
        switch (textId) {
            case R.id.tv_cdk_desc:
            case R.id.tv_cdk_desc_title:
            case R.id.ll_cdk_desc:
            case R.id.ll_cdk_desc_title:
                tvCdkDesc.setTextColor(getResources().getColor(R.color.c10A1FF));
                tvCdkExplain.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                tvCdkNotice.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                vCdkDesc.setVisibility(View.VISIBLE);
                vCdkExplain.setVisibility(View.INVISIBLE);
                vCdkNotice.setVisibility(View.INVISIBLE);

                tvCdkDescTitle.setTextColor(getResources().getColor(R.color.c10A1FF));
                tvCdkExplainTitle.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                tvCdkNoticeTitle.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                vCdkDescTitle.setVisibility(View.VISIBLE);
                vCdkExplainTitle.setVisibility(View.INVISIBLE);
                vCdkNoticeTitle.setVisibility(View.INVISIBLE);

                wvDesc.setVisibility(View.VISIBLE);
                wvExplain.setVisibility(View.GONE);
                wvNotice.setVisibility(View.GONE);

                // The load flag prevents reloading the same HTML each time the tab is reselected.
                if (!descLoad) {
                    descLoad = true;
                    wvDesc.loadDataWithBaseURL(null, head + detailResult.getDescription() + "</body>\n" + "</html>", "text/html", "utf-8", null);
                }
                break;
            case R.id.tv_cdk_explain:
            case R.id.tv_cdk_explain_title:
            case R.id.ll_cdk_explain:
            case R.id.ll_cdk_explain_title:
                tvCdkExplain.setTextColor(getResources().getColor(R.color.c10A1FF));
                tvCdkDesc.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                tvCdkNotice.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                vCdkDesc.setVisibility(View.INVISIBLE);
                vCdkExplain.setVisibility(View.VISIBLE);
                vCdkNotice.setVisibility(View.INVISIBLE);
                tvCdkExplainTitle.setTextColor(getResources().getColor(R.color.c10A1FF));
                tvCdkDescTitle.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                tvCdkNoticeTitle.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                vCdkExplainTitle.setVisibility(View.VISIBLE);
                vCdkDescTitle.setVisibility(View.INVISIBLE);
                vCdkNoticeTitle.setVisibility(View.INVISIBLE);

                wvExplain.setVisibility(View.VISIBLE);
                wvNotice.setVisibility(View.GONE);
                wvDesc.setVisibility(View.GONE);

                if (!explainLoad) {
                    explainLoad = true;
                    wvExplain.loadDataWithBaseURL(null, head + detailResult.getActivation_desc() + "</body>\n" + "</html>", "text/html", "utf-8", null);
                }

                break;
            case R.id.tv_cdk_notice:
            case R.id.tv_cdk_notice_title:
            case R.id.ll_cdk_notice:
            case R.id.ll_cdk_notice_title:
                tvCdkNotice.setTextColor(getResources().getColor(R.color.c10A1FF));
                tvCdkDesc.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                tvCdkExplain.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                vCdkDesc.setVisibility(View.INVISIBLE);
                vCdkExplain.setVisibility(View.INVISIBLE);
                vCdkNotice.setVisibility(View.VISIBLE);
                tvCdkNoticeTitle.setTextColor(getResources().getColor(R.color.c10A1FF));
                tvCdkExplainTitle.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                tvCdkDescTitle.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                vCdkNoticeTitle.setVisibility(View.VISIBLE);
                vCdkExplainTitle.setVisibility(View.INVISIBLE);
                vCdkDescTitle.setVisibility(View.INVISIBLE);

                wvNotice.setVisibility(View.VISIBLE);
                wvExplain.setVisibility(View.GONE);
                wvDesc.setVisibility(View.GONE);

                if (!noticeLoad) {
                    noticeLoad = true;
                    wvNotice.loadDataWithBaseURL(null, head + detailResult.getPurchase_notes() + "</body>\n" + "</html>", "text/html", "utf-8", null);
                }
                break;

        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sizes are only adjusted in full screen. Landscape fills the parent,
        // and portrait goes back to the saved size.
        if (!isFullScreen) {
            return;
        }
        // The banner's own params object is changed in place and set again so the banner lays out
        // with the new size.
        ViewGroup.LayoutParams params = homeFragBanner.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//如果是横屏
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // With no saved size, portrait keeps whatever size the banner has.
            if (layoutParams != null) {
                params.width = layoutParams.width;
                params.height = layoutParams.height;
            }
        }
        homeFragBanner.setLayoutParams(params);
    }

    /**
     * Undoes enterFullScreen: both containers are emptied and the sections and overlays are
     * re-added, the indicator and header icons return, the orientation goes back to portrait,
     * click handlers are restored and auto-play resumes unless a video is still running.
     */
    private void exitFullScreen(View view) {
        if (isFullScreen) {
            ivHeaderRight.setVisibility(View.VISIBLE);
            ivHeaderMessage.setVisibility(View.VISIBLE);
            llCdkContent.removeAllViews();
            rlRoot.removeAllViews();

            // Order sets the sections' top-to-bottom order in the scroll column, and the banner
            // gets its saved params back.
            llCdkContent.addView(homeFragBanner, layoutParams);
            llCdkContent.addView(rlGoods);
            llCdkContent.addView(rlChoose);
            llCdkContent.addView(llLast);
            llCdkContent.addView(linearDetail);
            llCdkContent.addView(linearRecommend);
            // The refresh layout's parent goes in first so the header, pinned titles and buy bar
            // added after it are drawn on top.
            rlRoot.addView((View) refreshCdk.getParent());
            rlRoot.addView(mHeaderContent);
            rlRoot.addView(detailTitle);
            rlRoot.addView(recommendTitle);
            rlRoot.addView(relativeBuy);
            homeFragBanner.showIndicator();
            // Posted so the orientation request runs after the view change has been applied.
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            });
            // A VideoLayout that started full screen gets its enter handler back; auto-play
            // resumes only if that video does not report getReStore true.
            if (view instanceof VideoLayout) {
                VideoLayout videoLayout = (VideoLayout) view;
                videoLayout.setOnVideoClick(v -> enterFullScreen(view));
                if (!videoLayout.getReStore()) {
                    startBanner();
                }
            } else {
                startBanner();
            }
            // Any registered video still without a click handler gets one that re-enters full
            // screen with that video.
            for (int i = 0; i < videoLayouts.size(); i++) {
                if (videoLayouts.get(i).getOnVideoClick() == null) {
                    int index = i;
                    videoLayouts.get(i).setOnVideoClick(v -> enterFullScreen(videoLayouts.get(index)));
                }
            }

            // Flag and saved params are cleared last; the steps above still read layoutParams.
            isFullScreen = false;
            layoutParams = null;
        }
    }

    /**
     * Moves the banner alone into rlRoot at its current size, centred, with only the header above
     * it. Auto-play, the share and message icons and the tab row are turned off, and the
     * orientation is freed to follow the sensor.
     */
    private void enterFullScreen(View view) {
        if (!isFullScreen) {
            enterView = view;
            isFullScreen = true;
            stopBanner();
            ivHeaderRight.setVisibility(View.GONE);
            ivHeaderMessage.setVisibility(View.GONE);
            linearCenter.setVisibility(View.INVISIBLE);
            llCdkContent.removeAllViews();
            rlRoot.removeAllViews();

            homeFragBanner.hideIndicator();
            // The params saved here are needed both by onConfigurationChanged in portrait and by
            // exitFullScreen.
            layoutParams = homeFragBanner.getLayoutParams();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The new params start from the saved width and height, so the banner keeps its size
            // until rotation to landscape makes it fill the screen.
            params.width = layoutParams.width;
            params.height = layoutParams.height;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlRoot.addView(homeFragBanner, params);
            rlRoot.addView(mHeaderContent);
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }

                }
            });
            // Removing every video's click handler stops a tap on a video from entering full
            // screen again while already in it.
            for (int i = 0; i < videoLayouts.size(); i++) {
                videoLayouts.get(i).setOnVideoClick(null);
            }
        }
    }

    /**
     * True only when the detail has a non-empty video list and the index is inside it; with 2
     * videos, indexes 0 and 1 are true and -1 and 2 are false.
     */
    private boolean isVideo(int index) {
        if (index < 0) {
            return false;
        }
        if (detailResult == null) {
            return false;
        }
        if (detailResult.getVideos() == null) {
            return false;
        }
        if (detailResult.getVideos().size() == 0) {
            return false;
        }
        if (index >= detailResult.getVideos().size()) {
            return false;
        }
        return true;
    }

    /**
     * Splits the scroll offset into three zones: at the top, the header is transparent with light
     * icons; inside the first mHeight pixels its background fades in; past that, the header is
     * solid, the tabs show, and the tab for the section under the header is enlarged.
     */
    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
        //滑动时的监听
        int bg = AppThemeUtils.getAttrColor(getContext(), R.attr.bgColor1, Color.argb(0, 0xff, 0xff, 0xff));
        // bg is the theme background colour, with transparent white as its fallback; only its RGB
        // is used while fading.
        if (t <= 0) {
            linearCenter.setVisibility(View.INVISIBLE);
            mHeaderContent.setBackgroundColor(Color.argb(0, Color.red(bg), Color.green(bg), Color.blue(bg)));
            ivHeaderLeft.setBackground(null);
            ivHeaderRight.setBackground(null);
            ivHeaderMessage.setBackground(null);

            ivHeaderLeft.setBackground(getActivity().getDrawable(R.drawable.cdk_back));
            ivHeaderRight.setBackground(getActivity().getDrawable(R.drawable.cdk_share));
            ivHeaderMessage.setBackground(getActivity().getDrawable(R.drawable.cdk_fx));
        } else if (t > 0 && t < mHeight) {
            // Below 20dp the background keeps whatever alpha it had.
            linearCenter.setVisibility(View.INVISIBLE);

            //滑动范围内  渐显透明度
            if (t > ScreenUtils.dpToPx(20)) {
                // Alpha grows with the offset: with mHeight 150 and t 90, scale is 0.6 and alpha
                // is 153.
                float scale = (float) t / mHeight;
                float alpha = (255 * scale);
                mHeaderContent.setBackgroundColor(Color.argb((int) alpha, Color.red(bg), Color.green(bg), Color.blue(bg)));
            }
        } else {
            // Both section offsets are measured again on each scroll, because the grid and
            // WebViews change height after loading.
            linearCenter.setVisibility(View.VISIBLE);

            int detailHeight = linearDetail.getTop() - mHeaderContent.getMeasuredHeight();
            int recomHeight = linearRecommend.getTop() - mHeaderContent.getMeasuredHeight();

            // Above the detail section: the product tab is bold at 18 and the others are normal at
            // 11.
            if (t < detailHeight) {
                detailTitle.setVisibility(View.INVISIBLE);
                recommendTitle.setVisibility(View.GONE);
                linearCenter.post(new Runnable() {
                    @Override
                    public void run() {
                        setTextSizeAndTypeface(tvTopProduct, 18, Typeface.defaultFromStyle(Typeface.BOLD));
                        setTextSizeAndTypeface(tvTopDetail, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                        setTextSizeAndTypeface(tvTopRecommend, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                });

            } else if (t < recomHeight) {

                // The pinned detail title hides once the recommend section is within the title's
                // height, so the two titles never overlap. With recomHeight 2000 and a 40 pixel
                // title, t 1500 shows it and t 1980 hides it.
                if (t < recomHeight - detailTitle.getMeasuredHeight()) {
                    detailTitle.setVisibility(View.VISIBLE);
                } else {
                    detailTitle.setVisibility(View.INVISIBLE);
                }
                recommendTitle.setVisibility(View.GONE);
                linearCenter.post(new Runnable() {
                    @Override
                    public void run() {
                        setTextSizeAndTypeface(tvTopProduct, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                        setTextSizeAndTypeface(tvTopDetail, 18, Typeface.defaultFromStyle(Typeface.BOLD));
                        setTextSizeAndTypeface(tvTopRecommend, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                });

            } else {
                detailTitle.setVisibility(View.INVISIBLE);
                recommendTitle.setVisibility(View.VISIBLE);
                linearCenter.post(new Runnable() {
                    @Override
                    public void run() {
                        setTextSizeAndTypeface(tvTopProduct, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                        setTextSizeAndTypeface(tvTopDetail, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                        setTextSizeAndTypeface(tvTopRecommend, 18, Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                });

            }
            // Past the fade zone the header is fully opaque and uses the theme's icons instead of
            // the light ones.
            mHeaderContent.setBackgroundColor(bg);
            ivHeaderLeft.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.backIcon));
            ivHeaderRight.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.detailShare));
            ivHeaderMessage.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.iconMore));
        }
    }

    /**
     * A null view is skipped. Size is in sp, as TextView.setTextSize takes by default.
     */
    private void setTextSizeAndTypeface(TextView textView, float size, Typeface typeface) {
        if (textView != null) {
            textView.setTextSize(size);
            textView.setTypeface(typeface);
        }
    }

    /**
     * After any share, success or not, the product info is fetched by goods_id through YG and its
     * rows, the share method and the result are passed to YG.shareCdkTrack. A failed product reply
     * skips that call.
     */
    MallShareDialog.MallShareResultListener mallShareResultListener = new MallShareDialog.MallShareResultListener() {
        @Override
        public void shareResult(boolean isSuccess, String reason, String method) {
            YG.getCdkProductList(new AppObserver<BaseResult<ObtarenCdkProductInfo>>(getContext()) {
                @Override
                public void onResponse(BaseResult<ObtarenCdkProductInfo> baseResult) {
                    if (baseResult.isSuccess()) {
                        YG.shareCdkTrack(getContext(), baseResult.getData().rows, method, isSuccess, reason,"CDK商品详情");
                    }
                }
            }, goods_id + "");
        }
    };

    //立即购买cdk，所需跟踪数据跟踪
    private void buyNowCdkTrack(CdkSelectResult.RowsBean rowsBean) {
        // Sends the sale id as text; the reply is passed to YG.buyNowCdkTrack whether it succeeded
        // or not.
        YG.getCdkTradeList(new AppObserver<BaseResult<ObtarenCdkTradeInfo>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<ObtarenCdkTradeInfo> baseResult) {
                YG.buyNowCdkTrack(getContext(), baseResult);
            }
        }, rowsBean.getSale_id() + "");
    }

    /**
     * ButterKnife routes every listed view here; each case below handles one button or one group
     * of tab views.
     */
    @OnClick(value = {R.id.relative_left, R.id.relative_message, R.id.relative_detail, R.id.relative_right, R.id.relative_buy, R.id.relative_recommend, R.id.relative_product, R.id.linear_send_type,
            R.id.tv_cdk_desc, R.id.tv_cdk_explain, R.id.tv_cdk_notice, R.id.ll_cdk_desc, R.id.ll_cdk_explain, R.id.ll_cdk_notice,
            R.id.tv_cdk_desc_title, R.id.tv_cdk_explain_title, R.id.tv_cdk_notice_title, R.id.ll_cdk_desc_title, R.id.ll_cdk_explain_title, R.id.ll_cdk_notice_title, R.id.ll_send_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_left:
                // Back leaves full screen first, and only finishes the activity when not in full
                // screen.
                if (isFullScreen) {
                    exitFullScreen(enterView);
                } else {
                    stopBanner();
                    getActivity().finish();
                }
                break;
            case R.id.relative_message:
                // The isAdded check keeps the dialog from being shown a second time while it is
                // already attached.
                if (quickDialogFragment != null && !quickDialogFragment.isAdded()) {
                    quickDialogFragment.show(getChildFragmentManager(), "AA");
                }
                break;
            case R.id.relative_product:
                mObservableScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.relative_detail:

                // Jumps without animation, and only for a positive offset, so nothing moves before
                // layout has measured the header. The tab emphasis is posted to run after the
                // jump.
                int height = linearDetail.getTop() - mHeaderContent.getMeasuredHeight();
                if (height > 0) {
                    mObservableScrollView.scrollTo(0, height);
                }
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        setTextSizeAndTypeface(tvTopProduct, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                        setTextSizeAndTypeface(tvTopDetail, 18, Typeface.defaultFromStyle(Typeface.BOLD));
                        setTextSizeAndTypeface(tvTopRecommend, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                });

                break;

            case R.id.relative_buy:
            case R.id.linear_send_type:
            case R.id.ll_send_content:
                // Logged-out users go to login; logged-in users get the select dialog only once
                // detail data exists.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    if (detailResult != null) {
                        cdkSelectDialog.showPopupWindow(relativeBuy);
                        cdkSelectDialog.setCdkData(detailResult);
                    }
                }
                break;
            case R.id.relative_recommend:
                int height1 = linearRecommend.getTop() - mHeaderContent.getMeasuredHeight();
                if (height1 > 0) {
                    mObservableScrollView.scrollTo(0, height1);
                }
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        setTextSizeAndTypeface(tvTopProduct, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                        setTextSizeAndTypeface(tvTopDetail, 11, Typeface.defaultFromStyle(Typeface.NORMAL));
                        setTextSizeAndTypeface(tvTopRecommend, 18, Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                });
                break;
            case R.id.relative_right:
                if (detailResult != null) {
                    // The share text and type 2 are fixed; icon, link and name come from the
                    // detail.
                    ShareBean shareBean = new ShareBean(2, detailResult.getIcon_url(),
                            detailResult.getShare_url(), detailResult.getName(), "好玩有趣CDK，千万不要错过啦~ 极速发货，安全保障。");
                    shareDialog.initData(shareBean);
                    shareDialog.show();
                } else {
                    toast("数据出现错误，请稍后重试!");
                }
                break;
            case R.id.tv_cdk_desc_title:
            case R.id.ll_cdk_desc_title:
            case R.id.tv_cdk_explain_title:
            case R.id.ll_cdk_explain_title:
            case R.id.tv_cdk_notice_title:
            case R.id.ll_cdk_notice_title:
                // the title tabs also scroll the detail section into view
                int height2 = linearDetail.getTop() - mHeaderContent.getMeasuredHeight();
                if (height2 > 0) {
                    mObservableScrollView.smoothScrollTo(0, height2);
                }
                // Tab switching runs even when the offset is not positive, so the tab changes
                // without scrolling.
                changeWebViewString(view.getId());
                break;
            case R.id.tv_cdk_desc:
            case R.id.ll_cdk_desc:
            case R.id.tv_cdk_explain:
            case R.id.ll_cdk_explain:
            case R.id.tv_cdk_notice:
            case R.id.ll_cdk_notice:
                // Inline tab views only switch content and do not scroll.
                changeWebViewString(view.getId());
                break;
        }

    }

    /**
     * Auto-play is stopped and a still-visible select dialog is dismissed and dropped, so no popup
     * outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopBanner();
        if (cdkSelectDialog != null && cdkSelectDialog.isShowing()) {
            cdkSelectDialog.dismiss();
            cdkSelectDialog = null;
        }
    }


    /**
     * Left empty; nothing is refreshed when the fragment becomes visible again.
     */
    @Override
    public void onFragmentShow() {
    }

}
