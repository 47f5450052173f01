/*
 * Hosts a two-page marketplace screen, with market listings on one page and buy requests on the
 * other, and keeps both pages on one chosen game, one shared price sort and per-page filters.
 * initData must run before initView, because it builds the pages, API, dialog, popup and presenter
 * that initView then uses. The chosen game comes from the cached or freshly loaded game list,
 * through the select dialog or a default pick, into selectGame. selectGame resets the sort and
 * filters and asks the presenter for each page's filter options. EventBus events deliver picked
 * games, retry requests and filter results, and a single announcement request fills the notice
 * bar.
 */
package cn.fenreria.ui.market;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.adapter.FragmentTabAdapter;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.dialog.GameSelectDialog;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.event.SearchConditionEvent;
import cn.fenreria.event.NetErrorEvent;
import cn.fenreria.event.GameCheckedEvent;
import cn.fenreria.event.GameDialogDismissEvent;
import cn.fenreria.presenter.GameListPresenter;
import cn.fenreria.presenter.view.MallView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IHomeRequest;
import cn.fenreria.ui.homepage.HomeCaptureActivity;
import cn.fenreria.ui.personal.service.SystemMsgDetailsActivity;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.LogUtils;
import cn.fenreria.view.TitleNavigatorAdapter2;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MallFragment2 extends BaseFragment implements MallView, ViewPager.OnPageChangeListener {

    @BindView(R.id.mall_title_iv)
    ImageView mallTitleIv;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.screen_linear)
    LinearLayout screenLinear;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.scan_view)
    ImageView scanView;
    @BindView(R.id.notice_layout)
    LinearLayout noticeLayout;
    @BindView(R.id.notice_context_view)
    TextView noticeContextView;
    @BindView(R.id.close_view)
    ImageView closeView;
    private ShoppingMallFragment marketFragment;
    private ShoppingMallFragment buyFragment;
    private GameListPresenter presenter;
    private GameSelectDialog gameSelectDialog;
    private List<GameTypeResult> gameTypeList;
    /**
     * Game id to prefer over the saved one; selectDefaultGame uses it only when it is above 0, and
     * then sets it to 0.
     */
    private int pendingGameId = -1;
    private IHomeRequest homeApi;
    /**
     * App id of the game last applied to both pages; it starts at 0, so the first selectGame with
     * a positive id always triggers a full reload.
     */
    private int selectedAppId;
    /**
     * Index of the visible page, 0 for market and 1 for buy; it decides which page receives filter
     * results and which page's state the filter button sends.
     */
    private int currentTab = 0;
    /**
     * Filter option lists filled by the presenter; the same list objects are kept and refilled, so
     * the filter button always serializes the latest options.
     */
    List<ScreenGameResult> marketScreenList;
    List<ScreenGameResult> buyScreenList;

    /**
     * Order must match the fragment order in initData, because page index 0 is the market page and
     * index 1 is the buy page.
     */
    private String[] tabTitles = new String[]{"市场", "求购"};
    private GameMenuPopup gameMenuPopup;

    /**
     * Price sort state shared by both pages: 0 shows the plain arrow, 1 the up arrow and 2 the
     * down arrow; it is passed unchanged to setSortType.
     */
    private int priceSortMode = 0;

    /**
     * 是否显示公告栏
     * true 显示
     * false 不显示
     */
    private boolean showNotice = true;
    /**
     * Id of the announcement currently shown, sent to the detail screen when the notice bar is
     * tapped.
     */
    private int noticeId;
    /**
     * Holds the announcement request so onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A null cache sends the flow to the network; onGameListLoaded stores the result and calls
     * back in here, this time with the cache filled. The dialog is offered only when the user has
     * neither chosen to skip it nor already seen it.
     */
    private void loadGameTypes() {
        if (MyApplication.getGameTypeList() == null) {
            fetchGameList();
            return;
        }
        gameTypeList = MyApplication.getGameTypeList();
        if (UserManager.getInstance().isSkipGameDialog()) {
            selectDefaultGame();
        } else if (!UserManager.getInstance().isGameDialogShown()) {
            showGameSelectDialog();
        } else {
            selectDefaultGame();
        }
    }

    /**
     * Results come back asynchronously through onGameListLoaded or showMessage.
     */
    private void fetchGameList() {
        presenter.reset();
        presenter.loadGameList();
    }

    private void loadAnnouncement() {
        // Requests the notice on the io scheduler and delivers it on the main thread, so
        // showAnnouncement can touch views; network errors go to HttpError.
        Disposable disposable = homeApi.getAnnouncement().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        showAnnouncement(result.getData());
                    } else {
                        ToastUtil.show(getActivity(), result.getMessage());
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    /**
     * Falls back to selectDefaultGame when the user skips dialogs, already has a saved app id of 1
     * or more, has seen the dialog once, or the dialog is already open.
     */
    private void showGameSelectDialog() {
        if (UserManager.getInstance().isSkipGameDialog()
                || UserManager.getInstance().getAppId() >= 1
                || UserManager.getInstance().isGameDialogShown()
                || gameSelectDialog.isShowing()) {
            selectDefaultGame();
        } else {
            gameSelectDialog.show();
            gameSelectDialog.setGameList(gameTypeList);
            gameSelectDialog.setOnGameSelectListener(new GameSelectDialog.OnGameSelectListener() {
                @Override
                public void onSkip() {
                    gameSelectDialog.dismiss();
                    selectDefaultGame();
                }

                @Override
                public void onGameSelected(int position) {
                    gameSelectDialog.dismiss();
                    // The pick is saved to UserManager first, so the selectDefaultGame call that
                    // follows finds it through getAppId.
                    UserManager.getInstance().setAppName(gameTypeList.get(position).getApp_name());
                    UserManager.getInstance().setAppId(gameTypeList.get(position).getApp_id());
                    selectDefaultGame();
                }
            });
            // Set right after showing, so later loadGameTypes calls go straight to
            // selectDefaultGame and the dialog appears at most once.
            UserManager.getInstance().setGameDialogShown(true);
        }
    }

    /**
     * Scrolls both pages to the top, then makes each reload from scratch.
     */
    @Override
    public void refreshTabs() {
        if (marketFragment != null) {
            marketFragment.scrollToTop();
        }
        if (buyFragment != null) {
            buyFragment.scrollToTop();
        }
        marketFragment.reload(true);
        buyFragment.reload(true);
    }

    @Override
    public void finishRefresh() {
        if (marketFragment != null) {
            marketFragment.stopLoading();
        }
        if (buyFragment != null) {
            buyFragment.stopLoading();
        }
    }

    /**
     * The event's position indexes gameTypeList; every entry with the same app id as that item is
     * marked selected, and all others are cleared.
     */
    @Subscribe
    public void getCheckedGame(GameCheckedEvent event) {
        int adapterPosition = event.getPosition();
        GameTypeResult gameTypeResult = gameTypeList.get(adapterPosition);
        for (GameTypeResult typeResult : gameTypeList) {
            if (gameTypeResult.getApp_id() == typeResult.getApp_id()) {
                typeResult.setSelected(true);
                continue;
            }
            typeResult.setSelected(false);
        }

        // 切换游戏
        selectGame(gameTypeResult);
    }

    /**
     * Only type 1 errors retry here; the retry reruns the whole game list flow.
     */
    @Subscribe
    public void getNetErrorRefresh(NetErrorEvent event) {
        if (event.getType() != 1) {
            return;
        }
        loadGameTypes();
    }

    /**
     * 接收筛选后的事件
     */
    @Subscribe
    public void getSearchCondition(SearchConditionEvent event) {
        // Only type 1 results belong to this screen.
        if (event.getType() != 1) {
            return;
        }
        int max = 0, min = 0;
        PriceBuyRightBean priceBuyRightBean = event.getBean();
        // The range is applied unless both bounds are 0; for example, min 10 and max 10 is still
        // applied because min is not 0, while 0 and 0 leaves both at 0.
        if (priceBuyRightBean != null && (priceBuyRightBean.getMaxPrice() != priceBuyRightBean.getMinPrice() || priceBuyRightBean.getMinPrice() != 0)) {
            max = (int) priceBuyRightBean.getMaxPrice();
            min = (int) priceBuyRightBean.getMinPrice();
        }
        Map<String, List<Integer>> listMap = event.getListMap();
        // The filter goes only to the page that is currently visible.
        if (currentTab == 0) {
            marketFragment.setPriceRange(min, max);
            marketFragment.applyFilter(listMap, true, event.getStickers());
        } else {
            buyFragment.setPriceRange(min, max);
            buyFragment.applyFilter(listMap, true, event.getStickers());
        }
    }

    /**
     * Returns to state 0 with the plain arrow and passes it to both pages, without reloading them.
     */
    public void resetPriceSort() {
        priceSortMode = 0;
        setTitleDrawable(mallPriceTv, R.drawable.icon_mall_bottom_arrow);
        if (marketFragment != null) {
            marketFragment.setSortType(priceSortMode);
        }
        if (buyFragment != null) {
            buyFragment.setSortType(priceSortMode);
        }
    }

    @Override
    public void initData() {
        homeApi = HttpUtil.getInstance().createApi(IHomeRequest.class);
        marketScreenList = new ArrayList<>();
        buyScreenList = new ArrayList<>();
        // The order here fixes the page index: market at 0 and buy at 1.
        List<Fragment> fragments = new ArrayList<>(2);
        marketFragment = ShoppingMallFragment.newInstance(false);
        fragments.add(marketFragment);
        buyFragment = ShoppingMallFragment.newInstance(true);
        fragments.add(buyFragment);

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(fragmentTabAdapter);
        // With a limit of 2, both pages stay alive off screen, so either fragment reference can be
        // used while the other page is visible.
        viewPager.setOffscreenPageLimit(2);

        TitleNavigatorAdapter2 navigatorAdapter = new TitleNavigatorAdapter2(tabTitles, viewPager);
        navigatorAdapter.setAdjustMode(true);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setLeftPadding(0);
        navigator.setRightPadding(0);
        navigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(navigator);
        // Links the tab indicator to the pager, so swipes and tab taps stay in step.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // requireNonNull throws if the fragment is not attached to an activity at this point.
        gameSelectDialog = new GameSelectDialog(Objects.requireNonNull(getActivity()));

        gameMenuPopup = new GameMenuPopup(getActivity(), 1);

        presenter = new GameListPresenter(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Starts game selection before the filter button is wired.
        loadGameTypes();

        com.jakewharton.rxbinding2.view.RxView
                .clicks(mallScreenIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Sends the visible page's filter options, price range, selected map and
                    // sticker rows as JSON for the filter screen to restore.
                    if (currentTab == 0) {
                        Intent intent = new Intent(getActivity(), ClassifySelectActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("screenList", new Gson().toJson(marketScreenList));
                        intent.putExtra("priceData", new Gson().toJson(marketFragment.getPriceRange()));
                        if (marketFragment.getListMap() == null) {
                            // A null map is sent as an empty string rather than as JSON null.
                            intent.putExtra("mapList", "");
                        } else {
                            intent.putExtra("mapList", new Gson().toJson(marketFragment.getListMap()));
                        }
                        if (marketFragment.getStickerRows() == null) {
                            intent.putExtra("stampList", "");
                        } else {
                            intent.putExtra("stampList", new Gson().toJson(marketFragment.getStickerRows()));
                        }
                        startActivity(intent);
                    } else if (selectedAppId != 6) {
                        Intent intent = new Intent(getActivity(), ClassifySelectActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("screenList", new Gson().toJson(buyScreenList));
                        intent.putExtra("priceData", new Gson().toJson(buyFragment.getPriceRange()));
                        if (buyFragment.getListMap() == null) {
                            intent.putExtra("mapList", "");
                        } else {
                            intent.putExtra("mapList", new Gson().toJson(buyFragment.getListMap()));
                        }
                        if (buyFragment.getStickerRows() == null) {
                            intent.putExtra("stampList", "");
                        } else {
                            intent.putExtra("stampList", new Gson().toJson(buyFragment.getStickerRows()));
                        }
                        startActivity(intent);
                    }
                });

        // Fetched only once per view setup; showAnnouncement decides whether the bar shows.
        loadAnnouncement();
    }

    /**
     * An empty or null list does nothing. The first loop clears only the first selected entry; the
     * branches below then rewrite every flag they walk over.
     */
    public void selectDefaultGame() {
        if (ListUtils.isNotEmpty(gameTypeList)) {
            GameTypeResult selectedGame = null;
            for (GameTypeResult gameTypeResult : gameTypeList) {
                if (gameTypeResult.isSelected()) {
                    gameTypeResult.setSelected(false);
                    break;
                }
            }

            // 优先处理待选中的游戏ID
            if (pendingGameId > 0) {
                for (GameTypeResult gameTypeResult : gameTypeList) {
                    if (selectedGame == null && gameTypeResult.getApp_id() == pendingGameId) {
                        gameTypeResult.setSelected(true);
                        selectedGame = gameTypeResult;
                    } else {
                        gameTypeResult.setSelected(false);
                    }
                }
                // Consumed after one use, so the next call falls back to the saved app id.
                pendingGameId = 0;
            } else if (UserManager.getInstance().getAppId() > 0) {
                for (GameTypeResult typeResult : gameTypeList) {
                    if (selectedGame == null && typeResult.getApp_id() == UserManager.getInstance().getAppId()) {
                        typeResult.setSelected(true);
                        selectedGame = typeResult;
                    } else {
                        typeResult.setSelected(false);
                    }
                }
            }
            // If no id matched, or no id was set, the first game is used; for example, a saved id
            // of 5 that is not in the list picks index 0.
            if (selectedGame == null) {
                selectedGame = gameTypeList.get(0);
            }
            selectGame(selectedGame);
        }
    }

    /**
     * Unregisters from EventBus and disposes pending requests, so no events or responses reach
     * this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall2;
    }

    @Override
    public void onResumeRefresh() {

    }

    @Override
    public void onFragmentHide() {
        ListUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 counts as the buy page.
        if (position == 0) {
            currentTab = 0;
        } else {
            currentTab = 1;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(value = {R.id.mall_search_edt, R.id.mall_price_tv, R.id.mall_title_iv, R.id.scan_view, R.id.notice_layout, R.id.close_view})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mall_search_edt:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.mall_price_tv:
                // Each tap cycles 0 → 1 → 2 → 0, switching the arrow icon at the same time.
                if (priceSortMode == 0) {
                    priceSortMode = 1;
                    setTitleDrawable(mallPriceTv, R.drawable.icon_mall_bottom_arrow_up);
                } else if (priceSortMode == 1) {
                    priceSortMode = 2;
                    setTitleDrawable(mallPriceTv, R.drawable.icon_mall_bottom_arrow_down);
                } else {
                    priceSortMode = 0;
                    setTitleDrawable(mallPriceTv, R.drawable.icon_mall_bottom_arrow);
                }
                // Both pages share one sort, so both are updated and reloaded, not only the
                // visible one.
                marketFragment.setSortType(priceSortMode);
                buyFragment.setSortType(priceSortMode);
                marketFragment.reload(true);
                buyFragment.reload(true);
                break;
            case R.id.mall_title_iv:
                // The popup always gets the current game list before it is shown under the title
                // bar.
                gameMenuPopup.setGameList(gameTypeList);
                gameMenuPopup.show(linearTitle);
                break;
            case R.id.scan_view:
                // Asks for the camera permission and opens the scanner only if it is granted;
                // otherwise it shows a message.
                new com.tbruyelle.rxpermissions2.RxPermissions(Objects.requireNonNull(getActivity()))
                        .requestEach(Manifest.permission.CAMERA)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(permission -> {
                            if (permission.granted) {
                                goActivity(HomeCaptureActivity.class);
                            } else {
                                ToastUtil.show(getActivity(), "需要摄像头权限才能扫一扫");
                            }
                        });
                break;
            case R.id.notice_layout:
                Intent noticeIntent = new Intent(getActivity(), SystemMsgDetailsActivity.class);
                // Sends the id saved by showAnnouncement.
                noticeIntent.putExtra("notice_id",noticeId);
                startActivity(noticeIntent);
                break;
            case R.id.close_view:
                // Hides the bar and makes later showAnnouncement calls keep it hidden.
                noticeLayout.setVisibility(View.GONE);
                showNotice = false;
                break;
            default:
        }
    }


    private void selectGame(GameTypeResult gameTypeResult) {
        // Marks the game selected even when it is already applied; the title icon is refreshed
        // every time.
        gameTypeResult.setSelected(true);
        ImageLoader2.loadImage(getActivity(), mallTitleIv, gameTypeResult.getApp_icon_circular());
        // Sort, filters and requests are reset only when the app id actually changes, so choosing
        // the same game again only updates the icon.
        if (selectedAppId != gameTypeResult.getApp_id()) {
            // Sort and filters are cleared before setupRequest, so the new game's first load uses
            // the default state.
            resetPriceSort();

            marketFragment.clearFilters();
            buyFragment.clearFilters();

            // 切换游戏，加载筛选列表
            presenter.loadMarketScreenList(gameTypeResult.getApp_id());
            marketFragment.setupRequest(gameTypeResult.getApp_id(), false, true);

            presenter.loadBuyScreenList(gameTypeResult.getApp_id());
            buyFragment.setupRequest(gameTypeResult.getApp_id(), true, true);

        }
        // Recorded last, so the comparison above sees the previous game.
        selectedAppId = gameTypeResult.getApp_id();
    }

    /**
     * A non-empty list is cached app-wide and the flow starts over; an empty list only shows a
     * message and caches nothing.
     */
    @Override
    public void onGameListLoaded(List<GameTypeResult> result) {
        if (ListUtils.isNotEmpty(result)) {
            MyApplication.setGameTypeList(result);
            loadGameTypes();
        } else {
            toast("没有相关游戏的数据");
        }
    }

    /**
     * Refills the kept list rather than replacing it; a null or empty input leaves it empty.
     */
    @Override
    public void setMarketScreenList(List<ScreenGameResult> marketScreenList) {
        if (this.marketScreenList != null) {
            this.marketScreenList.clear();
        }
        if (ListUtils.isNotEmpty(marketScreenList)) {
            this.marketScreenList.addAll(marketScreenList);
        }
    }

    @Override
    public void setBuyScreenList(List<ScreenGameResult> buyScreenList) {
        if (this.buyScreenList != null) {
            this.buyScreenList.clear();
        }
        if (ListUtils.isNotEmpty(buyScreenList)) {
            this.buyScreenList.addAll(buyScreenList);
        }
    }

    @Override
    public void onSearchResult(SearchProductResult result) {
    }

    @Override
    public void showMessage(String message, int code) {
        toast(message);
    }



    /*通用方法*/

    private void setTitleDrawable(TextView textView, int resId) {
        // Does nothing when there is no view or the resource id is not positive.
        if (textView == null || resId <= 0) return;
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its natural
        // size; the icon is placed on the right.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLoadRetry() {

    }

    @Subscribe
    public void checkGameDialogDismiss(GameDialogDismissEvent gameDialogDismissEvent) {
    }

    private void showAnnouncement(AnnouncementResult announcementResult) {
        // A null result, or a bar closed by the user, keeps the notice hidden.
        if (announcementResult != null && showNotice) {
            try {
                // The end time must match this pattern, for example 2020-01-01 08:00:00; the
                // notice shows only while the current time is before it.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(announcementResult.getEnd_time())) {
                    Date endDate = simpleDateFormat.parse(announcementResult.getEnd_time());
                    Date nowDate = new Date();
                    if (nowDate.compareTo(endDate) < 0) {
                        //显示公告
                        noticeLayout.setVisibility(View.VISIBLE);
                        noticeId = announcementResult.getNotice_id();
                        ListUtils.setText(noticeContextView, announcementResult.getTitle());
                        noticeContextView.setSelected(true);
                        noticeContextView.requestFocus();
                    } else {
                        //不显示公告
                        noticeLayout.setVisibility(View.GONE);
                    }
                } else {
                    //显示公告
                    noticeLayout.setVisibility(View.VISIBLE);
                    noticeId = announcementResult.getNotice_id();
                    ListUtils.setText(noticeContextView, announcementResult.getTitle());
                    noticeContextView.setSelected(true);
                    noticeContextView.requestFocus();
                }
            } catch (Exception e) {
                // A malformed end time ends up here; the bar's visibility is left as it was.
                LogUtils.log((Object) ("------------------------>" + e.toString()));
            }
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }


}
