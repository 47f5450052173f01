/*
 * Hosts three haggle list fragments in a ViewPager with a MagicIndicator tab strip, and gives them
 * a shared game filter and a search keyword for each tab. The game list comes from the app view
 * model's cache, or from ProductApi when the cache is empty. It is narrowed to the ALL, CSGO and
 * RUST app ids, and its first entry is selected and pushed to every fragment. Tapping search opens
 * KeywordSearchActivity with the current pageType. The chosen keyword returns as a KeywordItem
 * EventBus event and is forwarded to the matching fragment. Each onResume refetches the haggle
 * notice to set the badges on the second and third tab titles.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleGradinetLineNavigatorAdapter1;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.HaggleNotice;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHaggleActivity extends SmartActivity {

    /**
     * Intent extra key for the tab index to open first; a missing extra opens tab 0.
     */
    public final static String POSITION = "POSITION";
    private Toolbar toolbar;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private HaggleRemindFragment haggleRemindFragment;
    private ReceiveHaggleFragment receiveHaggleFragment;
    private RequestHaggleFragment requestHaggleFragment;
    private ImageView searchView;
    private LinearLayout gameIconLayout;
    private ImageView gameIconView;
    /**
     * Assigned inline when the navigator is built at the end of onCreateScaffold; the page
     * listener and the notice callback both call notifyDataSetChanged on it.
     */
    private CommonScaleTitleGradinetLineNavigatorAdapter1 commonBadgeTitleNavigatorAdapter; //tab 角标更新
    private final ArrayList<TitleItem> titleItemList = new ArrayList<>();
    private ProductApi productApi;
    private AppViewModel appViewModel;
    /**
     * Kept as fields so getManageDickerNotice can change their badge in place; the badge is set to
     * an empty string when the notice flag is 1 and to null otherwise.
     */
    private final TitleItem manageTitle = new TitleItem("还价管理");
    private final TitleItem remindTitle = new TitleItem("还价留言");
    /**
     * The same list object is handed to selectGameDialog at construction, so it is cleared and
     * refilled in place rather than replaced, and the dialog is then told to refresh.
     */
    private final ArrayList<GameTypeResult> gameNameLists = new ArrayList<>();
    /**
     * The entry last matched by updateGameListSelectedState, or the picked item itself when
     * nothing matched and nothing was selected before.
     */
    private GameTypeResult selectGameItem;
    private GameDropdownListDialog selectGameDialog;
    /**
     * Tells the search screen which tab's list it filters. Only tabs 0 and 1 set it; tab 2 hides
     * search and leaves the previous value.
     */
    private int pageType = PageType.MY_HAGGLE_REQUEST;
    /**
     * Last keyword per pageType, sent back to KeywordSearchActivity so it opens with the current
     * keyword.
     */
    private HashMap<Integer, String> keywordMap = new HashMap<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleItemList.add(new TitleItem("我的还价"));
        titleItemList.add(manageTitle);
        titleItemList.add(remindTitle);
        // Paired with unregister in onDestroy; onKeywordSearch only receives events while
        // registered.
        EventBus.getDefault().register(this);
        setTitleBar(R.layout.title_my_haggle);

        setContentLayout(R.layout.layout_my_haggle);
        toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        magicIndicator = findViewById(R.id.magicIndicator);
        searchView = findViewById(R.id.searchView);
        gameIconLayout = findViewById(R.id.gameIconLayout);
        gameIconView = findViewById(R.id.gameIconView);

        searchView.setOnClickListener(onClickListener);
        gameIconLayout.setOnClickListener(onClickListener);

        viewPager = findViewById(R.id.viewPager);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameNameLists);
        List<Fragment> fragmentList = new ArrayList<>();
        requestHaggleFragment = CommonUtil.findFragment(getSupportFragmentManager(), RequestHaggleFragment.class);
        receiveHaggleFragment = CommonUtil.findFragment(getSupportFragmentManager(), ReceiveHaggleFragment.class);
        haggleRemindFragment = CommonUtil.findFragment(getSupportFragmentManager(), HaggleRemindFragment.class);
        // Insertion order must match titleItemList: index 0 is the request list, 1 the receive
        // list, 2 the remind list.
        fragmentList.add(requestHaggleFragment);
        fragmentList.add(receiveHaggleFragment);
        fragmentList.add(haggleRemindFragment);


        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleItemList);
        viewPager.setAdapter(commonViewPagerAdapter);
        // For example, POSITION 1 opens the receive tab and sets pageType to MY_HAGGLE_RECEIVE
        // below.
        int position = getIntent().getIntExtra(POSITION, 0);
        viewPager.setCurrentItem(position, true);
        // The page listener is added after this call, so the starting tab's pageType and search
        // are set here.
        if (position == 1) {
            pageType = PageType.MY_HAGGLE_RECEIVE;
        } else if (position == 2) {
            searchView.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    searchView.setVisibility(View.VISIBLE);
                    pageType = PageType.MY_HAGGLE_REQUEST;
                } else if (position == 1) {
                    searchView.setVisibility(View.VISIBLE);
                    pageType = PageType.MY_HAGGLE_RECEIVE;
                    // Redraws the tab strip when the receive tab is shown.
                    commonBadgeTitleNavigatorAdapter.notifyDataSetChanged();
                } else {
                    // Covers index 2; pageType keeps whatever the last search tab set.
                    searchView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The assignment inside the call sets the field before the notice and game list callbacks
        // can run.
        commonNavigator.setAdapter(commonBadgeTitleNavigatorAdapter = new CommonScaleTitleGradinetLineNavigatorAdapter1(titleItemList, viewPager));

        // Marks the starting tab in the navigator directly, because the indicator is bound to the
        // pager only afterwards.
        commonNavigator.onPageSelected(position);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        requestAllGameList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vId = v.getId();
            if (vId == R.id.gameIconLayout) {//选择游戏
                // The dropdown opens only after the game list has at least one entry.
                if (selectGameDialog != null) {
                    if (CommonUtil.unEmpty(gameNameLists)) {
                        selectGameDialog.show(toolbar);
                    }
                }
            } else if (vId == R.id.searchView) {//搜索
                //搜索物品
                Intent intent = new Intent(MyHaggleActivity.this, KeywordSearchActivity.class);
                // The search screen gets the tab type and its stored keyword. Its result arrives
                // later through onKeywordSearch, not as an activity result.
                intent.putExtra("PAGE_TYPE", pageType);
                intent.putExtra("KEYWORD", keywordMap.get(pageType));
                startActivity(intent);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        if (item.type == PageType.MY_HAGGLE_REQUEST) {
            keywordMap.put(PageType.MY_HAGGLE_REQUEST, item.keyword);
            if (requestHaggleFragment != null) {
                if (TextUtils.isEmpty(item.keyword)) {
                    item.keyword = null;
                }
                requestHaggleFragment.setKeyWord(item.keyword, item.searchType);
            }
        } else if (item.type == PageType.MY_HAGGLE_RECEIVE) {
            keywordMap.put(PageType.MY_HAGGLE_RECEIVE, item.keyword);
            if (receiveHaggleFragment != null) {
                receiveHaggleFragment.setKeyWord(item.keyword);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge state is refetched every time the screen returns to the foreground.
        getManageDickerNotice();
    }

    private void getManageDickerNotice() {
        AppObserver2<BaseResult<HaggleNotice>> observer = new AppObserver2<BaseResult<HaggleNotice>>(this) {
            @Override
            public void onResponse(BaseResult<HaggleNotice> result) {
                if (result.isSuccess()) {
                    HaggleNotice data = result.getData();
                    // Status 1 gives the management tab a badge; any other value clears it.
                    if (data.status == 1) {
                        manageTitle.badge = "";
                    } else {
                        manageTitle.badge = null;
                    }

                    // dialogUnread 1 gives the message tab a badge; any other value clears it.
                    if (data.dialogUnread == 1) {
                        remindTitle.badge = "";
                    } else {
                        remindTitle.badge = null;
                    }
                    commonBadgeTitleNavigatorAdapter.notifyDataSetChanged();
                }
            }
        };

        HttpUtil.getInstance().createApi(HaggleApi.class).getHaggleNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void requestAllGameList() {
        // A non-empty cache is used directly. Otherwise the games are fetched, saved to appData,
        // and the list is built from a fresh clone of the saved data.
        List<GameTypeResult> gameTypeResults = appViewModel.appData.cloneGameList(true);
        if (!CommonUtil.unEmpty(gameTypeResults)) {
            AppObserver<BaseResult<List<GameTypeResult>>> observer = new AppObserver<BaseResult<List<GameTypeResult>>>(this) {

                @Override
                public void onResponse(BaseResult<List<GameTypeResult>> result) {
                    if (result.isSuccess() && CommonUtil.unEmpty(result.getData())) {
                        appViewModel.appData.setGameList(result.getData());
                        initGameList(appViewModel.appData.cloneGameList(true));
                    }

                }
            };

            productApi.getAllGames()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);

            // Tracked by the activity through addDisposable.
            addDisposable(observer.getDisposable());
        } else {
            initGameList(gameTypeResults);
        }
    }

    /**
     * Example: filtered entries [ALL, CSGO] make ALL the selection, show both in the dialog and
     * push ALL to the fragments. If no entry survives the filter, nothing is shown or dispatched.
     */
    private void initGameList(List<GameTypeResult> gameTypeResults) {
        List<GameTypeResult> availableGames = filterGameList(gameTypeResults);
        if (!CommonUtil.unEmpty(availableGames)) {
            return;
        }

        GameTypeResult item = availableGames.get(0);
        updateGameListSelectedState(availableGames, item);
        // The list is copied into gameNameLists before setSelectGame, which marks the selection
        // again on that copy.
        setShowAllGameList(availableGames);
        setSelectGame(item);
    }

    private List<GameTypeResult> filterGameList(List<GameTypeResult> gameTypeResults) {
        if (!CommonUtil.unEmpty(gameTypeResults)) {
            return new ArrayList<>();
        }

        // Keeps games whose app id is ALL, CSGO or RUST, in their original order; other games are
        // dropped.
        Set<Integer> availableAppIds = new HashSet<>(Arrays.asList(GameAppEnum.ALL.getCode(), GameAppEnum.CSGO.getCode(), GameAppEnum.RUST.getCode()));
        List<GameTypeResult> availableGames = new ArrayList<>();
        for (GameTypeResult gameTypeResult : gameTypeResults) {
            if (availableAppIds.contains(gameTypeResult.getAppId())) {
                availableGames.add(gameTypeResult);
            }
        }
        return availableGames;
    }

    private void setShowAllGameList(List<GameTypeResult> gameNames) {
        gameNameLists.clear();
        gameNameLists.addAll(gameNames);
        if (selectGameDialog != null) {
            selectGameDialog.notifyDataSetChanged();
        }
    }

    /**
     * Matches by appId rather than by object, so an item from another list still marks the right
     * entry, and selectGameItem becomes this list's own object. If nothing matches, selectGameItem
     * keeps its previous value.
     */
    private void updateGameListSelectedState(List<GameTypeResult> gameNames, GameTypeResult selectedGame) {
        if (!CommonUtil.unEmpty(gameNames) || selectedGame == null) {
            return;
        }

        for (GameTypeResult gameTypeResult : gameNames) {
            boolean selects = gameTypeResult.getAppId() == selectedGame.getAppId();
            gameTypeResult.setSelected(selects);
            if (selects) {
                selectGameItem = gameTypeResult;
            }
        }
    }

    private void setSelectGame(GameTypeResult gameNameItem) {
        if (gameNameItem == null) {
            return;
        }

        updateGameListSelectedState(gameNameLists, gameNameItem);
        // The fallback applies only when no match was found and nothing was selected before.
        if (selectGameItem == null) {
            selectGameItem = gameNameItem;
        }

        showGameItem(selectGameItem);
        dispatchSelectedGame(selectGameItem);
    }

    private void showGameItem(GameTypeResult gameItem) {
        if (gameItem == null) {
            return;
        }

        // ALL uses a bundled drawable; every other game loads its circular icon from
        // getAppIconCircular.
        if (gameItem.getAppId() == GameAppEnum.ALL.getCode()) {
            gameIconView.setImageResource(R.drawable.sy_allgame);
        } else {
            ImageUtil.loadImageWithFitXY(gameIconView, gameItem.getAppIconCircular());
        }
    }

    /**
     * Each fragment that was found receives the same selected object.
     */
    private void dispatchSelectedGame(GameTypeResult gameItem) {
        if (requestHaggleFragment != null) {
            requestHaggleFragment.setSelectGame(gameItem);
        }
        if (receiveHaggleFragment != null) {
            receiveHaggleFragment.setSelectGame(gameItem);
        }
        if (haggleRemindFragment != null) {
            haggleRemindFragment.setSelectGame(gameItem);
        }
    }

    /**
     * The dropdown calls this when the user picks a game, and selection then follows the same path
     * as the initial default.
     */
    private final DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult gameNameItem) {
            setSelectGame(gameNameItem);
        }
    };
}
