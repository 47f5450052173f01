/*
 * Drives the market quotations tab: it inflates a title bar and a scrolling body, loads four
 * independent data sets (announcement, per-user inventory and to-do data, public market index
 * data, and the focus list through QuotationFocusViewModel), and renders them into banners,
 * charts, rank pages and action rows. Setup runs onCreateScaffoldView, then initData, then
 * initView, and onActivityCreated triggers the first requestData only once an app id is known;
 * later resumes call onVisible. EventBus registration made in initView and removed in onDestroy
 * delivers filter results and accessory-item clicks. A scroll listener slides the title bar and
 * body together, and the lease-pending strip pushes the fast bar and scroll padding upward while
 * it is shown.
 */
package cn.fenreria.ui.market;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentQuotationsBodyBinding;
import cn.fenreria.databinding.TitleMall1Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.IndexCurrentData;
import cn.fenreria.entity.result.IndexPrivateData;
import cn.fenreria.entity.result.IndexSubEnumResult;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.event.AssistantOpenEvent;
import cn.fenreria.event.AssistantTeaseEvent;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.QuotationAccessoriesItemEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.HighlightTimeViewBinder;
import cn.fenreria.provider.QuotationsBannerHolder;
import cn.fenreria.provider.TopGainersItemViewBinder;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LeaseOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LessorOrderListActivity;
import cn.fenreria.ui.personal.deal.order.OrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.ui.personal.service.NoticeMsgDetailsActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.ui.sector.SectorIndexActivity;
import cn.fenreria.ui.sector.SectorIndexHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.QuotationFocusViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

///////////////////////////////////////////////////////////////////////////
// 行情标签页
///////////////////////////////////////////////////////////////////////////
public class QuotationsFragment extends RocketFragment {

    /**
     * Preference key in UserInfoManager's boolean store for the eye toggle;
     * bindProfitLossPrivacyToggle reads it and the eye click writes it, so the masked or shown
     * state persists across screens and across both the private and stock renders.
     */
    private static final String KEY_PROFIT_LOSS_HIDDEN = "home_profit_loss_hidden";
    /**
     * Cap on consecutive one-second re-polls in requestPrivateStockData; with 3 a chain makes at
     * most four calls, the first plus three retries, before requestCount resets.
     */
    private static final int MAX_REQUEST_COUNT = 3;
    /**
     * Minimum scroll delta in pixels per callback before the title bar reacts; for example a move
     * from scrollY 4 to 12 gives dy 8, which is below 10 and ignored, so small jitters do not
     * toggle the bar.
     */
    private static final int SCROLL_THRESHOLD = 10;

    /**
     * Both bindings are assigned in onCreateScaffoldView; most methods dereference them without
     * null checks, so they must only run after view creation.
     */
    private TitleMall1Binding titleViewBinding;
    private FragmentQuotationsBodyBinding viewBinding;

    /**
     * Created once in initData; onVisible treats a non-null homeApi as proof that initData has
     * already run.
     */
    private HomeApi homeApi;
    private NewsApi newsApi;
    private FavoriteApi favoriteApi;

    /**
     * Latest successful public payload; it is null until requestCurrentData first succeeds, and
     * getProductInfoList and the index title click read it directly at call time.
     */
    private IndexCurrentData indexCurrentData;
    /**
     * Filled by requestPrivateData; it renders into the same profit/loss views as
     * indexPrivateStockData, so whichever response arrives last decides what is shown.
     */
    private IndexPrivateData indexPrivateData;
    /**
     * Filled by the polling chain in requestPrivateStockData and rendered by
     * updateIndexPrivateStockView.
     */
    private IndexPrivateData indexPrivateStockData;
    /**
     * Holds app id, page, sort, price, tag and sticker fields; setAppId, setSort,
     * resetSearchCondition and onFilterParam update it, and setScreenListMapEmpty clears the
     * filter part.
     */
    private SearchGameRequest searchRequest = new SearchGameRequest();//条件

    /**
     * Announcement id from the last successful requestNotice; it stays 0 until then and is passed
     * along when the notice bar is tapped.
     */
    private int notice_id;

    // 记录底部固定按钮区域原始 bottomMargin，供快捷菜单定位使用
    private int originalFastBarBottomMarginPx = Integer.MIN_VALUE;
    /**
     * Guards the fast-bar retry so that while leasePendingLayout still measures 0 px at most one
     * deferred post is queued; it is cleared only on the hide path.
     */
    private boolean isLeasePendingFastBarPostAdjust = false;
    // 记录滚动内容区域原始 paddingBottom，避免多次叠加
    private int originalQuotationScrollContentPaddingBottomPx = Integer.MIN_VALUE;
    /**
     * Same one-pending-post guard as isLeasePendingFastBarPostAdjust, but for the scroll content
     * padding adjustment.
     */
    private boolean isLeasePendingScrollContentPostAdjust = false;
    // 待办弹框显示态（仅当前 App 生命周期内一次）
    private static boolean hasShownLeasePendingDialog = false;

    // 用于保存和恢复 appId
    private static final String STATE_APP_ID = "APP_ID";

    /**
     * Obtained in initViewModel; initView checks it for null, while requestData and onVisible call
     * it directly.
     */
    private QuotationFocusViewModel quotationFocusViewModel;
    /**
     * Tags filter launches and matches incoming FilterParam events, and is the first key when
     * ClassifySelectActivity1 clears stored selection data.
     */
    public static final int pageType = PageType.MALL_QUOTATIONS;//页面标记
    /**
     * 0 means no app selected yet: onActivityCreated skips loading in that case, and state
     * restoration only writes a saved id while this is still 0.
     */
    private int currentAppId = 0;//当前选中app
    /**
     * Sort value of the chosen dropdown item; resetSearchCondition re-applies it to searchRequest
     * on every refresh.
     */
    private int isMinToMax = 0;//综合排序
    /**
     * Page number for searchRequest; every path in this class sets it back to 1 before use.
     */
    private int pageIndex = 1;
    private int spanCount = 2;
    private float density = 1;
    /**
     * Last accepted filter; forwarded as JSON to SearchActivity and cleared when the app changes.
     */
    private FilterParam filterParam;//筛选条件
    /**
     * Skips the very first onResume because onActivityCreated already issued the initial load.
     */
    private boolean firstResume = true;

    /**
     * Dropdown entries built by createMenuList(6); initData shows the first entry's title, and
     * resetMenuSelect compares entries by identity.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;//下拉框列表集合

    /**
     * The order matters: bindings are inflated and attached first, a saved app id is restored,
     * then initData (which reads titleViewBinding) and finally initView, which wires listeners
     * onto those bindings.
     */
    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parent, savedInstanceState);
        titleViewBinding = TitleMall1Binding.inflate(inflater, parent, false);
        viewBinding = FragmentQuotationsBodyBinding.inflate(inflater, parent, false);

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        // 恢复状态
        if (savedInstanceState != null) {
            int savedAppId = savedInstanceState.getInt(STATE_APP_ID, 0);
            // A value set earlier through setAppId takes priority over the saved one, so the
            // restore only fills an unset id.
            if (currentAppId == 0) {
                currentAppId = savedAppId;
            }
        }

        //初始化数据
        initData();

        //初始化View
        initView();
    }

    /**
     * Builds the dropdown, API clients and the default private-data body; onActionListener and
     * requestPrivateDataJsonObject are field initializers, so they already exist when this runs
     * during view creation.
     */
    private void initData() {
        menuList = SelectDropdownMenuDialog.createMenuList(6);
        titleViewBinding.mallPriceTv.setText(menuList.get(0).getTitle());
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        // The private-data body defaults to is_fresh 0; pull-to-refresh switches it to 1 for one
        // request and doFinally in requestPrivateData puts it back.
        requestPrivateDataJsonObject.addProperty("is_fresh", "0");
        setFastBar(viewBinding.fastBar);
    }

    /**
     * Fires the section requests in parallel with no ordering between responses; each observer
     * updates only its own section.
     */
    @Override
    public void requestData() {
        super.requestData();

        // requestPrivateData and requestCurrentData call showContentLayout as soon as they start,
        // so the loading layout shown here is replaced almost immediately.
        showLoadingLayout();

        //请求公告数据
        requestNotice();
        //请求配饰数据
        requestProducts();
        //请求私有板块数据
        requestPrivateData();
        //请求公有板块数据
        requestCurrentData();
        //请求板块关注模块
        quotationFocusViewModel.requestData();
    }

    /**
     * Persists the selected app id so a recreated fragment can reload the same app.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_APP_ID, currentAppId);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Applies the same rule as onCreateScaffoldView: a saved id is adopted only while
        // currentAppId is still 0.
        super.onViewStateRestored(savedInstanceState);
        // 恢复状态
        if (savedInstanceState != null) {
            int savedAppId = savedInstanceState.getInt(STATE_APP_ID, 0);
            if (currentAppId == 0) {
                currentAppId = savedAppId;
            }
        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // The focus view model must be available before initView observes it and before
        // requestData calls it.
        quotationFocusViewModel = getBaseViewModel(QuotationFocusViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Registration is guarded because initView runs on every view creation while unregister
        // happens only in onDestroy, and registering the same subscriber twice makes EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens the filter page once.
        RxView.clicks(titleViewBinding.mallScreenIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openFilter());

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Only the refresh-triggered private request carries is_fresh 1, because doFinally
            // resets the flag after each private request.
            requestPrivateDataJsonObject.addProperty("is_fresh", "1");
            refreshSearch();
        });

        // The gradient overlay is hidden in the dark theme and shown otherwise.
        viewBinding.accessoriesGradientView.setVisibility(UserInfoManager.getInstance().isDarkTheme() ? View.GONE : View.VISIBLE);
        // 添加滚动监听
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // All scroll changes go through handleScrollChange, which decides whether to slide the
            // title bar.
            handleScrollChange(scrollY, oldScrollY);
        });
        // 判断是否登录
        ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).loginLiveData.observe(this, loginResult ->
                viewBinding.tvLogin.setVisibility(UserInfoManager.getInstance().isUnLogin() ? View.VISIBLE : View.GONE)
        );

        // Sets the filter icon to match the current selection state before any filter is applied.
        updateFilterImageView(titleViewBinding.mallScreenIv);

        /*
         * 我的关注/推荐关注模块布局
         */
        if (quotationFocusViewModel != null) {
            // Clearing earlier observers first keeps a recreated view from stacking duplicate
            // observers that would each rebind the header.
            quotationFocusViewModel.resultLiveData.removeObservers(this);
            quotationFocusViewModel.resultLiveData.observe(this, rankFieldListInfoBaseResult -> {
                        RankFieldListInfo rankFieldListInfo = rankFieldListInfoBaseResult.getData();
                        // dataType 1 shows the user's own follow list with the more link; dataType
                        // 2 shows recommendations with a one-key follow button; any other value
                        // only refreshes the shared header styling below.
                        if (rankFieldListInfo.dataType == 1) {//1:我的关注 2:推荐关注
                            viewBinding.followTitleTv.setText("我的关注");
                            viewBinding.oneKeyFollowLL.setVisibility(View.GONE);
                            viewBinding.moreLayout.setVisibility(View.VISIBLE);

                        } else if (rankFieldListInfo.dataType == 2) {
                            viewBinding.followTitleTv.setText("推荐关注");
                            viewBinding.oneKeyFollowLL.setVisibility(View.VISIBLE);
                            viewBinding.moreLayout.setVisibility(View.GONE);

                            viewBinding.oneKeyFollowLL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logged-out users are sent to login instead of following.
                                    if (UserInfoManager.getInstance().isUnLogin()) {
                                        Intent intent = new Intent(getContext(), LoginActivity.class);
                                        startActivity(intent);
                                    } else {
                                        List<Integer> prod_id_list = new ArrayList<>();
                                        // Collects product ids from rows that are
                                        // RankFieldListInfo.Item, skipping other row types; if
                                        // none match, an empty list is still sent.
                                        for (Object object : rankFieldListInfo.rows) {
                                            if (object instanceof RankFieldListInfo.Item) {
                                                prod_id_list.add(((RankFieldListInfo.Item) object).getProduct_id());
                                            }
                                        }
                                        addBatchFavorite(prod_id_list);
                                    }
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });
                        }

                        // These header updates run for every dataType.
                        viewBinding.followTitleTv.setBackground(null);
                        viewBinding.followBlueLineIv.setVisibility(View.VISIBLE);
                        viewBinding.followMoreTv.setVisibility(View.VISIBLE);

                        viewBinding.followTitleLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the header posts a PageEvent for the focus page; whoever
                                // subscribes to PageEvent performs the switch.
                                EventBus.getDefault().post(new PageEvent(PageType.MARKET_FOCUS));
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {
                                }
                            }
                        });
                    }
            );
        }

        // One shared listener serves all five views and dispatches by view identity.
        titleViewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        titleViewBinding.mallPriceTv.setOnClickListener(onClickListener);
        titleViewBinding.scanView.setOnClickListener(onClickListener);
        viewBinding.noticeLayout.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);

        //初始化Banner
        List<IndexCurrentData.BannerItem> tempBannerList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            IndexCurrentData.BannerItem bannerResult = new IndexCurrentData.BannerItem();
            tempBannerList.add(bannerResult);
        }

        ViewTreeObserver treeObserver = viewBinding.banner.getViewTreeObserver();
        // Pages are set only after the banner has been laid out; the listener removes itself on
        // its first callback, so it applies the list exactly once.
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (CommonUtil.unEmpty(tempBannerList)) {
                    bannerList.clear();
                    bannerList.addAll(tempBannerList);
                    if (viewBinding.banner != null) {
                        // Offscreen limit equals the page count, so every banner page stays alive;
                        // with four placeholders the limit is 4.
                        viewBinding.banner.setAutoPlay(true).setOffscreenPageLimit(bannerList.size()).
                                setPages(bannerList, QuotationsBannerHolder::new).setOnBannerListener(onBannerListener).start();
                    }
                }
                //最后 banner 移除 treeObserver
                if (null != viewBinding.banner) {
                    viewBinding.banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        //初始化限时放送列表数据
        for (int i = 0; i < 4; i++) {
            IndexCurrentData.BannerItem bannerResult = new IndexCurrentData.BannerItem();
            highLightTimeList.add(bannerResult);
        }

        HighlightTimeViewBinder highlightTimeViewBinder = new HighlightTimeViewBinder();
        highlightTimeViewBinder.setOnBannerListener(onHighTimeListener);
        highLightTimAdapter.register(IndexCurrentData.BannerItem.class, highlightTimeViewBinder);

        viewBinding.highlightTimeRV.setAdapter(highLightTimAdapter);
        viewBinding.highlightTimeRV.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        // Adds a 5 dp left gap before every item except the first, so spacing falls between items
        // and the first sits flush with the edge.
        viewBinding.highlightTimeRV.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition != 0) {
                    outRect.left = ScreenUtils.dpToPx(5);
                }
            }
        });
        highLightTimAdapter.notifyDataSetChanged();

        // Both rank lists use the same binder class, each with its own instance.
        upRankAdapter.register(IndexCurrentData.RankItem.class, new TopGainersItemViewBinder());
        downRankAdapter.register(IndexCurrentData.RankItem.class, new TopGainersItemViewBinder());

        // The pager always has two pages, rising then falling, each showing its own rank adapter.
        pagerAdapter = new TopGainersPagerAdapter();
        viewBinding.topGainersViewPager.setAdapter(pagerAdapter);

        // Keeps the two switch buttons in sync with the visible page; this also fires when the
        // switch buttons call setCurrentItem.
        viewBinding.topGainersViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateSwitchButtonState(position);
            }
        });
    }

    /**
     * Request body for indexPrivateData, reused and mutated across calls: is_fresh is set to 1 on
     * pull-to-refresh and back to 0 after each request.
     */
    private JsonObject requestPrivateDataJsonObject = new JsonObject();

    /**
     * Routing precedence: a non-empty linkUrl wins, going to an app page when it parses as route
     * JSON or to the in-app browser otherwise; with no link, isZero 27 opens
     * MarketSubModuleActivity; everything else is copied into a BannerResult for
     * RouteHelper.routeBanner.
     */
    public void routeTo(IndexCurrentData.BannerItem bannerResult) {
        String linkUrl = bannerResult.getLinkUrl();
        //优先路由跳转
        if (!TextUtils.isEmpty(linkUrl)) {
            //跳转新页面
            RouteHelper.RouteBean routeBean = RouteHelper.parseJsonStr(linkUrl);
            // A null parse result means the link is not route JSON, so it is opened as a web page
            // instead.
            if (routeBean != null) {
                RouteHelper.routeAppPage(getContext(), routeBean);
                return;
            } else {
                //外链跳转
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", linkUrl);
                intent.putExtra("type", 100);
                intent.putExtra("isAdvertise", true);
                startActivity(intent);
            }
        }
        //配饰单独处理
        else if (bannerResult.getIsZero() == 27) {
            Intent intent = new Intent(getContext(), MarketSubModuleActivity.class);
            // Falls back to a fixed title when the item has none.
            String title = "饰品";
            if (!TextUtils.isEmpty(bannerResult.getTitle())){
                title = bannerResult.getTitle();
            }
            intent.putExtra("title", title);
            intent.putExtra("BIZID", bannerResult.getBizId());

            getContext().startActivity(intent);
        }
        //其他按默认跳转
        else {
            // Copies only the fields routeBanner needs from the banner item into the BannerResult
            // shape it expects.
            BannerResult result = new BannerResult();
            result.linkUrl = bannerResult.getLinkUrl();
            result.imgUrl = bannerResult.getImgUrl();
            result.needLogin = bannerResult.getNeedLogin();
            result.isZero = bannerResult.getIsZero();
            result.bizId = bannerResult.getBizId();

            RouteHelper.routeBanner(getContext(), result);
        }
    }

    /**
     * Backs the top banner; click positions index into this list, so it must hold exactly the
     * pages passed to setPages.
     */
    private List<IndexCurrentData.BannerItem> bannerList = new ArrayList<>();
    private OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
            // Relies on the banner reporting positions in the same order as bannerList.
            IndexCurrentData.BannerItem bannerResult = bannerList.get(position);
            routeTo(bannerResult);
        }
    };

    /**
     * Shared by reference with highLightTimAdapter; updates clear and refill this same list and
     * then notify the adapter, rather than replacing it.
     */
    private List<IndexCurrentData.BannerItem> highLightTimeList = new ArrayList<>();

    private MultiTypeAdapter highLightTimAdapter = new MultiTypeAdapter(highLightTimeList);

    private OnBannerListener onHighTimeListener = new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
            // Position comes from the highlight binder and indexes into highLightTimeList.
            IndexCurrentData.BannerItem bannerResult = highLightTimeList.get(position);
            routeTo(bannerResult);
        }
    };

    /**
     * Each rank list is shared by reference with its adapter, which the ViewPager pages attach to;
     * updateIndexCurrentView refills the lists in place.
     */
    private List<IndexCurrentData.RankItem> upRankList = new ArrayList<>();
    private MultiTypeAdapter upRankAdapter = new MultiTypeAdapter(upRankList);

    private List<IndexCurrentData.RankItem> downRankList = new ArrayList<>();
    private MultiTypeAdapter downRankAdapter = new MultiTypeAdapter(downRankList);
    private TopGainersPagerAdapter pagerAdapter;
    /**
     * Reorders sub-index entries per user id before they are bound.
     */
    private SectorIndexHelper sectorIndexHelper = new SectorIndexHelper();

    /**
     * Acts only when the id changes: it resets filter UI and state, scrolls to top, clears stored
     * selections and search fields, stores the new id and refreshes the focus view model; the
     * other sections are not reloaded here.
     */
    public void setAppId(int appId) {
        if (currentAppId != appId) {
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            //重置筛选状态
            setFilterSelect(false);
            // May be called before the view exists, so the icon update is skipped when the title
            // binding is still null.
            if (titleViewBinding != null) {
                updateFilterImageView(titleViewBinding.mallScreenIv);
            }
            //滚动到顶部
            onScrollToTop();

            pageIndex = 1;
            filterParam = null;
            // Runs while currentAppId still holds the old id, so stored selection data for the
            // previous app is cleared.
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            currentAppId = appId;
            //清空筛选条件
            setScreenListMapEmpty();
            searchRequest.setApp_id(currentAppId);
            searchRequest.setPage_no(pageIndex);
            // 我的关注信息数据模块
            if (quotationFocusViewModel != null) {
                // The view model can still be null if this runs before initViewModel.
                quotationFocusViewModel.setAppId(currentAppId);
                quotationFocusViewModel.requestData();
            }
        }
    }

    /**
     * Clears tags, product ids, search type and price range, and resets the filter icon only while
     * the fragment is attached.
     */
    private void setScreenListMapEmpty() {
        if (searchRequest != null) {
            if (isAdded()) {
                titleViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            searchRequest.setTags(null);
            searchRequest.setProduct_ids(null);
            searchRequest.setSearch_type(0);
            searchRequest.setMax_price(0);
            searchRequest.setMin_price(0);
        }
    }

    private SelectDropdownMenuDialog selectDropdownMenuDialog;//下拉框dialog
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;//当前选中选项

    /**
     * Marks only the given entry as selected using identity, then reloads only when the sort value
     * actually changed; picking the current value again just refreshes the check marks.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem item) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem value : menuList) {
                value.setSelected(value == item ? true : false);
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        // Compares by value, so the first selection always applies because currentSelectItem
        // starts null.
        if (currentSelectItem == null || currentSelectItem.getValue() != item.getValue()) {
            currentSelectItem = item;
            titleViewBinding.mallPriceTv.setText(item.getTitle());

            setSort(item.getValue());
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            // refreshSearch resets paging and reloads every section through requestData.
            refreshSearch();
            YG.btnClickTrack(getContext(), getPageTitle(), "综合-" + item.getTitle());
        }
    }

    /**
     * Bridges the dropdown: selections go to resetMenuSelect, and show/hide restyle the sort label
     * to reflect the open or closed state.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelect(item);
        }

        @Override
        public void onHide() {
            super.onHide();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            Drawable drawable = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws with the drawable's existing bounds, so bounds are set to
            // the drawable's size first; without it the arrow would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            Drawable drawable = MyApplication.getContext().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.mallSearchEdt) {
                // The search box is a click target that opens the search page rather than
                // accepting text here.
                openSearch();
            } else if (v == titleViewBinding.mallPriceTv) {
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(titleViewBinding.mallScreenLinear);
                }
            } else if (v == titleViewBinding.scanView) {
                // The scanner opens only when camera permission is granted; otherwise a toast
                // explains why.
                Consumer<Permission> consumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent scaleIntent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(scaleIntent);
                            YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };

                new PermissionHelper(getActivity()).requestCameraPermission(consumer);
            } else if (v == viewBinding.noticeLayout) {
                Intent intent = new Intent(getActivity(), NoticeMsgDetailsActivity.class);
                // notice_id is 0 if the announcement response has not arrived yet.
                intent.putExtra("notice_id", notice_id);
                startActivity(intent);
            } else if (v == viewBinding.closeView) {
                // Closing only hides the bar; the next successful requestNotice with a title shows
                // it again.
                viewBinding.noticeLayout.setVisibility(View.GONE);

            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the soft keyboard so it does not stay up after this view is torn down.
        CommonUtil.closeSoft(getActivity());
    }

    /**
     * APP公告信息数据模块
     */
    private void requestNotice() {
        // A non-empty title shows the notice bar with that title and remembers its id; an empty
        // title hides the bar; a failed result only shows a toast.
        AppObserver2<BaseResult<AnnouncementResult>> appObserver = new AppObserver2<BaseResult<AnnouncementResult>>(this) {
            @Override
            public void onResponse(BaseResult<AnnouncementResult> result) {
                if (result.isSuccess()) {
                    AnnouncementResult data = result.getData();
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        viewBinding.noticeLayout.setVisibility(View.VISIBLE);
                        notice_id = data.getNotice_id();
                        CommonUtil.setTextViewContent(viewBinding.noticeContextView, data.getTitle());
                        // A TextView marquee scrolls only while it is selected, and focus helps
                        // keep it running.
                        viewBinding.noticeContextView.setSelected(true);
                        viewBinding.noticeContextView.requestFocus();
                    } else {
                        viewBinding.noticeLayout.setVisibility(View.GONE);
                    }

                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }
        };
        // The request runs on the io scheduler and the result is delivered on the main thread for
        // the view updates.
        newsApi.getAnnouncement(1).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
    }

    /**
     * Empty or null words restore the plain hint and an empty, stopped flipper; otherwise the
     * children are rebuilt from scratch on each call, and flipping starts only with two or more
     * words, for example one word stays static while three cycle.
     */
    private void updateHotWord(List<String> hotWords) {
        if (CommonUtil.isEmpty(hotWords)) {
            titleViewBinding.viewFlipper.setVisibility(View.GONE);
            titleViewBinding.mallSearchEdt.setHint("请输入饰品关键词");
            if (titleViewBinding.viewFlipper.isFlipping()) {
                titleViewBinding.viewFlipper.stopFlipping();
            }
            if (titleViewBinding.viewFlipper.getChildCount() > 0) {
                titleViewBinding.viewFlipper.removeAllViews();
            }
        } else {
            titleViewBinding.viewFlipper.setVisibility(View.VISIBLE);
            titleViewBinding.mallSearchEdt.setHint("");
            // Removing old children first keeps repeated updates from appending duplicates.
            if (titleViewBinding.viewFlipper.getChildCount() > 0) {
                titleViewBinding.viewFlipper.removeAllViews();
            }
            View viewHeader;
            TextView search_word;
            for (String value : hotWords) {
                viewHeader = View.inflate(getContext(), R.layout.item_mall_hot_word, null);
                search_word = (TextView) viewHeader.findViewById(R.id.mall_hot_word);
                search_word.setText(value);
                search_word.setOnClickListener(v -> {
                    // Each hot word opens search prefilled with that word.
                    openSearchActivity(value);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
                titleViewBinding.viewFlipper.addView(viewHeader);
            }
            titleViewBinding.viewFlipper.invalidate();
            if (titleViewBinding.viewFlipper.getChildCount() > 1) {
                titleViewBinding.viewFlipper.startFlipping();
            }
        }
    }

    /**
     * Passes the selected app, the current filter as JSON when one exists, and the keyword only
     * when non-empty.
     */
    private void openSearchActivity(String searchKeyword) {
        Intent mallSearchIntent = new Intent(getActivity(), SearchActivity.class);
        mallSearchIntent.putExtra("IS_SHOW_COLLECTION", 1);
        mallSearchIntent.putExtra("GAME_ID", currentAppId);
        if (filterParam != null) {
            mallSearchIntent.putExtra("FILTER_PARAM", new Gson().toJson(filterParam));
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            mallSearchIntent.putExtra("HOT_WORD", searchKeyword);
        }
        startActivity(mallSearchIntent);
        // Uses a slide-up entry animation for the search page.
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    protected void openSearch() {
        super.openSearch();
        // Uses the visible flipper child's text when that child is a TextView; otherwise the
        // search opens without a keyword.
        openSearchActivity(titleViewBinding.viewFlipper.getCurrentView() instanceof TextView ? ((TextView) titleViewBinding.viewFlipper.getCurrentView()).getText().toString() : null);
        YG.btnClickTrack(getContext(), getPageTitle(), "页面快捷搜索");
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
        YG.btnClickTrack(getContext(), getPageTitle(), "页面快捷筛选");
    }

    /**
     * Builds the detail list for the tapped module and opens DetailImageActivity at the tapped
     * position; the list is serialized to JSON for the intent.
     */
    @Subscribe
    public void onQuotationAccessoriesItem(QuotationAccessoriesItemEvent event) {
        int appId = event.appId;
        int position = event.position;

        Intent intent = new Intent(getContext(), DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(getProductInfoList(appId, event.moudelName)));
        intent.putExtra("referrer","行情");
        getContext().startActivity(intent);
    }

    /**
     * Chooses the source list by substring of the module name, with the first match winning; an
     * unmatched name yields an empty list, and only GoodsBean entries are converted into
     * DetailImageBean.
     */
    private List<DetailImageBean> getProductInfoList(int appId, String moudelName) {
        List<DetailImageBean> list = new ArrayList<>();
        Items items = new Items();
        // Requires indexCurrentData to be loaded, because it is dereferenced without a check.
        if (moudelName.contains("热门关注")) {
            items.addAll(indexCurrentData.getHotData());
        }
        else if (moudelName.contains("四联贴纸")) {
            items.addAll(indexCurrentData.getFourStickerData());
        }
        else if (moudelName.contains("罕见金贴")) {
            items.addAll(indexCurrentData.getRarityGoldStickerData());
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsBean) {
                GoodsBean selecteds = (GoodsBean) items.get(i);
                DetailImageBean bean = new DetailImageBean();
                bean.setApp_id(appId);
                bean.setTrade_id(selecteds.getTrade_id());
                bean.setProduct_id(selecteds.getProduct_id());
                list.add(bean);
            }
        }
        return list;
    }


    /**
     * 筛选回调
     *
     * @param filterParam
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Events for other page types are ignored, so several filter pages can share the
        // FilterParam event.
        if (filterParam.pageType == pageType) {
            this.filterParam = filterParam;

            // A new filter restarts paging at page 1.
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            //更新筛选图片
            setFilterSelect(filterParam.isHasSelect);
            updateFilterImageView(titleViewBinding.mallScreenIv);

            //设置是否有筛选
            searchRequest.setTags(filterParam.tags);
            //搜索价格
            searchRequest.setMin_price(filterParam.minPrice);
            searchRequest.setMax_price(filterParam.maxPrice);

            //炼金纹理
            searchRequest.paint_seed = filterParam.module;

            CommonUtil.setStickerParam(searchRequest, filterParam);

            //设置筛选条件后打开搜索界面
            Intent mallSearchIntent = new Intent(getActivity(), SearchActivity.class);
            // Marks the search launch as coming from this quotations tab, unlike
            // openSearchActivity.
            mallSearchIntent.putExtra("QUOTATIONS_ENTER", 1);
            mallSearchIntent.putExtra("IS_SHOW_COLLECTION", 1);
            mallSearchIntent.putExtra("GAME_ID", currentAppId);
            if (filterParam != null) {
                mallSearchIntent.putExtra("FILTER_PARAM", new Gson().toJson(filterParam));
            }
            startActivity(mallSearchIntent);
            getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }

    private int lastScrollY = 0; // 上次滚动的位置
    /**
     * Shared by hide and show; each checks it so a repeated call in the same direction is ignored.
     */
    private boolean isTitleVisible = true; // title是否显示
    /**
     * Set when a slide starts and cleared in the body animation's end action; while true, scroll
     * events are dropped.
     */
    private boolean isAnimating = false; // 是否正在执行动画

    // title高度，用于计算平移距离
    private int titleHeight = -1;

    // 保存原始布局参数
    private ViewGroup.LayoutParams originalLayoutParams;
    private boolean isLayoutParamsInitialized = false;

    /**
     * Positive dy (content moving up) hides the bar and negative dy shows it; for example old 100
     * and new 130 give dy 30, which hides a visible bar.
     */
    private void handleScrollChange(int currentScrollY, int oldScrollY) {
        // 如果正在执行动画，则不处理新的滚动事件
        if (isAnimating) {
            return;
        }

        int dy = currentScrollY - oldScrollY;
        if (Math.abs(dy) < SCROLL_THRESHOLD) {
            return;
        }

        if (dy > 0 && isTitleVisible) { // 向上滚动
            hideTitleView();
        } else if (dy < 0 && !isTitleVisible) { // 向下滚动
            showTitleView();
        }

        lastScrollY = currentScrollY;
    }

    /**
     * Runs the capture once; if either root is still unmeasured it posts itself for the next frame
     * and returns, so the current hide attempt is abandoned.
     */
    private void initializeLayoutParams() {
        if (isLayoutParamsInitialized) {
            return;
        }

        // 布局尚未完成测量时，等下一帧再取高度
        if (titleViewBinding.getRoot().getHeight() == 0 || viewBinding.getRoot().getHeight() == 0) {
            titleViewBinding.getRoot().post(this::initializeLayoutParams);
            return;
        }

        titleHeight = titleViewBinding.getRoot().getHeight();

        // 1. 只获取并保存一次布局参数
        ViewGroup.LayoutParams layoutParams = viewBinding.getRoot().getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            // Copying into a new params object keeps the saved values from changing when the live
            // params are edited during hide.
            originalLayoutParams = new ViewGroup.MarginLayoutParams(mlp);
        } else {
            originalLayoutParams = new ViewGroup.LayoutParams(layoutParams);
        }
        isLayoutParamsInitialized = true;

    }

    /**
     * Slides the title bar and body up by the title height over 300 ms, and compensates the body's
     * size so the freed strip at the bottom is filled.
     */
    private void hideTitleView() {
        if (isAnimating || !isTitleVisible) return;

        initializeLayoutParams();

        // Bails out without changing state when measurement is not ready, so the next qualifying
        // scroll tries again.
        if (!isLayoutParamsInitialized || titleHeight <= 0) {

            return;
        }

        isAnimating = true;
        isTitleVisible = false;

        // 2. 执行平移动画
        titleViewBinding.getRoot().animate().translationY(-titleHeight).setDuration(300).start();
        // Bottom-fixed views jump to -titleHeight immediately and then animate back to 0 alongside
        // the body slide.
        setBottomFixedViewsTranslation(-titleHeight);

        viewBinding.getRoot().animate()
                .translationY(-titleHeight)
                .setDuration(300)
                .withEndAction(() -> isAnimating = false)
                .start();
        animateBottomFixedViews(0f);

        // 3. 补偿内容区域的高度或底边距
        ViewGroup.LayoutParams layoutParams = viewBinding.getRoot().getLayoutParams();
        // A fixed height grows by the title height; otherwise the bottom margin drops by it, for
        // example a titleHeight of 120 px turns margin 0 into -120 so the body reaches further
        // down.
        if (layoutParams.height > 0) { // Assume this is a fixed height or a specific dimension
            layoutParams.height += titleHeight;
        } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) { // If height is WRAP_CONTENT or MATCH_PARENT, adjust margin
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin -= titleHeight;
        }
        viewBinding.getRoot().setLayoutParams(layoutParams);

    }

    /**
     * Slides the title bar and body back to 0 and animates bottom-fixed views to -titleHeight; the
     * end action then restores the saved layout params and snaps those views to 0 before clearing
     * isAnimating.
     */
    private void showTitleView() {
        if (isAnimating || isTitleVisible) return;

        // Without saved params the hide compensation could not be undone, so showing is skipped.
        if (!isLayoutParamsInitialized) {

            return;
        }

        isAnimating = true;
        isTitleVisible = true;

        // 1. 执行动画
        titleViewBinding.getRoot().animate().translationY(0).setDuration(300).start();


        viewBinding.getRoot().animate()
                .translationY(0)
                .setDuration(300)
                .withEndAction(() -> {
                    restoreContentLayoutParams();
                    setBottomFixedViewsTranslation(0f);
                    isAnimating = false;
                }).start();
        animateBottomFixedViews(-titleHeight);
    }

    /**
     * Copies width, height and, for margin params, all four margins back from the saved copy,
     * which undoes hideTitleView's compensation.
     */
    private void restoreContentLayoutParams() {
        if (originalLayoutParams != null) {
            ViewGroup.LayoutParams currentParams = viewBinding.getRoot().getLayoutParams();
            currentParams.width = originalLayoutParams.width;
            currentParams.height = originalLayoutParams.height;
            if (currentParams instanceof ViewGroup.MarginLayoutParams && originalLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) currentParams).setMargins(
                        ((ViewGroup.MarginLayoutParams) originalLayoutParams).leftMargin,
                        ((ViewGroup.MarginLayoutParams) originalLayoutParams).topMargin,
                        ((ViewGroup.MarginLayoutParams) originalLayoutParams).rightMargin,
                        ((ViewGroup.MarginLayoutParams) originalLayoutParams).bottomMargin
                );
            }
            viewBinding.getRoot().setLayoutParams(currentParams);

        }
    }

    /**
     * Animates the lease-pending strip, login button, to-do row and fast bar together; missing
     * views are skipped.
     */
    private void animateBottomFixedViews(float translationY) {
        if (viewBinding == null) {
            return;
        }
        animateBottomFixedView(viewBinding.leasePendingLayout, translationY);
        animateBottomFixedView(viewBinding.tvLogin, translationY);
        animateBottomFixedView(viewBinding.todoLL, translationY);
        if (viewBinding.fastBar != null) {
            animateBottomFixedView(viewBinding.fastBar.getRoot(), translationY);
        }
    }

    /**
     * Uses a 300 ms duration, matching the title and body slides.
     */
    private void animateBottomFixedView(View view, float translationY) {
        if (view == null) {
            return;
        }
        view.animate().translationY(translationY).setDuration(300).start();
    }

    private void setBottomFixedViewsTranslation(float translationY) {
        if (viewBinding == null) {
            return;
        }
        setBottomFixedViewTranslation(viewBinding.leasePendingLayout, translationY);
        setBottomFixedViewTranslation(viewBinding.tvLogin, translationY);
        setBottomFixedViewTranslation(viewBinding.todoLL, translationY);
        if (viewBinding.fastBar != null) {
            setBottomFixedViewTranslation(viewBinding.fastBar.getRoot(), translationY);
        }
    }

    /**
     * Cancels any running animation first so it cannot overwrite the value set immediately
     * afterward.
     */
    private void setBottomFixedViewTranslation(View view, float translationY) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setTranslationY(translationY);
    }

    //配饰
    private void requestProducts() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onActivityCreated, which already loaded data, so it is skipped
        // to avoid a duplicate load.
        if (firstResume) {
            firstResume = false;
            return;
        }
        onVisible();
    }

    /**
     * 页面从后台切换为前台时候调用
     */
    public void onVisible() {
        if (homeApi != null && isAdded()) {
            requestPrivateData();
            requestCurrentData();
            quotationFocusViewModel.requestData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the display density; dpToPx reads the density itself.
        density = getResources().getDisplayMetrics().density;
        // With no app chosen yet the initial load is deferred; it is not triggered by setAppId.
        if (currentAppId != 0) {
            requestData();
        }
    }

    @Override
    public String getPageTitle() {
        return "饰品市场";
    }

    /**
     * 重置搜索条件
     */
    private void resetSearchCondition() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            searchRequest.setSort(isMinToMax);
            searchRequest.setMarket_name("");
        }
    }

    /**
     * 刷新搜索
     */
    private void refreshSearch() {
        if (searchRequest != null) {
            resetSearchCondition();
            requestData();
        }
    }

    /**
     * Stores the sort and mirrors it into searchRequest; resetSearchCondition re-applies it later.
     */
    public void setSort(int isMinToMax) {
        this.isMinToMax = isMinToMax;
        if (searchRequest != null) {
            searchRequest.setSort(this.isMinToMax);
        }
    }

    /**
     * Shared across polling chains: it is incremented per retry and reset to 0 when a chain ends
     * by success, failure or error.
     */
    private int requestCount = 0;

    /**
     * On success it stores and renders the data, announces the assistant state, and starts stock
     * polling when the payload asks for it; a failed result shows a toast, and an error shows the
     * network layout, using the rate-limit message for HTTP 429.
     */
    private void requestPrivateData() {
        showContentLayout();
        AppObserver2<BaseResult<IndexPrivateData>> appObserver = new AppObserver2<BaseResult<IndexPrivateData>>(QuotationsFragment.this) {
            @Override
            public void onResponse(BaseResult<IndexPrivateData> result) {
                if (result.isSuccess()) {
                    indexPrivateData = result.getData();
                    updateIndexPrivateView();
                    if (indexPrivateData != null) {
                        // AssistantOpenEvent is posted on every successful response; the tease
                        // event follows only when the assistant is open and assistant_animation is
                        // 1.
                        boolean assistantOpen = indexPrivateData.assistant_open == 1;
                        EventBus.getDefault().post(new AssistantOpenEvent(assistantOpen));
                        if (assistantOpen && indexPrivateData.assistant_animation == 1) {
                            EventBus.getDefault().post(new AssistantTeaseEvent());
                        }
                    }
                    // isLoop 1 means the stock figures are still being computed, so the separate
                    // polling request is started.
                    if (indexPrivateData != null && indexPrivateData.getIsLoop() == 1) {
                        requestPrivateStockData();
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout((ServerCodeFilterHelper.isHttpException429(e)) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        homeApi.indexPrivateData(requestPrivateDataJsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    // doFinally runs after success or error, so the fresh flag always returns to 0
                    // and the refresh spinner always stops.
                    requestPrivateDataJsonObject.addProperty("is_fresh", "0");
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }).subscribe(appObserver);
    }

    /**
     * 库存盈亏独立查询，固定以 is_fresh = 1 请求。
     * 数据仍在更新时 1 秒后再查，最多连续重试 MAX_REQUEST_COUNT 次。
     */
    private void requestPrivateStockData() {
        showContentLayout();
        AppObserver2<BaseResult<IndexPrivateData>> appObserver = new AppObserver2<BaseResult<IndexPrivateData>>(QuotationsFragment.this) {
            @Override
            public void onResponse(BaseResult<IndexPrivateData> result) {
                if (result.isSuccess()) {
                    indexPrivateStockData = result.getData();
                    updateIndexPrivateStockView();
                    if (indexPrivateStockData != null && indexPrivateStockData.getIsLoop() == 1 && requestCount < MAX_REQUEST_COUNT) {
                        //未更新则 1秒后再更新数据
                        requestCount++;
                        // The timer emits on a computation thread and is observed on the main
                        // thread before the next request starts.
                        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> requestPrivateStockData());
                    } else {
                        requestCount = 0;
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                    requestCount = 0;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout((ServerCodeFilterHelper.isHttpException429(e)) ? getContext().getString(R.string.networkError429) : null);
                requestCount = 0;
            }
        };
        // A new body is built per call, so the shared private-data body and its reset logic are
        // untouched.
        JsonObject object = new JsonObject();
        object.addProperty("is_fresh", "1");
        homeApi.indexPrivateStockData(object).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }).subscribe(appObserver);
    }

    /**
     * Fetches the public market payload; a failed result shows the server exception layout plus a
     * toast, and an error shows the network layout.
     */
    private void requestCurrentData() {
        showContentLayout();
        AppObserver2<BaseResult<IndexCurrentData>> appObserver = new AppObserver2<BaseResult<IndexCurrentData>>(QuotationsFragment.this) {
            @Override
            public void onResponse(BaseResult<IndexCurrentData> result) {
                if (result.isSuccess()) {
                    // The stored payload is also read later by click handlers and by
                    // getProductInfoList.
                    indexCurrentData = result.getData();
                    updateIndexCurrentView();
                } else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout((ServerCodeFilterHelper.isHttpException429(e)) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        homeApi.indexCurrentData().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            viewBinding.smartRefreshLayout.finishRefresh();
            viewBinding.smartRefreshLayout.finishLoadMore();
        }).subscribe(appObserver);
    }

    /**
     * Renders the inventory card, to-do row and lease-pending strip from indexPrivateData and
     * rebinds their click handlers; a null payload leaves everything unchanged.
     */
    public void updateIndexPrivateView() {
        if (indexPrivateData != null) {
            // Cleared first, so an inv_chg_tag outside 0 to 2 leaves the card with no background.
            viewBinding.profitLossLL.setBackground(null);
            if (indexPrivateData.inv_chg_tag == 0) {
                viewBinding.profitLossLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.profitLossBg));
            } else if (indexPrivateData.inv_chg_tag == 1) {
                viewBinding.profitLossLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.profitLossBg1));
            } else if (indexPrivateData.inv_chg_tag == 2) {
                viewBinding.profitLossLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.profitLossBg2));
            }

            viewBinding.profitLossLeftContentLL.setVisibility(View.VISIBLE);
            viewBinding.profitLossRightContentLL.setVisibility(View.VISIBLE);

            // These values may be replaced with masks right afterward by
            // bindProfitLossPrivacyToggle when the eye is closed.
            viewBinding.tvProfitLossValue.setText(indexPrivateData.getInvChgAmount());
            viewBinding.tvProfitLossChange.setText(indexPrivateData.getInvChgRate());
            if (UserInfoManager.getInstance().isDarkTheme()) {
                viewBinding.tvProfitLossValue.setTextColor(Color.parseColor(indexPrivateData.getInvQtyDarkColor()));
                viewBinding.tvProfitLossChange.setTextColor(Color.parseColor(indexPrivateData.getInvQtyDarkColor()));
            } else {
                viewBinding.tvProfitLossValue.setTextColor(Color.parseColor(indexPrivateData.getInvQtyColor()));
                viewBinding.tvProfitLossChange.setTextColor(Color.parseColor(indexPrivateData.getInvQtyColor()));
            }

            viewBinding.tvStockCount.setText("库存数量 : " + indexPrivateData.getInvQty());
            viewBinding.tvStockPrice.setText("库存价格 : " + indexPrivateData.getInvAmount());

            bindProfitLossPrivacyToggle(indexPrivateData);

            // The button's own label is the toggle state: a label containing the to-do word
            // expands the action row and switches to the collapse label, and the collapse label
            // does the reverse.
            viewBinding.btnCollapse.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (viewBinding.btnCollapse.getText().toString().contains("待办")) {
                        viewBinding.btnCollapse.setText(" 收起");

                        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_right_arrow_24x24);
                        viewBinding.btnCollapse.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        viewBinding.actionRow.setVisibility(View.VISIBLE);
                    } else if (viewBinding.btnCollapse.getText().toString().contains("收起")) {
                        viewBinding.btnCollapse.setText(" 待办");

                        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_left_arrow_24x24);
                        viewBinding.btnCollapse.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        viewBinding.actionRow.setVisibility(View.GONE);
                    }
                }
            });

            // The to-do row is hidden only when there is no uid and both order counts are zero or
            // less; otherwise it is shown and auto-expanded.
            if (TextUtils.isEmpty(indexPrivateData.no_cookie_steam_uid) && indexPrivateData.delivery_order_count <= 0
                    && indexPrivateData.receive_order_count <= 0) {
                viewBinding.todoLL.setVisibility(View.GONE);
            } else {
                viewBinding.todoLL.setVisibility(View.VISIBLE);

                if (viewBinding.actionRow.getVisibility() == View.GONE) {
                    // The listener was set just above, so this simulated click goes to it and
                    // expands the row.
                    viewBinding.btnCollapse.performClick();
                }
            }


            // Each badge shows only for its own pending item, and the counts are converted to text
            // by string concatenation.
            viewBinding.badgeSteam.setVisibility(!TextUtils.isEmpty(indexPrivateData.no_cookie_steam_uid) ? View.VISIBLE : View.GONE);
            viewBinding.badgeDeliver.setVisibility(indexPrivateData.delivery_order_count > 0 ? View.VISIBLE : View.GONE);
            viewBinding.badgeRecive.setVisibility(indexPrivateData.receive_order_count > 0 ? View.VISIBLE : View.GONE);

            viewBinding.badgeDeliver.setText("" + indexPrivateData.delivery_order_count);
            viewBinding.badgeRecive.setText("" + indexPrivateData.receive_order_count);

            viewBinding.actionSteamLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(getContext(), AccountSteamActivity.class);
                    intent.putExtra("SEMAM_ID", indexPrivateData.no_cookie_steam_uid);
                    startActivity(intent);
                }
            });

            // delivery_order_page picks the target list: 1 sell orders, 2 lessor orders, 3 lease
            // orders with a fixed tab status; any other value does nothing.
            viewBinding.actionDeliverLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectPosition", OrderListActivity.OrderListTabEnum.TAB1.code);
                    if (indexPrivateData.delivery_order_page == 1) {
                        Intent intent = new Intent(getContext(), SellOrderListActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if (indexPrivateData.delivery_order_page == 2) {
                        Intent intent = new Intent(getContext(), LessorOrderListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (indexPrivateData.delivery_order_page == 3) {
                        Intent intent = new Intent(getContext(), LeaseOrderListActivity.class);
                        intent.putExtras(bundle);
                        intent.putExtra("tabStatus", OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_9.code);
                        startActivity(intent);
                    }
                }
            });

            // receive_order_page 1 opens buy orders and 2 opens lessor orders; other values do
            // nothing.
            viewBinding.actionReciveLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectPosition", OrderListActivity.OrderListTabEnum.TAB1.code);
                    if (indexPrivateData.receive_order_page == 1) {
                        Intent intent = new Intent(getContext(), BuyOrderListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (indexPrivateData.receive_order_page ==2) {
                        Intent intent = new Intent(getContext(), LessorOrderListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            // 未登录显示 登录按钮

            viewBinding.tvLogin.setVisibility(UserInfoManager.getInstance().isUnLogin() ? View.VISIBLE : View.GONE);
            viewBinding.tvLogin.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            });
            // Logged-in users switch to the sell-rank page via a posted PageEvent; logged-out
            // users go to login.
            viewBinding.profitLossLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    YG.btnClickTrack(getContext(), "首页", "首页-库存盈亏");
                    if (!UserInfoManager.getInstance().isUnLogin()) {
                        EventBus.getDefault().post(new PageEvent(PageType.SELL_RANK));
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });

            // Runs last, after the to-do wiring, because it reads the same indexPrivateData.
            updateLeasePendingViews();
        }
    }

    /**
     * Hides the strip when logged out or without lease data; otherwise it shows the one-time
     * dialog when dialogTips exists, then shows the strip only when tips is non-empty, with
     * clickable spans and a go button.
     */
    private void updateLeasePendingViews() {
        if (viewBinding == null || viewBinding.leasePendingLayout == null) {
            return;
        }
        boolean isUnLogin = UserInfoManager.getInstance().isUnLogin();
        if (isUnLogin || indexPrivateData == null || indexPrivateData.leasePendingData == null) {
            setLeasePendingVisible(false);
            return;
        }

        IndexPrivateData.LeasePendingData data = indexPrivateData.leasePendingData;
        // The flag is static, so the dialog appears at most once per process, not once per
        // fragment instance.
        if (!hasShownLeasePendingDialog && !TextUtils.isEmpty(data.dialogTips) && isAdded()) {
            hasShownLeasePendingDialog = true;
            showLeasePendingDialog(data);
        }

        boolean hasTips = !TextUtils.isEmpty(data.tips);
        setLeasePendingVisible(hasTips);
        if (!hasTips) {
            return;
        }

        viewBinding.leasePendingTipsTv.setText(buildLeasePendingTipsSpanned(data));
        viewBinding.leasePendingTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the span tap from tinting the text background.
        viewBinding.leasePendingTipsTv.setHighlightColor(Color.TRANSPARENT);
        viewBinding.leasePendingGoTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                openLeasePendingOrders(data);
            }
        });
    }

    /**
     * Visibility is set before the margin and padding updates, which measure the strip's height.
     */
    private void setLeasePendingVisible(boolean visible) {
        if (viewBinding == null || viewBinding.leasePendingLayout == null) {
            return;
        }
        viewBinding.leasePendingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateFastBarBottomMarginForLeasePending(visible);
        updateScrollContentPaddingForLeasePending(visible);
    }

    /**
     * 按 leasePendingLayout 的高度动态上推 fastBar 区域，避免重叠。
     */
    private void updateFastBarBottomMarginForLeasePending(boolean visible) {
        if (viewBinding == null || viewBinding.fastBar == null) {
            return;
        }

        View fastBarRoot = viewBinding.fastBar.getRoot();
        ViewGroup.LayoutParams params = fastBarRoot.getLayoutParams();
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
        // The MIN_VALUE sentinel captures the untouched margin on the first call, so later shifts
        // never stack on an already shifted value.
        if (originalFastBarBottomMarginPx == Integer.MIN_VALUE) {
            originalFastBarBottomMarginPx = layoutParams.bottomMargin;
        }

        if (!visible) {
            if (layoutParams.bottomMargin != originalFastBarBottomMarginPx) {
                layoutParams.bottomMargin = originalFastBarBottomMarginPx;
                fastBarRoot.setLayoutParams(layoutParams);
            }
            isLeasePendingFastBarPostAdjust = false;
            return;
        }

        int pendingHeight = viewBinding.leasePendingLayout.getHeight();
        // Right after becoming visible the strip may not be measured yet, so one retry is posted
        // for after layout.
        if (pendingHeight <= 0) {
            if (!isLeasePendingFastBarPostAdjust) {
                isLeasePendingFastBarPostAdjust = true;
                viewBinding.leasePendingLayout.post(() -> updateFastBarBottomMarginForLeasePending(true));
            }
            return;
        }

        int gapPx = dpToPx(8);
        int targetBottomMargin = originalFastBarBottomMarginPx + pendingHeight + gapPx;
        if (layoutParams.bottomMargin != targetBottomMargin) {
            layoutParams.bottomMargin = targetBottomMargin;
            fastBarRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * 当待办区域可见时，为滚动内容预留底部空间，避免待办文案被遮挡。
     */
    private void updateScrollContentPaddingForLeasePending(boolean visible) {
        if (viewBinding == null || viewBinding.quotationScrollContentLayout == null) {
            return;
        }

        View contentLayout = viewBinding.quotationScrollContentLayout;
        // Same sentinel capture as the fast-bar margin, which keeps repeated calls from adding
        // padding twice.
        if (originalQuotationScrollContentPaddingBottomPx == Integer.MIN_VALUE) {
            originalQuotationScrollContentPaddingBottomPx = contentLayout.getPaddingBottom();
        }

        if (!visible) {
            if (contentLayout.getPaddingBottom() != originalQuotationScrollContentPaddingBottomPx) {
                contentLayout.setPadding(
                        contentLayout.getPaddingLeft(),
                        contentLayout.getPaddingTop(),
                        contentLayout.getPaddingRight(),
                        originalQuotationScrollContentPaddingBottomPx
                );
            }
            isLeasePendingScrollContentPostAdjust = false;
            return;
        }

        int pendingHeight = viewBinding.leasePendingLayout.getHeight();
        if (pendingHeight <= 0) {
            if (!isLeasePendingScrollContentPostAdjust) {
                isLeasePendingScrollContentPostAdjust = true;
                viewBinding.leasePendingLayout.post(() -> updateScrollContentPaddingForLeasePending(true));
            }
            return;
        }

        int targetPaddingBottom = originalQuotationScrollContentPaddingBottomPx + pendingHeight;
        if (contentLayout.getPaddingBottom() != targetPaddingBottom) {
            contentLayout.setPadding(
                    contentLayout.getPaddingLeft(),
                    contentLayout.getPaddingTop(),
                    contentLayout.getPaddingRight(),
                    targetPaddingBottom
            );
        }
    }

    /**
     * Rounds to the nearest pixel; for example 5 dp at density 1.5 is 7.5 + 0.5 = 8.0, giving 8
     * px.
     */
    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Starts from the plain tips text and, for each sub entry that has both text and url, colors
     * and links the first occurrence of that text; entries whose text is absent are skipped.
     */
    private Spanned buildLeasePendingTipsSpanned(IndexPrivateData.LeasePendingData data) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (data == null || TextUtils.isEmpty(data.tips)) {
            return builder;
        }
        builder.append(data.tips);

        if (data.tipsSubs == null || data.tipsSubs.isEmpty()) {
            return builder;
        }

        for (IndexPrivateData.TipsSub sub : data.tipsSubs) {
            if (sub == null || TextUtils.isEmpty(sub.text) || TextUtils.isEmpty(sub.url)) {
                continue;
            }
            // Spans never change the characters, so every iteration searches the same text; a sub
            // text repeated in the tips only matches its first position.
            String plainText = builder.toString();
            int start = plainText.indexOf(sub.text);
            if (start < 0) {
                continue;
            }
            int end = start + sub.text.length();

            // A fixed default link color is used unless sub.color parses; an invalid color string
            // is ignored and the default kept.
            int color = Color.parseColor("#0B84D3");
            if (!TextUtils.isEmpty(sub.color)) {
                try {
                    color = Color.parseColor(sub.color);
                } catch (Exception ignored) {
                }
            }
            int finalColor = color;

            builder.setSpan(new ForegroundColorSpan(finalColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // When detached, the tap is only tracked and no page opens.
                    if (!isAdded()) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    Intent intent = new Intent(widget.getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", sub.url);
                    widget.getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                    } catch (Throwable e) {
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(finalColor);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Shows the reminder dialog; the right button opens the pending orders, and the left button
     * adds no action of its own.
     */
    private void showLeasePendingDialog(IndexPrivateData.LeasePendingData data) {
        if (!isAdded() || getContext() == null || data == null || TextUtils.isEmpty(data.dialogTips)) {
            return;
        }
        Spanned dialogContent = buildLeasePendingDialogSpanned(data);
        SimpleDialog.with(getContext())
                .setTitle("待守约提醒")
                .setMessage(dialogContent)
                .setLeftItem(new ButtonItem("知道了"))
                .setRightItem(new ButtonItem("去守约") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);
                        openLeasePendingOrders(data);
                    }
                })
                .show();
    }

    /**
     * Colors the first occurrence of each sub text; entries missing text or color, absent from the
     * message, or with an unparsable color are skipped.
     */
    private Spanned buildLeasePendingDialogSpanned(IndexPrivateData.LeasePendingData data) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (data == null || TextUtils.isEmpty(data.dialogTips)) {
            return builder;
        }
        builder.append(data.dialogTips);
        if (data.dialogTipsSubs == null || data.dialogTipsSubs.isEmpty()) {
            return builder;
        }

        String text = builder.toString();
        for (IndexPrivateData.DialogTipsSub sub : data.dialogTipsSubs) {
            if (sub == null || TextUtils.isEmpty(sub.text) || TextUtils.isEmpty(sub.color)) {
                continue;
            }
            int start = text.indexOf(sub.text);
            if (start < 0) {
                continue;
            }
            int end = start + sub.text.length();
            try {
                final int color = Color.parseColor(sub.color);
                builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception ignored) {
            }
        }
        return builder;
    }

    /**
     * 普通用户点击跳转规则：
     * - 多订单：统一跳 LeaseOrderListActivity 并定位待守约列表
     * - 单订单：优先跳 LeaseOrderBuyerDetailsActivity；若无订单 ID，则降级到待守约列表
     */
    private void openLeasePendingOrders(IndexPrivateData.LeasePendingData data) {
        if (!isAdded() || getContext() == null || data == null) {
            return;
        }
        if (UserInfoManager.getInstance().isUnLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }

        int orderCount = resolveLeasePendingOrderCount(data);
        Integer orderId = resolveSingleLeasePendingOrderId(data);

        // The orderId > 0 check also sends a 0 or negative first id to the list rather than the
        // detail page.
        if (orderCount <= 1 && orderId != null && orderId > 0) {
            Intent intent = new Intent(getContext(), LeaseOrderBuyerDetailsActivity.class);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
            return;
        }

        Intent intent = new Intent(getContext(), LeaseOrderListActivity.class);
        intent.putExtra("tabStatus", OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_3.code);
        startActivity(intent);
    }

    /**
     * Returns the size of leaseOrderIds, or 0 when the data or the list is null.
     */
    private int resolveLeasePendingOrderCount(IndexPrivateData.LeasePendingData data) {
        if (data == null) {
            return 0;
        }
        int count = 0;
        if (data.leaseOrderIds != null) {
            count = data.leaseOrderIds.size();
        }
        return count;
    }

    /**
     * Returns the first id, or null when there is no data or the list is null or empty.
     */
    private Integer resolveSingleLeasePendingOrderId(IndexPrivateData.LeasePendingData data) {
        if (data == null) {
            return null;
        }
        if (data.leaseOrderIds != null && !data.leaseOrderIds.isEmpty()) {
            return data.leaseOrderIds.get(0);
        }
        return null;
    }

    /**
     * Renders the polled stock payload into the same card as updateIndexPrivateView, but leaves
     * the to-do row and lease strip untouched.
     */
    public void updateIndexPrivateStockView() {
        if (indexPrivateStockData != null) {
            viewBinding.profitLossLL.setBackground(null);

            if (indexPrivateStockData.inv_chg_tag == 0) {
                viewBinding.profitLossLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.profitLossBg));
            } else if (indexPrivateStockData.inv_chg_tag == 1) {
                viewBinding.profitLossLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.profitLossBg1));
            } else if (indexPrivateStockData.inv_chg_tag == 2) {
                viewBinding.profitLossLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.profitLossBg2));
            }

            viewBinding.profitLossLeftContentLL.setVisibility(View.VISIBLE);
            viewBinding.profitLossRightContentLL.setVisibility(View.VISIBLE);

            viewBinding.tvProfitLossValue.setText(indexPrivateStockData.getInvChgAmount());
            viewBinding.tvProfitLossChange.setText(indexPrivateStockData.getInvChgRate());
            if (UserInfoManager.getInstance().isDarkTheme()) {
                viewBinding.tvProfitLossValue.setTextColor(Color.parseColor(indexPrivateStockData.getInvQtyDarkColor()));
                viewBinding.tvProfitLossChange.setTextColor(Color.parseColor(indexPrivateStockData.getInvQtyDarkColor()));
            } else {
                viewBinding.tvProfitLossValue.setTextColor(Color.parseColor(indexPrivateStockData.getInvQtyColor()));
                viewBinding.tvProfitLossChange.setTextColor(Color.parseColor(indexPrivateStockData.getInvQtyColor()));
            }

            viewBinding.tvStockCount.setText("库存数量 : " + indexPrivateStockData.getInvQty());
            viewBinding.tvStockPrice.setText("库存价格 : " + indexPrivateStockData.getInvAmount());

            bindProfitLossPrivacyToggle(indexPrivateStockData);

            viewBinding.profitLossLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    YG.btnClickTrack(getContext(), "首页", "首页-库存盈亏");
                    if (!UserInfoManager.getInstance().isUnLogin()) {
                        EventBus.getDefault().post(new PageEvent(PageType.SELL_RANK));
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Hides the eye toggle when the amount already contains the mask pattern; the stored hidden
     * state is still applied, so values can stay masked even while the eye is gone.
     */
    private void bindProfitLossPrivacyToggle(IndexPrivateData profitLossData) {
        // 如果库存金额为***时，不再显示 眼开闭组件
        viewBinding.ivEye.setVisibility(profitLossData.getInvAmount().contains("***") ? View.GONE : View.VISIBLE);

        final boolean isHidden = UserInfoManager.getInstance().getBooleanValue(KEY_PROFIT_LOSS_HIDDEN);
        viewBinding.ivEye.setSelected(isHidden);
        viewBinding.ivEye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Flips the state, persists it under KEY_PROFIT_LOSS_HIDDEN and re-renders
                // immediately.
                boolean newState = !viewBinding.ivEye.isSelected();
                viewBinding.ivEye.setSelected(newState);
                UserInfoManager.getInstance().setBooleanValue(KEY_PROFIT_LOSS_HIDDEN, newState);
                updateProfitLossValue(profitLossData);

            }
        });
        updateProfitLossValue(profitLossData);
    }

    /**
     * The eye's selected state means hidden: all four fields become masks and the change rate is
     * blanked; otherwise the values are restored from the given payload.
     */
    public void updateProfitLossValue(IndexPrivateData profitLossData) {
        if (viewBinding.ivEye.isSelected()) {
            // hidden
            viewBinding.ivEye.setImageResource(R.drawable.icon_eye_close);
            viewBinding.tvProfitLossValue.setText("****");
            viewBinding.tvProfitLossChange.setText("");
            viewBinding.tvStockCount.setText("库存数量 : ****");
            viewBinding.tvStockPrice.setText("库存价格 : ****");
        } else {
            // show
            viewBinding.ivEye.setImageResource(R.drawable.icon_eye_open);
            viewBinding.tvProfitLossValue.setText(profitLossData.getInvChgAmount());
            viewBinding.tvProfitLossChange.setText(profitLossData.getInvChgRate());
            viewBinding.tvStockCount.setText("库存数量 : " + profitLossData.getInvQty());
            viewBinding.tvStockPrice.setText("库存价格 : " + profitLossData.getInvAmount());
        }
    }

    /**
     * Rebuilds every public section from indexCurrentData: hot words, banner, highlight strip,
     * trade index chart, heat chart, sub-indices, online and card price charts, and both rank
     * pages, rebinding their click handlers; a null payload changes nothing.
     */
    public void updateIndexCurrentView() {
        if (null != indexCurrentData) {
            updateHotWord(indexCurrentData.getRotateWords());
            if (CommonUtil.unEmpty(indexCurrentData.getBanner())) {
                viewBinding.bannerContainer.setVisibility(View.VISIBLE);
                // A copy is handed to the layout listener, which swaps it into bannerList only
                // after the banner is laid out.
                List<IndexCurrentData.BannerItem> tempBannerList = new ArrayList<>();
                for (int i = 0; i < indexCurrentData.getBanner().size(); i++) {
                    IndexCurrentData.BannerItem bannerResult = indexCurrentData.getBanner().get(i);
                    tempBannerList.add(bannerResult);
                }

                // 要在布局完成后再设置 banner 数据
                ViewTreeObserver treeObserver = viewBinding.banner.getViewTreeObserver();

                treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (CommonUtil.unEmpty(tempBannerList)) {
                            bannerList.clear();
                            bannerList.addAll(tempBannerList);
                            if (viewBinding.banner != null) {
                                viewBinding.banner.setAutoPlay(true).setOffscreenPageLimit(bannerList.size()).
                                        setPages(bannerList, QuotationsBannerHolder::new).setOnBannerListener(onBannerListener).start();
                            }
                        }
                        //最后 banner 移除 treeObserver
                        if (null != viewBinding.banner) {
                            viewBinding.banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

            } else {
                viewBinding.bannerContainer.setVisibility(View.GONE);
            }

            // The diamond list refills the shared highlight list in place; an empty list hides the
            // strip.
            if (CommonUtil.unEmpty(indexCurrentData.getDiamond())) {
                viewBinding.highlightTimeRVContainer.setVisibility(View.VISIBLE);
                highLightTimeList.clear();
                highLightTimeList.addAll(indexCurrentData.getDiamond());
                highLightTimAdapter.notifyDataSetChanged();
            } else {
                viewBinding.highlightTimeRVContainer.setVisibility(View.GONE);
            }

            viewBinding.indexLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), SectorIndexActivity.class);
                        startActivity(intent);
                    }

                }
            });

            viewBinding.indexTitleLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Reads indexCurrentData at tap time, so the help link follows the latest
                    // payload.
                    if (!TextUtils.isEmpty(indexCurrentData.getTradeData().getHelpUrl())) {
                        Intent intent = new Intent(viewBinding.getRoot().getContext(), WebBrowserActivity.class);
                        intent.putExtra("extra_url", indexCurrentData.getTradeData().getHelpUrl());
                        viewBinding.getRoot().getContext().startActivity(intent);
                    }
                }
            });

            viewBinding.indexTitleTv.setText("CS2行情");
            viewBinding.indexTitleTv.setBackground(null);
            viewBinding.indexBlueLineIv.setVisibility(View.VISIBLE);

            viewBinding.indexAlertIv.setVisibility(View.VISIBLE);

            viewBinding.indexLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.indexBg));
            viewBinding.indexContentLL.setVisibility(View.VISIBLE);
            viewBinding.marketIndexValue.setText(String.valueOf(indexCurrentData.getTradeData().getMarketIndex()));
            viewBinding.marketIndexValue.setTextColor(Color.parseColor(indexCurrentData.getTradeData().getColor()));
            viewBinding.marketIndexChange.setText(String.valueOf(indexCurrentData.getTradeData().getChgRate()));
            viewBinding.marketIndexChange.setTextColor(Color.parseColor(indexCurrentData.getTradeData().getColor()));

            viewBinding.indexLeftDate.setText(indexCurrentData.getTradeData().getStartDate());
            viewBinding.indexRightDate.setText(indexCurrentData.getTradeData().getEndDate());

            // Each chart point becomes an Entry with x as its list index and y as its value; for
            // example three points give x values 0, 1 and 2.
            ArrayList<Entry> values = new ArrayList<>();
            List<IndexCurrentData.ChartPoint> chartData = indexCurrentData.getTradeData().getChartData();
            if (null != chartData) {
                for (int i = 0; i < chartData.size(); i++) {
                    values.add(new Entry(i, (float) chartData.get(i).getY()));
                }
            }
            CommonUtil.updateChart(viewBinding.getRoot().getContext(), values, viewBinding.indexLineChart,
                    AppThemeUtils.getColor(viewBinding.indexLineChart.getContext(), R.attr.color0f4fff),
                    AppThemeUtils.getColor(viewBinding.indexLineChart.getContext(), R.attr.color0f4fff),
                    R.drawable.trend_shape1);
            ArrayList<Entry> values1 = new ArrayList<>();
            List<IndexCurrentData.ChartPoint> chartData1 = indexCurrentData.getMarketGreedy().getChartData();
            for (int i = 0; i < chartData1.size(); i++) {
                values1.add(new Entry(i, (float) chartData1.get(i).getY()));
            }
            CommonUtil.updateChart(viewBinding.getRoot().getContext(), values1, viewBinding.heatLineChart,
                    ContextCompat.getColor(viewBinding.heatLineChart.getContext(), R.color.c4AAD1F),
                    ContextCompat.getColor(viewBinding.heatLineChart.getContext(), R.color.c4AAD1F),
                    R.drawable.trend_shape1);
            viewBinding.marketHeatValue.setText(indexCurrentData.getMarketGreedy().getMarketIndex() + "分");
            viewBinding.marketHeatLevel.setText("(" + indexCurrentData.getMarketGreedy().getLevelName() + ")");
            if (UserInfoManager.getInstance().isDarkTheme()) {
                viewBinding.marketHeatLevel.setTextColor(Color.parseColor(indexCurrentData.getMarketGreedy().getLevelNameDarkColor()));
            } else {
                viewBinding.marketHeatLevel.setTextColor(Color.parseColor(indexCurrentData.getMarketGreedy().getLevelNameColor()));
            }

            // subIndex 根据本地保存的 userId 来调整展示顺序
            List<IndexSubEnumResult.IndexSubEnum> subIndexData = indexCurrentData.getSubIndexData();
            // The sub-index list is reordered in place for the current user id before binding, so
            // the display order follows that user's saved order.
            if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserId())) {
                sectorIndexHelper.adjustSort("" + UserInfoManager.getInstance().getUserId(), subIndexData);
            }
            bindSubIndexData(indexCurrentData);

            viewBinding.onLineLeftLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.indexBg));
            viewBinding.onLineLeftContentLL.setVisibility(View.VISIBLE);
            viewBinding.tvOnlineValue.setText(indexCurrentData.getCs2OnlineData().getSameTimeNumber());
            viewBinding.tvOnlineChange.setText(indexCurrentData.getCs2OnlineData().getChgRate());
            viewBinding.tvOnlineChange.setTextColor(Color.parseColor(indexCurrentData.getCs2OnlineData().getColor()));
            viewBinding.tvOnlineThreeMonthPeak.setText(indexCurrentData.getCs2OnlineData().getMonthNumber());

            ArrayList<Entry> values2 = new ArrayList<>();
            List<IndexCurrentData.ChartPoint> chartData2 = indexCurrentData.getCs2OnlineData().getChartData();
            if (null != chartData2) {
                for (int i = 0; i < chartData2.size(); i++) {
                    values2.add(new Entry(i, (float) chartData2.get(i).getY()));
                }
            }
            CommonUtil.updateChart(viewBinding.getRoot().getContext(), values2, viewBinding.onlineLineChart,
                    AppThemeUtils.getColor(viewBinding.onlineLineChart.getContext(), R.attr.color0044ff),
                    AppThemeUtils.getColor(viewBinding.onlineLineChart.getContext(), R.attr.color0044ff),
                    R.drawable.trend_shape1);

            viewBinding.tvSteamValue.setText(indexCurrentData.getCardPriceData().getCurrentPrice());
            viewBinding.onLineRightLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.indexBg));
            viewBinding.onLineRightContentLL.setVisibility(View.VISIBLE);

            ArrayList<Entry> values3 = new ArrayList<>();
            List<IndexCurrentData.ChartPoint> chartData3 = indexCurrentData.getCardPriceData().getChartData();
            if (null != chartData3) {
                for (int i = 0; i < chartData3.size(); i++) {
                    values3.add(new Entry(i, (float) chartData3.get(i).getY()));
                }
            }
            CommonUtil.updateChart(viewBinding.getRoot().getContext(), values3, viewBinding.steamLineChart,
                    AppThemeUtils.getColor(viewBinding.steamLineChart.getContext(), R.attr.color0044ff),
                    AppThemeUtils.getColor(viewBinding.steamLineChart.getContext(), R.attr.color0044ff),
                    R.drawable.trend_shape1);

            // One listener serves both cards and dispatches by identity: the left card opens
            // online trends and the right content area opens card price trends.
            View.OnClickListener clickListener = v -> {
                if (v == viewBinding.onLineLeftLL) {
                    startActivity(new Intent(getContext(), OnlineTrendActivity.class));
                } else if (v == viewBinding.onLineRightContentLL) {
                    startActivity(new Intent(getContext(), CardPriceTrendActivity.class));
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            };

            viewBinding.onLineLeftLL.setOnClickListener(clickListener);
            viewBinding.onLineRightContentLL.setOnClickListener(clickListener);

            viewBinding.topGainersSwitchLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor3));
            viewBinding.topGainersSwitchLeft.setVisibility(View.VISIBLE);
            viewBinding.topGainersSwitchRight.setVisibility(View.VISIBLE);
            viewBinding.topGainersTvMore.setVisibility(View.VISIBLE);

            viewBinding.topGainersRvLL.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.topGainersBg));

            viewBinding.topGainersTitleLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), SectorIndexActivity.class);
                        intent.putExtra("tab_index", 1);
                        // Carries the visible rank page into the sector screen: 0 for the rising
                        // page, 1 otherwise.
                        if (viewBinding.topGainersViewPager.getCurrentItem() == 0) {
                            intent.putExtra("tab_index_rise_fall", 0);
                        } else {
                            intent.putExtra("tab_index_rise_fall", 1);
                        }
                        startActivity(intent);
                    }
                }
            });

            viewBinding.topGainersSwitchLeft.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    viewBinding.topGainersViewPager.setCurrentItem(0);
                }
            });

            upRankList.clear();
            upRankList.addAll(indexCurrentData.getUpRankData());
            // Only the first three entries get the fixed highlight color; for example five entries
            // recolor indices 0, 1 and 2.
            for (int i = 0; i < upRankList.size(); i++) {
                if (i < 3) {
                    upRankList.get(i).setColor("#FF2200");
                }
            }
            upRankAdapter.notifyDataSetChanged();

            viewBinding.topGainersSwitchRight.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    viewBinding.topGainersViewPager.setCurrentItem(1);
                }
            });

            // The falling page mirrors the rising page with its own list and its own fixed color
            // for the top three.
            downRankList.clear();
            downRankList.addAll(indexCurrentData.getDownRankData());
            for (int i = 0; i < downRankList.size(); i++) {
                if (i < 3) {
                    downRankList.get(i).setColor("#3FC300");
                }
            }
            downRankAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Binds up to four sub-index entries into fixed slots; the arrays map entries 0 to 3 onto
     * views 1, 3, 2, 4, so entry 1 fills the index3 views. With only three entries, the index4
     * views keep whatever they showed before.
     */
    private void bindSubIndexData(IndexCurrentData indexCurrentData) {
        ImageView[] indexIvs = new ImageView[4];
        indexIvs[0] = viewBinding.index1Iv;
        indexIvs[1] = viewBinding.index3Iv;
        indexIvs[2] = viewBinding.index2Iv;
        indexIvs[3] = viewBinding.index4Iv;

        TextView[] indexTvs = new TextView[4];
        indexTvs[0] = viewBinding.index1TitleTv;
        indexTvs[1] = viewBinding.index3TitleTv;
        indexTvs[2] = viewBinding.index2TitleTv;
        indexTvs[3] = viewBinding.index4TitleTv;

        TextView[] indexValueTvs = new TextView[4];
        indexValueTvs[0] = viewBinding.index1ValueTv;
        indexValueTvs[1] = viewBinding.index3ValueTv;
        indexValueTvs[2] = viewBinding.index2ValueTv;
        indexValueTvs[3] = viewBinding.index4ValueTv;

        View[] indexLL = new View[4];
        indexLL[0] = viewBinding.index1LL;
        indexLL[1] = viewBinding.index3LL;
        indexLL[2] = viewBinding.index2LL;
        indexLL[3] = viewBinding.index4LL;

        IndexSubEnumResult.IndexSubEnum ise;
        List<IndexSubEnumResult.IndexSubEnum> subIndexData = indexCurrentData.getSubIndexData();
        // 注意 subIndex 只有 4个位置显示数据。
        int min = Math.min(subIndexData.size(), 4);
        for (int i = 0; i < min; i++) {
            ise = subIndexData.get(i);
            ImageUtil.loadImage(indexIvs[i], ise.img);
            indexTvs[i].setText(ise.name);
            indexValueTvs[i].setText(ise.chg_rate);
            indexValueTvs[i].setTextColor(Color.parseColor(ise.color));
            IndexSubEnumResult.IndexSubEnum finalIse = ise;
            // finalIse captures this entry's id for the click, which hands it to handleIndexClick.
            indexLL[i].setOnClickListener(v -> {
                handleIndexClick(finalIse.id);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }
    }

    /**
     * Logged-out users go to login; otherwise the given id is sent as sector_id to
     * SectorIndexActivity.
     */
    private void handleIndexClick(int productId) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), SectorIndexActivity.class);
            intent.putExtra("sector_id", productId);
            startActivity(intent);
        }
    }

    private void updateSwitchButtonState(int position) {
        // Page 0 styles the left button as active; any other position styles the right one.
        if (position == 0) {
            viewBinding.topGainersSwitchLeft.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2));
            viewBinding.topGainersSwitchLeft.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            viewBinding.topGainersSwitchLeft.setTypeface(null, Typeface.BOLD);
            viewBinding.topGainersSwitchRight.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor3));
            viewBinding.topGainersSwitchRight.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor2));
            viewBinding.topGainersSwitchRight.setTypeface(null, Typeface.NORMAL);
        } else {
            viewBinding.topGainersSwitchLeft.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor3));
            viewBinding.topGainersSwitchLeft.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor2));
            viewBinding.topGainersSwitchLeft.setTypeface(null, Typeface.NORMAL);
            viewBinding.topGainersSwitchRight.setBackgroundResource(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2));
            viewBinding.topGainersSwitchRight.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            viewBinding.topGainersSwitchRight.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Adds the given ids to favorites with type 1; on success the header switches locally to the
     * own-focus state without re-requesting the focus view model.
     */
    public void addBatchFavorite(List<Integer> item_id_list) {
        Action postAction = () -> ProgressDialogHelper.dismiss();
        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(QuotationsFragment.this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());

                    viewBinding.followTitleTv.setText("我的关注");
                    viewBinding.oneKeyFollowLL.setVisibility(View.GONE);
                    viewBinding.moreLayout.setVisibility(View.VISIBLE);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };
        AddFavoriteBean addFavoriteBean = new AddFavoriteBean();
        addFavoriteBean.setType(1);
        addFavoriteBean.setItem_ids(item_id_list);
        favoriteApi.addFavorite(addFavoriteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(postAction)
                .subscribe(observer);
        // The subscription's disposable goes to addDisposable.
        addDisposable(observer.getDisposable());
    }

    /**
     * Supplies the two ViewPager2 pages; each page is a full-size vertical RecyclerView created in
     * code and attached to either the rising or the falling rank adapter.
     */
    private class TopGainersPagerAdapter extends RecyclerView.Adapter<TopGainersPagerAdapter.PageViewHolder> {

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView recyclerView = new RecyclerView(parent.getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            // The decoration only calls the base method, which leaves every offset at zero.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            });
            return new PageViewHolder(recyclerView);
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            // Page 0 shows the rising list and any other position the falling list, matching the
            // switch buttons and the tab_index_rise_fall extra.
            if (position == 0) {
                holder.recyclerView.setAdapter(upRankAdapter);
            } else {
                holder.recyclerView.setAdapter(downRankAdapter);
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at two pages.
            return 2;
        }

        class PageViewHolder extends RecyclerView.ViewHolder {
            RecyclerView recyclerView;

            PageViewHolder(@NonNull View itemView) {
                super(itemView);
                // onCreateViewHolder always passes a RecyclerView, so the cast holds.
                this.recyclerView = (RecyclerView) itemView;
            }
        }
    }
}
