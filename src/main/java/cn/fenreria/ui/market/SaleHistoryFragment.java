/*
 * Loads and lists the sale history of one product in one app, with pull-to-refresh. The ids arrive
 * as fragment arguments from newInstance and are read when the view is built. The first fetch
 * waits for onLazyLoad, which goes through requestData to getDataList. Each response is handled on
 * the main thread: the refresh indicator is finished, then either the item list is refilled and
 * the adapter notified, or an error layout and toast are shown. setProductId lets a caller switch
 * products and reloads at once when isLoad() is true.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSaleHistoryBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.GoodsSaleHistoryResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationSaleHistoryViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

//每个商品的详细  销售历史
public class SaleHistoryFragment extends SmartFragment {

    ProductApi decorationRequest;
    MultiTypeAdapter multiTypeAdapter;
    Items items;
    List<Disposable> disposables;


    /**
     * Stores both ids under the keys that onCreateScaffoldView reads back.
     */
    public static SaleHistoryFragment newInstance(int appId, int productId) {
        SaleHistoryFragment fragment = new SaleHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putInt("appId", appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentSaleHistoryBinding viewBinding;

    private int appId;
    private int productId;

    /**
     * Also written into the arguments so a recreated view picks up the new id. When isLoad() is
     * false, the later lazy load uses the new id instead.
     */
    public void setProductId(int productId) {
        this.productId = productId;
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("productId", productId);
        }
        if (isLoad()) {
            getDataList(appId, productId);
        }
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentSaleHistoryBinding.inflate(inflater);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys read as 0.
            appId = args.getInt("appId");
            productId = args.getInt("productId");
        }
        disposables = new ArrayList<>();
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The row binder gets the ids as they stand now; a later setProductId does not re-register
        // it.
        multiTypeAdapter.register(GoodsSaleHistoryResult.class, new DecorationSaleHistoryViewBinder(getActivity(), appId, productId));
        // MultiTypeAdapter can only display classes registered here, so each type placed in items
        // needs its own binder.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        decorationRequest = HttpUtil.getInstance().createApi(ProductApi.class);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_rise)));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh refetches without the full-screen loading layout that requestData shows.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList(appId, productId);
            }
        });
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        setContentLayout(viewBinding);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The full loading layout goes up first; the response replaces it with content or an error
        // layout.
        showLoadingLayout();
        getDataList(appId, productId);
    }

    private void getDataList(int appId, int productId) {
        JsonObject jsonObject = new JsonObject();
        // Ids are sent as strings, e.g. appId 730 becomes "730".
        jsonObject.addProperty("app_id", appId + "");
        jsonObject.addProperty("product_id", productId + "");

        // Built here if needed, since the field is otherwise first set in onCreateScaffoldView.
        if (decorationRequest == null) {
            decorationRequest = HttpUtil.getInstance().createApi(ProductApi.class);
        }

        AppObserver<BaseResult<List<GoodsSaleHistoryResult>>> appObserver = new AppObserver<BaseResult<List<GoodsSaleHistoryResult>>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<List<GoodsSaleHistoryResult>> BaseResult) {
                if (viewBinding != null) {
                    // Both the success and error paths stop the refresh animation first.
                    // viewBinding is checked because it is null until onCreateScaffoldView has
                    // run.
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                if (BaseResult.isSuccess()) {
                    showContentLayout();
                    if (items != null) {
                        // Old rows are cleared so each response replaces the list instead of
                        // appending to it.
                        items.clear();
                    } else {
                        items = new Items();
                    }
                    // Hands the rows to CommonUtil.dealData along with the text to show when there
                    // are none.
                    CommonUtil.dealData(items, BaseResult.getData(), "暂无销售记录", viewBinding == null ? null : viewBinding.smartRefreshLayout, false);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A non-success result shows the server error layout and the server's message
                    // as a toast.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), BaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (viewBinding != null) {
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                // Once the refresh has stopped, the failure is left to AppObserver's own error
                // handling.
                super.onError(e);
            }
        };

        // The request runs on the IO scheduler and delivers on the main thread, so the callbacks
        // above can touch views.
        decorationRequest.getSaleHistory(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }


    @Override
    public String getPageTitle() {
        return "商品列表-销售历史";
    }

}
