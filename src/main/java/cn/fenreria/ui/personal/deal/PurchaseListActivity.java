/*
 * Shows a two-page purchase screen, ongoing purchases on page 0 and batch purchases on page 1,
 * with a tab indicator, a game picker dialog and a search button in the title bar.
 * onCreateScaffold seeds the game list from the app-wide cache and reads the launch extras. It
 * then builds both pages and wires the pager to the indicator. initGame makes sure a game list and
 * a Steam account list exist, fetching them when needed, then selects the game matching appId.
 * Selecting a game pushes its app id and account uid to every page through
 * INotifySearchGameTypeChange. EventBus events rerun this after login, forward search keywords to
 * the pages, and return the pager to page 0.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleGradinetLineNavigatorAdapter1;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivityPurchaseListBodyBinding;
import cn.fenreria.databinding.TitlePurchaseBinding;
import cn.fenreria.dialog.game.GameAppSelectDialog;
import cn.fenreria.dialog.game.OnClickGameItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.personal.deal.fragment.PurchaseBatchFragment;
import cn.fenreria.ui.personal.deal.fragment.PurchaseFragment;
import cn.fenreria.ui.personal.deal.fragment.PurchaseSelfFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ThreadUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.PurchaseViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseListActivity extends SmartActivity implements OnClickGameItem {

    /**
     * Retrofit-style service objects created in onCreateScaffold from HttpUtil; they are used for
     * the account list and the full game list.
     */
    UserApi userApi;
    ProductApi productApi;
    PurchaseViewModel purchaseViewModel;
    GameAppSelectDialog gameAppSelectDialog;
    /**
     * Shared game list that the dialog, the account loader and the selection logic all read and
     * mutate; it is refilled in place by getAllGames.
     */
    private ArrayList<GameTypeResult> gameType = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private TitlePurchaseBinding titleViewBinding;
    private ActivityPurchaseListBodyBinding viewBinding;
    /**
     * Current pager page: 0 is the ongoing-purchase page and 1 is the batch page. The search
     * button and the click tracking branch on it.
     */
    private int mainTabIndex = 0;
    /**
     * Sub-tab index from the TAB extra, passed only to PurchaseSelfFragment when it is created.
     */
    private int tabIndex = 0;
    /**
     * Currently chosen game; 0 or GameAppEnum.ALL's code means none is chosen, and
     * selectGameByAppId then falls back to the first game.
     */
    private int appId = 0;
    private boolean isInitData;
    private List<TitleItem> titleItemList = new ArrayList<>();

    /**
     * Steam accounts for the logged-in user; the same list object is handed to every game in
     * gameType after loading.
     */
    private final List<SteamRobotName> robotNames = new ArrayList<>();
    public static final String TAB = "tab";
    public static final String MAIN_TAB = "main_tab";
    public static final String APP_ID = "app_id";
    /**
     * Last keyword received from the search screen, sent back as the KEYWORD extra so the next
     * search starts with it.
     */
    String searchKey = "";
    private AppViewModel appViewModel;

    /**
     * Query filters whose code goes to setQueryType; the codes are not contiguous, since HIDDEN is
     * 6 and no constant uses 5.
     */
    public enum PurchaseType {
        ALL(0, "全部"),
        ING(1, "求购中"),
        HISTORY(2, "求购历史"),
        SUCCESS(3, "求购成功"),
        END(4, "求购终止"),
        HIDDEN(6, "隐藏中");

        public int code;
        public String title;

        PurchaseType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Guards against a position beyond the page list; with both pages added, positions 0
            // and 1 both pass.
            if (position < fragments.size()) {
                mainTabIndex = position;
                waitPayStatus();

                // The search icon is shown on the ongoing page and hidden on the batch page, while
                // the dialog mode is 5 on both.
                if (fragments.get(position) instanceof PurchaseSelfFragment) {
                    titleViewBinding.searchIv.setVisibility(View.VISIBLE);
                    gameAppSelectDialog.setShowModel(5);
                } else if (fragments.get(position) instanceof PurchaseBatchFragment) {
                    titleViewBinding.searchIv.setVisibility(View.GONE);
                    gameAppSelectDialog.setShowModel(5);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private final View.OnClickListener onClickListener = view -> {
        // The dialog is given the current gameType before it opens, so it reflects any refresh
        // done by getAllGames or onRefresh.
        if (view == titleViewBinding.gameTypeView) {
            gameAppSelectDialog.setData(gameType);
            gameAppSelectDialog.show(titleViewBinding.titleLayout, true);
        } else if (view == titleViewBinding.waitPayView) {
        } else if (view == titleViewBinding.searchIv) {
            // The search screen receives MY_PURCHASE_SUPPLY from page 1 and MY_PURCHASE_ALL
            // otherwise; onKeywordSearch accepts results only for these two types.
            int pageType = mainTabIndex == 1 ? PageType.MY_PURCHASE_SUPPLY : PageType.MY_PURCHASE_ALL;
            Intent intent = new Intent(this, KeywordSearchActivity.class);
            intent.putExtra("PAGE_TYPE", pageType);
            intent.putExtra("KEYWORD", searchKey);
            startActivity(intent);
        }
        // Click tracking runs after every branch; any Throwable it raises is swallowed so a tap
        // never crashes the screen.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    @Override
    public void selectGameApp(int position, GameTypeResult result) {
        // Selecting a game notifies the pages before the click is tracked; the tracking label
        // depends on which page is showing.
        setSelectGame(result);
        if (mainTabIndex == 0) {
            YG.btnClickTrack(this, "正在求购", String.format("切换游戏(%s)", result.getAppName()));
        } else if (mainTabIndex == 1) {
            YG.btnClickTrack(this, "发布求购", String.format("切换游戏(%s)", result.getAppName()));
        }
    }

    @Override
    public void selectSteamId(int position, SteamRobotName item) {
        // Choosing an account keeps the dialog's current game and passes that account's stock
        // Steam uid explicitly, instead of letting getSelectRobot look it up.
        setGameTypeIcon(gameAppSelectDialog.getSelectedGameType());
        notifyGameTypeChange(gameAppSelectDialog.getSelectedGameType(), item);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitlePurchaseBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPurchaseListBodyBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setBackgroundColor(AppThemeUtils.getAttrId(this, R.attr.bgColor0));
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        //加入统一 toolbar 管理
        setSupportToolBar(titleViewBinding.toolbar);

        // Starting from the cached list lets initGame skip the network game request when the cache
        // is already filled.
        gameType.addAll(appViewModel.appData.cloneGameList());

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        // initGame runs before the extras are read and before either page exists. A synchronous
        // selection here therefore sees appId 0, picks the first game, and reaches setSelectGame
        // while fragments is still empty.
        initGame();
        // The default game from the user profile is the base value; a non-zero APP_ID extra
        // overrides it.
        appId = UserInfoManager.getInstance().getDefaultGameAppId();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tabIndex = bundle.getInt(TAB, 0);
            mainTabIndex = bundle.getInt(MAIN_TAB, 0);
            int appId = bundle.getInt(APP_ID, 0);
            if (appId != 0) {
                this.appId = appId;
            }
        }
        // Example: with no default game and no extra, appId becomes the first cached game's id.
        if (appId == 0 && CommonUtil.unEmpty(gameType)) {
            appId = gameType.get(0).getAppId();
        }

        TitleItem title = new TitleItem("正在求购");
        TitleItem title1 = new TitleItem("发布求购");
        titleItemList.add(title);
        titleItemList.add(title1);

        waitPayStatus();

        // Both pages receive this.appId only at creation; later game changes reach them through
        // gameTypeChange.
        fragments.add(PurchaseSelfFragment.newInstance(this.appId, tabIndex));
        //批量求购
        fragments.add(PurchaseBatchFragment.newInstance(this.appId));

        gameAppSelectDialog = new GameAppSelectDialog(this);

        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, titleItemList);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // The page-change listener is added after the initial page is set, so onPageSelected does
        // not run for the starting page.
        viewBinding.viewPager.setCurrentItem(mainTabIndex, true);
        viewBinding.viewPager.addOnPageChangeListener(onPageChangeListener);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter adapter = new CommonScaleTitleGradinetLineNavigatorAdapter1(titleItemList, viewBinding.viewPager);
        commonNavigator.setAdapter(adapter);
        titleViewBinding.magicIndicator.setNavigator(commonNavigator);
        // The indicator is told the starting page before it is bound to the pager, so the
        // highlighted tab matches mainTabIndex.
        commonNavigator.onPageSelected(mainTabIndex);
        ViewPagerHelper.bind(titleViewBinding.magicIndicator, viewBinding.viewPager);
        titleViewBinding.gameTypeView.setOnClickListener(onClickListener);
        titleViewBinding.searchIv.setOnClickListener(onClickListener);
        // Registers onRefresh, onKeywordSearch and PurchaseUpdateListEvent; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        // After login, this clears the old user's accounts and dialog state and keeps the dialog's
        // current game as appId. It then reruns initGame, which reloads accounts for the new user
        // and reselects that game.
        if (event.refreshType == RefreshType.LOGIN) {
            robotNames.clear();
            gameAppSelectDialog.clearDialog();
            appId = gameAppSelectDialog.getSelectedGameType().getAppId();
            for (int i = 0; i < gameType.size(); i++) {
                if (gameType.get(i).getAppId() == gameAppSelectDialog.getSelectedGameType().getAppId()) {
                    gameType.get(i).setSelected(true);
                    gameType.get(i).setShow(true);
                }
                gameType.get(i).setShow(false);
                gameType.get(i).setSelected(false);
            }
            initGame();
        }
    }


    /**
     * Always hides the wait-pay view; both onCreateScaffold and each page change call it.
     */
    private void waitPayStatus() {
        titleViewBinding.waitPayView.setVisibility(View.GONE);
    }

    /**
     * @param queryType {@link PurchaseType}
     */
    public void setQueryType(int queryType) {
        // The first page is cast to PurchaseFragment. A different page type throws
        // ClassCastException, and an empty list throws IndexOutOfBoundsException.
        PurchaseFragment fragment = (PurchaseFragment) fragments.get(0);
        fragment.setQueryType(queryType);
    }

    /**
     * 获取本地Steam账号列表
     */
    private void getLocalRobotName() {
        // A successful response replaces robotNames, and null data leaves the list empty; a failed
        // response leaves the list as it was.
        AppObserver2<BaseResult<List<SteamRobotName>>> observer = new AppObserver2<BaseResult<List<SteamRobotName>>>(this) {

            @Override
            public void onResponse(BaseResult<List<SteamRobotName>> result) {
                if (result.isSuccess()) {
                    robotNames.clear();
                    if (result.getData() != null) {
                        robotNames.addAll(result.getData());
                    }
                }
            }
        };
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // doFinally therefore runs on the main thread after either success or error.
        userApi.getLocalRobotName().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // If loading produced no accounts, a single entry built from the profile's
                    // Steam uid is used instead.
                    if (CommonUtil.isEmpty(robotNames)) {
                        defaultRobot();
                    }

                    if (CommonUtil.unEmpty(gameType)) {
                        for (int i = 0; i < gameType.size(); i++) {
                            // Every game gets the same account list, then the game for appId is
                            // selected with its first account marked.
                            gameType.get(i).setRobotNames(robotNames);
                        }
                        selectGameByAppId();
                    }

                }).subscribe(observer);
    }

    private void defaultRobot() {
        // Nothing is added when the profile has no Steam uid. Otherwise one entry is added that
        // uses that uid as both its stock and Steam uid and has an empty name.
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
            SteamRobotName steamRobotName = new SteamRobotName();
            steamRobotName.setStockSteamUid(UserInfoManager.getInstance().getSteamUid());
            steamRobotName.setSteamUid(UserInfoManager.getInstance().getSteamUid());
            steamRobotName.setSteamUserName("");
            robotNames.add(steamRobotName);
        }
    }

    private void selectGameByAppId() {
        //默认选择第一个
        if (appId == 0 || GameAppEnum.ALL.getCode() == appId) {
            if (CommonUtil.unEmpty(gameType)) {
                appId = gameType.get(0).getAppId();
            }
        }
        // Only the first game whose id equals appId is marked selected and shown, and only that
        // game is sent to the pages. If no game matches, nothing is selected and the pages are not
        // notified.
        for (GameTypeResult result : gameType) {
            if (result.getAppId() == appId) {
                result.setSelected(true);
                result.setShow(true);
                if (CommonUtil.unEmpty(result.getRobotNames())) {
                    result.getRobotNames().get(0).setSelected(true);
                }
                setSelectGame(result);
                break;
            }
        }
    }

    private void getAllGames() {
        AppObserver2<BaseResult<List<GameTypeResult>>> observer = new AppObserver2<BaseResult<List<GameTypeResult>>>(this) {

            @Override
            public void onResponse(BaseResult<List<GameTypeResult>> result) {
                // Only a successful, non-empty list updates the app-wide cache and gameType.
                // initGame then takes its non-empty branch; an empty or failed result triggers no
                // retry.
                if (result.isSuccess()) {
                    List<GameTypeResult> gameTypeResults = result.getData();
                    if (CommonUtil.unEmpty(gameTypeResults)) {
                        appViewModel.appData.setGameList(gameTypeResults);
                        gameType.clear();
                        gameType.addAll(gameTypeResults);
                        initGame();
                    }
                }
            }
        };
        this.productApi.getAllGames().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void initGame() {
        // 获取游戏接口问题，数据为空在请求一次
        if (CommonUtil.unEmpty(gameType)) {
            //请求Steam账号列表
            if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                // With a Steam uid, selection waits for the account request and happens in its
                // doFinally. Without one, selection happens synchronously below.
                getLocalRobotName();
            } else {
                if (CommonUtil.unEmpty(gameType)) {
                    //加载默认样数据
                    if (CommonUtil.isEmpty(robotNames)) {
                        defaultRobot();
                    }
                    // Both branches call selectGameByAppId, so the default game id does not change
                    // the outcome here.
                    if (UserInfoManager.getInstance().getDefaultGameAppId() > 0) {
                        selectGameByAppId();
                    } else {
                        selectGameByAppId();
                    }
                }
            }
        } else {
            getAllGames();
        }
    }

    private String getSelectRobot(GameTypeResult gameTypeResult) {
        try {
           // Any exception, including one from a dialog that has not been created yet, yields
           // null, so the pages get a null account uid.
           return  gameAppSelectDialog.getSelectRobot(gameTypeResult);
        } catch (Exception e) {
            return null;
        }
    }

    private void notifyGameTypeChange(GameTypeResult gameItem, SteamRobotName steamRobotName) {
        // Each page is cast to INotifySearchGameTypeChange inside its own try. A page that fails
        // the cast is logged and skipped, and later pages are still notified.
        for (Fragment fragment : fragments) {
            try {
                // Without an explicit account, the dialog's currently selected account for the
                // game is used.
                if (steamRobotName == null) {
                    ((INotifySearchGameTypeChange) fragment).gameTypeChange(gameItem.getAppId(), getSelectRobot(gameItem));
                } else {
                    ((INotifySearchGameTypeChange) fragment).gameTypeChange(gameItem.getAppId(), steamRobotName.getStockSteamUid());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setGameTypeIcon(GameTypeResult gameItem) {
        // Shows the selected game's circular icon on the title-bar game button.
        ImageUtil.loadImage(titleViewBinding.gameTypeView, gameItem.getAppIconCircular());
    }

    private void setSelectGame(GameTypeResult gameItem) {
        setGameTypeIcon(gameItem);
        // The list is empty only while onCreateScaffold is still running: pages are added after
        // initGame there and are never removed.
        if (fragments.size() == 0) {
            //如果碎片为空，延时100毫秒回调更新布局，否则会出现首次更新后数据源还未更新数据
            ThreadUtil.runThreadDelay(new Runnable() {
                @Override
                public void run() {
                    notifyGameTypeChange(gameItem, null);
                }
            }, 100);
        } else {
            notifyGameTypeChange(gameItem, null);
        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        purchaseViewModel = getBaseViewModel(PurchaseViewModel.class);

        // Existing observers for this owner are removed first, so repeated initViewModel calls do
        // not stack duplicate callbacks.
        purchaseViewModel.searchDataResult.removeObservers(PurchaseListActivity.this);
        purchaseViewModel.searchDataResult.observe(PurchaseListActivity.this, new Observer<PurchaseViewModel.PurchaseSearchResult>() {
            @Override
            public void onChanged(PurchaseViewModel.PurchaseSearchResult purchaseSearchResult) {
                // Any non-null search result switches the search icon to the blue drawable.
                if (purchaseSearchResult != null) {
                    titleViewBinding.searchIv.setImageDrawable(ContextCompat.getDrawable(PurchaseListActivity.this, R.drawable.search_blue));
                }
            }
        });
    }

    @Subscribe
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Only keywords coming from this screen's search page types are handled; other KeywordItem
        // posts are ignored.
        if (keywordItem.type == PageType.MY_PURCHASE_ALL || keywordItem.type == PageType.MY_PURCHASE_SUPPLY) {
            try {
                searchKey = keywordItem.keyword;
                // Only pages already attached get the keyword and search type. The whole loop
                // shares one try, so a failed cast stops the remaining pages and skips the icon
                // reset.
                for (Fragment fragment : fragments) {
                    if (fragment.isAdded()) {
                        ((INotifySearchGameTypeChange) fragment).searchKeyChange(keywordItem.keyword, keywordItem.searchType);
                    }
                }
                // The icon returns to the theme's default search icon after a keyword is applied.
                titleViewBinding.searchIv.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.searchIcon));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call at the end of onCreateScaffold.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void PurchaseUpdateListEvent(PurchaseUpdateListEvent event){
        if(event==null){
            return;
        }
        // Types 1 and 2 both return the pager to the ongoing page; null and any other type change
        // nothing.
        if(event.type==1){
            mainTabIndex = 0;
            viewBinding.viewPager.setCurrentItem(mainTabIndex);
        }else if(event.type==2){
            mainTabIndex = 0;
            viewBinding.viewPager.setCurrentItem(mainTabIndex);
        }
    }
}
