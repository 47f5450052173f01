/*
 * Shows a paged history list of lease resales for one app and product. Rows are fetched through
 * LeaseApi and shown by a MultiTypeAdapter that handles item rows plus no-more and empty
 * placeholders. The first load runs lazily through onLazyLoad. Pull-to-refresh reloads page 1,
 * load-more asks for the next page, and setProductId reloads from page 1 once data has loaded.
 * Tapping a row opens a detail browser for that item's URL.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentLeaseHistoryBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.LeaseResaleRequest;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.market.provider.LeaseResaleHistoryViewBinder;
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

public class LeaseResaleHistoryFragment extends SmartFragment {

    private int appId;
    private int productId;
    private FragmentLeaseHistoryBinding viewBinding;
    /**
     * The 1-based page being requested. Load-more raises it before the request, and a failed
     * request lowers it again.
     */
    private int pageNo = 1;
    /**
     * One request object is reused; getDataList sets its fields again before every call.
     */
    private final LeaseResaleRequest mSaleRequest = new LeaseResaleRequest();
    private MultiTypeAdapter adapter;
    private LeaseApi leaseApi;
    /**
     * This list backs the adapter and is changed in place, then followed by notifyDataSetChanged.
     */
    private Items items = new Items();

    /**
     * Stores both ids as arguments so they survive when the fragment is recreated.
     */
    public static LeaseResaleHistoryFragment newInstance(int appId, int productId) {

        Bundle args = new Bundle();
        args.putInt("productId",productId);
        args.putInt("appId",appId);
        LeaseResaleHistoryFragment fragment = new LeaseResaleHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("appId",appId);
        outState.putInt("productId",productId);
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        // Saved values are used only while a field is still 0. Any arguments below then overwrite
        // both ids, so the saved state matters only when there are no arguments.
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

        // The page number is raised before the request; for example, after page 1 has loaded,
        // load-more asks for page 2.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mSaleRequest.setPage_no(++pageNo);
            getDataList();
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        });
        // Load-more starts out disabled; CommonUtil.dealData receives the refresh layout and
        // data.hasMore() for each page.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        setContentLayout(viewBinding);
        LeaseResaleHistoryViewBinder leaseResaleHistoryViewBinder = new LeaseResaleHistoryViewBinder(){
            @Override
            public void onItemClick(int position, LeaseResaleListResult.LeaseResaleItem item) {
                super.onItemClick(position, item);
              {
                    // The detail screen gets a one-entry list opened at position 0, passed as JSON
                    // in the detailUrls extra.
                    List<WebBrowserBean> list = new ArrayList<>();
                    WebBrowserBean webBrowserBean = new WebBrowserBean();
                    webBrowserBean.app_id = appId;
                    webBrowserBean.product_id = productId;
                    webBrowserBean.url = item.productDetailUrl;
                    list.add(webBrowserBean);
                    Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("detailUrls", new Gson().toJson(list));
                    startActivity(intent);

                }

            }
        };

        // Registers the three row types that can appear in items: resale entries, the no-more
        // footer and the empty placeholder.
        adapter = new MultiTypeAdapter(items);
        adapter.register(LeaseResaleListResult.LeaseResaleItem.class, leaseResaleHistoryViewBinder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_rise)));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // requestData shows the loading layout and then fetches the current page.
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    /**
     * Also writes the id into the arguments so a recreated fragment keeps the new product. It
     * reloads from page 1 only if data has already been loaded.
     */
    public void setProductId(int productId) {
        this.productId = productId;
        Bundle args = getArguments();
        if (args != null){
            args.putInt("productId", productId);
        }
        if (isLoad()){
            pageNo = 1;
            mSaleRequest.setPage_no(pageNo);
            getDataList();
        }
    }

    /**
     * Fills the request with the current ids, a page size of 15, sort 7 and the OFF status type.
     * It runs the call on the IO scheduler and handles the result on the main thread.
     */
    private void getDataList() {
        mSaleRequest.setApp_id(this.appId);
        mSaleRequest.setProduct_id(this.productId);
        mSaleRequest.setPage_size(15);
        mSaleRequest.setSort(7);
        mSaleRequest.statusType = LeaseResaleRequest.StatusTypeEnum.OFF.getType();
        AppObserver<BaseResult<LeaseResaleListResult>> observer = new AppObserver<BaseResult<LeaseResaleListResult>>(getContext(),this) {
            @Override
            public void onResponse(BaseResult<LeaseResaleListResult> baseResult) {
                // The binding is checked first so a late response does not touch views that no
                // longer exist.
                if (viewBinding != null){
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }

                if (baseResult.isSuccess()){
                    showContentLayout();
                    // Page 1 replaces the list, while later pages append to it.
                    if(pageNo == 1){
                        items.clear();
                    }

                    LeaseResaleListResult data = baseResult.getData();
                    if(data != null){
                        // dealData is given the rows, the text for the empty state, the refresh
                        // layout (or null) and whether more pages remain.
                        CommonUtil.dealData(items,data.rows,"暂无租赁过户", viewBinding == null ? null : viewBinding.smartRefreshLayout,data.hasMore());
                    }

                    adapter.notifyDataSetChanged();
                }else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(),baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolling back lets the next load-more retry the same page; for example, if page 3
                // fails, pageNo drops to 2 and the next load-more asks for page 3 again.
                if (pageNo > 1){
                    pageNo = pageNo - 1;
                }
                if (viewBinding != null){
                    CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                }
                super.onError(e);
            }
        };
        leaseApi.leaseResaleList(mSaleRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

}
