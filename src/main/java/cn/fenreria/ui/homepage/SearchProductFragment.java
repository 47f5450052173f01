/*
 * Runs the item search for one game. While the search box is empty it shows that game's saved
 * keywords as tappable chips. Once a search starts, it hides the chips and loads result pages
 * through a GameListPresenter into a RecyclerView. The presenter reports back through the MallView
 * methods, and showResult merges each page into the list. The fields request, pageNo and
 * onlyPurchase are shared by new searches, filter events, pull-to-refresh and load-more, so each
 * of those paths rewrites the page number before it requests.
 */
package cn.fenreria.ui.homepage;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.event.WantBuyEvent;
import cn.fenreria.presenter.GameListPresenter;
import cn.fenreria.presenter.contract.MallView;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SearchGoodsBeanViewBinder;
import cn.fenreria.util.ListUtils;
import cn.fenreria.view.RecyclerTouchListener;

import com.google.android.material.internal.FlowLayout;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 饰品搜索
 */
public class SearchProductFragment extends BaseFragment implements MallView {

    /**
     * These views are assigned directly by SearchProductFragment_ViewBinding from the layout,
     * which is why they are not private; unbind sets them back to null.
     */
    @BindView(R.id.history_search_recycler)
    RecyclerView searchGoodsRecycler;
    @BindView(R.id.search_refresh_layout)
    SmartRefreshLayout searchRefreshLayout;
    @BindView(R.id.history_search_view)
    ScrollView historySearchView;
    @BindView(R.id.clear_view)
    ImageView clearView;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * Backing list of the adapter: it holds either one SearchEmpty message or one
     * SearchProductResult entry per loaded page.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Page being requested: it is set to 1 by a new search, a filter change, a refresh or a retry,
     * and is incremented before each load-more.
     */
    private int pageNo = 1;

    private GameListPresenter presenter;
    private SearchGoodsBeanViewBinder goodsBinder;

    /**
     * Game whose history and results are shown; 0 means not yet chosen, and showHistory and
     * searchGoods then read it from SearchActivity.
     */
    private int appId;

    private SearchGameRequest request;
    /**
     * Purchase filter taken from WantBuyEvent; showResult marks pages as wantBuy when it is
     * nonzero, and new searches, refreshes and edited text reset it to 0.
     */
    private int onlyPurchase;

    private PageManager pageState;

    /**
     * Rebuilds the chips from scratch each call, listing keywords stored with type 1 for appId;
     * tapping one goes through getGoodsName, so it fills the search box and searches.
     */
    private void showHistory() {
        if (appId == 0) {
            SearchActivity activity = (SearchActivity) getActivity();
            appId = activity.getSelectedGameId();
        }

        flowLayout.removeAllViews();
        List<KeywordItem> list = KeywordHelper.getInstance().query(1, appId);
        for (final KeywordItem item : list) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_pop_text_view, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGoodsName(item.keyword);
                }
            });
            view.setText(item.keyword);
            flowLayout.addView(view);
        }

    }

    /**
     * Deletes only the type-1 history of the current appId, then redraws the chips so the panel
     * shows the empty result.
     */
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.clear_view) {
                //清空
                KeywordHelper.getInstance().delAll(1, appId);
                showHistory();
            }
        }
    };

    /**
     * Takes effect only once request exists; before that both appId and the request stay
     * unchanged.
     */
    public void setAppId(int appId) {
        if (request != null) {
            this.appId = appId;
            request.setApp_id(appId);
        }
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Merges one page from the presenter. Page 1 with rows replaces the list with this result,
     * page 1 without rows replaces it with a SearchEmpty message, a later page with rows is
     * appended as a new entry, and a later empty page leaves the list unchanged and shows a toast.
     * For example, after pages 1 and 2 load, items holds two SearchProductResult entries.
     */
    @Override
    public void showResult(SearchProductResult result) {
        // Stamps the current filter onto the page: any nonzero onlyPurchase gives wantBuy true.
        if (onlyPurchase == 0) {
            result.setWantBuy(false);
        } else {
            result.setWantBuy(true);
        }
        if (pageNo == 1 && !ListUtils.isNotEmpty(result.getRows())) {
            //搜索结果为空
            items.clear();
            items.add(new SearchEmpty("搜索结果为空"));
        } else if (pageNo <= 1) {
            items.clear();
            items.add(result);
        } else {
            if(ListUtils.isNotEmpty(result.getRows()))
                items.add(result);
            else
                toast("没有更多了");
        }
        // The binder is handed the current appId on every result, so rows bound after setAppId use
        // the new game.
        goodsBinder.setAppId(appId);
        adapter.notifyDataSetChanged();
        // The layout is null after unbind, so a late response must not touch it; refresh and
        // load-more are enabled here because initView leaves them off until a first result
        // arrives.
        if (null != searchRefreshLayout) {
            searchRefreshLayout.finishRefresh();
            searchRefreshLayout.finishLoadMore();
            searchRefreshLayout.setEnableRefresh(true);
            searchRefreshLayout.setEnableLoadMore(true);

        }
    }

    @Override
    public void showScreenGames(List<ScreenGameResult> result) {

    }

    @Override
    public void showGameTypes(List<GameTypeResult> result) {

    }

    @Override
    public void showMessage(String message, int status) {
    }

    @Override
    public void showLoading() {
        if (pageState != null) {
            pageState.showError();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onScreenGamesLoaded(List<ScreenGameResult> list) {

    }

    /**
     * Shared entry for EventBus String posts and history chips: it copies the text into
     * SearchActivity's box and starts a new search, so the host must be SearchActivity for the
     * cast to work.
     */
    @Subscribe
    public void getGoodsName(String searchName) {
        SearchActivity activity = (SearchActivity) getActivity();
        activity.setSearchText(searchName);
        searchGoods(searchName);
    }

    @Override
    public void showContent() {
        pageState.showContent();

    }

    /**
     * Applies a purchase-filter change to the current search: it keeps keyword, sort and app in
     * request, restarts at page 1 and passes true to the presenter as searchGoods does, while
     * refresh and load-more pass false.
     */
    @Subscribe
    public void getGoodsWantBuy(WantBuyEvent event) {
        onlyPurchase = event.getOnlyPurchase();
        request.setOnly_purchase(event.getOnlyPurchase());
        request.setPage_no(pageNo = 1);
        presenter.searchProducts(request,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_search_product;
    }

    /**
     * Creates the list plumbing: SearchProductResult pages are drawn by goodsBinder and
     * SearchEmpty by its own binder; the EventBus registration made here is removed in onDestroy.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        goodsBinder = new SearchGoodsBeanViewBinder();
        adapter.register(SearchProductResult.class, goodsBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        searchGoodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        searchGoodsRecycler.setAdapter(adapter);
        searchGoodsRecycler.setOnTouchListener(new RecyclerTouchListener());

        presenter = new GameListPresenter(this);
        EventBus.getDefault().register(this);
        request = new SearchGameRequest();

        clearView.setOnClickListener(clearClickListener);
        showHistory();

    }

    /**
     * Retry and pull-to-refresh both go back to page 1 and set onlyPurchase to 0, leaving the rest
     * of request as it was; both gestures start disabled until showResult turns them on.
     */
    @Override
    public void initView() {
        super.initView();
        pageState = PageManager.generate(searchRefreshLayout, false, new PageListener() {
            @Override
            public void onRetry(View targetView) {
                request.setPage_no(pageNo = 1);
                onlyPurchase = 0;
                presenter.searchProducts(request, false);
            }
        });

        searchRefreshLayout.setEnableLoadMore(false);
        searchRefreshLayout.setEnableRefresh(false);
        searchRefreshLayout.setOnRefreshListener(refreshLayout -> {
            request.setPage_no(pageNo = 1);
            onlyPurchase = 0;
            presenter.searchProducts(request, false);
        });
        searchRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment, so pageNo already names the page being fetched when showResult checks
            // it; from page 1 this requests page 2.
            request.setPage_no(++pageNo);
            presenter.searchProducts(request, false);
        });
    }

    @Override
    public void showEmpty() {
        pageState.showLoading();
    }

    /**
     * Unregisters from EventBus after the base teardown, matching the registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //饰品名查询
    public void searchGoods(String changeText) {

        // Starts a fresh keyword search: hides history, empties the list, resets filter and page,
        // sorts with 1, and creates request or presenter itself if they do not exist yet.
        historySearchView.setVisibility(View.GONE);
        if (items != null) {
            items.clear();
        }
        onlyPurchase = 0;

        if (request == null) {
            request = new SearchGameRequest();
        }

        request.setSort(1);
        request.setMarket_name(changeText);
        request.setPage_no(pageNo = 1);

        if (appId == 0) {
            SearchActivity activity = (SearchActivity) getActivity();
            appId = activity.getSelectedGameId();
        }
        request.setApp_id(appId);
        request.setOnly_purchase(0);
        if (presenter == null) {
            presenter = new GameListPresenter(this);
        }
        presenter.searchProducts(request, true);

        // The keyword is stored under the resolved appId after the request is handed off, so this
        // game's history lists it next time.
        KeywordHelper.getInstance().createOrUpdate(new KeywordItem(1, appId, changeText));
    }

    /**
     * Only an emptied box brings history back; other text just clears the filter and waits for an
     * explicit search.
     */
    public void onSearchTextChanged(String text) {
        onlyPurchase = 0;
        if (TextUtils.isEmpty(text)) {
            historySearchView.setVisibility(View.VISIBLE);
            showHistory();
        }
    }
}
