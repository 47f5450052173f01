/*
 * Shows the sale history of one product as a list. The fragment is created with an app id and a
 * product id in its arguments, and initData reads them back and builds the adapter over a shared
 * Items list. initView then wires the RecyclerView and the refresh layout and starts the first
 * load. getListData posts both ids as a JSON body; on success it refills the same Items list with
 * the returned records plus a footer row, or with one empty-state row. Setting a new product id on
 * an attached fragment reloads the list, and requests still tracked are disposed in onDestroy.
 */
package cn.fenreria.ui.fragment.decoration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.GoodsSaleHistoryResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationSaleHistoryViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SaleHistoryFragment extends BaseFragment {

    @BindView(R.id.history_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Sent as the app_id request field; stays 0 unless supplied through the arguments or a setter.
     */
    private int appId;

    /**
     * Sent as the product_id request field; like appId it stays 0 until set from the arguments or
     * a setter.
     */
    private int productId;


    /**
     * Stores both ids in the arguments bundle, where initData reads them back under the same keys,
     * so they survive the system recreating the fragment.
     */
    public static SaleHistoryFragment newInstance(int appId, int productId) {
        SaleHistoryFragment fragment = new SaleHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putInt("appId", appId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only records the id, also writing it into an existing arguments bundle so a later initData
     * does not restore the old value; it does not reload the list.
     */
    public void setAppId(int appId) {
        this.appId = appId;
        if (getArguments() != null) {
            getArguments().putInt("appId", appId);
        }
    }

    public void setProductId(int productId) {
        this.productId = productId;
        if (getArguments() != null) {
            getArguments().putInt("productId", productId);
        }
        // Reloads only once attached; before that, initView performs the first load with the
        // stored ids.
        if (isAdded()) {
            getListData(appId, productId);
        }
    }

    public void setAppIdAndProductId(int appId, int productId) {
        // setAppId must come first, because setProductId may reload immediately and reads appId at
        // that moment.
        setAppId(appId);
        setProductId(productId);
    }

    /**
     * Built in initData over items, so the adapter renders whatever that exact list holds.
     */
    MultiTypeAdapter multiTypeAdapter;
    Items items;
    /**
     * Holds the requests started by getListData; while it is null (before initData), a new request
     * is not tracked for disposal.
     */
    List<Disposable> disposables;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_decoration_sale_history;
    }

    @Override
    public String getPageTitle() {
        return "商品列表-销售历史";
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh only closes the header; it does not call getListData.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
        });
        refreshLayout.setHeaderHeight(0);

        // Expects initData to have created multiTypeAdapter already, since the RecyclerView keeps
        // whatever adapter it is given here.
        recyclerView.setAdapter(multiTypeAdapter);

        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View v) {
            }
        });


        getListData(appId, productId);
    }

    PageManager pageStateManager;

    public void getListData(int appId, int productId) {
        //请求参数
        Map<String, String> map = new HashMap<>();
        // The ids go out as strings: for appId 3 and productId 42 the body is a JSON object with
        // app_id "3" and product_id "42", and the key order depends on the HashMap.
        map.put("app_id", appId + "");
        map.put("product_id", productId + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // Created here as well as in initData, so a call made before initData still has an API
        // instance.
        if (decorationRequest == null) {
            decorationRequest = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        Disposable disposable = decorationRequest.getSaleHistory(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(pageStateManager != null){
                        pageStateManager.showContent();
                    }
                })
                .subscribe(base -> {
                    if (base.isSuccess()) {
                        // Clearing in place keeps the same list object the adapter was built with.
                        if (items != null) {
                            items.clear();
                        } else {
                            items = new Items();
                        }
                        // For 3 returned records the list ends with 4 rows, the records plus a
                        // no-more-data footer; for none it holds only the empty-state row.
                        if (base.getData().size()>0){
                            items.addAll(base.getData());
                            items.add(new NoMoreData());
                        }else {
                            items.add(new DataEmpty1("暂无销售记录"));
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    }else {
                        toast(base.getMessage());
                    }

                }, new HttpError());
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // getInt falls back to the current field when a key is absent, so a value set earlier by a
        // setter is kept.
        appId = getArguments().getInt("appId", appId);
        productId = getArguments().getInt("productId", productId);

        disposables = new ArrayList<>();

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Each row type placed in items needs a registered binder; records, the empty-state row
        // and the footer are the three types getListData inserts.
        multiTypeAdapter.register(GoodsSaleHistoryResult.class, new DecorationSaleHistoryViewBinder(getActivity(), appId, productId));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());

        decorationRequest = HttpUtil.getInstance().createApi(ProductApi.class);

        recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10)));
    }

    ProductApi decorationRequest;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks from touching the views and the adapter after the
        // fragment is destroyed; requests already disposed are skipped.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }


}
