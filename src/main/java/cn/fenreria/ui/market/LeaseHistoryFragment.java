/*
 * Fragment that lists lease records for one app and product, loaded 15 at a time through
 * LeaseApi.leaseSaleList into a MultiType RecyclerView. appId and productId come from the
 * arguments or saved state. The shared mSaleRequest carries them, plus pageNo, into each request.
 * Pull-to-refresh, setProductId and the first lazy load ask for page 1, and a successful page-1
 * reply clears the list, while load-more increments pageNo and appends. A failed load-more rolls
 * pageNo back, and tapping a row opens a scrolling detail screen for that row's URL.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentLeaseHistoryBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationLeaseHistoryViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseHistoryFragment extends SmartFragment {


    private FragmentLeaseHistoryBinding viewBinding;
    /**
     * Current page. A value of 1 means the next successful response replaces items instead of
     * appending to them.
     */
    private int pageNo = 1;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    /**
     * Reused across requests; each caller sets page_no before getDataList fills in the rest.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    private int appId;
    private int productId;
    private LeaseApi leaseApi;

    public LeaseHistoryFragment() {
    }

    /**
     * selectCSType is stored under the "appId" key, so it becomes appId.
     */
    public static LeaseHistoryFragment newInstance(int selectCSType, int productId) {
        LeaseHistoryFragment fragment = new LeaseHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("productId",productId);
        args.putInt("appId",selectCSType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("appId",appId);
        outState.putInt("productId",productId);
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, group, savedInstanceState);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        // Saved values only fill fields that are still 0. The arguments read below overwrite both
        // fields whenever they are present, so saved state only counts when there are no
        // arguments.
        if (savedInstanceState != null){
            if (appId == 0){
                appId = savedInstanceState.getInt("appId",0);
            }
            if (productId == 0){
                productId = savedInstanceState.getInt("productId",0);
            }
        }

        Bundle arguments = getArguments();
        if (arguments != null){
            appId = arguments.getInt("appId");
            productId = arguments.getInt("productId");
        }
        viewBinding = FragmentLeaseHistoryBinding.inflate(inflater);
        // Load-more moves to the next page before the request; onError undoes this if the request
        // fails.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo = pageNo + 1;
            this.mSaleRequest.setPage_no(pageNo);
            getDataList();
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            this.mSaleRequest.setPage_no(pageNo);
            getDataList();
        });

        // Load-more starts disabled. Each reply hands the refresh layout and hasMore() to
        // CommonUtil.dealData.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        setContentLayout(viewBinding);

        adapter = new MultiTypeAdapter(items);
        adapter.register(GoodsLeaseItem.class, new DecorationLeaseHistoryViewBinder() {
            @Override
            public void onItemClick(int position, GoodsLeaseItem goodsLeaseItem) {
                super.onItemClick(position, goodsLeaseItem);

                // The detail screen takes a JSON list of pages and a start position. Here the list
                // has a single entry for the tapped row, so the position is 0.
                List<WebBrowserBean> links = new ArrayList<>();
                WebBrowserBean webBrowserBean = new WebBrowserBean();
                webBrowserBean.app_id =appId;
                webBrowserBean.product_id = productId;
                webBrowserBean.url = goodsLeaseItem.detailUrl;
                links.add(webBrowserBean);

                Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("detailUrls", new Gson().toJson(links));
                startActivity(intent);
            }
        });
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_rise)));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // requestData shows the loading layout first, unlike refresh and load-more, which call
        // getDataList directly.
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();

        showLoadingLayout();
        getDataList();
    }

    /**
     * Reloads only after the first load, starting again from page 1 so the list is replaced.
     */
    public void setProductId(int productId){
        this.productId = productId;
        // Updating the arguments means a recreated view, which reads them in onCreateScaffoldView,
        // uses the new product instead of the one it was created with.
        Bundle args = getArguments();
        if (args != null){
            args.putInt("productId", productId);
        }
        if (isLoad()){
            pageNo = 1;
            this.mSaleRequest.setPage_no(pageNo);
            getDataList();
        }
    }

    /**
     * 请求租购信息
     */
    private void getDataList() {
        // Filters are rewritten on every call. page_no is set by the callers.
        this.mSaleRequest.setApp_id(appId);
        this.mSaleRequest.setProduct_id(productId);
        this.mSaleRequest.setPage_size(15);
        this.mSaleRequest.setSort(7);
        this.mSaleRequest.statusType = 2;

        AppObserver<BaseResult<LeaseRentalList>> appObserver = new AppObserver<BaseResult<LeaseRentalList>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> baseResult) {
                if (viewBinding != null){
                    // The refresh and load-more indicators are stopped before the result is
                    // checked, so they also stop on a failed reply.
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    if (pageNo == 1) {
                        // The list is only cleared when the page-1 reply arrives, so the old rows
                        // stay visible until then.
                        items.clear();
                    }

                    LeaseRentalList leaseRentalList = baseResult.getData();
                    // With null data nothing is added and the adapter is only notified; after a
                    // page-1 clear that leaves the list empty.
                    if (leaseRentalList != null) {
                        // The empty-state text and whether more pages exist are handed to
                        // dealData, which updates items and the refresh layout.
                        CommonUtil.dealData(items, leaseRentalList.rows, "暂无租赁", viewBinding == null ? null : viewBinding.smartRefreshLayout, leaseRentalList.hasMore());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the load-more increment so the next attempt asks for the same page; page
                // 1 is never decremented.
                if (pageNo > 1){
                    pageNo = pageNo - 1;
                }
                if (viewBinding != null){
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                super.onError(e);
            }
        };
        // The request runs on the io scheduler and the callbacks run on the main thread, so items
        // and the adapter are only changed on the UI thread.
        leaseApi.leaseSaleList(mSaleRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
    }

}
