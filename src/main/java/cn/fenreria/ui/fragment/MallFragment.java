/*
 * Shows a two-column grid of goods from MallPresenter searches, all driven by one
 * SearchGameRequest that many paths change: typing, the keyboard search action, pull-to-refresh,
 * load-more, price sorting, filter events and game selection. initView loads the game types.
 * onGameTypesLoaded then picks a game by pending name, by the app id stored in UserManager, or by
 * falling back to the first entry. selectGame starts a fresh search whenever the app id changes.
 * pageNo is kept here and copied into the request, and the load callbacks use it to tell a refresh
 * from a load-more. The fragment is registered on EventBus from initData until onDestroy to
 * receive CheckedGameEvent and SearchConditionEvent.
 */
package cn.fenreria.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.CheckedGameEvent;
import cn.fenreria.event.SearchConditionEvent;
import cn.fenreria.dialog.AnchorListDialog;
import cn.fenreria.dialog.FilterManager;
import cn.fenreria.dialog.GameSelectDialog;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.presenter.MallPresenter;
import cn.fenreria.presenter.view.MallView;
import cn.fenreria.provider.GoodsBeanViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.GridSpacingItemDecoration;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.RecyclerTouchListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MallFragment extends BaseFragment implements MallView {
    @BindView(R.id.mall_search_edt)
    EditText mallSearchEdt;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.mall_title_tv)
    TextView mallTitleTv;
    @BindView(R.id.mall_top_want_buy_tv)
    TextView mallTopWantBuyTv;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    @BindView(R.id.mall_goods_list_recycler)
    RecyclerView mallGoodsRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mall_screen_linear)
    LinearLayout screenLinear;
    @BindView(R.id.mall_title_fl)
    FrameLayout titleLayout;

    private AnchorListDialog titleDialog;

    private MultiTypeAdapter adapter;
    private Items items;
    MallPresenter presenter;

    /**
     * Filled by onGameTypesLoaded; the indexes from CheckedGameEvent and from the game dialog
     * point into this list.
     */
    List<GameTypeResult> gameTypes;
    /**
     * Replaced on a game change, in refreshOnShow and on a filter event; the other handlers change
     * it in place.
     */
    private SearchGameRequest searchRequest;
    /**
     * Stays 0 until a game is selected; selectGame does nothing when asked for the current id.
     */
    private int appId;
    /**
     * Page numbers start at 1. loadMore increments before requesting, and onLoadError decrements
     * after a failed load-more, so the next attempt retries that page: page 2 shown, load-more
     * asks for 3, failure sets it back to 2.
     */
    private int pageNo = 1;
    /**
     * Starts at 0; the price header then switches it between 1 and 2.
     */
    private int sortType = 0;
    private String marketName;

    private int spanCount = 2;

    private GoodsBeanViewBinder goodsBinder;
    /**
     * Holds a name asked for before the game types arrived, so onGameTypesLoaded can apply it
     * then.
     */
    private String pendingGameName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void initData() {
        presenter = new MallPresenter(this);
        gameTypes = new ArrayList<>();
        gameSelectDialog = new GameSelectDialog(getActivity());
        titleDialog = new AnchorListDialog(getActivity());
        titleDialog.setMode(1);
        FilterManager.getInstance().init(getContext());

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        goodsBinder = new GoodsBeanViewBinder();
        adapter.register(GoodsBean.class, goodsBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Only the first item is checked because onProductsLoaded adds a SearchEmpty only to a
        // list it has just cleared, so it is then the sole item; goods take one of the two
        // columns.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the empty placeholder takes the whole row
                if (items.get(0) instanceof SearchEmpty) {
                    return spanCount;
                }
                return 1;
            }
        });

        mallGoodsRecycler.setLayoutManager(layoutManager);
        // The spacing decoration is built for 2 columns, matching spanCount.
        int spacingInPixels = DensityUtil.toInt(getResources().getDimension(R.dimen.dp_5));
        mallGoodsRecycler.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        mallGoodsRecycler.setAdapter(adapter);
        mallGoodsRecycler.setOnTouchListener(new RecyclerTouchListener());
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        searchRequest = new SearchGameRequest();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh(refreshLayout);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore(refreshLayout);
        });
        mallSearchEdt.setOnEditorActionListener((textView, actionId, keyEvent) -> handleSearchAction(textView, actionId, keyEvent));
        // Every edit runs a new page-1 search; a blank or all-space text sets the keyword to null
        // so the keyword filter is dropped.
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    marketName = name;
                } else {
                    marketName = null;
                }
                pageNo = 1;
                searchRequest.setPage_no(1);
                searchRequest.setMarket_name(marketName);
                presenter.searchGoods(searchRequest);
            }
        });
        loadAllGames();
    }

    /**
     * Goes back to page 1 with the current sort and keyword; price, purchase and tag filters
     * already in the request stay as they were.
     */
    private void refresh(RefreshLayout refreshLayout) {
        resetRequest();
        presenter.searchGoods(searchRequest);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        searchRequest.setPage_no(++pageNo);
        presenter.searchGoods(searchRequest);
    }

    /**
     * Consumes only the IME search action; any other action returns false so the default handling
     * still runs.
     */
    private boolean handleSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String name = textView.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                marketName = name;
            } else {
                marketName = null;
            }
            searchRequest.setMarket_name(marketName);
            pageNo = 1;
            searchRequest.setPage_no(1);
            presenter.searchGoods(searchRequest);
            CommonUtils.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    @Override
    public void onFragmentShow() {
    }

    @Override
    public void onFragmentHide() {
        CommonUtils.hideKeyboard(getActivity());
    }

    @Override
    public void refreshOnShow() {
        // Selecting the stored id may already start a search through selectGame. The request is
        // then rebuilt with sort 0, which drops the price and tag filters, and clearing the text
        // also fires the text watcher's search.
        selectGameById(UserManager.getInstance().getAppId());
        if (appId > 0) {
            searchRequest = new SearchGameRequest(appId);
            sortType = 0;
            searchRequest.setSort(sortType);
            mallSearchEdt.setText("");
            presenter.refresh();
            presenter.searchGoods(searchRequest);
        }
        if (CommonUtils.isNotEmpty(gameTypes)) {
            showGameSelectDialog(gameTypes);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offers the game dialog again only while the fragment is attached and visible and game
        // types are loaded.
        if (isAdded() && !isHidden() && CommonUtils.isNotEmpty(gameTypes)) {
            showGameSelectDialog(gameTypes);
        }
    }

    private void loadAllGames() {
        presenter.loadGameTypes();
        presenter.loadGames();
        LogUtil.log("getAllGames()");
    }

    /**
     * Clears every selection, then picks the first type whose name contains the given text; for
     * example "Two" matches "Alpha Two". Returns false and keeps the name pending when nothing
     * matches or the types are not loaded yet.
     */
    public boolean selectGameByName(String gameName) {
        if (TextUtils.isEmpty(gameName)) {
            return false;
        }
        pendingGameName = gameName;
        if (CommonUtils.isNotEmpty(gameTypes)) {
            for (GameTypeResult typeResult : gameTypes) {
                typeResult.setSelected(false);
            }
            for (GameTypeResult typeResult : gameTypes) {
                if (typeResult.getApp_name().contains(gameName)) {
                    selectGame(typeResult);
                    pendingGameName = null;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignores ids of 0 or below and an empty type list. It sets the selected flag even when the id
     * is already current, in which case selectGame skips the new search.
     */
    public void selectGameById(int app_id) {
        if (app_id > 0 && CommonUtils.isNotEmpty(gameTypes)) {
            for (GameTypeResult typeResult : gameTypes) {
                typeResult.setSelected(false);
            }
            for (GameTypeResult typeResult : gameTypes) {
                if (typeResult.getApp_id() == app_id) {
                    typeResult.setSelected(true);
                    selectGame(typeResult);
                }
            }
        }
    }

    @Override
    public void onGameTypesLoaded(List<GameTypeResult> results) {
        if (CommonUtils.isNotEmpty(results)) {
            gameTypes.clear();
            gameTypes.addAll(results);
            // Order of preference: the pending name, then the stored app id, then the first type
            // in the response.
            boolean selected = selectGameByName(pendingGameName);
            if (!selected) {
                if (UserManager.getInstance().getAppId() > 0) {
                    selectGameById(UserManager.getInstance().getAppId());
                } else {
                    selectGame(results.get(0));
                }
            }
            showGameSelectDialog(results);
        } else {
            toast("没有相关游戏的数据");
        }
    }

    private GameSelectDialog gameSelectDialog;

    private void showGameSelectDialog(List<GameTypeResult> results) {
        // The dialog appears only for a logged-out user with no stored app id, when the shown-flag
        // in UserManager is not yet set and the dialog is not already open; setting that flag
        // keeps it from appearing again.
        if (!UserManager.getInstance().isLogin() && UserManager.getInstance().getAppId() == 0 && !UserManager.getInstance().isGameDialogShown() && !gameSelectDialog.isShowing()) {
            gameSelectDialog.show();
            UserManager.getInstance().setGameDialogShown(true);
            gameSelectDialog.setOnGameSelectListener(new GameSelectDialog.OnGameSelectListener() {
                @Override
                public void onCancel() {
                    gameSelectDialog.dismiss();
                }

                @Override
                public void onSelect(int index) {
                    gameSelectDialog.dismiss();
                    // The chosen game is saved in UserManager before selecting, so later screens
                    // and refreshOnShow use it.
                    UserManager.getInstance().setAppName(gameTypes.get(index).getApp_name());
                    UserManager.getInstance().setAppId(gameTypes.get(index).getApp_id());
                    if (UserManager.getInstance().getAppId() > 0) {
                        selectGameById(UserManager.getInstance().getAppId());
                    } else {
                        selectGame(results.get(0));
                    }
                }
            });
            gameSelectDialog.setData(results);
        }
    }

    @Override
    public void onScreenGamesLoaded(List<ScreenGameResult> results) {
        FilterManager.getInstance().setScreenGames(results);
    }

    @Override
    public void onProductsLoaded(SearchProductResult result) {
        // A first page replaces the list and ends the refresh animation after a 1000 ms delay;
        // later pages append and end the load-more state.
        if (pageNo == 1) {
            items.clear();
            refreshLayout.finishRefresh(1000);
        } else {
            refreshLayout.finishLoadMore();
        }

        // The binder receives the current app id before any rows are bound.
        goodsBinder.setAppId(appId);
        if (result != null && CommonUtils.isNotEmpty(result.getRows())) {
            items.addAll(result.getRows());
        } else {
            // An empty first page shows the full-width placeholder, while an empty later page
            // shows a toast and leaves the list unchanged.
            if (pageNo == 1) {
                items.add(new SearchEmpty());
            } else {
                toast("没有更多了");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError(String message, int type) {
        toast(message);
        if (pageNo == 1) {
            refreshLayout.finishRefresh(1000);
        } else {
            refreshLayout.finishLoadMore();
            pageNo--;
        }
    }

    /**
     * Does nothing when the app id has not changed, so selecting the same game again does not
     * search again. Otherwise it resets the filter panel, reloads its options and starts a new
     * request that keeps the sort and keyword but drops the price and tag filters.
     */
    private void selectGame(GameTypeResult result) {
        if (appId != result.getApp_id()) {
            result.setSelected(true);
            CommonUtils.setText(mallTitleTv, result.getApp_name());
            appId = result.getApp_id();
            FilterManager.getInstance().reset();
            presenter.loadScreenGames(appId);
            searchRequest = new SearchGameRequest(appId);
            resetRequest();
            presenter.searchGoods(searchRequest);
        }
    }

    /**
     * Touches only the page, sort and keyword; the price, purchase and tag fields are left as they
     * are.
     */
    private void resetRequest() {
        pageNo = 1;
        searchRequest.setPage_no(pageNo);
        searchRequest.setSort(sortType);
        searchRequest.setMarket_name(marketName);
    }

    @Override
    public void onKeywordsLoaded(List<String> keywords) {

    }

    @OnClick({R.id.mall_screen_iv, R.id.mall_title_tv, R.id.mall_top_want_buy_tv, R.id.mall_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_price_tv:
                // Trace of the toggle: 0 becomes 2, 2 becomes 1 with the view selected, and 1
                // becomes 2 again.
                if (sortType > 1) {
                    view.setSelected(true);
                    sortType = 1;
                } else {
                    view.setSelected(false);
                    sortType = 2;
                }
                searchRequest.setSort(sortType);
                pageNo = 1;
                searchRequest.setPage_no(pageNo);
                presenter.searchGoods(searchRequest);
                break;
            case R.id.mall_screen_iv:
                // Copies the current price, purchase and tag filters into FilterManager so the
                // panel opens showing them; an only_purchase of 0 means the want-buy option is
                // off.
                if (searchRequest != null) {
                    float max_price = searchRequest.getMax_price();
                    float min_price = searchRequest.getMin_price();
                    LogUtil.log(searchRequest);
                    PriceBuyRightBean priceBuyRightBean = new PriceBuyRightBean();
                    priceBuyRightBean.setMaxPrice(max_price);
                    priceBuyRightBean.setMinPrice(min_price);
                    if (searchRequest.getOnly_purchase() == 0) {
                        priceBuyRightBean.setWantBuy(false);
                    } else {
                        priceBuyRightBean.setWantBuy(true);
                    }
                    LogUtil.log(priceBuyRightBean);
                    FilterManager.getInstance().setPriceBean(priceBuyRightBean);
                    FilterManager.getInstance().setTagMap(searchRequest.getListMap());

                }
                FilterManager.getInstance().show(screenLinear);
                break;
            case R.id.mall_title_tv:
                titleDialog.setData(gameTypes);
                titleDialog.showAt(titleLayout);
                break;
        }

    }

    @Subscribe
    public void getCheckedGame(CheckedGameEvent event) {
        // The event position is used directly as an index into gameTypes.
        int position = event.getPosition();
        selectGame(gameTypes.get(position));
    }

    @Subscribe
    public void getSearchCondition(SearchConditionEvent event) {
        PriceBuyRightBean priceRightBean = event.getPriceBean();
        Map<String, List<Integer>> productTagsMap = event.getTagMap();
        // Starts from a new request for the current game, so filters from any earlier event do not
        // carry over; sort and keyword come back through resetRequest.
        searchRequest = new SearchGameRequest(appId);
        resetRequest();
        if (priceRightBean != null) {
            if (priceRightBean.isWantBuy()) {
                searchRequest.setOnly_purchase(1);
            } else {
                searchRequest.setOnly_purchase(0);
            }
            // Any price pair other than 0 and 0 is copied as given (10 and 10, or 0 and 50); 0 and
            // 0 clears the price range.
            if (priceRightBean.getMaxPrice() != priceRightBean.getMinPrice() || priceRightBean.getMinPrice() != 0) {
                searchRequest.setMin_price(priceRightBean.getMinPrice());
                searchRequest.setMax_price(priceRightBean.getMaxPrice());
            } else {
                if (priceRightBean.getMaxPrice() == priceRightBean.getMinPrice() && priceRightBean.getMinPrice() == 0) {
                    searchRequest.setMin_price(0);
                    searchRequest.setMax_price(0);
                }
            }
        } else {
            // With no price bean, the purchase and price filters are all cleared.
            searchRequest.setOnly_purchase(0);
            searchRequest.setMin_price(0);
            searchRequest.setMax_price(0);
        }
        searchRequest.setListMap(productTagsMap);
        presenter.searchGoods(searchRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
