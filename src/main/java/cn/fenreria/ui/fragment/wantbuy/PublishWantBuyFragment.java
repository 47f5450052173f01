/*
 * Shows a two-column grid of want-buy products for one game, narrowed by a search keyword, a price
 * range and a category filter map, with pull-to-refresh and load-more paging through
 * GameListPresenter. setGameId must run first, because it builds the SearchGameRequest and
 * fetchData does nothing while that is null. A keyword edit, a filter event or a refresh returns
 * the request to page 1 through resetRequest, while load-more raises pageNo. Results come back in
 * showSearchResult and showError, which use pageNo to decide between replacing and appending. The
 * filter icon opens ClassifySelectActivity with the current filters as JSON, and the choices come
 * back as a SearchConditionEvent over EventBus, which is registered in initData and unregistered
 * in onDestroyView.
 */
package cn.fenreria.ui.fragment.wantbuy;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.WantBuyGoodsBean;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.event.SearchConditionEvent;
import cn.fenreria.presenter.GameListPresenter;
import cn.fenreria.presenter.view.MallView;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.WantBuyGoodsBeanViewBinder;
import cn.fenreria.ui.market.ClassifySelectActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.GridSpacingDecoration;
import cn.fenreria.view.RecyclerTouchListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishWantBuyFragment extends BaseFragment implements MallView {

    @BindView(R.id.screenLinear)
    LinearLayout screenLinear;
    @BindView(R.id.mallSearchEdt)
    EditText mallSearchEdt;
    @BindView(R.id.mallPriceTv)
    TextView mallPriceTv;
    @BindView(R.id.mallScreenIv)
    ImageView mallScreenIv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mallGoodsRecycler)
    RecyclerView mallGoodsRecycler;
    @BindView(R.id.topView)
    View topView;

    /**
     * Selected game; the filter options are loaded only when it is above zero.
     */
    private int gameId;
    private GameListPresenter presenter;
    private Items items;
    private MultiTypeAdapter adapter;
    private SearchGameRequest request;
    /**
     * Page currently shown, starting at 1; load-more raises it and a failed load-more lowers it
     * again.
     */
    private int pageNo = 1;
    private int sortType = 0;
    private int spanCount = 2;
    private String keyWord;
    /**
     * Private copy of the selected filter map, made in applyFilter and sent to the filter screen
     * by onViewClicked.
     */
    private Map<String, List<Integer>> listMap;
    PageManager pageState;

    /**
     * Returns to page 1 and copies the current sort, keyword and filter map into the request, so
     * every fresh search carries the latest state. It does nothing until setGameId has built the
     * request.
     */
    private void resetRequest() {
        if (request != null) {
            pageNo = 1;
            request.setPage_no(pageNo);
            request.setSort(sortType);
            request.setMarket_name(keyWord);
            request.setListMap(listMap);
        }
    }


    /**
     * 筛选条件列表
     */
    List<ScreenGameResult> screenList;

    @Override
    public int getLayoutId() {
        return 2131427584;
    }

    @Override
    public void loadData() {
        // Filter options are fetched only for a real game; fetchData then returns at once if
        // setGameId was never called.
        if (gameId > 0 && presenter != null) {
            presenter.loadScreenData(gameId);
        }
        fetchData();
    }

    /**
     * 设置游戏的gameId，并重建请求
     *
     * @param gameId
     */
    public void setGameId(int gameId) {
        // The cleared map is the private copy from applyFilter, so a map owned by an event sender
        // is not touched.
        if (listMap != null) {      //切换游戏时清空原来的筛选条件
            listMap.clear();
        }
        this.gameId = gameId;
        // A new request drops the old price range and page, but the keyWord field survives and is
        // copied back in by the next resetRequest.
        request = new SearchGameRequest(gameId);
        request.setOnly_purchase(1);
    }

    @Subscribe
    public void getSearchCondition(SearchConditionEvent event) {
        // Only type 5 events are handled, which is the type onViewClicked passes to the filter
        // screen.
        if (event.getType() == 5) {
            PriceBuyRightBean bean = event.getBean();
            Map<String, List<Integer>> listMap = event.getListMap();

            float min = 0;
            float max = 0;

            // The range is taken unless both ends are zero. For example, min 0 and max 0 stays
            // 0/0, min 0 and max 50 gives 0/50, and min 10 and max 10 gives 10/10.
            if (bean != null && (bean.getMaxPrice() != bean.getMinPrice() || bean.getMinPrice() != 0)) {
                max = bean.getMaxPrice();
                min = bean.getMinPrice();
            }

            // The price is set before applyFilter because applyFilter triggers the fetch, which
            // has to carry the new range.
            setPriceRange(min, max);
            applyFilter(listMap);
        }
    }

    /**
     * Reports the request's current price range so the filter screen opens with it. An unfilled
     * bean is returned while there is no request.
     */
    protected PriceBuyRightBean buildPriceBean() {
        PriceBuyRightBean bean = new PriceBuyRightBean();
        if (request != null) {
            bean.setMaxPrice(request.getMax_price());
            bean.setMinPrice(request.getMin_price());
        }
        return bean;
    }

    @Override
    public void initData() {
        screenList = new ArrayList<>();
        presenter = new GameListPresenter(this);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(WantBuyGoodsBean.class, new WantBuyGoodsBeanViewBinder());
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // When the first item is the SearchEmpty placeholder, each position spans all spanCount
        // columns, so the message fills a whole row. Otherwise each product takes one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(0) instanceof SearchEmpty) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });

        mallGoodsRecycler.setLayoutManager(layoutManager);
        // The spacing decoration is built for two columns, matching spanCount.
        mallGoodsRecycler.addItemDecoration(new GridSpacingDecoration(2, DensityUtil.toPixelSize(getResources().getDimension(2131100146)), false));
        mallGoodsRecycler.setAdapter(adapter);
        mallGoodsRecycler.setOnTouchListener(new RecyclerTouchListener());

        // Registration here pairs with unregister in onDestroyView, so filter events reach only a
        // live view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

        mallPriceTv.setVisibility(View.GONE);
        if (gameId > 0) {
            presenter.loadScreenData(gameId);
        }
        // Pull-to-refresh reapplies all conditions from page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRequest();
            presenter.searchProducts(request);
        });
        // Load-more raises the page before sending. If the request fails, showError lowers it back
        // so that the next attempt asks for the same page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            request.setPage_no(pageNo);
            presenter.searchProducts(request);
        });
        // The keyboard search action runs the query at once and hides the keyboard.
        mallSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByKeyword(v.getText().toString().trim());
                ListUtils.hideKeyboard(getActivity());
                return true;
            }
            return false;
        });
        // afterTextChanged searches on every edit, so each typed character sends a new page-1
        // request, and clearing the box removes the keyword.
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
                searchByKeyword(keyword);
            }
        });

        // The page-state layer wraps the refresh layout. Retry shows the loading state and fetches
        // from page 1.
        pageState = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {
                pageState.showLoading();
                pageNo = 1;
                fetchData();
            }
        });

    }

    public Map<String, List<Integer>> getListMap() {
        return listMap;
    }

    /**
     * This is a no-op until setGameId has created the request. Otherwise it always restarts from
     * page 1 via resetRequest.
     */
    protected void fetchData() {
        if (request == null) {
            return;
        }
        resetRequest();
        // The presenter is created here as well, in case a fetch is requested before initData has
        // run.
        if (presenter == null) {
            presenter = new GameListPresenter(this);
        }
        presenter.searchProducts(request);
    }


    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }


    @Override
    public void onPageStateChanged() {

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onGameTypesLoaded(List<GameTypeResult> gameTypeResults) {

    }

    @OnClick({R.id.mallScreenIv})
    public void onViewClicked(View view) {
        // Type 5 tells the filter screen which caller it serves and is the same value
        // getSearchCondition accepts. The current options, price and map go along as JSON strings.
        Intent intent = new Intent(getActivity(), ClassifySelectActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("screenList", new Gson().toJson(screenList));
        intent.putExtra("priceData", new Gson().toJson(buildPriceBean()));
        // With no filter chosen yet, an empty string is sent in place of a JSON map.
        if (getListMap() == null) {
            intent.putExtra("mapList", "");
        } else {
            intent.putExtra("mapList", new Gson().toJson(getListMap()));
        }
        startActivity(intent);
    }

    @Override
    public void updateScreenList(List<ScreenGameResult> result) {
        // Replaces the stored filter options with the newest result; an empty or null result
        // leaves the list empty.
        if (screenList != null) {
            screenList.clear();
        }
        if (ListUtils.isNotEmpty(result)) {
            screenList.addAll(result);
        }
    }

    /**
     * 根据关键字。搜索
     *
     * @param keyWord 为空，则清除之前的keyword
     */
    private void searchByKeyword(String keyWord) {
        // Empty input, including text that trimmed to nothing, stores null, so the keyword is
        // dropped from the request and the empty-list message switches back to the default.
        if (!TextUtils.isEmpty(keyWord)) {
            this.keyWord = keyWord;
        } else {
            this.keyWord = null;
        }
        if (request != null) {
            request.setMarket_name(this.keyWord);
        }
        fetchData();
    }

    protected void setPriceRange(float min, float max) {
        if (request != null) {
            request.setMin_price(min);
            request.setMax_price(max);
        }
    }

    public void applyFilter(Map<String, List<Integer>> map) {
        // The map is round-tripped through Gson to keep a separate copy in listMap; a null map
        // becomes JSON null and leaves listMap null.
        Type type = new TypeToken<Map<String, List<Integer>>>() {
        }.getType();
        String strJson = new Gson().toJson(map);
        listMap = new Gson().fromJson(strJson, type);
        if (request != null) {
            // fetchData then runs resetRequest, which swaps in the copy, so the request ends up
            // holding listMap rather than the caller's map.
            request.setListMap(map);
            fetchData();
        }
    }

    @Override
    public void updateScreenResults(List<ScreenGameResult> result) {
        if (screenList != null) {
            screenList.clear();
        }
        if (ListUtils.isNotEmpty(result)) {
            screenList.addAll(result);
        }
    }

    @Override
    public void showSearchResult(SearchProductResult result) {
        pageState.showContent();
        // A page-1 response replaces the list and ends the refresh animation; a later page appends
        // and ends the load-more animation.
        if (pageNo == 1) {
            items.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (result != null && ListUtils.isNotEmpty(result.getProducts())) {
            items.addAll(result.getProducts());
        } else {
            // An empty first page shows a full-width placeholder, whose text depends on whether a
            // keyword is active. An empty later page only shows a toast and keeps the rows already
            // loaded.
            if (pageNo == 1) {
                if (!TextUtils.isEmpty(keyWord)) {
                    items.add(new SearchEmpty("搜索结果为空"));
                } else {
                    items.add(new SearchEmpty("没有发布的求购信息，快去发布吧^_^"));
                }
            } else {
                toast("没有更多了");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg, int type) {
        // Type 3 errors only toast and keep the current content; any other type switches to the
        // error page, which offers retry.
        if (type == 3) {
            toast(msg);
        } else {
            pageState.showError();
        }
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            // This undoes the increment from load-more, so the next load-more asks again for the
            // page that failed.
            pageNo--;
        }
    }

    @Override
    public void hideLoading() {
        // The progress indicator is hidden only while the fragment is still attached.
        if (!isDetached()) {
            hideProgress();
        }
    }
}
