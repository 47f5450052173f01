/*
 * Hosts the home screen: a bottom tab bar switches five top-level fragments (market, lease, stock,
 * CDK, personal) by showing one and hiding the rest in a single container, and is kept in step
 * with view-model state, server promotions and custom tab icons. Launch links and intent extras
 * pass through checkInitInfo and gotoShareAct to detail, web, payment or login screens. EventBus
 * events, registered from initData to onDestroy, let other screens switch tabs or hide the bar.
 * While logged in it fetches proxy, session and API-key data, and a one-minute poll re-sends
 * pending delivery notifications until a response carries their trade offer id.
 */
package cn.fenreria.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.app.ForegroundCallbacks;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.PhoneTypeEnum;
import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.databinding.ActivityMainBinding;
import cn.fenreria.disklrucache.ChartCache;
import cn.fenreria.disklrucache.Constants;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.request.CdkShowRequest;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.entity.result.HomeMessageCount;
import cn.fenreria.entity.result.PromotionResult;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.entity.result.TabIconResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.event.AutoGetApikey;
import cn.fenreria.event.CdkHomeH5Event;
import cn.fenreria.event.ChangeToHangEvent;
import cn.fenreria.event.ChangeToMineEvent;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.ProxyIpEvent;
import cn.fenreria.event.RegNewUserEvent;
import cn.fenreria.event.SendHelperOverlayCloseEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.SteamApiKeyCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.cdk.CDKHomeH5Fragment;
import cn.fenreria.ui.common.ColorFilter;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogInviteCodeGift;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.LeaseHomeFragment;
import cn.fenreria.ui.market.MarketFragment;
import cn.fenreria.ui.personal.MineFragment;
import cn.fenreria.ui.personal.SendHelperManageFragment;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.sale.PrivateDealPaymentActivity;
import cn.fenreria.ui.sale.SaleFragment;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ChangeAppIconUtil;
import cn.fenreria.util.CheckUpdateUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.DebugBadgeHelper;
import cn.fenreria.util.DeviceInfoHelper;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.MainViewModel;
import cn.fenreria.vm.RocketViewModel;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belbeto.steam.bean.ProxyResult;
import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.reactivestreams.Subscription;

/**
 * Implements AdPopup.AdPopupControl through dismissAdPopup and showAdPopup, which gate the CDK tip
 * popup via popupState, and ColorFilter through enableGray.
 */
public class MainActivity extends SmartActivity implements AdPopup.AdPopupControl, ColorFilter {
    private ActivityMainBinding viewBinding;

    private HomeApi homeApi;
    private ProductApi productApi;
    private UserApi userApi;
    /**
     * Created in initView with modes 1, 2 and 3; dismissAdPopup closes all three and enableGray
     * recolors each one whose content view exists.
     */
    private AdPopup adCdkPopup;
    private AdPopup adCompetitionPopup; ///竞技popup
    private AdPopup adShortPopup;  //短租，0元租赁
    /**
     * Latest promotion from getHomePromotion; updateZeroLeaseTabImg reads it for the free-lease
     * tab icon, and it may be null when the response carried no data.
     */
    private PromotionResult promotionResult;

    private CheckUpdateUtil checkUpdateUtil;
    //当前页面
    private int pageType = PageType.UNKNOWN;
    /**
     * Numeric tab code set in showPage and the click handler: 0 market, 1 lease, 2 stock, 3 CDK, 4
     * personal. updateIgxeIconView checks for 0 and updateZeroLeaseTabImg for 1.
     */
    private int fragmentType = 0;//当前跳转的fragment
    /**
     * Last scroll state reported by RocketViewModel; together with fragmentType 0 it swaps the
     * market tab for the igxe icon.
     */
    private boolean isFragmentScroll = false;
    /**
     * True between onResume and onPause; updateIgxeIconView does nothing while it is false.
     */
    private boolean isCurrentPageShow = false;
    /**
     * Handle for the delivery poll started in scheduler; onDestroy cancels it to stop the
     * interval.
     */
    private Subscription subscription;
    /**
     * Market sub-page index passed to setCurrentMarketPage; gray mode is only requested when it is
     * 0.
     */
    private int currentMarketPage = 0; //记录当前市场的page

    private SaleFragment saleFragment;     //我的库存
    private MarketFragment marketFragment; //饰品市场
    private LeaseHomeFragment  leaseHomeFragment;       //租赁
    private MineFragment personalFragment;  //个人中心
    private CDKHomeH5Fragment cdkFragment;

    private MainViewModel mainViewModel;
    private AppViewModel appViewModel;
    private RocketViewModel rocketViewModel;
    /**
     * Wall-clock time of the last move to background; it stays 0 until then, so the first
     * onForeground always passes the 2500 ms check.
     */
    private long backgroundTime;
    private DeviceInfoHelper deviceInfoHelper;

    // 左滑关闭助手浮层
    private float overlayDownX;
    /**
     * Down coordinates recorded on ACTION_DOWN; overlayTracking stays true until one swipe has
     * posted the close event or the gesture ends.
     */
    private float overlayDownY;
    private boolean overlayTracking = false;

    /**
     * Static flag set in onCreateScaffold and cleared in onDestroy, so other classes can check
     * whether this screen is alive without holding a reference to it.
     */
    public static boolean isActive;

    /**
     * Build flavors for which isCheckUpdate turns off the in-app version check; matching ignores
     * case.
     */
    List<String> disFlavorList = Arrays.asList("google", "oppo");

    /**
     * Lets the base class handle the notice first, then hands the same map to the shared push
     * notice helper.
     */
    @Override
    protected void onNotice(HashMap<String, String> noticeMsg) {
        super.onNotice(noticeMsg);
        MyConstant.pushNoticeHelper.onNotice(noticeMsg);
    }

    /**
     * setViewModel runs first so the observers and mainViewModel exist, initData then looks up the
     * fragments and APIs that initView's showPage(PageType.MALL) and popups rely on, and
     * enableGray(true) comes last so the popups created in initView are recolored too; gray is
     * only applied when UserInfoManager reports gray mode.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        isActive = true;
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        // Back presses are routed to handleBackFromMain through an always-enabled callback, so the
        // default finish does not run from this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackFromMain();
            }
        });

        // Every tab view and the user head share one listener that tells them apart by identity; a
        // new tab view must be registered here and get a branch in onClickListener.
        viewBinding.igxeIconView.setOnClickListener(onClickListener);
        viewBinding.igxeLayout.setOnClickListener(onClickListener);
        viewBinding.mallLayout.setOnClickListener(onClickListener);
        viewBinding.cdkLayout.setOnClickListener(onClickListener);
        viewBinding.sellLayout.setOnClickListener(onClickListener);
        viewBinding.userHeadView.setOnClickListener(onClickListener);
        viewBinding.competitionLayout.setOnClickListener(onClickListener);
        viewBinding.personalLayout.setOnClickListener(onClickListener);

        setViewModel();
        initData();
        initView();
        enableGray(true);
        MyConstant.pushNoticeHelper.processExtraMsg(this);
        uploadAppInstalled();
        setAppIconListener();

        // Sets up the in-memory chart cache on each activity creation with the size from
        // Constants.
        ChartCache.INSTANCE().initMemoryCache(Constants.MEMORY_CACHE_MAXSIZE);
    }


    /**
     * Registers the two launcher aliases by name with ChangeAppIconUtil, the default one pointing
     * at SplashActivity and a second named alias, then listens for foreground and background
     * changes so the icon switch happens while the app is off screen.
     */
    void setAppIconListener() {
        // 设置应用图标.
        ChangeAppIconUtil.getInstance().appIconMng(
                ChangeAppIconUtil.AppIconComponentName.create(this, "defaultAppIcon"
                        , "cn.fenreria.ui.SplashActivity"),
                ChangeAppIconUtil.AppIconComponentName.create(this, "chunjieAppIcon",
                        "cn.fenreria.ui.AliasChunJieActivity")
        );

        ForegroundCallbacks.get(this).addListener(appIconListener);
    }

    /**
     * Its two callbacks share backgroundTime to decide whether a return to the app counts as a new
     * visit.
     */
    ForegroundCallbacks.Listener appIconListener = new ForegroundCallbacks.Listener() {
        @Override
        public void onForeground() {
            // Example: backgrounded at t and back at t+3000 ms gives 3000 > 2500, so
            // checkCopy(1000) runs; back at t+2000 it is skipped. It is also skipped when the top
            // activity is BrowseActivity or WebBrowserActivity, or when there is no top activity.
            if (System.currentTimeMillis() - backgroundTime > 2500) {
                Activity act = ForegroundCallbacks.get(MainActivity.this).getTopActivity();
                if (Objects.nonNull(act)) {
                    String name = act.getClass().getSimpleName();
                    if (!"BrowseActivity".equals(name) && !"WebBrowserActivity".equals(name))
                        checkCopy(1000);
                }
            }
        }

        @Override
        public void onBackground() {
            // Recorded before the icon switch so onForeground can measure the time away.
            backgroundTime = System.currentTimeMillis();
            // Reads the saved icon choice, passing the SplashActivity component name as the
            // default argument, and applies it while the app is in the background.
            String componentName = UserInfoManager.getInstance().getAppIcon("cn.fenreria.ui.SplashActivity");
            ChangeAppIconUtil.getInstance().changeAppIcon(componentName);
        }
    };

    /**
     * Wires the activity to three view models: MainViewModel drives the stock/account icon, the
     * app-wide AppViewModel delivers login data and recreate requests, and RocketViewModel reports
     * fragment scrolling. Each LiveData first drops observers this activity registered before, so
     * a call never stacks duplicates.
     */
    private void setViewModel() {
        mainViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
        mainViewModel.stockIconLiveData.removeObservers(this);
        mainViewModel.stockIconLiveData.observe(this, new Observer<MainViewModel.StockIconData>() {
            @Override
            public void onChanged(MainViewModel.StockIconData stockIconData) {
                updateIcon(stockIconData);
                updateStockArrowRotation(stockIconData, false);
            }
        });
        // Resets MainViewModel's stock state and paints the icon right away instead of waiting for
        // the observer to fire.
        mainViewModel.reset();
        updateIcon(mainViewModel.stockIconData);

        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        appViewModel.appDataObserver.removeObservers(this);
        // LiveData only delivers to this observer once the activity is started, which is after
        // initData has created the userApi that getH5LoginResult needs.
        appViewModel.appDataObserver.observe(this, new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                // A null userId is treated as logged out: stock state is cleared and isUploadWxId
                // is reset so the next login sends the user id and profile again.
                if (appData.userId == null) {
                    mainViewModel.reset();
                    isUploadWxId = false;
                }

                UserInfoResult userInfo = appData.userInfo;
                if (userInfo != null) {
                    CommonUtil.userInfo = userInfo;
                }

                // isUploadWxId makes the alias, wxId and profile calls happen once per login
                // rather than on every AppData change.
                if (!isUploadWxId) {
                    if (userInfo != null) {
                        isUploadWxId = true;
                        YG.setAlias(MainActivity.this, userInfo.userId + "");
                        if (!TextUtils.isEmpty(userInfo.wxId)) {
                            YG.setWeChatId(userInfo.wxId);
                        }
                        YG.profileSet(MainActivity.this, userInfo);
                    }
                }

                HomeMessageCount homeNotices = appData.homeNotices;
                // An empty or missing count hides the badge; any non-empty count string shows it.
                if (homeNotices == null || TextUtils.isEmpty(homeNotices.count)) {
                    viewBinding.messageCountView.setVisibility(View.GONE);
                } else {
                    viewBinding.messageCountView.setVisibility(View.VISIBLE);
                }

                // Runs on every AppData change; it clears the cached H5 login data when logged out
                // and fetches it once when logged in and nothing is cached.
                getH5LoginResult();
            }
        });
        // This observer is tied to this activity and is removed when it is destroyed. The
        // hasObservers guard keeps it to one.
        appViewModel.recreateObserver.removeObservers(this);
        if (!appViewModel.recreateObserver.hasObservers()) {
            appViewModel.recreateObserver.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // A true value clears state that would otherwise carry over: the intent so its
                    // link is not reopened, the copy text, filter selections and cached stock
                    // data, and only then recreates the activity.
                    if(aBoolean){
                        setIntent(null);  //recreate后，重置获取到的intent
                        CommonUtil.setCopyText(MainActivity.this, "");
                        ClassifySelectActivity1.removeAllData();
                        ViewModelProvider viewModelProvider = new ViewModelProvider(MainActivity.this, new ViewModelProvider.NewInstanceFactory());
                        StockSteamViewModel stockSteamViewModel = viewModelProvider.get(StockSteamViewModel.class);
                        stockSteamViewModel.getStockSteamData().onlyClear();
                        recreate();
                    }
                }
            });
        }

        // Scoped to this activity like MainViewModel.
        rocketViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(RocketViewModel.class);
        rocketViewModel.rocketStateLiveData.removeObservers(this);
        rocketViewModel.rocketStateLiveData.observe(this, new Observer<RocketViewModel.RocketIconState>() {
            @Override
            public void onChanged(RocketViewModel.RocketIconState rocketIconState) {
                // Exceptions from a null state or from setFragmentScroll are logged and ignored so
                // the observer keeps receiving updates.
                try {
                    setFragmentScroll(rocketIconState.isScroll());
                } catch (Exception e) {
                    Log.i(TAG, "--->" + e);
                }
            }
        });
    }

    /**
     * Keeps the cached H5 login result in step with login state: removes it when logged out, and
     * when logged in with nothing cached, requests it and saves the data only on a successful
     * response.
     */
    public void getH5LoginResult() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            if (UserInfoManager.getInstance().getH5LoginResult() != null)
                UserInfoManager.getInstance().removeH5LoginResult();
            return;
        }
        if (UserInfoManager.getInstance().getH5LoginResult() == null) {
            AppObserver2<BaseResult<H5LoginResult>> observer2 = new AppObserver2<BaseResult<H5LoginResult>>(this) {
                @Override
                public void onResponse(BaseResult<H5LoginResult> baseResult) {
                    if (baseResult.isSuccess()) {
                        UserInfoManager.getInstance().saveH5LoginResult(baseResult.getData());
                    }
                }
            };
            userApi.getH5Param()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer2);
        }
    }

    /**
     * Chooses between the plain stock tab and the account head: menuIcon 0 shows stockLayout;
     * otherwise stockIconType 0 uses the local iconRes and 1 loads iconUrl with a default head
     * placeholder. Any other type leaves visibility unchanged. The arrow shows only with two or
     * more accounts.
     */
    private void updateIcon(MainViewModel.StockIconData stockIconData) {
        if (stockIconData.menuIcon == 0) {
            viewBinding.stockLayout.setVisibility(View.VISIBLE);
            viewBinding.userHeadView.setVisibility(View.GONE);
        } else {
            if (stockIconData.stockIconType == 0) {
                viewBinding.stockLayout.setVisibility(View.GONE);
                viewBinding.userHeadView.setVisibility(View.VISIBLE);
                viewBinding.userHeadViewArrow.setVisibility(stockIconData.steamBotListCount > 1 ? View.VISIBLE : View.GONE);
                viewBinding.userHeadViewIv.setImageResource(stockIconData.iconRes);
            } else if (stockIconData.stockIconType == 1) {
                viewBinding.stockLayout.setVisibility(View.GONE);
                viewBinding.userHeadView.setVisibility(View.VISIBLE);
                viewBinding.userHeadViewArrow.setVisibility(stockIconData.steamBotListCount > 1 ? View.VISIBLE : View.GONE);
                ImageUtil.loadImage(viewBinding.userHeadViewIv, stockIconData.iconUrl, R.drawable.default_steam_head);
            }
        }
    }

    /**
     * With one account or none no arrow is shown, so nothing rotates. A click animates through
     * AnimUtil with the negated list flag; a data update snaps to 180 degrees when the list is
     * open and 0 when closed.
     */
    private void updateStockArrowRotation(MainViewModel.StockIconData stockIconData, boolean isClick) {
        if (stockIconData.steamBotListCount <= 1) return;
        if (isClick) {
            AnimUtil.showRotation(viewBinding.userHeadViewArrow, !stockIconData.isShowSteamUserList);
        } else {
            viewBinding.userHeadViewArrow.setRotation(stockIconData.isShowSteamUserList ? 180 : 0);
        }
    }

    /**
     * Maps each bottom tab's server type code, 1 to 5, to its default icon theme attribute, its
     * built-in selected drawable and the ImageView that shows it; getNewsTabIcon uses it to place
     * custom icons.
     */
    enum TabIconType {
        MALL(1, R.attr.iconMainMall, R.drawable.mall_selected, R.id.mallImageView),
        COMPETITION(2, R.attr.iconMainLease, R.drawable.icon_lease_select, R.id.competitionImageView),
        SELL(3, R.attr.iconMainSell, R.drawable.stock_selected, R.id.sellImageView),
        CDK(4, R.attr.iconMainCdk, R.drawable.cdk_selected, R.id.cdkImageView),
        PERSONAL(5, R.attr.iconMainPersonal, R.drawable.personal_selected, R.id.personalImageView);

        final int type;
        final int defaultIconAttr;
        final int selectedDrawableRes;
        final int imageViewId;

        TabIconType(int type, int defaultIconAttr, int selectedDrawableRes, int imageViewId) {
            this.type = type;
            this.defaultIconAttr = defaultIconAttr;
            this.selectedDrawableRes = selectedDrawableRes;
            this.imageViewId = imageViewId;
        }

        /**
         * Linear search over the five entries; returns null for an unknown code, which
         * getNewsTabIcon skips.
         */
        public static TabIconType getByType(int type) {
            for (TabIconType iconType : values()) {
                if (iconType.type == type) {
                    return iconType;
                }
            }
            return null;
        }
    }

    /**
     * A new intent to an existing instance first drops every tab-bar hide request, then handles
     * its link or app_id extra as initData does on first launch; an app_id of -1 or no extra opens
     * nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        super.onNewIntent(intent);//设置被新开启的Activity，否则getIntent函数得到的还是原来的intent
        resetTabBar(true);

        if (intent != null) {
            Uri uri = MainActivity.this.getIntent().getData();
            if (uri != null)
                checkInitInfo(uri);
            int app_id = intent.getIntExtra("app_id", -1);
            if (app_id != -1)
                gotoDetailAct(intent.getIntExtra("app_id", -1), intent.getIntExtra("product_id", -1));
        }

        MyConstant.pushNoticeHelper.processExtraMsg(this);
    }

    /**
     * Adds the $url key to the base page properties so this screen is reported under its class
     * name.
     */
    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> properties = super.registerPageProperties();
        properties.put("$url", "cn.fenreria.ui.MainActivity");
        return properties;
    }

    /**
     * The argument is only a request: when UserInfoManager is not in gray mode it becomes false,
     * so calling with true can also clear gray. The decor view and each popup with a content view
     * get the same setting.
     */
    @Override
    public void enableGray(boolean enable) {
        if (!UserInfoManager.getInstance().isGrayMode()) {
            enable = false;
        }
        grayView(getWindow().getDecorView(), enable);
        if (adCdkPopup != null && adCdkPopup.getContentView() != null) {
            grayView(adCdkPopup.getContentView(), enable);
        }

        if (adCompetitionPopup != null && adCompetitionPopup.getContentView() != null) {
            grayView(adCompetitionPopup.getContentView(), enable);
        }
        if (adShortPopup != null && adShortPopup.getContentView() != null) {
            grayView(adShortPopup.getContentView(), enable);
        }
    }

    /**
     * Creates the API clients, looks up the tab fragments and registers with EventBus; homeApi
     * must exist before checkInitInfo below can call it, and userApi and productApi before the
     * logged-in requests.
     */
    private void initData() {
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        checkUpdateUtil = new CheckUpdateUtil(this);

        // Each tab fragment comes from CommonUtil.findFragment with the support fragment manager;
        // later callers null-check them before use.
        saleFragment = CommonUtil.findFragment(getSupportFragmentManager(), SaleFragment.class);
        marketFragment = CommonUtil.findFragment(getSupportFragmentManager(), MarketFragment.class);
        leaseHomeFragment = CommonUtil.findFragment(getSupportFragmentManager(), LeaseHomeFragment.class);
        personalFragment = CommonUtil.findFragment(getSupportFragmentManager(), MineFragment.class); //个人中心
        cdkFragment = CommonUtil.findFragment(getSupportFragmentManager(), CDKHomeH5Fragment.class);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        // Registered once here and unregistered in onDestroy; every @Subscribe method in this
        // class depends on it.
        EventBus.getDefault().register(this);
        //加载内部启动信息
        if (getIntent() != null) {
            // A data Uri is routed through checkInitInfo; separately, an app_id extra other than
            // -1 opens the detail screen with product_id, which defaults to -1.
            Uri uri = MainActivity.this.getIntent().getData();
            if (uri != null)
                checkInitInfo(uri);
            int app_id = getIntent().getIntExtra("app_id", -1);
            if (app_id != -1)
                gotoDetailAct(getIntent().getIntExtra("app_id", -1), getIntent().getIntExtra("product_id", -1));
        }

        // Sets the register-gift request flag in UserInfoManager each time the activity is
        // created.
        UserInfoManager.getInstance().setRequestRegisterGiftState(true);

        // These statics are read by SteamOkhttpUtil; the application context is stored rather than
        // the activity, so the static does not hold on to this screen.
        SteamOkhttpUtil.steamAccelerateState = UserInfoManager.getInstance().getSteamAccelerate();
        SteamOkhttpUtil.context = getApplicationContext();
        // Logged-in users get the proxy settings and their stored session cookies fetched
        // immediately.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            getPoxyIp();

            getCookiesInfo(new AccountSteamActivity.CookCallBack() {
                @Override
                public void accept(BaseResult<CookieResultBean> baseResult) {
                    if (baseResult.isSuccess()) {
                        if (baseResult.getData() != null) {
                            Map<String, String> cookies = baseResult.getData().getCookies();
                            if (cookies != null && cookies.size() > 0) {
                                // Keys containing "deleted" are skipped, an empty value stores
                                // null for its key, and any other value is parsed as JSON and
                                // stored under its key. Example: a map with a = "{..}", b = "" and
                                // x_deleted saves a parsed, b as null and leaves x_deleted
                                // untouched.
                                for (String key : cookies.keySet()) {
                                    if (key.contains("deleted")) {
                                        continue;
                                    }
                                    String value = cookies.get(key);
                                    if (TextUtils.isEmpty(value)) {
                                        UserInfoManager.getInstance().saveSessionInfo(key, null);
                                        continue;
                                    }
                                    UserInfoManager.getInstance().saveSessionInfo(key, CommonUtil.parseJson(value));
                                }
                            } else {
                                // An empty or missing cookie map calls the one-argument
                                // saveSessionInfo with null, separate from the per-key saves
                                // above.
                                UserInfoManager.getInstance().saveSessionInfo(null);
                            }
                        }
                    }
                }

                @Override
                public void doFinally() {

                }
            });
        }

        // Asks the server whether the CDK tab should be visible for this device type code.
        getCdkShow(PhoneTypeEnum.HUAWEI.getCode());
    }

    /**
     * A successful response shows the CDK tab and any unsuccessful one hides it; a network error
     * is left to AppObserver2 and the tab keeps its current visibility here.
     */
    private void getCdkShow(int phone_type) {
        CdkShowRequest request = new CdkShowRequest();
        request.phone_type = phone_type;

        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    viewBinding.cdkLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.cdkLayout.setVisibility(View.GONE);
                }
            }
        };

        homeApi.getCdkShow(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests proxy settings with a fixed area property; on success the result is placed in the
     * static SteamOkhttpUtil.proxyResult for immediate use and also saved as JSON through
     * UserInfoManager.
     */
    private void getPoxyIp() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("area", "111");

        AppObserver2<BaseResult<ProxyResult>> observer = new AppObserver2<BaseResult<ProxyResult>>(this) {
            @Override
            public void onResponse(BaseResult<ProxyResult> baseResult) {
                if (baseResult.isSuccess()) {
                    SteamOkhttpUtil.proxyResult = baseResult.getData();
                    UserInfoManager.getInstance().saveSteamProxy(new Gson().toJson(baseResult.getData()));
                }
            }
        };

        userApi.getProxyIp(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Runs the installed-app check only when logged in; called from onCreateScaffold and again on
     * each ProxyIpEvent.
     */
    void uploadAppInstalled() {
        if (!UserInfoManager.getInstance().isUnLogin()) {
            //账户信息-第三方应用
            CheckOtherApps checkOtherApps = new CheckOtherApps(this);
            checkOtherApps.checkOtherApps();
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread; both steps check login
     * themselves, so posting it while logged out does nothing.
     */
    @Subscribe
    public void getProxyIp(ProxyIpEvent event) {


        if (!UserInfoManager.getInstance().isUnLogin()) {
            getPoxyIp();
        }

        uploadAppInstalled();


    }

    /**
     * The popups are created first so enableGray and showAdPopupInner find them; the first
     * showPage(PageType.MALL) is not skipped because pageType starts as UNKNOWN, and scheduler
     * starts the one-minute delivery poll.
     */
    private void initView() {
        adCdkPopup = new AdPopup(this, 1);
        adCompetitionPopup = new AdPopup(this, 2);
        adShortPopup = new AdPopup(this, 3);
        showPage(PageType.MALL);
        scheduler();
    }

    /**
     * Every resume refreshes app data, user info, notices, cart count, promotions and tab icons,
     * so these requests repeat each time the screen returns; the version check only runs when
     * isCheckUpdate allows it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //默认获取一次用户信息;

        appViewModel.initAppData();
        appViewModel.getUserInfo();
        appViewModel.getHomeNotice();
        appViewModel.getShoppingCartCount();
        getHomePromotion();
        getNewsTabIcon();

        if (isCheckUpdate() && checkUpdateUtil != null) {
            checkUpdateUtil.checkVersionUpdate(false, 0);
        }
        // Set after the refreshes; from here until onPause, updateIgxeIconView takes effect.
        isCurrentPageShow = true;
        DebugBadgeHelper.showIfNeeded(this);

    }

    /**
     * Returns false when the flavor string matches an entry of disFlavorList, ignoring case. The
     * flavor is fixed inside this method and matches neither entry, so the loop finds nothing and
     * the result is true.
     */
    boolean isCheckUpdate() {
        boolean isCheckUpdate = true;
        String flavor = "huawei";
        if (!TextUtils.isEmpty(flavor) && !CommonUtil.isEmpty(disFlavorList)) {
            for (String fv : disFlavorList) {
                if (fv.equalsIgnoreCase(flavor)) {
                    isCheckUpdate = false;
                    break;
                }
            }
        }
        return isCheckUpdate;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isCurrentPageShow = false;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key removes the debug badge that onResume may have shown.
        DebugBadgeHelper.dismiss(this);
    }

    /**
     * Returns at once while popupState is set. Otherwise it reads the promotion saved in
     * UserInfoManager, not the field: if cdk_tips is missing or needSync returns true against the
     * stored tips, the tip's time (or null) is saved and the popup closed; else the popup gets the
     * tips and is shown above the CDK tab.
     */
    private void showAdPopupInner() {
        if (popupState) return;
        PromotionResult promotionResult = UserInfoManager.getInstance().getHomePromotion();
        String cdkTips = UserInfoManager.getInstance().getTabCdkTips();
        if (promotionResult != null) {
            if (promotionResult.cdk_tips == null || promotionResult.cdk_tips.needSync(cdkTips)) {
                String timeStamp = promotionResult.cdk_tips == null ? null : promotionResult.cdk_tips.time;
                UserInfoManager.getInstance().saveTabCdkTips(timeStamp);
                adCdkPopup.dismiss();
            } else {
                adCdkPopup.setContent(promotionResult.cdk_tips);
                adCdkPopup.showCenterTop(viewBinding.cdkLayout);
            }
        }
    }

    /**
     * Set by dismissAdPopup and cleared by showAdPopup; while true, showAdPopupInner shows
     * nothing.
     */
    private boolean popupState = false;

    /**
     * Closes all three popups and blocks the CDK one until showAdPopup is called.
     */
    @Override
    public void dismissAdPopup() {
        popupState = true;
        if (adCdkPopup != null) adCdkPopup.dismiss();
        if (adCompetitionPopup != null) adCompetitionPopup.dismiss();
        if (adShortPopup != null) adShortPopup.dismiss();

    }

    /**
     * Clears the block and immediately re-evaluates the CDK popup from the saved promotion.
     */
    @Override
    public void showAdPopup() {
        popupState = false;
        showAdPopupInner();
    }


    //主页翻页
    private void showFragment(Fragment fragment) {
        // Adds the fragment to main_content_fl on first use, then in one transaction shows it and
        // hides every other fragment the manager holds, including non-tab ones. A fragment added
        // in this transaction is not yet in getFragments, so it is only added and stays visible by
        // default. commitAllowingStateLoss lets a switch after state saving go through without
        // throwing.
        if (fragment != null) { //显示当前选中的
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded())
                transaction.add(R.id.main_content_fl, fragment);
            for (Fragment temp : getSupportFragmentManager().getFragments()) {
                if (temp == fragment)
                    transaction.show(temp);
                else
                    transaction.hide(temp);
            }
            transaction.commitAllowingStateLoss();
        }
    }


    //底部Tab栏的点击
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Branches compare the clicked view by identity. fragmentType is set here as well as
            // in showPage, which returns early when the tab is already current.
            if (v == viewBinding.igxeIconView || v == viewBinding.igxeLayout) {
                // The igxe icon only appears while the market page is scrolled; tapping it asks
                // RocketViewModel to scroll the current fragment.
                rocketViewModel.scrollCurrentFragment();
            } else if (v == viewBinding.mallLayout) { // 市场
                fragmentType = 0;
                showPage(PageType.MALL);
            } else if (v == viewBinding.cdkLayout) { //cdk
                fragmentType = 3;
                showPage(PageType.CDK);
            } else if (v == viewBinding.sellLayout) { //库存
                // Logged-out users go to login and the current tab stays as it is.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    fragmentType = 2;
                    showPage(PageType.SELL);
                }
            } else if (v == viewBinding.userHeadView) {
                // The head view toggles the account list through MainViewModel and animates the
                // arrow to match.
                if (mainViewModel != null) {
                    mainViewModel.clickStock();
                    updateStockArrowRotation(mainViewModel.stockIconData, true);
                }
            } else if (v == viewBinding.competitionLayout) { //竞技
                fragmentType = 1;
                showPage(PageType.MALL_LEASE);
                // Selecting the lease tab also refreshes promotions.
                getHomePromotion();
            } else if (v == viewBinding.personalLayout) { //个人中心
                fragmentType = 4;
                showPage(PageType.PERSONAL);
            }
            // Runs after every click, including the igxe and head clicks that do not change tabs.
            updateZeroLeaseTabImg();
            // Any Throwable from the click probe is swallowed so it cannot break tab handling.
            try { ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) { }
        }
    };

    /**
     * Switches to the personal tab, copies the event's isVip into the cached user info when
     * present, then calls CustomerUtil.openAndSendCardInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToMine(ChangeToMineEvent event) {
        showPage(PageType.PERSONAL);
        if (Objects.nonNull(CommonUtil.userInfo))
            CommonUtil.userInfo.customerVipType = event.isVip;

        CustomerUtil.openAndSendCardInfo(this);
    }

    /**
     * Lets other screens jump to any tab or sub-page by posting a PageEvent; delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageSelect(PageEvent pageEvent) {
        openPageType(pageEvent.pageType);
    }

    /**
     * Maps each sub-page type to its owning tab, shows that tab, then passes the original type to
     * the tab fragment's setCurrentPage. Example: PageType.SELL_LEASE shows SELL and calls
     * saleFragment.setCurrentPage(SELL_LEASE). Types not listed are ignored; CDK and PERSONAL take
     * no sub-page.
     */
    private void openPageType(int pageType) {
        switch (pageType) {
            case PageType.MALL_QUOTATIONS:
            case PageType.MALL:
            case PageType.MALL_PRODUCT:
            case PageType.MALL_DATA:
            case PageType.MALL_FISH:
            case PageType.MARKET_FOCUS:
                showPage(PageType.MALL); //市场
                if (marketFragment != null)
                    marketFragment.setCurrentPage(pageType);
                break;
            case PageType.CDK:
                showPage(PageType.CDK); //cdk
                break;
            case PageType.MALL_LEASE:
            case PageType.MALL_ZERO_LEASE:
            case PageType.MALL_MONTH_LEASE:
                showPage(PageType.MALL_LEASE); //竞技
                if (leaseHomeFragment != null)
                    leaseHomeFragment.setCurrentPage(pageType);
                break;
            case PageType.SELL:
            case PageType.SELL_STOCK:
            case PageType.SELL_SEC_SALE:
            case PageType.SELL_PRIVATE_DEAL:
            case PageType.SELL_RANK:
            case PageType.SELL_LEASE:
            case PageType.SELL_SALE_SUPPLYPURCHASE:
            case PageType.LEASE_ZAI_JIA:
            case PageType.LEASE_OUT:
                showPage(PageType.SELL);  //库存
                if (saleFragment != null)
                    saleFragment.setCurrentPage(pageType);
                break;
            case PageType.PERSONAL:
                showPage(PageType.PERSONAL); //个人中心
                break;
        }
    }

    /**
     * Numeric codes mapped to page types after a login check. Example: 31 opens the lease tab at
     * MALL_ZERO_LEASE and 25 opens the stock tab. Other codes do nothing, and logged-out users are
     * sent to LoginActivity instead.
     */
    public void openChildFragment(int type) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        switch (type) {
            case 23:
                openPageType(PageType.MALL_FISH);
                break;
            case 24:
                openPageType(PageType.MALL_DATA);
                break;
            case 25:
                openPageType(PageType.SELL);
                break;
            case 31:
                openPageType(PageType.MALL_ZERO_LEASE);
                break;
            case 32:
                openPageType(PageType.SELL_LEASE);
                break;
        }
    }

    /**
     * Opens the stock tab from an event, sending logged-out users to login instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToHang(ChangeToHangEvent event) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            goActivity(LoginActivity.class);
            return;
        }

        showPage(PageType.SELL);
    }

    /**
     * Holds the resIds of callers that currently want the tab bar hidden; the bar is shown again
     * only when the set is empty.
     */
    private HashSet<Integer> showStockLayoutSet = new HashSet<>(); //记录库存tab控件显示状态的Set集合;

    /**
     * Example: hide with A then B gives {A, B}; show with A leaves {B}, so the bar stays hidden;
     * show with B empties the set and the bar returns with the icon refreshed. Showing with an id
     * that was never added only removes nothing.
     */
    public void showOrHideTabBar(boolean show, int resId) {
        if (show) {
            showStockLayoutSet.remove(resId);
            if (!showStockLayoutSet.isEmpty()) {
                return;
            }
            viewBinding.tabLayout.setVisibility(View.VISIBLE);
            updateIcon(mainViewModel.stockIconData);
        } else {
            viewBinding.tabLayout.setVisibility(View.GONE);
            showStockLayoutSet.add(resId);
        }
    }

    /**
     * Forgets every pending hide request, then shows or hides the bar directly; onNewIntent calls
     * it with true so a new intent starts with the bar visible.
     */
    public void resetTabBar(boolean show) {
        showStockLayoutSet.clear();
        if (show) {
            viewBinding.tabLayout.setVisibility(View.VISIBLE);
            updateIcon(mainViewModel.stockIconData);
        } else {
            viewBinding.tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called on the posting thread. It sets visibility directly without consulting
     * showStockLayoutSet; a null event or no keyboard shows the bar, a keyboard hides it.
     */
    @Subscribe
    public void cdkHomeH5Event(CdkHomeH5Event event) {
        // 显示底部 tab 栏.
        if (event == null) {
            viewBinding.tabLayout.setVisibility(View.VISIBLE);
            return;
        }

        if (event.hasKeyboard) {
            viewBinding.tabLayout.setVisibility(View.GONE);
        } else {
            viewBinding.tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only with a stored uid: fetch the cookie map, save the entry whose key equals the uid, or
     * clear the session on an empty map. doFinally then scrapes the API key whenever some session
     * exists, including one stored earlier.
     */
    @Subscribe
    public void autoGetApikey(AutoGetApikey event) {
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
            try {
                getCookiesInfo(new AccountSteamActivity.CookCallBack() {
                    @Override
                    public void accept(BaseResult<CookieResultBean> baseResult) {
                        if (baseResult.isSuccess()) {
                            if (baseResult.getData() != null) {
                                Map<String, String> cookies = baseResult.getData().getCookies();
                                if (cookies != null && cookies.size() > 0) {
                                    for (String key : cookies.keySet()) {
                                        // The first matching key ends the scan; entries for other
                                        // keys are ignored.
                                        if (UserInfoManager.getInstance().getSteamUid().equals(key)) {
                                            String value = cookies.get(key);
                                            UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(value));
                                            return;
                                        }
                                    }
                                } else {
                                    UserInfoManager.getInstance().saveSessionInfo(null);
                                }
                            }
                        }
                    }

                    // Runs after the response or an error, so a failed cookie request still tries
                    // the key page when a previous session is stored.
                    @Override
                    public void doFinally() {
                        if (UserInfoManager.getInstance().getSessionInfo() != null) {
                            autoGetApiKeyOrSecret();
                        }
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Posts the current uid and forwards the response to the callback's accept. doFinally sits
     * after observeOn, so the callback's doFinally runs after the response or error has been
     * delivered on the main thread, and also on disposal.
     */
    private void getCookiesInfo(AccountSteamActivity.CookCallBack cookCallBack) {
        AppObserver2<BaseResult<CookieResultBean>> observer = new AppObserver2<BaseResult<CookieResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<CookieResultBean> baseResult) {
                cookCallBack.accept(baseResult);
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", UserInfoManager.getInstance().getSteamUid());
        productApi.getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (cookCallBack != null) {
                        cookCallBack.doFinally();
                    }
                }).subscribe(observer);
    }

    /**
     * Downloads the key page through CommonUtil.executeGetApiKey, reads the first p element inside
     * the element with id bodyContents_ex and takes the part between the first and second colon.
     * Example: "Key: ABC123" splits into "Key" and " ABC123", trimmed to ABC123. A missing element
     * or no colon throws and is logged; a failed request does nothing.
     */
    private void autoGetApiKeyOrSecret() {
        CommonUtil.executeGetApiKey("https://steamcommunity.com/dev/apikey", new SteamApiKeyCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    try {
                        Document document = Jsoup.parse(response.body().string());
                        Element element = document.getElementById("bodyContents_ex");
                        if (element != null) {
                            String apiKey = element.getElementsByTag("p").get(0).html().split(":")[1].trim();
                            saveApiKey(apiKey);
                        }
                    } catch (Exception e) {
                        LogUtil.e("获取ApiKey异常" + "------------------->" + e.toString());
                    }
                }
            }
        }, 0);
    }

    /**
     * Ignores an empty key; otherwise sends it to the server and updates the stored copy in
     * UserInfoManager once the observer's onResponse runs.
     */
    public void saveApiKey(String apiKeyValue) {
        if (!TextUtils.isEmpty(apiKeyValue)) {
            AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult baseResult) {
                    UserInfoManager.getInstance().updateApiKey(apiKeyValue);
                }
            };
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("api_key", apiKeyValue);
            userApi.updateApiKey(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * Only a real change updates the icon, so repeated scroll events with the same state do no
     * view work.
     */
    private void setFragmentScroll(boolean isScroll) {
        if (this.isFragmentScroll != isScroll) {
            this.isFragmentScroll = isScroll;
            updateIgxeIconView();
        }
    }

    /**
     * Called with the market's page index; gray mode is requested only for index 0, then the igxe
     * icon is refreshed.
     */
    public void setCurrentMarketPage(int position) {
        this.currentMarketPage = position;
        enableGray(position == 0);
        updateIgxeIconView();
    }

    /**
     * Shows the igxe icon in place of the market tab only when the market tab is current and its
     * page is scrolled; any other combination restores the market tab. Does nothing before
     * viewBinding exists or while paused.
     */
    private void updateIgxeIconView() {
        if (this.viewBinding == null || !this.isCurrentPageShow) return;
        if (this.fragmentType == 0 && this.isFragmentScroll) {
            this.viewBinding.igxeLayout.setVisibility(View.VISIBLE);
            this.viewBinding.mallLayout.setVisibility(View.GONE);
        } else {
            this.viewBinding.igxeLayout.setVisibility(View.GONE);
            this.viewBinding.mallLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Set once getNewsTabIcon finds a custom icon; nothing resets it, so tab animations stay off
     * for the rest of this activity instance.
     */
    private boolean disableBottomTabLottie = false;
    /**
     * Guards the once-per-login id upload in the AppData observer; reset when userId becomes null.
     */
    private boolean isUploadWxId = false;
    /**
     * Public entry to showPage; the same-page check still applies.
     */
    public void showPageType(int pageType) {
        showPage(pageType);
    }

    /**
     * Returns early if the tab is already current, so repeated calls do not re-track or replay
     * animations. Every switch first unselects all five icons, makes them visible and hides their
     * Lottie views; the case then selects one icon, shows its fragment and, unless custom icons
     * turned them off, plays that tab's light or dark animation. Gray is cleared for every tab but
     * the market, which restores it from currentMarketPage.
     */
    private void showPage(int type) {
        if (pageType == type) return;
        pageType = type;
        if(type != PageType.MALL){
            enableGray(false);
        }

        viewBinding.mallImageView.setSelected(false);
        viewBinding.cdkImageView.setSelected(false);
        viewBinding.sellImageView.setSelected(false);
        viewBinding.competitionImageView.setSelected(false);
        viewBinding.personalImageView.setSelected(false);

        viewBinding.mallImageView.setVisibility(View.VISIBLE);
        viewBinding.cdkImageView.setVisibility(View.VISIBLE);
        viewBinding.sellImageView.setVisibility(View.VISIBLE);
        viewBinding.competitionImageView.setVisibility(View.VISIBLE);
        viewBinding.personalImageView.setVisibility(View.VISIBLE);

        viewBinding.mallImageViewLottie.setVisibility(View.GONE);
        viewBinding.cdkImageViewLottie.setVisibility(View.GONE);
        viewBinding.sellImageViewLottie.setVisibility(View.GONE);
        viewBinding.competitionImageViewLottie.setVisibility(View.GONE);
        viewBinding.personalImageViewLottie.setVisibility(View.GONE);

        switch (type) {
            case PageType.MALL: //市场
                // Leaving for any tab but stock deselects the stock account state in
                // MainViewModel.
                if (mainViewModel != null) mainViewModel.unselectStock();
                YG.tabTrack(this, "饰品");
                viewBinding.mallImageView.setSelected(true);
                if (marketFragment != null)
                    marketFragment.setImmersionBar();
                fragmentType = 0;
                showFragment(marketFragment);
                enableGray(currentMarketPage == 0);
                if (!disableBottomTabLottie) {
                    playLottieOnce(viewBinding.mallImageView, viewBinding.mallImageViewLottie, UserInfoManager.getInstance().isDarkTheme() ?
                            "mall_selected_lottie_n.json" : "mall_selected_lottie.json");
                }
                break;
            case PageType.CDK: //cdk
                if (mainViewModel != null) mainViewModel.unselectStock();
                YG.tabTrack(this, "CDK");
                fragmentType = 3;
                viewBinding.cdkImageView.setSelected(true);
                if (cdkFragment != null)
                    cdkFragment.setImmersionBar();
                showFragment(cdkFragment);
                // Opening the CDK tab stores the visible popup's timestamp before closing it, the
                // same record showAdPopupInner compares through needSync.
                if (adCdkPopup != null && adCdkPopup.isShowing()) {
                    UserInfoManager.getInstance().saveTabCdkTips(adCdkPopup.getAdTimeStamp());
                    adCdkPopup.dismiss();
                }
                if (!disableBottomTabLottie) {
                    playLottieOnce(viewBinding.cdkImageView, viewBinding.cdkImageViewLottie, UserInfoManager.getInstance().isDarkTheme() ?
                            "cdk_selected_lottie_n.json" : "cdk_selected_lottie.json");
                }
                break;
            // The stock tab plays no Lottie animation and keeps the stock selection; it asks the
            // fragment to refresh its icon after showing it.
            case PageType.SELL: //我要寄售[库存]
                fragmentType = 2;
                YG.tabTrack(this, "库存");
                viewBinding.sellImageView.setSelected(true);
                if (saleFragment != null)
                    saleFragment.setImmersionBar();
                showFragment(saleFragment);
                if (saleFragment != null)
                    saleFragment.updateStockIcon();
                break;
            case PageType.PERSONAL: //个人中心
                fragmentType = 4;
                if (mainViewModel != null) mainViewModel.unselectStock();
                YG.tabTrack(this, "我的");
                viewBinding.personalImageView.setSelected(true);
                if (personalFragment != null)
                    personalFragment.setImmersionBar();
                showFragment(personalFragment);
                if (!disableBottomTabLottie) {
                    playLottieOnce(viewBinding.personalImageView, viewBinding.personalImageViewLottie, UserInfoManager.getInstance().isDarkTheme() ?
                            "personal_selected_lottie_n.json" : "personal_selected_lottie.json");
                }
                break;
            case PageType.MALL_LEASE:  //竞技(租赁)
                fragmentType = 1;
                if (mainViewModel != null) mainViewModel.unselectStock();
                viewBinding.competitionImageView.setSelected(true);
                if (leaseHomeFragment != null)
                    leaseHomeFragment.setImmersionBar();
                showFragment(leaseHomeFragment);
                if (!disableBottomTabLottie) {
                    playLottieOnce(viewBinding.competitionImageView, viewBinding.competitionImageViewLottie, UserInfoManager.getInstance().isDarkTheme() ?
                            "icon_lease_select_lottie_n.json" : "icon_lease_select_lottie.json");
                }
                break;
        }
        // Refreshed after fragmentType is updated so the igxe icon reflects the new tab.
        updateIgxeIconView();
    }

    /**
     * Hides hideView and loads the GIF resource into gifView with Glide, setting a loop count of 1
     * so it plays once; the end callback only logs. Returning false from both listener methods
     * lets Glide continue its normal handling, setting the drawable or the error state.
     */
    public void playGifOnce(ImageView hideView, ImageView gifView, int drawableRes) {
        if (hideView != null) {
            hideView.setVisibility(View.GONE);
        }
        if (gifView != null) {
            gifView.setVisibility(View.VISIBLE);
            Glide.with(gifView.getContext())
                    .asGif()
                    .load(drawableRes)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            Log.e("GifHelper", "加载 GIF 失败", e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource,
                                                       Object model,
                                                       Target<GifDrawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            resource.setLoopCount(1); // 只播放一次
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    Log.d("GifHelper", "GIF 播放完成 ✅");
                                }
                            });
                            return false; // 让 Glide 继续处理资源
                        }
                    })
                    .into(gifView);
        }
    }

    /**
     * Shows lottieView, loads the named asset file and starts playback; a null lottieView does
     * nothing.
     */
    public void playLottieOnce(ImageView hideView, LottieAnimationView lottieView, String lottieFile) {
        if (lottieView != null) {
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setAnimation(lottieFile);
            lottieView.playAnimation();
        }
    }

    /**
     * Every minute, if DeliverHelper has pending items, each one is re-sent: items with notifyType
     * above 0 go to sellerNotifyFlow as a status-200 response, the others to notifyServerFlow as
     * they are. onErrorResumeNext turns a failed call into an empty stream, so one failure stops
     * neither the interval nor the other items. An item is deleted only when a response carries
     * data with its trade offer id; anything else is retried on the next tick.
     */
    private void scheduler() {
        UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // Flowable.interval waits one full minute before the first tick and ticks on the
        // computation scheduler regardless of subscribeOn, so the database queries in filter and
        // flatMap run there.
        Flowable.interval(1, TimeUnit.MINUTES).subscribeOn(Schedulers.io())
                .filter(aLong -> DeliverHelper.getInstance().queryDeliverItemCount() > 0)
                .flatMap(aLong -> {
                    List<DeliverItem> list = DeliverHelper.getInstance().queryDeliverList();
                    return Flowable.create((FlowableEmitter<DeliverItem> emitter) -> {
                        for (DeliverItem deliverItem : list) {
                            emitter.onNext(deliverItem);
                        }
                        emitter.onComplete();
                    }, BackpressureStrategy.BUFFER);
                })
                .flatMap(deliverItem -> {
                    // A seller_order_id that is not a number skips the item for this tick by
                    // returning an empty stream; the item stays stored.
                    if (deliverItem.getNotifyType() > 0) {
                        RespondPriceRequest request = new RespondPriceRequest();
                        int sellerOrderId;
                        try {
                            sellerOrderId = Integer.parseInt(deliverItem.getSeller_order_id());
                        } catch (NumberFormatException e) {
                            return Flowable.empty();
                        }
                        request.setSeller_order_id(sellerOrderId);
                        request.setStatus(200);
                        request.setTrade_offer_id(deliverItem.getTradeoffer_id());
                        request.setMessage(deliverItem.getMsg());
                        return userApi.sellerNotifyFlow(request).onErrorResumeNext(Flowable.empty());
                    } else {
                        return userApi.notifyServerFlow(deliverItem).onErrorResumeNext(Flowable.empty());
                    }
                })
                .subscribe(new FlowableSubscriber<BaseResult<DeliverNotifyResult>>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Kept so onDestroy can cancel the poll; requesting Long.MAX_VALUE lifts
                        // any backpressure limit on the results.
                        MainActivity.this.subscription = subscription;
                        MainActivity.this.subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(BaseResult<DeliverNotifyResult> deliverNotifyResultBaseResult) {
                        // Results without data leave their item in DeliverHelper for the next
                        // tick.
                        if (deliverNotifyResultBaseResult.getData() != null)
                            DeliverHelper.getInstance().removeDeliverItem(deliverNotifyResultBaseResult.getData().getTrade_offer_id());
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    final String TAG = "IGXE";
    /**
     * Share links need protocol configuration: when MyConstant.rsaPublicKey or MyConstant.wDomain
     * is missing, it is fetched and applied, along with gray mode, before gotoShareAct runs; an
     * unsuccessful or failed fetch only shows a toast and the link is not opened. With
     * configuration present the link opens at once.
     */
    private void checkInitInfo(Uri uri) {
        if (TextUtils.isEmpty(MyConstant.rsaPublicKey) || CommonUtil.isEmpty(MyConstant.wDomain)) {
            AppObserver2<BaseResult<ProtocolCheckResult>> observer2 = new AppObserver2<BaseResult<ProtocolCheckResult>>(this) {
                @Override
                public void onResponse(BaseResult<ProtocolCheckResult> resultBaseResult) {
                    if (resultBaseResult.isSuccess()) {
                        MyConstant.apply(resultBaseResult.getData());
                        UserInfoManager.getInstance().setGrayMode(resultBaseResult.getData().greyStyle);
                        gotoShareAct(uri);
                    } else {
                        ToastHelper.showToast(MainActivity.this, resultBaseResult.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastHelper.showToast(MainActivity.this, "网络异常,请稍后再试!");
                }


            };
            homeApi.getHomeProtocolCheck().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer2);

        } else {
            gotoShareAct(uri);
        }
    }

    /**
     * Opens the screen named by the link's detail_flag. Numeric parameters that are absent become
     * 0, but a present non-numeric one throws NumberFormatException, which the outer catch logs so
     * nothing opens. An unknown or missing flag shows the market tab.
     */
    private void gotoShareAct(Uri uri) {
        try {
            // Clears the intent's data first so a later read of getIntent().getData() cannot open
            // the same link twice.
            getIntent().setData(null);
            String detailFlag = uri.getQueryParameter("detail_flag");
            // A missing flag becomes the empty string so the switch reaches default instead of
            // throwing on null.
            if (detailFlag == null) { //判断非详情分享
                detailFlag = "";
            }
            String appIdParam = uri.getQueryParameter("app_id");
            int appId = 0;
            // Example: ?app_id=5&product_id=12 gives appId 5 and productId 12, while trade_id,
            // sale_id and fishpond_id stay 0.
            if (!TextUtils.isEmpty(appIdParam)) {
                appId = Integer.parseInt(appIdParam);
            }

            String productIdParam = uri.getQueryParameter("product_id");
            int productId = 0;
            if (!TextUtils.isEmpty(productIdParam)) {
                productId = Integer.parseInt(productIdParam);
            }

            String tradeId = uri.getQueryParameter("trade_id");
            long trade_id = 0;
            if (!TextUtils.isEmpty(tradeId)) {
                trade_id = Long.parseLong(tradeId);
            }

            String sale_id = uri.getQueryParameter("sale_id");
            int int_sale_id = 0;
            if (!TextUtils.isEmpty(sale_id)) {
                int_sale_id = Integer.parseInt(sale_id);
            }

            String fishpond_id = uri.getQueryParameter("fishpond_id");
            int fishpondId = 0;
            if (!TextUtils.isEmpty(fishpond_id)) {
                fishpondId = Integer.parseInt(fishpond_id);
            }
            String sign = uri.getQueryParameter("sign");

            switch (detailFlag) {
                case "1": //发布会详情
                    List<DetailImageBean> listR = new ArrayList<>();
                    DetailImageBean detailImageBeanR = new DetailImageBean();
                    detailImageBeanR.setApp_id(appId);
                    detailImageBeanR.setTrade_id(trade_id);
                    detailImageBeanR.setProduct_id(productId);
                    // share_id is optional; when present it must be numeric or the outer catch
                    // ends the branch.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("share_id"))) { //分享新增参数
                        detailImageBeanR.setShare_id(Integer.parseInt(uri.getQueryParameter("share_id")));
                    }
                    listR.add(detailImageBeanR);

                    Intent intentR = new Intent(this, DetailImageActivity.class);
                    intentR.putExtra("position", 0);
                    intentR.putExtra("detailImages", new Gson().toJson(listR));
                    startActivity(intentR);
                    break;
                case "2": //饰品首页店铺
                    String shop_id = uri.getQueryParameter("shop_id");
                    // shop_id is required: a missing value makes parseInt throw and the link is
                    // only logged.
                    int int_shop_id = Integer.parseInt(shop_id);
                    Intent intent2 = new Intent(this, ShopHomePageActivity.class);
                    intent2.putExtra("appId", appId);
                    intent2.putExtra("shopid", int_shop_id);
                    startActivity(intent2);
                    break;
                case "3": //抽奖H5分享
                    // The prize page needs a logged-in user; otherwise the user is sent to login
                    // and, since the intent data was cleared, the link is not retried.
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        startActivity(new Intent(this, LoginActivity.class));
                        return;
                    }

                    String prize_id = uri.getQueryParameter("prize_id");
                    String user_prize_id = uri.getQueryParameter("user_prize_id");
                    String basePrice = Config.getAppConfig().getBasePrice();
                    // Joined from the configured base with the raw query strings, including
                    // appIdParam rather than the parsed appId. Example: base B, prize 7, app 5 and
                    // user prize 9 give B/7/5/9.
                    String url2 = basePrice + "/" + prize_id + "/" + appIdParam + "/" + user_prize_id;

                    Intent intent = new Intent(this, WebBrowserActivity.class);
                    intent.putExtra("extra_url", url2);
                    intent.putExtra("isAdvertise", true);
                    startActivity(intent);
                    break;
                case "4": //CDK商品详情 h5分享 进入详情页
                    String goods_id = uri.getQueryParameter("goods_id");
                    ArrayList<CdkDetailBean> list = new ArrayList<>();
                    CdkDetailBean detailBean = new CdkDetailBean();
                    // goods_id is required and numeric; the scroll screen receives a one-item list
                    // positioned at 0.
                    detailBean.goods_id = Integer.parseInt(goods_id);
                    list.add(detailBean);
                    Intent cdkIntent = new Intent(this, CdkDetailScrollActivity.class);
                    cdkIntent.putExtra("scroll", true);
                    cdkIntent.putExtra("position", 0); //定位设置为0
                    cdkIntent.putExtra("ref", "扫码");
                    cdkIntent.putExtra("goods", new Gson().toJson(list));
                    startActivity(cdkIntent);
                    break;
                case "5": //登录
                    goActivity(LoginActivity.class);
                    break;
                case "6": //私售
                    PrivateDealParam privateDealParam = new PrivateDealParam();
                    // The sale id and sign are passed as given; a missing sale_id becomes 0.
                    privateDealParam.saleId = int_sale_id;
                    privateDealParam.sign = sign;

                    Intent intent1 = new Intent(this, PrivateDealPaymentActivity.class);
                    intent1.putExtra("PRIVATE_DEAL_PARAM", new Gson().toJson(privateDealParam));
                    startActivity(intent1);
                    break;
                case "9": //鱼塘详情
                    ArrayList<Integer> fishpondIdList = new ArrayList<>();
                    fishpondIdList.add(fishpondId);

                    Intent fishpondIntent = new Intent();
                    fishpondIntent.setClass(this, FishPondItemDetailActivity.class);
                    fishpondIntent.putExtra("IS_FROM_PERSONAL", false);
                    fishpondIntent.putIntegerArrayListExtra("FISHPOND_ID_LIST", fishpondIdList);
                    // Among these branches only the fish pond detail screen is started with
                    // FLAG_ACTIVITY_NEW_TASK.
                    fishpondIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(fishpondIntent);
                    break;
                case "7": //市场详情页
                case "12": //在租详情页
                case "16": //租赁过户详情页
                    String shareId = uri.getQueryParameter("share_id");
                    // share_id is used only when StringUtils.isInteger accepts it; otherwise 0 is
                    // passed, which gotoDetailAct treats as no share id.
                    if (!TextUtils.isEmpty(shareId) && StringUtils.isInteger(shareId)) { //判断是否有分享id
                        gotoDetailAct(detailFlag, appId, productId, Integer.parseInt(shareId));
                    } else {
                        gotoDetailAct(detailFlag, appId, productId, 0);
                    }
                    break;
                case "15": ///预售详情页
                    String presaleShareId = uri.getQueryParameter("share_id");
                    // Only emptiness is checked here; a non-numeric share_id throws from parseInt
                    // and the outer catch logs it.
                    if (!TextUtils.isEmpty(presaleShareId)) {
                        gotoDetailAct(detailFlag, appId, productId, Integer.parseInt(presaleShareId));
                    } else {
                        gotoDetailAct(detailFlag, appId, productId, 0);
                    }
                    break;
                case "8": //市场验货分享
                    List<DetailImageBean> list9 = new ArrayList<>();
                    DetailImageBean detailImageBean9 = new DetailImageBean();
                    detailImageBean9.setApp_id(appId);
                    detailImageBean9.setTrade_id(trade_id);
                    detailImageBean9.setProduct_id(productId);
                    list9.add(detailImageBean9);
                    // The bean is already in the list, so setting share_id afterwards still
                    // reaches the JSON built below.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("share_id"))) { //分享新增参数
                        detailImageBean9.setShare_id(Integer.parseInt(uri.getQueryParameter("share_id")));
                    }

                    Intent intent9 = new Intent(this, DetailImageActivity.class);
                    intent9.putExtra("position", 0);
                    intent9.putExtra("isRecord", true); //验货详情分享
                    intent9.putExtra("detailImages", new Gson().toJson(list9));
                    startActivity(intent9);
                    break;
                case "13": //新租赁资源详情
                    List<DetailImageBean> list13 = new ArrayList<>();
                    DetailImageBean detailImageBean13 = new DetailImageBean();
                    detailImageBean13.setApp_id(appId);
                    detailImageBean13.setTrade_id(trade_id);
                    detailImageBean13.setProduct_id(productId);
                    if (!TextUtils.isEmpty(uri.getQueryParameter("share_id"))) { //分享新增参数
                        detailImageBean13.setShare_id(Integer.parseInt(uri.getQueryParameter("share_id")));
                    }
                    // is_free defaults to "0"; it goes into the URL as text and into IS_FREE
                    // through Integer.valueOf, which throws for a non-number.
                    String is_free = uri.getQueryParameter("is_free");
                    if (TextUtils.isEmpty(is_free)) {
                        is_free = "0";
                    }
                    // Example: lease base L, appId 5, trade_id 88, is_free 0 and theme string T
                    // give L5/88?is_free=0&theme=T.
                    String url = Config.getAppConfig().getLeaseDetailUrl() + "%s/%s?is_free=%s&theme=%s";
                    detailImageBean13.setDetailUrl(String.format(url, appId, trade_id, is_free, ThemeToolUtil.getThemeStr()));
                    list13.add(detailImageBean13);

                    Intent intent13 = new Intent(this, DetailImageActivity.class);
                    intent13.putExtra("position", 0);
                    intent13.putExtra("IS_FREE", Integer.valueOf(is_free));
                    intent13.putExtra("detailImages", new Gson().toJson(list13));
                    startActivity(intent13);
                    break;
                case "10": //网页跳转
                    try {
                        // The url parameter is decoded as UTF-8 and opened in the in-app browser
                        // only if CommonUtil.isIgUrl accepts it; a missing parameter or bad
                        // encoding is caught and logged here.
                        String url3 = URLDecoder.decode(uri.getQueryParameter("url"), "utf-8");
                        if (!TextUtils.isEmpty(url3) && CommonUtil.isIgUrl(url3)) {
                            Intent intent3 = new Intent();
                            intent3.setClass(this, WebBrowserActivity.class);
                            intent3.putExtra("extra_url", url3);
                            startActivity(intent3);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "解码url异常--->" + e);
                    }
                    break;
                case "14": //租赁二手资源详情
                    List<DetailImageBean> listP = new ArrayList<>();
                    DetailImageBean detailImageBeanP = new DetailImageBean();
                    detailImageBeanP.setApp_id(appId);
                    detailImageBeanP.setTrade_id(trade_id);
                    detailImageBeanP.setProduct_id(productId);
                    if (!TextUtils.isEmpty(uri.getQueryParameter("share_id"))) { //分享新增参数
                        detailImageBeanP.setShare_id(Integer.parseInt(uri.getQueryParameter("share_id")));
                    }
                    // Every "/trade" in the lease base becomes "/resale_trade" and the theme is
                    // fixed to dark. Example: a base ending in /trade/ with appId 5 and trade_id
                    // 88 gives .../resale_trade/5/88?theme=dark.
                    String urlP = Config.getAppConfig().getLeaseDetailUrl().replace("/trade", "/resale_trade") + "%s/%s?theme=dark";
                    detailImageBeanP.setDetailUrl(String.format(urlP, appId, trade_id));
                    listP.add(detailImageBeanP);

                    Intent intentP = new Intent(this, DetailImageActivity.class);
                    intentP.putExtra("position", 0);
                    intentP.putExtra("detailImages", new Gson().toJson(listP));
                    intentP.putExtra("mode", 2); //表示预览模式
                    intentP.putExtra("isLeaseResale", 1);
                    intentP.putExtra("referrer", "网页分享租赁过户");
                    startActivity(intentP);
                    break;
                case "11": //活动
                    try {
                        // A name that fails to decode is only logged; the zero-lease page still
                        // opens through openChildFragment(31), which itself requires login.
                        String name = URLDecoder.decode(uri.getQueryParameter("name"), "utf-8");
                        YG.trackPageview(this, name, "0元租");
                    } catch (Exception e) {
                        Log.e(TAG, "解码活动名字异常--->" + e);
                    }
                    openChildFragment(31);
                    break;
                default: //默认直接跳转至首页
                    showPage(PageType.MALL);
                    return;
            }
        } catch (Exception e) {
            Log.e(TAG, "----------------------------------" + "->" + e);
        }
    }

    /**
     * Builds the detail screen intent: detail_flag is added as an int only when non-empty,
     * share_id only when positive, and flags 12, 15 and 16 also preselect a tab through tab_key.
     */
    private void gotoDetailAct(String detailFlag, int appId, int productId, int shareId) {
        Intent intent = new Intent(this, DecorationDetailActivity.class);
        intent.putExtra("app_id", appId);
        intent.putExtra("product_id", productId);
        if (!TextUtils.isEmpty(detailFlag)) { //判断非详情分享
            intent.putExtra("detail_flag", Integer.parseInt(detailFlag));
        }

        if (shareId > 0)
            intent.putExtra("share_id", shareId); //分享id

        if (TextUtils.equals(detailFlag, "12")) {
            intent.putExtra("tab_key", "在租"); //直接跳转的在租tab
        }
        if (TextUtils.equals(detailFlag, "15")) {
            intent.putExtra("tab_key", "预售"); //直接跳转的预售tab
        }
        if (TextUtils.equals(detailFlag, "16")) {
            intent.putExtra("tab_key", "租赁过户"); //直接跳转的租赁过户tab
        }
        startActivity(intent);
    }

    /**
     * Used for app_id intent extras: no flag, no share id and no preselected tab.
     */
    private void gotoDetailAct(int appId, int productId) {
        gotoDetailAct(null, appId, productId, 0);
    }

    /**
     * 助手浮层显示时，左滑关闭浮层
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only watches; the event always continues to super, so the overlay and the views under it
        // still receive it. Example with a touch slop of 16 px: down at x 300, move to x 270 with
        // y unchanged gives dx -30, larger than |dy| and below -16, so the close event is posted
        // once; a rightward or mostly vertical move is ignored.
        if (isSendHelperOverlayShowing()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    overlayDownX = ev.getX();
                    overlayDownY = ev.getY();
                    overlayTracking = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (overlayTracking) {
                        float dx = ev.getX() - overlayDownX;
                        float dy = ev.getY() - overlayDownY;
                        int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                        if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > slop && dx < -slop) {
                            EventBus.getDefault().post(new SendHelperOverlayCloseEvent());
                            overlayTracking = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    overlayTracking = false;
                    break;
                default:
                    break;
            }
        } else {
            // Without the overlay, tracking is reset so a gesture that began over it cannot fire
            // later.
            overlayTracking = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Back is handled in priority order: close the helper overlay, else collapse the open account
     * list, else let the stock fragment clear its selection, else move the whole task to the
     * background instead of finishing this activity. It always reports true.
     */
    private boolean handleBackFromMain() {
        if (closeSendHelperOverlayIfShowing()) {
            return true;
        }
        if (mainViewModel != null && mainViewModel.stockIconData.isShowSteamUserList) {
            mainViewModel.clickStock();
            return true;
        }
        if (viewBinding != null && viewBinding.sellImageView.isSelected() && saleFragment != null && saleFragment.resectStockSelect()) {
            return true;
        }
        moveTaskToBack(true);
        return true;
    }

    /**
     * Posts the close event for the first added and visible SendHelperManageFragment; any
     * Throwable while scanning is ignored and counts as nothing to close.
     */
    private boolean closeSendHelperOverlayIfShowing() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments == null || fragments.isEmpty()) {
                return false;
            }
            for (Fragment fragment : fragments) {
                if (fragment instanceof SendHelperManageFragment && fragment.isAdded() && fragment.isVisible()) {
                    EventBus.getDefault().post(new SendHelperOverlayCloseEvent());
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Same scan as closeSendHelperOverlayIfShowing but without posting; it runs on every touch
     * event.
     */
    private boolean isSendHelperOverlayShowing() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments == null || fragments.isEmpty()) {
                return false;
            }
            for (Fragment fragment : fragments) {
                if (fragment instanceof SendHelperManageFragment && fragment.isAdded() && fragment.isVisible()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * When a DeviceInfoHelper is present, its network name and coordinates are copied into
     * MyConstant as strings each time the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (deviceInfoHelper != null) {
            MyConstant.ssid = deviceInfoHelper.getSsid();
            MyConstant.latitude = deviceInfoHelper.getLatitude() + "";
            MyConstant.longtitude = deviceInfoHelper.getLongitude() + "";
        }
    }

    /**
     * Undoes the setup from creation: EventBus registration, the delivery poll, the isActive flag,
     * FootmarkManger, any DeviceInfoHelper and the scheme state in AppViewModel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (subscription != null)
            subscription.cancel();
        isActive = false;

        FootmarkManger.getInstance().destroy();
        if (deviceInfoHelper != null) {
            deviceInfoHelper.destroy();
        }
        if (appViewModel != null) {
            appViewModel.resetSchemes();
        }
    }

    /**
     * Clears everything the superclass just wrote, so a recreated instance receives an empty
     * saved-state bundle.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }


    /**
     * Type 0 shows the message in a non-cancelable dialog with one button; type 1 shows the invite
     * gift dialog with the three values and the activity URL; other types show nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RegNewUserEvent regNewUserEvent) {
        if (regNewUserEvent.type == 0) {
            SimpleDialog dialogActivity = SimpleDialog.with(this)
                    .setMessage(regNewUserEvent.msg)
                    .setCancelable(false)
                    .setRightItem(new ButtonItem("确定"));
            dialogActivity.show();
        } else if (regNewUserEvent.type == 1) {
            DialogInviteCodeGift inviteCodeGift = new DialogInviteCodeGift(this);
            inviteCodeGift.setAmount(regNewUserEvent.totalValue, regNewUserEvent.firstValue, regNewUserEvent.secondValue, regNewUserEvent.activity_url);
            inviteCodeGift.show();
        }
    }


    /** 获取底部Tab的自定义图标，有自定义图标时关闭Tab的lottie动画 */
    public void getNewsTabIcon() {
        // Each entry with a known type goes through loadTabIcon, even when both URLs are empty,
        // which restores that tab's default icon; one non-empty URL in any entry is enough to turn
        // the animations off.
        AppObserver2<BaseResult<List<TabIconResult>>> observer2 = new AppObserver2<BaseResult<List<TabIconResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<TabIconResult>> listBaseResult) {
                if (listBaseResult == null || !listBaseResult.isSuccess()) {
                    return;
                }
                List<TabIconResult> iconArray = listBaseResult.getData();
                if (iconArray != null && !iconArray.isEmpty()) {
                    boolean hasCustomIcon = false;
                    for (TabIconResult tab : iconArray) {
                        TabIconType type = TabIconType.getByType(tab.type);
                        if (type != null) {
                            loadTabIcon(type, tab.icon, tab.iconSelect);
                            if (!TextUtils.isEmpty(tab.icon) || !TextUtils.isEmpty(tab.iconSelect)) {
                                hasCustomIcon = true;
                            }
                        }
                    }
                    if (hasCustomIcon) {
                        disableBottomTabLottie = true;
                        hideBottomTabLottieViews();
                    }
                }
            }
        };
        homeApi.getNewsTabIcon()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    /**
     * Stops and hides all five tab animations at once, since any one may be playing when custom
     * icons arrive.
     */
    private void hideBottomTabLottieViews() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.mallImageViewLottie.cancelAnimation();
        viewBinding.cdkImageViewLottie.cancelAnimation();
        viewBinding.sellImageViewLottie.cancelAnimation();
        viewBinding.competitionImageViewLottie.cancelAnimation();
        viewBinding.personalImageViewLottie.cancelAnimation();

        viewBinding.mallImageViewLottie.setVisibility(View.GONE);
        viewBinding.cdkImageViewLottie.setVisibility(View.GONE);
        viewBinding.sellImageViewLottie.setVisibility(View.GONE);
        viewBinding.competitionImageViewLottie.setVisibility(View.GONE);
        viewBinding.personalImageViewLottie.setVisibility(View.GONE);
    }

    /**
     * Builds a selected/unselected StateListDrawable for one tab. With no URLs the themed default
     * icon is set. Otherwise each side is either a fallback set at once or a Glide load that fills
     * its slot, falling back on failure, and applyDrawable builds the drawable only when both
     * slots are filled, so whichever finishes last applies it. The one-element arrays let the
     * anonymous callbacks write the results.
     */
    private void loadTabIcon(TabIconType type, String normalIconUrl,
                             String selectedIconUrl) {
        ImageView imageView = findViewById(type.imageViewId);
        if (TextUtils.isEmpty(normalIconUrl) && TextUtils.isEmpty(selectedIconUrl)) {
            imageView.setImageDrawable(AppThemeUtils.getAttrDrawable(this,
                    type.defaultIconAttr));
            return;
        }

        Drawable fallbackNormal = AppThemeUtils.getAttrDrawable(this, type.defaultIconAttr);
        Drawable fallbackSelected = getResources().getDrawable(type.selectedDrawableRes, null);

        Drawable[] normalDrawable = new Drawable[1];
        Drawable[] selectedDrawable = new Drawable[1];

        Runnable applyDrawable = new Runnable() {
            @Override
            public void run() {
                if (normalDrawable[0] == null || selectedDrawable[0] == null) {
                    return;
                }
                // showPage toggles setSelected on the ImageView, which picks between these two
                // states.
                StateListDrawable drawable = new StateListDrawable();
                drawable.addState(new int[]{android.R.attr.state_selected},
                        selectedDrawable[0]);
                drawable.addState(new int[]{-android.R.attr.state_selected},
                        normalDrawable[0]);
                imageView.setImageDrawable(drawable);
            }
        };

        if (TextUtils.isEmpty(normalIconUrl)) {
            normalDrawable[0] = fallbackNormal;
        } else {
            Glide.with(this)
                    .asDrawable()
                    .load(normalIconUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            normalDrawable[0] = resource;
                            applyDrawable.run();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            normalDrawable[0] = fallbackNormal;
                            applyDrawable.run();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        if (TextUtils.isEmpty(selectedIconUrl)) {
            selectedDrawable[0] = fallbackSelected;
        } else {
            Glide.with(this)
                    .asDrawable()
                    .load(selectedIconUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            selectedDrawable[0] = resource;
                            applyDrawable.run();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            selectedDrawable[0] = fallbackSelected;
                            applyDrawable.run();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        // Covers the case where both slots are already filled once the loads have been started;
        // otherwise it returns and a later callback applies the drawable.
        applyDrawable.run();
    }


    /**
     * Runs on each resume and when the lease tab is clicked. The result is saved to
     * UserInfoManager before showAdPopupInner, which reads that saved copy; the field feeds
     * updateZeroLeaseTabImg, and the lease and market fragments get their tab promotions, or null
     * when the data is null.
     */
    public void getHomePromotion() {
        AppObserver2<BaseResult<PromotionResult>> observer2 = new AppObserver2<BaseResult<PromotionResult>>(this) {
            @Override
            public void onResponse(BaseResult<PromotionResult> resultBaseResult) {
                if (resultBaseResult == null || !resultBaseResult.isSuccess()) return;
                promotionResult = resultBaseResult.getData();

                UserInfoManager.getInstance().saveHomePromotion(promotionResult);
                showAdPopupInner();

                updateZeroLeaseTabImg();

                if (leaseHomeFragment != null) {
                    leaseHomeFragment.updateLeasePromotion(promotionResult == null ? null : promotionResult.leaseIndexTab);
                }
                if (marketFragment != null) {
                    marketFragment.updateHomePromotion(promotionResult == null ? null : promotionResult.indexTab);
                }

            }
        };

        homeApi.getHomePromotion()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);

    }

    /**
     * While the lease tab is current the normal lease tab view shows. Otherwise a lease_free_icon
     * URL is fetched first and the tab switches to the image only once it loads; a failed load
     * leaves the views as they are, and no URL restores the normal view.
     */
    public void updateZeroLeaseTabImg() {
        if (fragmentType == 1) {
            viewBinding.competitionLL.setVisibility(View.VISIBLE);
            viewBinding.competitionImageView1.setVisibility(View.GONE);
        } else {
            if (promotionResult != null && !TextUtils.isEmpty(promotionResult.lease_free_icon)) {
                Glide.with(this).asDrawable().load(promotionResult.lease_free_icon).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        viewBinding.competitionLL.setVisibility(View.GONE);
                        viewBinding.competitionImageView1.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(viewBinding.competitionImageView1, promotionResult.lease_free_icon);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            } else {
                viewBinding.competitionLL.setVisibility(View.VISIBLE);
                viewBinding.competitionImageView1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fixed title for this screen, whichever tab is shown.
     */
    @Override
    public String getPageTitle() {
        return "饰品";
    }

}
