/*
 * Shows a paged list of a shop's sale history in a pull-to-refresh layout, or one placeholder item
 * when the shop's status rules the list out. Callers set the app id, shop id and status.
 * requestDataList, or the first lazy load, then calls bindViewWithData, which either shows a
 * placeholder or starts requestData. Refresh and load-more gestures rewrite page_no in the shared
 * request body and call getListData directly. Its response handler clears or appends to the same
 * items list behind the MultiTypeAdapter.
 */
package cn.fenreria.ui.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSaleHistoryBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.ShopHistoryResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ShopSaleHistoryViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShopSaleHistoryFragment extends SmartFragment {

    /**
     * Request body reused for every page request. It exists from construction, so setAppId and
     * setShopId may run before the view is created, and only page_no changes between calls.
     */
    private final JsonObject jsonObject = new JsonObject();
    private FragmentSaleHistoryBinding viewBinding;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    private UserShopApi userShopApi;
    /**
     * One-based page counter. Refresh resets it to 1 and load-more increments it before the
     * request, and the response handler uses the value 1 to decide whether to replace or append
     * items.
     */
    private int pageNo = 1;
    /**
     * Shop status read by bindViewWithData; it stays 0 until setStatus is called, and 0 matches no
     * branch there.
     */
    private int status;


    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        viewBinding = FragmentSaleHistoryBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        init();
    }

    public void setAppId(int appId) {
        jsonObject.addProperty("app_id", appId);
    }

    public void setShopId(int shopId) {
        jsonObject.addProperty("shop_id", shopId);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void requestDataList() {
        // Nothing runs before the fragment is attached, and onLazyLoad repeats the call once it
        // is. The gestures enabled here are switched off again by bindViewWithData for any status
        // other than 1.
        if (isAdded()) {
            if (viewBinding != null) {
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                viewBinding.smartRefreshLayout.setEnableRefresh(true);

            }
            bindViewWithData();
        }
    }


    /**
     * The page is shown for the first time: it loads as requestDataList does, now that it is added.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestDataList();
    }

    private void bindViewWithData() {
        // Only status 1 keeps pull-to-refresh and load-more on; every other value turns both off.
        if (status == 1) {
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.smartRefreshLayout.setEnableRefresh(false);
            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        }
        // Status 1 starts a network load. Statuses 2, 7 and 4 each replace the whole list with one
        // placeholder carrying a fixed tip, and any other value leaves the current items
        // untouched.
        if (status == 1) {
            requestData();
        } else if (status == 2) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("店铺打烊中");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        } else if (status == 7) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("该店铺未公开展示哦~");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        } else if (status == 4) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("没有找到相应的店铺信息");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        // Seeds page_no so the first request, made before any gesture, asks for page 1.
        jsonObject.addProperty("page_no", pageNo);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(ShopHistoryResult.RowsBean.class, new ShopSaleHistoryViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10)));

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            // Refresh restarts from page 1 in both the counter and the request body, so the
            // response handler clears the old rows.
            jsonObject.addProperty("page_no", 1);
            getListData();
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances to the next page, for example from 2 to 3, and the response
            // appends those rows after the existing ones.
            pageNo++;
            jsonObject.addProperty("page_no", pageNo);
            getListData();
        });
    }

    public void scrollToTop() {
        viewBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Only this initial load shows the loading layout; gesture loads call getListData directly
        // and rely on the refresh indicators instead.
        showLoadingLayout();
        getListData();
    }

    private void getListData() {
        // Skips the request before init has created the API, or while the fragment is detached.
        if (userShopApi == null || !isAdded()) return;

        AppObserver2<BaseResult<ShopHistoryResult>> observer2 = new AppObserver2<BaseResult<ShopHistoryResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShopHistoryResult> shopHistoryResultBaseResult) {
                if (shopHistoryResultBaseResult.isSuccess()) {
                    showContentLayout();

                    // Page 1 replaces the list; any later page appends to it.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    ShopHistoryResult shopHistoryResult = shopHistoryResultBaseResult.getData();
                    if (shopHistoryResult != null) {
                        // Rows, an empty-list tip, the refresh layout and the pager's has-more
                        // flag go to CommonUtil.dealData, which fills items. A null data payload
                        // adds nothing.
                        CommonUtil.dealData(items, shopHistoryResult.getRows(), "暂无数据", viewBinding.smartRefreshLayout, shopHistoryResult.getPager().hasMore());
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // An unsuccessful result appends a placeholder to whatever items are present
                    // and shows the server's message as a toast.
                    items.add(new DataEmpty1("暂无销售记录"));
                    multiTypeAdapter.notifyDataSetChanged();
                    ToastHelper.showToast(MyApplication.getContext(), shopHistoryResultBaseResult.getMessage());
                }
            }
        };
        userShopApi.getSaleHistory(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }).subscribe(observer2);


    }
}
