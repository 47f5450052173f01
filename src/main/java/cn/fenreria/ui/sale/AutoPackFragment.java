/*
 * Shows the user's items for sale in a two-column grid, loaded page by page through
 * OnSalePresenter, and can fold duplicate products into single merged cards. Refresh, load-more,
 * retry, search, tab, filter, sort and price-update paths all set page_no and loadMore and then
 * call getIgxeGoods. The ISaleListener callback getIgxeProduct then replaces or extends the lists,
 * and onFinally stops the refresh indicators. totalRowsList keeps every loaded row while items is
 * what the adapter draws; mergeIgxeProduct and splitIgxeProduct swap items between merged copies
 * and that full list. onSalePresenter is created only in setAppId, so that call must come before
 * any path that requests data.
 */
package cn.fenreria.ui.sale;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.CancelMergeEvent;
import cn.fenreria.event.ClearMergeListEvent;
import cn.fenreria.event.IgxeProductCheckEvent;
import cn.fenreria.event.MergeListEvent;
import cn.fenreria.event.OnSellPositionEvent;
import cn.fenreria.event.SearchKeyEvent;
import cn.fenreria.event.TabChangeEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.presenter.OnSalePresenter;
import cn.fenreria.presenter.callback.ISaleListener;
import cn.fenreria.provider.AutoPackViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挂售
 */
public class AutoPackFragment extends BaseFragment implements ISaleListener {
    //挂售类型
    public static final int HANG_SELL_TYPE = 1;

    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefresh;

    /**
     * One-based page sent to the presenter. Every fresh query resets it to 1 and only load-more
     * raises it.
     */
    private int page_no = 1;
    private int appId;
    /**
     * Number of grid columns, and also the span given to the empty placeholder so that it fills a
     * whole row.
     */
    private int spanCount = 2;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private List<SteamGoodsResult.RowsBean> rowsBeanList;
    /**
     * Tells getIgxeProduct whether a result page is appended (true) or replaces what is shown
     * (false).
     */
    private boolean loadMore;
    /**
     * Last tab position from TabChangeEvent. Only position 0 reloads on tab or price events and
     * posts IgxeProductCheckEvent after a load.
     */
    private int select_type;
    //合并的列表
    private List<SteamGoodsResult.RowsBean> mergeProductList;
    //总得数据
    private List<SteamGoodsResult.RowsBean> totalRowsList;
    /**
     * Filter map passed unchanged into every request; it stays null until setScreenListMap is
     * called.
     */
    private Map<String, List<Integer>> screenListMap;
    private String search_key;
    private int sort_rule;
    PageManager pageStateManager;


    private OnSalePresenter onSalePresenter;
    public boolean refreshState = true;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_self_sale;
    }

    @Override
    public void initData() {
        // Registration here is matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, new AutoPackViewBinder(getActivity()));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the first item is checked, because a DataEmpty1 placeholder is only ever
                // added as the sole item. With spanCount 2 it spans both columns, while every
                // product card takes one.
                if (items.get(0) instanceof DataEmpty1) {
                    return spanCount;
                } else {
                    return 1;
                }

            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dpToPx(getResources().getDimension(R.dimen.dp_5)), false));
        recyclerView.setAdapter(multiTypeAdapter);
        rowsBeanList = new ArrayList<>();
        mergeProductList = new ArrayList<>();
        totalRowsList = new ArrayList<>();
        // Wraps the refresh layout in loading, error and content states. Retry shows loading,
        // cancels any merge, and reloads page 1 with the current filter, search key and sort.
        pageStateManager = PageManager.generate(smartRefresh, true, new PageListener() {
            @Override
            public void onRetry(View v) {
                pageStateManager.showLoading();
                loadMore = false;
                page_no = 1;
                // Posted before a fresh load so that listeners drop their merged state before the
                // new list arrives.
                EventBus.getDefault().post( new CancelMergeEvent(HANG_SELL_TYPE));
                onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, search_key, sort_rule);
            }
        });
    }

    @Override
    public void initView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            page_no = 1;
            EventBus.getDefault().post( new CancelMergeEvent(HANG_SELL_TYPE));
            onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, search_key, sort_rule);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and loadMore makes the result append.
            page_no++;
            loadMore = true;
            onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, search_key, sort_rule);
        });
    }

    public void setAppId(int appId) {
        this.appId = appId;
        loadMore = false;
        onSalePresenter = new OnSalePresenter(this);
        // The first load always asks for page 1 with no search key, whatever page_no and
        // search_key hold.
        onSalePresenter.getIgxeGoods(screenListMap, appId, 1, null, sort_rule);
    }

    @Override
    public void getIgxeProduct(SteamGoodsResult bean, String searchKey) {
        // The manager exists only after initData, so a result that arrives before then skips the
        // state change.
        if (pageStateManager != null) {
            pageStateManager.showContent();
        }
        if (bean != null) {
            if (CommonUtil.unEmpty(bean.getRows())) {
                rowsBeanList = bean.getRows();
                // Appending keeps totalRowsList growing across pages: two pages of 10 rows leave
                // 20 rows in it and in items. A fresh load clears both lists first.
                if (loadMore) {
                    totalRowsList.addAll(rowsBeanList);
                    items.addAll(rowsBeanList);
                } else {
                    items.clear();
                    totalRowsList.clear();
                    totalRowsList.addAll(rowsBeanList);
                    items.addAll(rowsBeanList);
                }
            } else {
                //列表为空，显示无数据
                if (!TextUtils.isEmpty(searchKey)) {
                    if (loadMore) {
                        toast("没有更多数据了");
                    } else {
                        items.clear();
                        items.add(new DataEmpty1("搜索结果为空"));
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    return;
                }
                // An empty load-more page without a search key returns without redrawing, so the
                // rows already shown stay.
                if (loadMore) {
                    toast("没有更多数据了");
                    return;
                }
                // An empty first page clears totalRowsList as well, so isAllCheck and the merge
                // code see no rows.
                items.clear();
                totalRowsList.clear();
                items.add(new DataEmpty1("库存暂无饰品"));
            }
            // On tab 0 the full loaded list is published with the loadMore flag, so subscribers
            // can tell an appended page from a fresh one.
            if (select_type == 0) {
                IgxeProductCheckEvent event = new IgxeProductCheckEvent();
                event.setLoadMore(loadMore);
                event.setRowsBeanList(totalRowsList);
                EventBus.getDefault().post(event);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOnSell(OnSellBean result, String airStatus) {

    }

    /**
     * 合并数据
     */
    public void mergeIgxeProduct() {
        // Keeps the list usable if it was never created; it is cleared each time, so merging
        // always starts from totalRowsList.
        if (mergeProductList == null) {
            mergeProductList = new CopyOnWriteArrayList<>();
        }
        mergeProductList.clear();
        if (CommonUtil.unEmpty(totalRowsList)) {
            //在此处去刷新UI界面 还有重新更新totalRowsList的值
            for (SteamGoodsResult.RowsBean rowsBean : totalRowsList) {
                // Every original row is deselected first, and the merged copies inherit that
                // cleared flag.
                rowsBean.setSelected(false);
            }
            int size = totalRowsList.size();
            // Each row either joins the merged entry that has the same non-zero product_id,
            // raising its sameCount by one, or is copied in as a new entry. Rows whose product_id
            // is 0 never match, so each stays separate. Example: ids 5, 5, 7 give two entries, and
            // the id-5 entry ends one above the first row's own sameCount.
            for (int i = 0; i < size; i++) {
                //是否加新的饰品
                if (CommonUtil.unEmpty(mergeProductList)) {
                    boolean addNew = true;
                    for (SteamGoodsResult.RowsBean rowsBean : mergeProductList) {
                        rowsBean.setCombainNumber(1);
                        if (rowsBean.getProduct_id() == totalRowsList.get(i).getProduct_id() && rowsBean.getProduct_id() != 0) {
                            rowsBean.setSameCount(rowsBean.getSameCount() + 1);
                            addNew = false;
                        }
                    }
                    if (addNew) {
                        SteamGoodsResult.RowsBean rowsBean = getRowsBean(i);
                        rowsBean.setCombainNumber(1);
                        mergeProductList.add(rowsBean);
                    }

                } else {
                    // The first row always starts the merged list, since there is nothing yet to
                    // match against.
                    SteamGoodsResult.RowsBean rowsBean = getRowsBean(i);
                    rowsBean.setCombainNumber(1);
                    mergeProductList.add(rowsBean);
                }
            }
        }
        // Listeners get the merged list before the grid switches to showing it.
        EventBus.getDefault().post(new MergeListEvent(mergeProductList));
        items.clear();
        items.addAll(mergeProductList);
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Copies only sameCount, selection, reference price, market name, icon and product id into a
     * new bean. Raising counts on the copy therefore leaves the rows in totalRowsList unchanged,
     * and any other fields keep their defaults.
     */
    private SteamGoodsResult.RowsBean getRowsBean(int i) {
        SteamGoodsResult.RowsBean rowsBean = new SteamGoodsResult.RowsBean();
        SteamGoodsResult.RowsBean dataBean = totalRowsList.get(i);
        rowsBean.setSameCount(dataBean.getSameCount());
        rowsBean.setSelected(dataBean.isSelected());
        rowsBean.setReference_price(dataBean.getReference_price());
        rowsBean.setMarket_name(dataBean.getMarket_name());
        rowsBean.setIcon_url(dataBean.getIcon_url());
        rowsBean.setProduct_id(dataBean.getProduct_id());
        return rowsBean;
    }

    /**
     * 拆分
     */
    public void splitIgxeProduct() {
        // Undoes a merge by showing every loaded row again; combainNumber 0 marks the rows as
        // unmerged, where merged entries use 1.
        items.clear();
        mergeProductList.clear();
        EventBus.getDefault().post(new ClearMergeListEvent());
        for (SteamGoodsResult.RowsBean rowsBean : totalRowsList) {
            rowsBean.setCombainNumber(0);
        }
        items.addAll(totalRowsList);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSoldOut(BaseResult result) {
        // After items are taken off sale, the list reloads from page 1 with no search key, and the
        // server message is toasted when one is present.
        hideProgress();
        loadMore = false;
        page_no = 1;
        if (result != null) {
            toast(result.getMessage());
        }
        onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, null, sort_rule);
    }

    @Override
    public void onNetError() {
        pageStateManager.showError();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * The search key is stored even when position is not 0, so later loads on this fragment reuse
     * it. The request is made only for position 0.
     */
    @Subscribe
    public void getPosition(OnSellPositionEvent onSellPositionEvent) {
        loadMore = false;
        page_no = 1;
        int position = onSellPositionEvent.getPosition();
        search_key = onSellPositionEvent.getSearch_key();
        if (position == 0) {
            onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, search_key, sort_rule);
        }
    }

    @Subscribe
    public void searchKeyChange(SearchKeyEvent event) {
        page_no = 1;
        // page_no is reset even for events meant for another sale type, but only HANG_SELL_TYPE
        // events change the key and reload.
        if (event.getType() == HANG_SELL_TYPE) {
            loadMore = false;
            search_key = event.getSearch_key();
            onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, search_key, sort_rule);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTabChangeCheck(TabChangeEvent tabChangeEvent) {
        page_no = 1;
        select_type = tabChangeEvent.getPosition();
        if (select_type == 0) {
            loadMore = false;
            onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, null, sort_rule);
        }

    }


    @Override
    public void onFinally() {
        // Both indicators are stopped, because the same callback ends refresh and load-more alike.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * As a sticky subscriber it also receives the last posted UpdatePriceEvent when it registers
     * in initData, and not only events posted later.
     */
    @Subscribe(sticky = true)
    public void updatePriceBack(UpdatePriceEvent event) {
        page_no = 1;
        if (event != null) {
            if (event.getTab_select() == 0) {
                loadMore = false;
                onSalePresenter.getIgxeGoods(screenListMap, appId, page_no, null, sort_rule);
            }
        }
    }

    //判断是否全选了
    public boolean isAllCheck() {
        // Returns false for an empty or unset list, and true only when every loaded row, across
        // all pages, is selected.
        boolean isAllCheck = true;
        if (CommonUtil.unEmpty(totalRowsList)) {
            for (SteamGoodsResult.RowsBean rowsBean : totalRowsList) {
                if (!rowsBean.isSelected()) {
                    isAllCheck = false;
                    break;
                }
            }
        } else {
            isAllCheck = false;
        }
        return isAllCheck;
    }

    public void notifyAdapter() {
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The rule is kept in the field, so later refresh and load-more pages use the same order.
     */
    public void priceSort(int sort_rule) {
        page_no = 1;
        loadMore = false;
        this.sort_rule = sort_rule;
        onSalePresenter.getIgxeGoods(screenListMap, appId, 1, null, sort_rule);
    }

    /**
     * 取消选定
     */
    public void cancelSelected() {
        // Clears selection in both the full and merged lists, so it works whether or not the grid
        // is currently merged.
        if (CommonUtil.unEmpty(totalRowsList)) {
            for (SteamGoodsResult.RowsBean rowsBean : totalRowsList) {
                rowsBean.setSelected(false);
            }
        }
        if (CommonUtil.unEmpty(mergeProductList)) {
            for (SteamGoodsResult.RowsBean rowsBean : mergeProductList) {
                rowsBean.setSelected(false);
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }


    public Map<String, List<Integer>> getScreenListMap() {
        return screenListMap;
    }

    /**
     * The filter is always stored and paging reset, but page 1 is fetched only when refresh is
     * true.
     */
    public void setScreenListMap(Map<String, List<Integer>> screenListMap, boolean refresh) {
        this.screenListMap = screenListMap;
        loadMore = false;
        page_no = 1;
        if (refresh) {
            onSalePresenter.getIgxeGoods(screenListMap, appId, 1, null, sort_rule);
        }
    }

    /**
     * Each call returns a new bean with default values.
     */
    public PriceBuyRightBean getPriceBuy() {
        return new PriceBuyRightBean();
    }
}
