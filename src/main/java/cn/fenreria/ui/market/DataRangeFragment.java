/*
 * Shows one paged ranking list for a given app and query type, loaded from ProductApi.getRiseList
 * with a single RiseParam that carries page, duration, search word, sort and filter. Each trigger
 * updates pageNo and riseParam first and then calls getDataList: the lazy first load,
 * pull-to-refresh, scroll preloading, pull-up load, and the setQueryTime, setQueryWord, setSort
 * and setFilterParam setters. The response handler replaces the list on page 1 and appends to it
 * otherwise, renumbers the ranks and refreshes the adapter. Search and filter actions, and the tip
 * dialog for price error codes, go to the DataListFragment handed in through setDataListFragment.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ContentRefreshRecyclerFastBarBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.RiseParam;
import cn.fenreria.entity.result.RiseInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.RiseViewBinder;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.ToastHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class DataRangeFragment extends RocketFragment {

    private ContentRefreshRecyclerFastBarBinding viewBinding;

    private RiseViewBinder riseViewBinder;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter, changed in place so the adapter keeps seeing it; it holds
     * RiseInfo.Item rows and may also hold a DataEmpty1 placeholder.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    private ProductApi productApi;
    private DataListFragment dataListFragment;

    ScrollLoadListener.LoadController loadController;

    /**
     * One request object is reused for every call, and each setter changes only some of its
     * fields, so earlier search, sort and filter values carry over to later pages and reloads.
     */
    private final RiseParam riseParam = new RiseParam();
    // 当前页码
    private int pageNo = 1;
    /**
     * Duration of the last successful load; it is passed to the tip dialog when the server answers
     * with a price error code.
     */
    private int lastTime;

    private int queryType;

    /**
     * The app id and query type travel in the arguments and are read back in onCreateScaffoldView.
     */
    public static DataRangeFragment getFragment(int appId, int queryType) {
        Bundle bundle = new Bundle();
        bundle.putInt("APP_ID", appId);

        bundle.putInt("QUERY_TYPE", queryType);

        DataRangeFragment dataRangeFragment = new DataRangeFragment();
        dataRangeFragment.setArguments(bundle);
        return dataRangeFragment;
    }

    @Override
    protected void onCreateScaffoldView(View statusViewLayout, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(statusViewLayout, inflater, container, savedInstanceState);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            riseParam.appId = arguments.getInt("APP_ID");
            queryType = arguments.getInt("QUERY_TYPE");
            riseParam.queryType = queryType;

            String className = this.getClass().getSimpleName();
            // Appends the query type to the class name, e.g. query type 2 gives
            // DataRangeFragment2, so instances with different query types get different names.
            this.className = className + this.queryType;
        }

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        viewBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater);
        setContentLayout(viewBinding);

        adapter = new MultiTypeAdapter(dataList);
        // The row binder is built with the query type, and its sort is updated after each
        // successful load.
        riseViewBinder = new RiseViewBinder(queryType);
        adapter.register(RiseInfo.Item.class, riseViewBinder);

        DataEmptyViewBinder1 emptyViewBinder1 = new DataEmptyViewBinder1();
        adapter.register(DataEmpty1.class, emptyViewBinder1);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(
                new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_rise))
        );
        viewBinding.recyclerView.setAdapter(adapter);
        setFastBar(viewBinding.fastBar);
        setRocketRecyclerView(viewBinding.recyclerView);

        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableNestedScroll(true);

        // Handed to the ScrollLoadListener on the recycler view; getLimit supplies the position
        // threshold and loadMore requests the next page.
        this.loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // 获取当前需要提前加载的阈值
                return riseParam.pageSize * riseParam.pageNo - riseParam.pageSize / 3;
            }

            @Override
            protected void loadMore() {
                // 增加页码
                riseParam.pageNo = pageNo += 1;
                getDataList();
            }
        };
        viewBinding.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新   重置页码
                pageNo = 1;
                riseParam.pageNo = pageNo;
                getDataList();
            }
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If a scroll preload is already in flight, the next page is on its way, so a
                // pull-up does nothing rather than asking for a page twice.
                if (loadController.isPreLoading()) {
                    return;
                }
                // 上拉加载更多
                riseParam.pageNo = ++pageNo;
                getDataList();
            }
        });
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // A full reload goes back to page 1 and shows the loading layout; onLazyLoad uses this
        // path for the first load.
        pageNo = 1;
        riseParam.pageNo = pageNo;
        showLoadingLayout();
        getDataList();
    }

    @Override
    protected void openSearch() {
        super.openSearch();
        // The search and filter UI belong to the parent list fragment, and nothing happens if it
        // was never set.
        if (dataListFragment != null) {
            dataListFragment.openSearch();
        }
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        if (dataListFragment != null) {
            dataListFragment.openFilter();
        }
    }

    // 设置时间范围
    public void setQueryTime(int duration) {
        pageNo = 1;
        riseParam.pageNo = 1;
        riseParam.duration = duration;
        // When the fragment is not attached, only the request is updated, and the new value takes
        // effect on the next load.
        if (this.isAdded()) {
            getDataList();
        }
    }

    // 设置搜索文本
    public void setQueryWord(String query) {
        pageNo = 1;
        riseParam.pageNo = 1;
        riseParam.setMarket_name(query);
        if (this.isAdded()) {
            getDataList();
        }
    }

    // 设置排序类型
    public void setSort(int sort) {
        pageNo = 1;
        riseParam.pageNo = 1;
        riseParam.sort = sort;
        if (isAdded()) {
            getDataList();
        }
    }

    // 设置筛选条件
    public void setFilterParam(FilterParam filterParam) {
        this.pageNo = 1;
        riseParam.pageNo = pageNo;
        riseParam.setTags(filterParam.tags);
        riseParam.setMin_price(filterParam.minPrice);
        riseParam.setMax_price(filterParam.maxPrice);
        // The search type and both sticker fields are reset first, so a sticker index other than 0
        // or 1 ends with search type 0 and no product ids or slot.
        riseParam.setSearch_type(0);
        riseParam.setProduct_ids(null);
        riseParam.setSticker_slot(null);
        // Index 0 searches by product ids and index 1 by sticker slot, both with search type 2.
        if (filterParam.stickerIndex == 0) {
            riseParam.setSearch_type(2);
            riseParam.setProduct_ids(filterParam.productIds);
            riseParam.setSticker_slot(null);
        } else if (filterParam.stickerIndex == 1) {
            riseParam.setSearch_type(2);
            riseParam.setProduct_ids(null);
            riseParam.setSticker_slot(filterParam.stickerSlot);
        }
        if (this.isAdded()) {
            getDataList();
        }
        // The filter-selected state is updated even when no request is sent.
        setFilterSelect(filterParam.isHasSelect);
    }

    public void setDataListFragment(DataListFragment dataListFragment) {
        this.dataListFragment = dataListFragment;
    }

    private void getDataList() {
        AppObserver<BaseResult<RiseInfo>> appObserver = new AppObserver<BaseResult<RiseInfo>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<RiseInfo> riseInfoBaseResult) {
                if (riseInfoBaseResult.isSuccess()) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                    loadController.setPreLoading(false);
                    // Records the duration of this successful load for the tip dialog on a later
                    // error.
                    lastTime = riseParam.duration;

                    showContentLayout();
                    // Page 1 replaces the list, and later pages append to it.
                    if (pageNo == 1) {
                        dataList.clear();
                    }

                    RiseInfo data = riseInfoBaseResult.getData();

                    riseViewBinder.setSort(riseParam.sort);

                    loadController.setNoMore(data.hasMore());

                    // The empty placeholder text differs between a search with a market name and a
                    // plain list.
                    String emptyText = TextUtils.isEmpty(riseParam.getMarket_name()) ? "暂无数据" : "搜索结果为空";
                    CommonUtil.dealDataWitPage(pageNo, dataList, data.rows, emptyText, viewBinding.smartRefreshLayout, data.hasMore());

                    //根据存在的index，更新排名
                    for (int i = 0; i < dataList.size(); i++) {
                        // Each item's index is set to its position in dataList, so ranks continue
                        // across appended pages; e.g. a row at position 25 after appending gets
                        // index 25.
                        Object object = dataList.get(i);
                        if (object instanceof RiseInfo.Item) {
                            ((RiseInfo.Item) object).index = i;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // The two price error codes open the parent's tip dialog with lastTime instead
                    // of an error page. Other failures show the message as a toast and switch to
                    // the server error layout.
                    if (riseInfoBaseResult.getCode() == IgxeErrorCode.PRICE_CHAT || riseInfoBaseResult.getCode() == IgxeErrorCode.PRICE_CHAT1) {
                        dataListFragment.showTipDialog(riseInfoBaseResult, lastTime);
                    } else {
                        ToastHelper.showToast(getContext(), riseInfoBaseResult.getMessage());
                        showServerExceptionLayout();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An HTTP 429 gets its own message; for any other error, null is passed.
                String networkExceptionMsg = ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null;
                showNetworkExceptionLayout(networkExceptionMsg);
            }
        };
        productApi.getRiseList(riseParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(appObserver);
    }

    @Override
    public String getPageTitle() {
        int type = this.queryType;
        switch (type) {
            case 1:
                return "涨跌榜-涨幅";
            case 2:
                return "涨跌榜-跌幅";
            case 3:
                return "涨跌榜-与steam涨幅差";
            default:
                return "涨跌榜";
        }
    }
}
