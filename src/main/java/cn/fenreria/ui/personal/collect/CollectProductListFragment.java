/*
 * Base fragment that shows the user's collected goods as a paged list, fetched through
 * favoriteApi, with a search box, a three-state price sort and a filter screen. Every control
 * edits the shared searchRequest, page_no and isLoadMore, then calls refreshSearch, whose observer
 * either replaces or extends items and tells multiTypeAdapter to redraw. onCreateScaffoldView must
 * run before onActivityCreated, because initView there wires listeners onto the bindings inflated
 * in the former. The filter screen answers through an EventBus FilterParam event, and this
 * fragment stays registered until onDestroy. Subclasses fill in the hooks: the hint, the
 * suggestion list, the custom-filter reset, initData and the adapter itself.
 */
package cn.fenreria.ui.personal.collect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityCollectionsTitleBinding;
import cn.fenreria.databinding.FragmentClassProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.CollectSearchRequest;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.CancelCollectionListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收藏商品
 */
public abstract class CollectProductListFragment extends CollectFragment implements CancelCollectionListener {

    /**
     * Both bindings are null until onCreateScaffoldView inflates them, so any method that touches
     * them must run after it.
     */
    protected ActivityCollectionsTitleBinding titleBinding;
    protected FragmentClassProductBinding viewBinding;

    protected LinearLayout screenLinear;
    //加载更多
    protected boolean isLoadMore;
    //筛选请求参数
    protected int page_no = 1;
    protected RecyclerView recyclerView;
    /**
     * Rows shown by the adapter: either product rows from the server or a single DataEmpty1
     * placeholder when nothing matched.
     */
    protected Items items = new Items();
    /**
     * One request object is edited in place by search, sort, filter and paging, and refreshSearch
     * always sends whatever state it holds at that moment.
     */
    protected CollectSearchRequest searchRequest = new CollectSearchRequest();  //商品请求
    /**
     * Not assigned in this class; refreshSearch, updateAdapter and cancelCollection dereference
     * it, so a subclass must set it before the first response arrives.
     */
    protected MultiTypeAdapter multiTypeAdapter;
    protected RecyclerView suggestRecyclerView;
    protected LinearLayout layoutSuggest;//建议列表布局
    protected TextView suggestTitleView;
    protected int type = 1; // 1收藏品类   2收藏单品
    /**
     * Read from the FILTER_CUSTOM argument in onActivityCreated, falling back to 0 when the
     * argument is absent.
     */
    protected int filterAllOrNotice = 0;
    public static final int FILTER_CUSTOM_VALUE = 1;
    public static final String FILTER_CUSTOM = "FILTER_CUSTOM";


    /**
     * Key for the filter screen's saved selections and for matching FilterParam events;
     * onActivityCreated derives it from type.
     */
    private int pageType = PageType.COLLECT_CLASS;
    /**
     * App id of the selected game, forwarded to the filter screen so its saved selections are
     * scoped per game.
     */
    private int currentAppId;

    /**
     * Matches by reference, not equals, and refreshes only the first match; an object not held in
     * items causes no redraw.
     */
    protected void updateAdapter(Object obj) {
        if (obj == null) return;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == obj) {
                multiTypeAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Hook run on game change before resetParam; it does nothing here.
     */
    protected void resetFilterCustom() {
    }

    @Override
    public void setSelectGame(GameTypeResult result) {
        super.setSelectGame(result);
        if (result != null) {
            currentAppId = result.getAppId();
            // A new game invalidates any filter: the icon returns to the unselected theme drawable
            // and the saved selections for this page type and app id are cleared.
            if (Objects.nonNull(titleBinding.mallScreenIv)) {
                titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
        }
    }

    @Override
    protected void onCreateScaffoldView(View in, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(in, inflater, container, savedInstanceState);

        // Inflated without attaching; setTitleBar and setContentLayout place them in the scaffold.
        titleBinding = ActivityCollectionsTitleBinding.inflate(inflater, container, false);
        viewBinding = FragmentClassProductBinding.inflate(inflater, container, false);
        screenLinear = titleBinding.mallScreenLinear;
        recyclerView = viewBinding.classProductRecyclerView;
        suggestRecyclerView = viewBinding.suggestLayout.suggestRecyclerView;
        suggestTitleView = viewBinding.suggestLayout.suggestTitleView;
        layoutSuggest = viewBinding.suggestLayout.layoutSuggest;
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        // Needed for onFilterParam to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        titleBinding.mallSearchEdt.setHint(getSearchHint());

        titleBinding.mallPriceTv.setOnClickListener(onClickListener);
        titleBinding.mallScreenIv.setOnClickListener(onClickListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing TYPE argument means 1; values other than 1 or 2 leave pageType at its
            // collect-class default.
            type = bundle.getInt("TYPE", 1);
            filterAllOrNotice = bundle.getInt(FILTER_CUSTOM, 0);
        }
        if (type == 1) {
            pageType = PageType.COLLECT_CLASS;
        } else if (type == 2) {
            pageType = PageType.COLLECT_SINGLE;
        }
        // initView depends on titleBinding and viewBinding, which onCreateScaffoldView has already
        // created by this point.
        initData();
        initView();

        showLoadingLayout();
    }

    public void initData() {
    }

    /**
     * Restores the default query: empty keyword, sort 0 with sort_key 2, which is the same state
     * the price button cycles back to, page 1, no custom filter, and the current game's app id.
     */
    private void resetParam() {
        if (Objects.nonNull(titleBinding)) {
            setDrawableEnd(titleBinding.mallPriceTv, R.attr.iconPriceSort0);
            if (Objects.nonNull(titleBinding.mallSearchEdt)) {
                titleBinding.mallSearchEdt.setText("");
            }
        }
        page_no = 1;
        isLoadMore = false;
        if (Objects.nonNull(searchRequest)) {
            searchRequest.setSort(0);
            searchRequest.setSort_key(2);
            searchRequest.setPage_no(page_no);
            searchRequest.setType(type);
            searchRequest.setCustom(0);
            searchRequest.setMarket_name("");
        }
        if (gameItem != null && searchRequest != null) searchRequest.setApp_id(gameItem.getAppId());
    }

    /**
     * Pull-to-refresh path: it keeps the keyword, sort and filters, restarts at page 1 and tells
     * the suggestion hook there is no result yet.
     */
    protected void resetRequest() {
        isLoadMore = false;
        page_no = 1;
        searchRequest.setPage_no(1);
        loadSuggest(false);
        refreshSearch();
    }

    private void initView() {
        viewBinding.classProductSmartRefresh.setOnRefreshListener(refreshLayout -> {
            resetRequest();
        });
        viewBinding.classProductSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves before the request; if the page comes back empty, refreshSearch
            // steps it back.
            page_no++;
            isLoadMore = true;
            searchRequest.setPage_no(page_no);
            refreshSearch();
        });
        // Only the IME search action submits; returning false for other actions leaves them to the
        // default handling.
        titleBinding.mallSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String marketName = v.getText().toString().trim();
                searchRequest.setMarket_name(marketName);
                isLoadMore = false;
                page_no = 1;
                searchRequest.setPage_no(1);
                refreshSearch();
                CommonUtil.closeSoft(requireActivity());
                searchTrack();
                return true;
            }
            return false;
        });


    }

    protected String getSearchHint() {
        return "";
    }

    @Override
    protected void onSelectGame(GameTypeResult gameTypeResult) {
        super.onSelectGame(gameTypeResult);
        resetFilterCustom();
        resetParam();
        refreshSearch();
    }

    @Override
    public void requestData() {
        super.requestData();
        resetParam();
        showLoadingLayout();
        refreshSearch();
    }

    protected void loadSuggest(boolean hasResult) {
    }

    /**
     * When favoriteApi is null, no request is made and the observer is never called, so the
     * refresh indicators are not finished.
     */
    protected void getProduct(CollectSearchRequest searchRequest, AppObserver2<BaseResult<CollectClassOneResult>> appObserver2) {
        if (favoriteApi == null) return;
        favoriteApi.getCollectProducts(searchRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    protected String getTip() {
        return "暂无数据";
    }

    /**
     * Reports only keyword searches; with an empty market name nothing is sent.
     */
    private void searchTrack(boolean hasResult) {
        if (TextUtils.isEmpty(searchRequest.getMarket_name())) return;
        String type = "收藏品类";
        // Any page type not matched by a case keeps the collect-category label.
        switch (pageType) {
            case 6001:
                type = "收藏品类";
                break;
            case 6002:
                type = "收藏单品";
                break;
        }
        YG.searchTrack(getContext(), searchRequest.getMarket_name(), hasResult, "手动输入", type);
    }

    protected void refreshSearch() {
        // Each first-page query re-enables load-more, undoing the disable that an exhausted
        // earlier list applied.
        if (page_no == 1 && Objects.nonNull(viewBinding.classProductSmartRefresh)) {
            viewBinding.classProductSmartRefresh.setEnableLoadMore(true);
            viewBinding.classProductSmartRefresh.setEnableRefresh(true);
        }
        // Runs on the main thread because getProduct observes on AndroidSchedulers.mainThread();
        // both callbacks stop the refresh and load-more spinners first.
        AppObserver2<BaseResult<CollectClassOneResult>> observer2 = new AppObserver2<BaseResult<CollectClassOneResult>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (Objects.nonNull(viewBinding.classProductSmartRefresh)) {
                    viewBinding.classProductSmartRefresh.finishRefresh();
                    viewBinding.classProductSmartRefresh.finishLoadMore();
                }

                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<CollectClassOneResult> baseResult) {
                if (Objects.nonNull(viewBinding.classProductSmartRefresh)) {
                    viewBinding.classProductSmartRefresh.finishRefresh();
                    viewBinding.classProductSmartRefresh.finishLoadMore();
                }

                if (baseResult.isSuccess()) {
                    showContentLayout();

                    // A non-empty page counts as a search hit; the suggestion hook runs only once
                    // the pager reports no further pages.
                    List<CollectClassOneResult.CollectClassOne> rows = baseResult.getData().getRows();
                    if (CommonUtil.unEmpty(rows)) {
                        searchTrack(true);
                        //没有更多数据时加载建议列表
                        if (!baseResult.getData().getPager().hasMore()) {
                            loadSuggest(true);
                        }
                        // Load-more appends to what is shown; any other query replaces the whole
                        // list.
                        if (isLoadMore) {
                            items.addAll(rows);
                            if (Objects.nonNull(viewBinding.classProductSmartRefresh)) {
                                viewBinding.classProductSmartRefresh.finishLoadMore();
                            }
                        } else {
                            items.clear();
                            items.addAll(rows);
                        }
                    } else {
                        // Rewinds the counter so the next swipe asks for the same page again, e.g.
                        // page 3 empty leaves page_no at 2 and the next load-more requests 3.
                        page_no--;
                        if (isLoadMore) {
                            ToastHelper.showToast(getContext(), "没有更多数据了");
                            if (Objects.nonNull(viewBinding.classProductSmartRefresh)) {
                                viewBinding.classProductSmartRefresh.finishLoadMore();
                                viewBinding.classProductSmartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            items.clear();
                            // A blank result with a keyword gets the search-empty placeholder and
                            // is reported as a miss; without a keyword the subclass tip from
                            // getTip is shown.
                            if (!TextUtils.isEmpty(searchRequest.getMarket_name())) {
                                items.add(new DataEmpty1("搜索结果为空"));
                                searchTrack(false);
                            } else {
                                items.add(new DataEmpty1(getTip()));
                            }
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A server-side failure replaces the content with the blank layout and shows
                    // the server's message as a toast.
                    showBlankLayout(getTip());
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        getProduct(searchRequest, observer2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void cancelCollection(int favorite_id) {
        // Removes the row locally only after the server confirms success, matched by favorite_id
        // among CollectItem entries.
        delFavorite(favorite_id, new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                ToastHelper.showToast(getContext(), baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    if (items != null) {
                        for (Object item : items) {
                            if (item instanceof CollectItem) {
                                int col_id = ((CollectItem) item).getFavorite_id();
                                if (col_id == favorite_id) {
                                    // Returning right after the removal stops the for-each loop,
                                    // so the list is not iterated again after being changed.
                                    items.remove(item);
                                    multiTypeAdapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles both title buttons; every tap ends with the click probe, whose errors are swallowed
     * so tracking cannot break the click.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleBinding.mallPriceTv) {
                // Each tap moves sort 0 → 1 → 2 → 0: the first two use sort_key 1, and the third
                // restores the default sort_key 2, so three taps return to the original order;
                // every step restarts at page 1.
                if (searchRequest.getSort() == 0) {  // 默认值
                    page_no = 1;
                    searchRequest.setPage_no(page_no);
                    searchRequest.setSort(1);
                    searchRequest.setSort_key(1);
                    isLoadMore = false;
                    setDrawableEnd(titleBinding.mallPriceTv, R.attr.iconPriceSort1);
                } else if (searchRequest.getSort() == 1) {
                    page_no = 1;
                    searchRequest.setPage_no(page_no);
                    searchRequest.setSort(2);
                    searchRequest.setSort_key(1);
                    isLoadMore = false;
                    setDrawableEnd(titleBinding.mallPriceTv, R.attr.iconPriceSort2);
                } else {
                    page_no = 1;
                    searchRequest.setPage_no(page_no);
                    searchRequest.setSort(0);
                    searchRequest.setSort_key(2);
                    isLoadMore = false;
                    setDrawableEnd(titleBinding.mallPriceTv, R.attr.iconPriceSort0);
                }
                refreshSearch();
                priceTrack();
            } else if (v == titleBinding.mallScreenIv) {
                // Opens the filter screen with this page type and app id; the result comes back
                // through onFilterParam rather than an activity result.
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                filterTrack();
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Several collect fragments can be registered at once, so events for another page type are
     * ignored; a match applies tags and price bounds and reloads from page 1.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType != pageType) return;
        isLoadMore = false;
        page_no = 1;
        searchRequest.setPage_no(page_no);
        searchRequest.setTags(filterParam.tags);
        searchRequest.setMin_price(filterParam.minPrice);
        searchRequest.setMax_price(filterParam.maxPrice);
        // The icon shows the selected drawable only when the event says something was chosen;
        // otherwise it returns to the themed unselected icon.
        if (filterParam.isHasSelect) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
        refreshSearch();
    }
}
