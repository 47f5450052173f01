/*
 * Shows a two-column grid of lease listings for one app id, fetched page by page through
 * HomeApi.getProduct. All state lives in a single SearchGameRequest that each entry point changes
 * before calling requestData: keyword searches, sort menu picks, pull-to-refresh, load-more and
 * filter events arriving on EventBus. One lazily built observer merges the returned rows into the
 * shared items list. The fragment registers with EventBus when its view is created and unregisters
 * in onDestroy. A filter handed over before the view exists is held and applied once at view
 * creation.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallLeaseViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MallLeaseSearchFragment extends BaseSearchFragment {

    private HomeApi homeApi;
    private AppObserver2<BaseResult<SearchProductResult>> observer;

    /**
     * The one request object carries page, sort, keyword and filter state across every call;
     * values set in initContent stay until something overwrites them.
     */
    private final SearchGameRequest searchRequest = new SearchGameRequest();

    /**
     * Held only until onCreateScaffoldView applies it, then cleared so it is not applied a second
     * time.
     */
    private FilterParam initFilterParam = null;
    /**
     * Keeps the flag in the arguments Bundle rather than a field, creating the Bundle if none was
     * set yet.
     */
    public void setFilterSelect(boolean filterSelect) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putBoolean("FILTER_STATE", filterSelect);
    }

    public boolean getFilterSelect(){
        // With no arguments the filter counts as unselected.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("FILTER_STATE", false);
    }

    public void setInitFilterParam(FilterParam initFilterParam) {
        this.initFilterParam = initFilterParam;
    }

    public void setShowSearchView(boolean showSearchKey){
        this.showSearchKey = showSearchKey;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before calling the base method so these values are already in place during its
        // setup.
        appId = GameAppEnum.CSGO.getCode();
        pageType = PageType.MALL_LEASE;
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // A pending filter goes through the same handler as EventBus events, which also sets the
        // filter icon; without one, the icon is set from the stored flag.
        if (initFilterParam != null) {
            onFilterParam(initFilterParam);
            initFilterParam = null;
        } else {
            updateFilterImageView(titleBinding.mallScreenIv);
        }
    }

    @Override
    void initContent() {
        multiTypeAdapter.register(GoodsBean.class, new MallLeaseViewBinder("租赁页"));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentBinding.recyclerView.setAdapter(multiTypeAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The empty-data placeholder spans both columns, while each goods item takes one, giving
        // two per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = items.get(position);
                if (item instanceof DataEmpty1) {
                    return 2;
                }
                return 1;
            }
        });
        contentBinding.recyclerView.setLayoutManager(gridLayoutManager);
        contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
        // Refresh restarts at page 1, while load-more advances page_no before requesting; onError
        // rolls that advance back.
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            searchRequest.setPage_no(1);
            requestData();
        });
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            searchRequest.setPage_no(searchRequest.getPage_no() + 1);
            requestData();
        });
        // Default sort 9, app id and search type 3 are set once here and later changed only by the
        // menu or filter handlers.
        searchRequest.setSort(9);
        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());
        searchRequest.setSearch_type(3);
    }

    @Override
    void searchKeyword(String keyword) {
        /** 保存记录 **/
        KeywordItem item = new KeywordItem(pageType, appId, keyword);
        // An empty keyword is not saved to history but still runs a search with an empty market
        // name from page 1.
        if (!TextUtils.isEmpty(keyword)) {
            KeywordHelper.getInstance().createOrUpdate(item);
            loadHistory();
        }

        /** 显示结果 **/
        showSearchKey = false;
        titleBinding.mallSearchView.setText(keyword);
        titleBinding.mallSearchView.clearFocus();
        searchRequest.setMarket_name(keyword);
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
    public void onLazyLoad() {
        // Skips the automatic load while the search view is meant to be shown.
        if (!showSearchKey) {
            requestData();
        }
    }

    @Override
    protected void requestData() {
        // The API and observer are built once and reused, so every request reports to the same
        // observer.
        if (homeApi == null) {
            homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        }

        if (observer == null) {
            observer = new AppObserver2<BaseResult<SearchProductResult>>(this) {
                @Override
                public void onResponse(BaseResult<SearchProductResult> result) {
                    if (result.isSuccess()) {
                        showContentLayout();
                        // Passes the current page number, new rows and the hasMore flag to the
                        // helper, which updates items and the refresh layout; the adapter is then
                        // redrawn in full.
                        CommonUtil.dealDataWitPage(searchRequest.getPage_no(), items, result.getData().getRows(), "", contentBinding.smartRefreshLayout, result.getData().hasMore());
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        showNetworkExceptionLayout();
                        // Failure toasts are suppressed when isFilter() is true.
                        if (!isFilter()) ToastHelper.showToast(getContext(), result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Undoes the load-more advance so the next attempt asks for the same page: a
                    // failed page 3 sets page_no back to 2, and the next load-more requests 3
                    // again. Page 1 is never decremented.
                    if (searchRequest.getPage_no() > 1) searchRequest.setPage_no(searchRequest.getPage_no() - 1);
                    super.onError(e);
                }
            };
        }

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

    @Subscribe
    public void onFilterParam(FilterParam result) {
        // Filter events meant for other page types are ignored.
        if (result.pageType != this.pageType) return;
        searchRequest.setPage_no(1);
        setFilterSelect(result.isHasSelect);
        updateFilterImageView(titleBinding.mallScreenIv);
        searchRequest.setTags(result.tags);
        searchRequest.setMin_price(result.minPrice);
        searchRequest.setMax_price(result.maxPrice);
        // The long-lease bounds are sent both as string fields and as tags; the concatenation
        // turns a value of 50 into "50".
        searchRequest.setMinLongPrice("" + result.leaseLongMinPrice);
        searchRequest.setMaxLongPrice("" + result.leaseLongMaxPrice);
        searchRequest.addTag("max_long_price", result.leaseLongMaxPrice);
        searchRequest.addTag("min_long_price", result.leaseLongMinPrice);
        searchRequest.paint_seed = result.module;
        CommonUtil.setStickerParam(searchRequest, result, 3, 4);
        // Requests only when isLoad() is true; otherwise the updated request is used by the next
        // load.
        if(isLoad()) requestData();
    }

    @Override
    protected int getMenuListType() {
        return 30;
    }

    protected void updateFilterImageView(ImageView view){
        // The icon shows the flag stored in the arguments, not the filter values themselves.
        if (getFilterSelect()) {
            view.setImageResource(R.drawable.saixuan_selected);
        } else {
            view.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, matching the registration in onCreateScaffoldView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
