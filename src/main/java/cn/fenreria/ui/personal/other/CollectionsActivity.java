/*
 * Runs the collections screen: a three-tab pager of category, item and shop fragments under a game
 * selector, a search box, a three-state price sort and a filter screen. The game list comes from
 * MyApplication's cache or, when that is null, from the network. It is split into allGames, used
 * by the first two tabs, and filteredGames, holding CSGO and DOTA2 copies for the shop tab, each
 * list with its own selected id. Popups and the filter screen report back through EventBus events,
 * which index into those lists and push state into the fragments before reloading them, and
 * currentTab decides which fragments a change reaches.
 */
package cn.fenreria.ui.personal.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.adapter.FragmentTabAdapter;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.event.GameCheckedEvent2;
import cn.fenreria.event.GameFilterEvent;
import cn.fenreria.event.SearchConditionEvent;
import cn.fenreria.event.ShoppingCartEvent;
import cn.fenreria.presenter.GameFilterHelper;
import cn.fenreria.presenter.callback.CollectionsView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IMallRequest;
import cn.fenreria.ui.fragment.ClassProductFragment;
import cn.fenreria.ui.fragment.CollectShopFragment;
import cn.fenreria.ui.fragment.ItemProductFragment;
import cn.fenreria.ui.market.ClassifySelectActivity;
import cn.fenreria.ui.market.GameMenuPopup;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.LogUtils;
import cn.fenreria.view.TitleNavigatorAdapter2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收藏
 */
public class CollectionsActivity extends BaseActivity implements CollectionsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    @BindView(R.id.mall_search_edt)
    EditText mallSearchEdt;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.mall_title_iv)
    ImageView mallTitleIv;
    @BindView(R.id.title_shop_ll)
    LinearLayout titleShopLl;

    private IMallRequest mallRequest;
    /**
     * Screen-game options for the current game, refilled in place by onScreenGamesLoaded and
     * serialized to JSON when the filter screen opens.
     */
    List<ScreenGameResult> screenGames;
    ClassProductFragment classFragment;
    ItemProductFragment itemFragment;
    CollectShopFragment shopFragment;
    private int currentTab = 0;

    private Fragment currentFragment;
    List<Fragment> fragments = new ArrayList<>(3);
    private String[] tabTitles = {"品类", "单品", "店铺"};
    /**
     * gamePopup lists allGames for tabs 0 and 1; filteredGamePopup lists filteredGames for the
     * shop tab.
     */
    GameMenuPopup gamePopup;
    GameMenuPopup filteredGamePopup;

    /**
     * App id last applied to the category and item fragments; selectGame compares against it to
     * decide whether filters must be reset.
     */
    private int selectedAppId;
    private List<GameTypeResult> allGames;
    private List<GameTypeResult> filteredGames;
    /**
     * App id chosen for the shop tab, kept apart from selectedAppId and set to CSGO in initView.
     */
    private int currentGameId;
    /**
     * Holds 0, 1 or 2, cycled by the price label and passed to both product fragments as their
     * sort order.
     */
    private int priceSortState = 0;
    private String searchKeyword; // 当前搜索关键字
    private GameFilterHelper gameFilterHelper;

    @Override
    public int getLayoutId() {
        return 2131427382;
    }

    @Override
    public void initData() {
        // POSITION picks the opening tab and must be 0 to 2, because fragments.get(i) below throws
        // for any other index.
        int i = getIntent().getIntExtra("POSITION", 0);
        screenGames = new ArrayList<>();

        mallRequest = HttpUtil.getInstance().createApi(IMallRequest.class);

        gamePopup = new GameMenuPopup(this, 9);
        filteredGamePopup = new GameMenuPopup(this, 11);
        classFragment = new ClassProductFragment();
        itemFragment = new ItemProductFragment();
        shopFragment = new CollectShopFragment();
        // This order fixes the tab indices used throughout: 0 category, 1 item, 2 shop.
        fragments.add(classFragment);
        fragments.add(itemFragment);
        fragments.add(shopFragment);
        currentTab = i;
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);

        // A limit of 3 keeps all three pages alive off screen while another tab is shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(tabAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);

        TitleNavigatorAdapter2 adapter = new TitleNavigatorAdapter2(tabTitles, viewPager);
        adapter.setFlag(true);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);

        // The indicator is given the starting page before it is bound, so it highlights the same
        // tab the pager opens on.
        magicIndicator.onPageSelected(i);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(i, true);
        Fragment fragment = fragments.get(i);
        gameFilterHelper = new GameFilterHelper(this);

        // The listener is added after setCurrentItem, so the opening page does not pass through
        // onPageSelected and the price and screen controls keep their layout visibility until the
        // first page change.
        initPageListener();
    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        // Pairs with the unregister in onDestroy; the @Subscribe methods below receive events only
        // while registered.
        EventBus.getDefault().register(this);
        currentGameId = GameAppEnum.CSGO.getCode();
        allGames = new ArrayList<>();
        filteredGames = new ArrayList<>();
        // loadGames can end in selectGame, which uses the fragments and gameFilterHelper created
        // in initData, so those must already exist when this runs.
        loadGames();

        // The search key and every text change both call applySearch with the trimmed text, so
        // pressing search repeats a search the watcher already ran.
        mallSearchEdt.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = textView.getText().toString().trim();
                applySearch(keyword);
                ListUtils.hideSoftKeyboard((Activity) CollectionsActivity.this);
                return true;
            }
            return false;
        });

        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                applySearch(keyword);
            }
        });

        // throttleFirst lets one tap through per second. Tabs 0 and 1 pass the filter screen the
        // screen games plus the shown fragment's price data and tag map as JSON, with an empty
        // string for a null map; a tap on tab 2 does nothing.
        com.jakewharton.rxbinding2.view.RxView.clicks(mallScreenIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (currentTab == 0) {
                        Intent intent = new Intent(this, ClassifySelectActivity.class);
                        intent.putExtra("type", ClassifySelectActivity.Companion.getType());
                        intent.putExtra("screenList", new Gson().toJson(screenGames));
                        intent.putExtra("priceData", new Gson().toJson(classFragment.getPriceData()));
                        if (classFragment.getTagMap() == null) {
                            intent.putExtra("mapList", "");
                        } else {
                            intent.putExtra("mapList", new Gson().toJson(classFragment.getTagMap()));
                        }
                        startActivity(intent);
                    } else if (currentTab == 1) {
                        Intent intent = new Intent(this, ClassifySelectActivity.class);
                        intent.putExtra("type", ClassifySelectActivity.Companion.getType());
                        intent.putExtra("screenList", new Gson().toJson(screenGames));
                        intent.putExtra("priceData", new Gson().toJson(itemFragment.getPriceData()));
                        if (itemFragment.getTagMap() == null) {
                            intent.putExtra("mapList", "");
                        } else {
                            intent.putExtra("mapList", new Gson().toJson(itemFragment.getTagMap()));
                        }
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = fragments.get(position);
                // Tabs 0 and 1 share the price and screen controls and the allGames selection, so
                // returning to them re-marks selectedAppId and restores its icon, which the shop
                // tab may have replaced in the title.
                if (position == 0 || position == 1) {
                    mallPriceTv.setVisibility(View.VISIBLE);
                    mallScreenIv.setVisibility(View.VISIBLE);
                    updateAllGameSelection();
                } else if (position == 2) {
                    // The shop tab has no price sort or filter screen, and it reloads for
                    // currentGameId and the current keyword every time it is shown.
                    mallPriceTv.setVisibility(View.GONE);
                    mallScreenIv.setVisibility(View.GONE);
                    refreshShopFragment();
                }
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Subscribe
    public void chooseFilter(GameFilterEvent gameFilterEvent) {
        // position indexes filteredGames, the list the shop popup shows; a position outside it
        // throws.
        int position = gameFilterEvent.getPosition();
        GameTypeResult gameTypeResult = filteredGames.get(position);
        loadGameIcon(gameTypeResult.getApp_id(), gameTypeResult.getApp_icon());

        // The shop reloads only when the app id changes, so picking the game already chosen just
        // re-marks it.
        if (shopFragment != null && currentGameId != gameTypeResult.getApp_id()) {
            shopFragment.refresh(gameTypeResult.getApp_id(), searchKeyword);
            currentGameId = gameTypeResult.getApp_id();
        }
        for (GameTypeResult gameType : filteredGames) {
            if (gameTypeResult.getApp_id() == gameType.getApp_id()) {
                gameType.setSelected(true);
            } else {
                gameType.setSelected(false);
            }
        }
    }

    @Subscribe
    public void getCheckedGame(GameCheckedEvent2 gameCheckedEvent) {
        // position indexes allGames, whose entry 0 is the all-games item from addAllGamesEntry.
        int position = gameCheckedEvent.getPosition();
        GameTypeResult checkedGame = allGames.get(position);

        for (GameTypeResult game : allGames) {
            if (checkedGame.getApp_id() == game.getApp_id()) {
                game.setSelected(true);
            } else {
                game.setSelected(false);
            }
        }
        selectGame(checkedGame);
    }

    @Subscribe
    public void getSearchCondition(SearchConditionEvent searchConditionEvent) {
        int type = searchConditionEvent.getType();
        // Events of any other type are ignored here.
        if (type == ClassifySelectActivity.Companion.getType()) {
            PriceBuyRightBean priceBuyRight = searchConditionEvent.getBean();
            Map<String, List<Integer>> listMap = searchConditionEvent.getListMap();

            int maxPrice = 0;
            int minPrice = 0;
            // The range stays 0 to 0 when no bean arrives or both bounds are 0; any other pair
            // passes through, e.g. min 10 and max 10 gives 10 to 10, and min 0 and max 50 gives 0
            // to 50.
            if (priceBuyRight != null && (priceBuyRight.getMaxPrice() != priceBuyRight.getMinPrice() || priceBuyRight.getMinPrice() != 0)) {
                maxPrice = priceBuyRight.getMaxPrice();
                minPrice = priceBuyRight.getMinPrice();
            }

            // Both product fragments get the same range and tags whatever tab is shown, so they
            // stay in step; they reload only while tab 0 or 1 is showing.
            classFragment.setPriceRange(minPrice, maxPrice);
            classFragment.applyTagsAndSearch(listMap, true);
            itemFragment.setPriceRange(minPrice, maxPrice);
            itemFragment.applyTagsAndSearch(listMap, true);

            if (currentTab == 0 || currentTab == 1) {
                classFragment.reloadList();
                itemFragment.reloadList();
            }
        }
    }

    @Subscribe
    public void getShoppingCart(ShoppingCartEvent event) {
        finish();
    }

    @OnClick({R.id.mall_title_iv, R.id.mall_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_title_iv:
                // Opens the popup for the list the shown tab uses, anchored under the title row.
                if (currentTab == 0 || currentTab == 1) {
                    gamePopup.setGameList(allGames);
                    gamePopup.show(linearTitle);
                } else if (currentTab == 2) {
                    filteredGamePopup.setGameList(filteredGames);
                    filteredGamePopup.show(linearTitle);
                }
                break;
            case R.id.mall_price_tv:
                // 三态循环：0 → 1 → 2 → 0
                if (priceSortState == 0) {
                    priceSortState = 1;
                    setDrawableRight(mallPriceTv, 2131165774);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    setDrawableRight(mallPriceTv, 2131165775);
                } else {
                    priceSortState = 0;
                    // State 0 uses the same drawable as resetPriceSort, so a reset and a full
                    // cycle look alike.
                    setDrawableRight(mallPriceTv, 2131165681);
                }

                // 应用排序到两个 fragment
                classFragment.setSortOrder(priceSortState);
                itemFragment.setSortOrder(priceSortState);

                // 如果当前在品类或单品页，刷新列表
                if (currentTab == 0 || currentTab == 1) {
                    classFragment.reloadList();
                    itemFragment.reloadList();
                }
                break;
        }
    }

    /**
     * Called by selectGame on a game switch; puts the sort back to state 0 on the label and on
     * whichever product fragments exist, without reloading them.
     */
    public void resetPriceSort() {
        priceSortState = 0;
        setDrawableRight(mallPriceTv, 2131165681);
        if (classFragment != null) {
            classFragment.setSortOrder(priceSortState);
        }
        if (itemFragment != null) {
            itemFragment.setSortOrder(priceSortState);
        }
    }

    /**
     * An empty keyword sets searchKeyword to null, which the shop uses on refresh, but the product
     * fragments still receive the empty string as their name filter. Both product lists reload on
     * every call; the shop searches only when it is showing and otherwise picks the keyword up in
     * refreshShopFragment.
     */
    private void applySearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            searchKeyword = keyword;
        } else {
            searchKeyword = null;
        }

        classFragment.setMarketName(keyword);
        itemFragment.setMarketName(keyword);

        classFragment.reloadList();
        itemFragment.reloadList();
        if (currentTab == 2) {
            shopFragment.search(keyword);
        }
    }

    /**
     * Runs the request on an IO thread and handles the reply on the main thread; a failed result
     * toasts its message, and stream errors go to HttpError.
     */
    public void requestAllGames() {
        addHttpRequest(mallRequest.getAllGames()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        onGamesLoaded(result.getData());
                    } else {
                        toast(result.getMessage());
                    }
                }, new HttpError()));
    }

    /**
     * The entry goes in at index 0, so selectFirstGame picks it by default. Its icon is a resource
     * id held as a decimal string, which selectGame and loadGameIcon turn back into an int with
     * Integer.parseInt for Glide.
     */
    public void addAllGamesEntry() {
        GameTypeResult allGamesGame = new GameTypeResult();
        allGamesGame.setApp_id(GameAppEnum.ALL.getCode());
        allGamesGame.setApp_name("全部游戏");
        allGamesGame.setApp_icon("2131165913");
        allGamesGame.setApp_icon_select("2131165913");
        allGames.add(0, allGamesGame);
    }

    /**
     * Clears only the first entry found selected, then selects entry 0; an empty list leaves
     * everything unchanged.
     */
    public void selectFirstGame() {
        if (ListUtils.isNotEmpty(allGames)) {
            for (GameTypeResult game : allGames) {
                if (game.isSelected()) {
                    game.setSelected(false);
                    break;
                }
            }
            selectGame(allGames.get(0));
        }
    }

    /**
     * A non-empty result is cached in MyApplication and loadGames runs again, now finding the
     * cache; an empty result only shows a toast and leaves both lists empty.
     */
    public void onGamesLoaded(List<GameTypeResult> data) {
        if (ListUtils.isNotEmpty(data)) {
            MyApplication.setGameList(data);
            loadGames();
        } else {
            toast("没有相关游戏的数据");
        }
    }

    private void loadGames() {
        List<GameTypeResult> baseAppInfos = MyApplication.getGameList();

        // Only a null cache starts the network fetch, whose success comes back here through
        // onGamesLoaded; an empty but non-null cache yields a list holding just the all-games
        // entry.
        if (baseAppInfos == null) {
            fetchGamesIfEmpty();
        } else {
            addAllGamesEntry();
            allGames.addAll(baseAppInfos);
            // filteredGames gets clones, not the allGames objects; CSGO goes to the front and
            // DOTA2 is appended, so a cache ordered DOTA2, CSGO still yields CSGO, DOTA2.
            for (GameTypeResult game : allGames) {
                if (game.getApp_id() == GameAppEnum.CSGO.getCode() || game.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                    GameTypeResult gameTypeResult = game.clone();
                    if (game.getApp_id() == GameAppEnum.CSGO.getCode()) {
                        filteredGames.add(0, gameTypeResult);
                    } else {
                        filteredGames.add(gameTypeResult);
                    }
                }
            }

            // updateFilteredGames puts the shop game's icon in the title first, then
            // selectFirstGame replaces it with entry 0's icon and applies that game to the product
            // fragments.
            updateFilteredGames();
            selectFirstGame();
        }
    }

    private void updateFilteredGames() {
        // Marks the entry matching currentGameId and shows its icon; if none matches, none is
        // marked and the title icon is left as it was.
        for (GameTypeResult gameType : filteredGames) {
            if (currentGameId == gameType.getApp_id()) {
                gameType.setSelected(true);
                loadGameIcon(gameType.getApp_id(), gameType.getApp_icon());
            } else {
                gameType.setSelected(false);
            }
        }

        filteredGamePopup.setGameList(filteredGames);
    }

    private void selectGame(GameTypeResult gameTypeResult) {
        gameTypeResult.setSelected(true);
        if (gameTypeResult.getApp_name().equals("全部游戏")) {
            RequestOptions requestOptions = new RequestOptions().centerInside();
            Glide.with(this)
                    .load(Integer.valueOf(Integer.parseInt(gameTypeResult.getApp_icon())))
                    .apply(requestOptions)
                    .into(mallTitleIv);
        } else {
            ImageLoader2.displayIcon(this, mallTitleIv, gameTypeResult.getApp_icon());
        }

        // A different app id resets the price sort and tags, requests that game's screen options
        // and posts both product loads 300 ms later; the same id reloads both at once with the
        // current filters. selectedAppId starts at 0, so the first call takes the switch branch
        // unless entry 0's id is 0.
        if (selectedAppId != gameTypeResult.getApp_id()) {
            resetPriceSort();
            Map<String, List<Integer>> map = null;
            classFragment.applyTags(map);
            itemFragment.applyTags(map);

            gameFilterHelper.requestScreenGames(gameTypeResult.getApp_id());
            new Handler().postDelayed(() -> classFragment.loadByAppId(gameTypeResult.getApp_id()), 300);
            new Handler().postDelayed(() -> itemFragment.loadByAppId(gameTypeResult.getApp_id()), 300);
        } else {
            classFragment.loadByAppId(gameTypeResult.getApp_id());
            itemFragment.loadByAppId(gameTypeResult.getApp_id());
        }
        selectedAppId = gameTypeResult.getApp_id();
    }

    private void loadGameIcon(int appId, String iconUrl) {
        // The all-games id takes the resource-id path, so its icon string must parse as an int or
        // parseInt throws.
        if (appId == GameAppEnum.ALL.getCode()) {
            RequestOptions requestOptions = new RequestOptions().centerInside();
            Glide.with(this)
                    .load(Integer.valueOf(Integer.parseInt(iconUrl)))
                    .apply(requestOptions)
                    .into(mallTitleIv);
        } else {
            ImageLoader2.displayImage(this, mallTitleIv, iconUrl);
        }
    }

    private void setDrawableRight(TextView textView, int drawableResId) {
        // setCompoundDrawables draws with the drawable's own bounds, so these are set to its
        // minimum size first; a null view or a non-positive id does nothing.
        if (textView != null && drawableResId > 0) {
            android.graphics.drawable.Drawable drawable = getResources()
                    .getDrawable(drawableResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void refreshShopFragment() {
        updateFilteredGames();
        shopFragment.refresh(currentGameId, searchKeyword);
    }

    private void updateAllGameSelection() {
        for (GameTypeResult game : allGames) {
            if (selectedAppId == game.getApp_id()) {
                game.setSelected(true);
                loadGameIcon(game.getApp_id(), game.getApp_icon());
            } else {
                game.setSelected(false);
            }
        }
    }

    private void fetchGamesIfEmpty() {
        requestAllGames();
        LogUtils.log((Object) "getAllGames()");
    }

    @Override
    public void onScreenGamesLoaded(List<ScreenGameResult> gameResultList) {
        // The list object is refilled rather than replaced, so anything holding screenGames sees
        // the new entries; an empty result leaves it empty.
        if (screenGames != null) {
            screenGames.clear();
        }
        if (ListUtils.isNotEmpty(gameResultList)) {
            screenGames.addAll(gameResultList);
        }
    }

    @Override
    public void onError(String error, int code) {
        toast(error);
    }
}
