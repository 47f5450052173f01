/*
 * Shows a two-column grid of lease goods for the CSGO app code, fetched page by page through
 * HomeApi.getProduct with one shared SearchGameRequest. Refresh, keyword search, clearing the
 * search, sort menu picks and matching filter events each set page_no to 1 and call requestData,
 * while load-more raises page_no by one. The response handler passes the current page number, the
 * new rows and hasMore to CommonUtil.dealDataWitPage to update items, then redraws the adapter.
 * onCreateScaffoldView wires the adapter and layout and fills in app id, search type and sort
 * before the first fetch, which onLazyLoad triggers. Tapping a goods card opens LeaseListActivity
 * for that product.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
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
import cn.fenreria.provider.MallLeaseViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class LowPriceLeaseFragment extends TitleMarket2Fragment<ContentRefreshRecyclerFastBarBinding> {

    /**
     * Single mutable request shared by every entry point; sort, keyword, filter and page fields
     * persist between calls, so each trigger changes only the fields it needs.
     */
    private final SearchGameRequest searchRequest = new SearchGameRequest();
    /**
     * Backing list of the adapter, holding GoodsBean cards and DataEmpty1 placeholders; it is
     * changed by dealDataWitPage and redrawn with notifyDataSetChanged.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    private HomeApi homeApi;
    /**
     * Built on the first request and reused afterwards, so the response handler reads page_no from
     * searchRequest when the response arrives.
     */
    private AppObserver2<BaseResult<SearchProductResult>> observer;

    @Override
    protected Class<ContentRefreshRecyclerFastBarBinding> getContentClass() {
        return ContentRefreshRecyclerFastBarBinding.class;
    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Card clicks pass the app id, product id and market name of the tapped bean to
        // LeaseListActivity.
        adapter.register(GoodsBean.class, new MallLeaseViewBinder(new MallLeaseViewBinder.CallBack() {
            @Override
            public void onClick(GoodsBean bean) {
                Intent intent = new Intent(getContext(), LeaseListActivity.class);
                intent.putExtra("app_id", bean.getApp_id());
                intent.putExtra("product_id", bean.getProduct_id());
                intent.putExtra("product_name", bean.getMarket_name());
                startActivity(intent);
            }
        }));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentBinding.recyclerView.setAdapter(adapter);

        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);
        contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
        // Two columns: a DataEmpty1 entry spans both so the empty message fills a whole row, while
        // each goods card takes one span, e.g. three cards lay out as two rows with the third card
        // alone.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof DataEmpty1 ? 2 : 1;
            }
        });
        contentBinding.recyclerView.setLayoutManager(manager);

        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            searchRequest.setPage_no(1);
            requestData();
        });

        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Next page is derived from the current one, e.g. page 3 after page 2; the handler
            // later hands this same number to dealDataWitPage.
            searchRequest.setPage_no(searchRequest.getPage_no() + 1);
            requestData();
        });

        // currentItem comes from the base class and may be null; sort then stays unset until a
        // menu item is picked.
        if (currentItem != null) {
            searchRequest.setSort(this.currentItem.getValue());
        }
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setSearch_type(5);
        // Only the loading layout is shown here; the fetch itself waits for onLazyLoad.
        showLoadingLayout();
    }

    @Override
    protected void requestData() {
        // Created lazily so later calls reuse the same API instance.
        if (homeApi == null) {
            homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        }

        if (observer == null) {
            observer = new AppObserver2<BaseResult<SearchProductResult>>(this) {
                @Override
                public void onResponse(BaseResult<SearchProductResult> result) {
                    // Success switches to the content layout before the rows are merged.
                    if (result.isSuccess()) {
                        showContentLayout();
                        CommonUtil.dealDataWitPage(searchRequest.getPage_no(), items, result.getData().getRows(), "该饰品暂未入选，请在租赁市场内查看", contentBinding.smartRefreshLayout, result.getData().hasMore());
                        adapter.notifyDataSetChanged();
                    } else {
                        showNetworkExceptionLayout();
                        // The exception layout always appears on failure, but the server message
                        // is toasted only while isFilter() is false.
                        if (!isFilter()) {
                            ToastHelper.showToast(LowPriceLeaseFragment.this.getContext(), result.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A 429 response gets its own message; any other error passes null to the
                    // exception layout.
                    showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? LowPriceLeaseFragment.this.getContext().getString(R.string.networkError429) : null);
                }
            };
        }
        homeApi.getProduct(searchRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success or error and ends both refresh and load-more,
                    // since either may have started the request; the null check covers a view
                    // destroyed before the response arrives.
                    if (contentBinding != null) {
                        contentBinding.smartRefreshLayout.finishRefresh();
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                }).subscribe(observer);
    }

    /**
     * 更新分类筛选选中图标
     */
    protected void updateFilterImageView(boolean hasSelect) {
        // The title binding may not exist yet, in which case the icon update is skipped.
        if (this.titleBinding == null) return;
        if (hasSelect) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    @Override
    protected void onMallScreenIvClick(View v) {
        Intent intent = new Intent();
        // The page type sent here lets onFilterParam match the filter result back to this page.
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    /**
     * Receives filter results over EventBus; events whose pageType differs from this page are
     * ignored.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == getPageType()) {
            searchRequest.setPage_no(1);
            setFilterSelect(filterParam.isHasSelect);
            updateFilterImageView(filterParam.isHasSelect);
            searchRequest.setTags(filterParam.tags);
            searchRequest.setMin_price(filterParam.minPrice);
            searchRequest.setMax_price(filterParam.maxPrice);
            // The long-lease price bounds are stored twice, as string fields and as named tag
            // entries.
            searchRequest.setMinLongPrice(filterParam.leaseLongMinPrice + "");
            searchRequest.setMaxLongPrice(filterParam.leaseLongMaxPrice + "");
            searchRequest.addTag("max_long_price", filterParam.leaseLongMaxPrice);
            searchRequest.addTag("min_long_price", filterParam.leaseLongMinPrice);
            searchRequest.paint_seed = filterParam.module;
            CommonUtil.setStickerParam(searchRequest, filterParam, 5, 6);
            // The request runs only when isLoad() is true; otherwise the new filter state waits in
            // searchRequest for the next fetch.
            if (isLoad()) requestData();
        }
    }

    @Override
    public void onKeywordSearch(String keyword) {
        searchRequest.setMarket_name(keyword);
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected void onClearSearchViewClick(View v) {
        // Clearing uses an empty market name and restarts from page 1.
        searchRequest.setMarket_name("");
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        searchRequest.setSort(item.getValue());
        searchRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected int getMenuListType() {
        // Menu list type reported to the base class for the sort menu.
        return 30;
    }

    @Override
    public String getPageTitle() {
        return "低价好物";
    }

    @Override
    protected int getPageType() {
        return PageType.MALL_LEASE_LOW_PRICE;
    }

}
