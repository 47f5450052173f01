/*
 * Shows a paged two-column grid of items from OnSalePresenter.getAutoSell, replacing the list on a
 * fresh query and appending on load more, with a placeholder row when nothing comes back. Queries
 * start from pull-to-refresh, load more, retry, EventBus events and the public setters, and they
 * all share the mutable query state page_no, loadMore, search_key, sort_rule, screenListMap and
 * appId. The presenter is created only in setAppId, so every other query path depends on that call
 * coming first. Responses come back through the ISaleListener callbacks, and when the tab position
 * is 1 each loaded list is also posted as an AutoSellCheckEvent.
 */
package cn.fenreria.ui.sale;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.AutoSellCheckEvent;
import cn.fenreria.event.OnSellPositionEvent;
import cn.fenreria.event.SearchKeyEvent;
import cn.fenreria.event.SoldOutEvent;
import cn.fenreria.event.TabChangeEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.presenter.OnSalePresenter;
import cn.fenreria.presenter.callback.ISaleListener;
import cn.fenreria.provider.AutoSellViewBinder;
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
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自动上架
 */
public class AutoSellFragment extends BaseFragment implements ISaleListener {


    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefresh;

    /**
     * One-based page for the next request; every fresh query resets it to 1 and only load more
     * advances it.
     */
    private int page_no = 1;
    private int spanCount = 2;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Tells getOnSell whether the pending response should be appended (true) or should replace the
     * list (false).
     */
    private boolean loadMore;
    private int appId;
    private OnSalePresenter onSalePresenter;
    /**
     * Rows of the most recently received page only.
     */
    private List<OnSellBean.RowsBean> rowsBeanList;
    /**
     * Every row shown across all loaded pages; isAllCheck and AutoSellCheckEvent read this list.
     */
    private List<OnSellBean.RowsBean> totalRowsList;
    /**
     * Last tab from TabChangeEvent; getOnSell posts the check event only while this is 1.
     */
    private int position;
    private String search_key;
    private int sort_rule;
    /**
     * Passed unchanged to every query except updatePriceBack, which sends null.
     */
    private Map<String, List<Integer>> screenListMap;//模糊筛选

    PageManager pageStateManager;

    @Override
    public void initData() {
        items = new Items();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(OnSellBean.RowsBean.class, new AutoSellViewBinder(getActivity()));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The placeholder spans both columns, while item rows take one each, so with
                // spanCount 2 four items fill two rows. getSpanSize is only asked about existing
                // positions, so items is not empty here.
                if (items.get(0) instanceof DataEmpty1) {
                    return spanCount;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dpToPx(getResources().getDimension(R.dimen.dp_5)), false));
        recyclerView.setAdapter(multiTypeAdapter);
        rowsBeanList = new ArrayList<>();
        totalRowsList = new ArrayList<>();

        // Wraps smartRefresh with loading, error and content states; a retry restarts the query
        // from page 1.
        pageStateManager = PageManager.generate(smartRefresh, true, new PageListener() {
            @Override
            public void onRetry(View view) {
                loadMore = false;
                page_no = 1;
                onSalePresenter.getAutoSell(screenListMap, appId, page_no, search_key, sort_rule);
                // getOnSell calls showContent when the response arrives.
                pageStateManager.showLoading();
            }
        });
    }

    @Override
    public void initView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            page_no = 1;
            onSalePresenter.getAutoSell(screenListMap, appId, 1, search_key, sort_rule);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request, so each load more asks for the following page.
            page_no++;
            loadMore = true;
            onSalePresenter.getAutoSell(screenListMap, appId, page_no, search_key, sort_rule);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_self_sale;
    }

    /**
     * Creates the presenter, so this must run before any refresh, event or setter issues a query.
     * The first load sends no search key and leaves page_no as it is.
     */
    public void setAppId(int appId) {
        this.appId = appId;
        loadMore = false;
        onSalePresenter = new OnSalePresenter(this);
        onSalePresenter.getAutoSell(screenListMap, appId, 1, null, sort_rule);
    }

    @Override
    public void onFragmentShow() {
    }

    @Override
    public void getOnSell(OnSellBean baseResult, String message) {
        // Null-checked because it is created only in initData.
        if (pageStateManager != null){
            pageStateManager.showContent();
        }

        if (baseResult != null) {
            if (CommonUtil.unEmpty(baseResult.getRows())) {
                rowsBeanList = baseResult.getRows();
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
                // A non-empty message marks an empty search result; this path returns early, skips
                // the check event and leaves totalRowsList untouched.
                if (!TextUtils.isEmpty(message)) {
                    if (loadMore) {
                        toast("没有更多数据了");
                    } else {
                        items.clear();
                        items.add(new DataEmpty1("搜索结果为空"));
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    return;
                }
                if (loadMore) {
                    toast("没有更多数据了");
                    // Returns without notifying the adapter, since the list is unchanged.
                    return;
                } else {
                    items.clear();
                    totalRowsList.clear();
                    rowsBeanList = new ArrayList<>();
                    items.add(new DataEmpty1("库存暂无饰品"));
                }
            }
            // Only on tab 1 is the whole accumulated list, not just the new page, posted.
            if (position == 1) {
                AutoSellCheckEvent autoSellCheckEvent = new AutoSellCheckEvent();
                autoSellCheckEvent.setRowsBeanList(totalRowsList);
                EventBus.getDefault().post(autoSellCheckEvent);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSoldOut(BaseResult baseResult) {
        hideProgress();
        loadMore = false;
        page_no = 1;
        if (baseResult != null){
            toast(baseResult.getMessage());
        }
        onSalePresenter.getAutoSell(screenListMap, appId, page_no, search_key, sort_rule);
    }

    @Override
    public void getIgxeProduct(SteamGoodsResult steamGoodsResult, String message) {
    }

    @Override
    public void onNetError() {
        pageStateManager.showError();
    }

    @Override
    public void onFinally() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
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

    /**
     * 选项卡切换
     *
     * @param onSellPositionEvent
     */
    @Subscribe
    public void getPosition(OnSellPositionEvent onSellPositionEvent) {
        loadMore = false;
        page_no = 1;
        int position = onSellPositionEvent.getPosition();
        search_key = onSellPositionEvent.getSearch_key();
        if (position == 1) {
            onSalePresenter.getAutoSell(screenListMap, appId, page_no, search_key, sort_rule);
        }
    }

    @Subscribe
    public void searchKeyChange(SearchKeyEvent searchKeyEvent) {
        loadMore = false;
        page_no = 1;
        // Paging is reset for any type, but only type 1 changes the key and reloads.
        int type = searchKeyEvent.getType();
        if (type == 1) {
            search_key = searchKeyEvent.getSearch_key();
            onSalePresenter.getAutoSell(screenListMap, appId, page_no, search_key, sort_rule);
        }
    }

    /**
     * 是否自动上架的ui切换
     *
     * @param checkIsAllEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAllCheck(TabChangeEvent checkIsAllEvent) {
        page_no = 1;
        position = checkIsAllEvent.getPosition();
        if (position == 1) {
            loadMore = false;
            onSalePresenter.getAutoSell(screenListMap, appId, page_no, null, sort_rule);
        }
    }

    /**
     * 下架
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void soldOut(SoldOutEvent event) {
        List<Integer> ids = new ArrayList<>();
        int position = event.getPosition();
        List<OnSellBean.RowsBean> rowsBeanList = event.getRowsBeanList();
        if (position == 1) {
            if (rowsBeanList != null) {
                for (OnSellBean.RowsBean bean : rowsBeanList) {
                    if (bean.isSelect()) {
                        ids.add(bean.getId());
                    }
                }
            }
            if (ids.size() == 0) {
                toast("请选择要下架的饰品");
            } else {
                // Throws if the fragment is no longer attached to an activity.
                RemindDialog dialog = new RemindDialog(Objects.requireNonNull(getActivity()));
                dialog.setDialogContent("是否确认下架", "是否确认下架该饰品？");
                dialog.show();
                dialog.setConfirmListener(new RemindDialogListener() {
                    @Override
                    public void onClickConfirm() {
                        dialog.dismiss();
                        showProgress("正在下架");
                        onSalePresenter.setSoldOut(ids, appId);
                    }

                    @Override
                    public void onClickCancel() {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered on register. The reload
     * ignores the current filter map and search key.
     */
    @Subscribe(sticky = true)
    public void updatePriceBack(UpdatePriceEvent event) {
        // Reset even when the event is null.
        page_no = 1;
        if (event == null) {
            return;
        }
        int tab_select = event.getTab_select();
        if (tab_select == 1) {
            loadMore = false;
            onSalePresenter.getAutoSell(null, appId, page_no, null, sort_rule);
        }

    }

    /**
     * Returns true only for a non-empty list where every row is selected, so 3 rows with 1
     * unselected gives false, and an empty list also gives false.
     */
    public boolean isAllCheck() {
        if (CommonUtil.unEmpty(totalRowsList)) {
            for (OnSellBean.RowsBean bean : totalRowsList) {
                if (!bean.isSelect()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void notifyAdapter() {
        // The adapter exists only after initData.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the sort rule so later refreshes and pages keep it; this query itself sends no search
     * key.
     */
    public void priceSoft(int sort_rule) {
        loadMore = false;
        page_no = 1;
        this.sort_rule = sort_rule;
        onSalePresenter.getAutoSell(screenListMap, appId, 1, null, sort_rule);
    }

    /**
     * Clears selection only on rows of the last received page, not on earlier pages still held in
     * totalRowsList.
     */
    public void cancelSelected(){
        if (CommonUtil.unEmpty(rowsBeanList)) {
            for (OnSellBean.RowsBean bean : rowsBeanList) {
                bean.setSelect(false);
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    public Map<String, List<Integer>> getScreenListMap() {
        return screenListMap;
    }

    public void setScreenListMap(Map<String, List<Integer>> screenListMap, boolean isQuery) {
        this.screenListMap = screenListMap;
        loadMore = false;
        page_no = 1;
        // With isQuery false, the map is only stored and paging is reset; the next query uses it.
        if (isQuery) {
            onSalePresenter.getAutoSell(screenListMap, appId, 1, null, sort_rule);
        }
    }

    public PriceBuyRightBean getPriceBuy() {
        // Returns a new empty bean on each call.
        return new PriceBuyRightBean();
    }

}
