/*
 * Shows a paged, pull-to-refresh list of a shop's sale history fetched through UserShopApi.
 * initData builds the item list, adapter, API and page-state manager, and initView wires the
 * refresh and load-more gestures. Every fetch goes through getListData, which posts the shared
 * jsonObject as the request body. jsonObject and pageNo are the shared state: callers write
 * page_no, shop_id and app_id into it before a fetch, and pageNo is rolled back when a later page
 * fails. Subscriptions are collected in disposables and disposed in onDestroy.
 */
package cn.fenreria.ui.fragment.shop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.ShopHistoryResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ShopSaleHistoryViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleShopHistoryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    PageManager pageStateManager;

    /**
     * Request body reused for every fetch; properties are overwritten in place, so shop_id and
     * app_id set once stay in effect across page changes.
     */
    JsonObject jsonObject = new JsonObject();
    private UserShopApi userShopApi;
    /**
     * One-based index of the last page requested; page 1 means the list is replaced rather than
     * appended.
     */
    private int pageNo = 1;
    MultiTypeAdapter multiTypeAdapter;
    Items items;

    /**
     * Subscriptions from getListData calls, disposed together in onDestroy; the list only exists
     * after initData has run.
     */
    List<Disposable> disposables;

    @Override
    public void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10)));
        // Pull-to-refresh restarts from page 1 so the success handler clears items before adding
        // the new rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            jsonObject.addProperty("page_no", pageNo + "");
            getListData();

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Prefix increment writes the next page number, e.g. pageNo 2 becomes 3 and page_no is
            // sent as 3.
            jsonObject.addProperty("page_no", ++pageNo);
            getListData();
        });
    }

    /**
     * Points the list at another shop: resets to page 1, stores the ids in jsonObject and fetches
     * right away if the fragment is attached; otherwise the ids wait in jsonObject for the fetch
     * in onActivityCreated.
     */
    public void setShopIdAndAppId(int shopId, int appId) {
        pageNo = 1;
        if (jsonObject != null) {
            jsonObject.addProperty("page_no", pageNo);
            jsonObject.addProperty("shop_id", shopId);
            jsonObject.addProperty("app_id", appId);
        }
        if (isAdded()) {
            getListData();
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Skips the request until initData has created the API, and while the fragment is detached.
     */
    private void getListData() {
        if (userShopApi == null || !isAdded()) {
            return;
        }
        // The network call runs on the io scheduler and results are handled on the main thread,
        // where items and the adapter may be touched.
        Disposable disposable = this.userShopApi.getSaleHistory(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // On a failed request, undo the page advance so the next load-more asks for
                    // the same page again, e.g. pageNo 3 falls back to 2.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                })
                .doFinally(() -> {
                    // Runs after success or error, so the loading state and both refresh
                    // indicators are ended either way.
                    if (pageStateManager != null) {
                        pageStateManager.showContent();
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The first page replaces the list and re-enables load-more, which an
                        // earlier empty first page may have turned off.
                        if (pageNo == 1) {
                            items.clear();
                            refreshLayout.setEnableLoadMore(true);
                        }
                        if (CommonUtil.unEmpty(result.getData().getRows())) {
                            items.addAll(result.getData().getRows());
                        } else if (pageNo == 1) {
                            items.add(new DataEmpty1("暂无销售记录"));
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            toast("没有更多数据了");
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        // A response reporting failure rolls back the page like a network error,
                        // then shows the server's message.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        items.add(new DataEmpty1("暂无销售记录"));
                        multiTypeAdapter.notifyDataSetChanged();
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }, new HttpError());
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void initData() {
        super.initData();
        jsonObject.addProperty("page_no", pageNo);
        disposables = new ArrayList<>();
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(ShopHistoryResult.RowsBean.class, new ShopSaleHistoryViewBinder(getActivity()));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // getListData does nothing until this API exists.
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);

        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First fetch once the host activity exists, using whatever page and ids jsonObject holds
        // at that point.
        getListData();
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes each pending request so no callback touches views after the fragment is
        // destroyed.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sale_history;
    }
}
