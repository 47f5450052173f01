/*
 * Shows a paged ranking list of lease goods for the CS:GO app. Setup registers binders for
 * GoodsBean rows and the DataEmpty1 empty marker, takes the sort from currentItem if set, and
 * fixes app id and search type; onLazyLoad fetches the first page. Refresh, load more, filter
 * events, keyword search, clearing the search and the sort menu all edit the shared searchRequest,
 * set or advance page_no, and call requestData. requestData's single reused observer hands the
 * rows to CommonUtil.dealDataWitPage along with the current page number.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ContentRefreshRecyclerFastBarBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.LeaseRankBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class LeaseRankFragment extends TitleMarket2Fragment<ContentRefreshRecyclerFastBarBinding> {

    private HomeApi homeApi;
    private AppObserver2<BaseResult<SearchProductResult>> observer;
    private final SearchGameRequest searchRequest = new SearchGameRequest();
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);


    /**
     * Always 0; it is sent to the filter screen as the initial defaultPrice.
     */
    private final float dPrice = 0;

    @Override
    protected Class<ContentRefreshRecyclerFastBarBinding> getContentClass() {
        return ContentRefreshRecyclerFastBarBinding.class;
    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, inflater, container, savedInstanceState);
        adapter.register(GoodsBean.class, new LeaseRankBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);

        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            searchRequest.setPage_no(1);
            requestData();
        });
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more advances page_no by one; that page number is what dealDataWitPage receives
            // together with the new rows.
            searchRequest.setPage_no(searchRequest.getPage_no() + 1);
            requestData();
        });
        // currentItem comes from the base class; when it is null the request keeps its default
        // sort.
        if(currentItem != null){
            searchRequest.setSort(currentItem.getValue());
        }

        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setSearch_type(7);
        showLoadingLayout();
    }

    @Override
    protected void requestData() {
        if (homeApi == null) homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        // Created once and reused, so every later request is delivered to the same observer and
        // the same items list.
        if (observer == null) observer = new AppObserver2<BaseResult<SearchProductResult>>(LeaseRankFragment.this) {
            @Override
            public void onResponse(BaseResult<SearchProductResult> result) {
                if (result.isSuccess()) {
                    showContentLayout();
                    CommonUtil.dealDataWitPage(searchRequest.getPage_no(), items, result.getData().getRows(), "该饰品暂未入选，请在租赁市场内查看", contentBinding.smartRefreshLayout, result.getData().hasMore());
                    adapter.notifyDataSetChanged();
                    // Even a successful response shows its message as a toast when the message is
                    // non-empty.
                    if (!TextUtils.isEmpty(result.getMessage())) ToastHelper.showToast(LeaseRankFragment.this.getContext(), result.getMessage());
                } else {
                    // CODE4001 shows a blank layout with the same text used for an empty list;
                    // every other failure shows the network error layout.
                    if (result.getCode() == IgxeErrorCode.CODE4001)
                        showBlankLayout("该饰品暂未入选，请在租赁市场内查看");
                    else showNetworkExceptionLayout();
                    if (!isFilter()) ToastHelper.showToast(LeaseRankFragment.this.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                boolean isHttpException429 = ServerCodeFilterHelper.isHttpException429(e);
                // A 429 response gets its own message string; any other error passes null so the
                // default error text is used.
                showNetworkExceptionLayout(isHttpException429 ? LeaseRankFragment.this.getContext().getString(R.string.networkError429) : null);
            }
        };

        homeApi.getProduct(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (contentBinding != null) {
                        contentBinding.smartRefreshLayout.finishRefresh();
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    /**
     * Switches the filter icon between the selected drawable and the theme's unselected attribute;
     * it does nothing before the title binding exists.
     */
    protected void updateFilterImageView(boolean status) {
        if (titleBinding == null) return;
        if (status) titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        else titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
    }

    @Override
    protected void onMallScreenIvClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        // 初始化地板价
        intent.putExtra("defaultPrice", dPrice);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);

        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Subscribe
    public void onFilterParam(FilterParam param) {
        // Copies every filter field into searchRequest and restarts at page 1. Long-lease prices
        // go in twice, as string fields (appending "" turns 5 into "5") and as tags.
        if (param.pageType != getPageType()) return;
        setFilterSelect(param.isHasSelect);
        updateFilterImageView(param.isHasSelect);
        searchRequest.setMin_price(param.minPrice);
        searchRequest.setMax_price(param.maxPrice);
        searchRequest.setPage_no(1);
        searchRequest.setTags(param.tags);
        searchRequest.setMinLongPrice(param.leaseLongMinPrice + "");
        searchRequest.setMaxLongPrice(param.leaseLongMaxPrice + "");
        searchRequest.addTag("max_long_price", param.leaseLongMaxPrice);
        searchRequest.addTag("min_long_price", param.leaseLongMinPrice);
        searchRequest.paint_seed = param.module;
        CommonUtil.setStickerParam(searchRequest, param, 7, 7);
        // Without isLoad() the request is only updated here, and the new filters take effect on
        // the next requestData call.
        if (isLoad()) requestData();
    }

    @Override
    public void onKeywordSearch(String key) {
        // A new keyword restarts the list at page 1.
        searchRequest.setMarket_name(key);
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected void onClearSearchViewClick(View v) {
        // Clearing sets the name to an empty string rather than null, then reloads page 1.
        searchRequest.setMarket_name("");
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        // A new sort value from the dropdown restarts the list at page 1.
        searchRequest.setSort(item.getValue());
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected int getMenuListType() {
        return 40;
    }

    @Override
    public String getPageTitle() {
        return "租赁榜单";
    }

    @Override
    protected int getPageType() {
        return PageType.LEASE_RANK;
    }

}
