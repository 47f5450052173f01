/*
 * Pages through the CSGO lessor resale (transfer) list through the lease API, using one request
 * object that filter, sort and search changes update before they reload. The single response
 * observer can merge rows and sort them by unit price, reports a formatted quantity and value
 * total to the top-title listener and resets the list decoration before handing the result to
 * deal. leaseOff takes selected rows off resale by id and reloads when the call succeeds.
 * clickPriceSwitch toggles price display on both row binders and redraws the list.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseOnResaleRequest;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.sale.provider.StockLeaseResaleThreeViewBinder;
import cn.fenreria.ui.sale.provider.StockLeaseResaleTwoViewBinder;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StockLeaseResaleFragment extends StockRentTypeFragment {

    /**
     * Created on first use and shared by the list load and leaseOff.
     */
    private LeaseApi leaseApi;

    /**
     * Both binders are built on the first changeAdapter call, so clickPriceSwitch reaches
     * whichever one gets registered.
     */
    StockLeaseResaleTwoViewBinder twoViewBinder;
    StockLeaseResaleThreeViewBinder threeViewBinder;
    /**
     * Shared request whose page, sort, tags, price range and name persist between loads.
     */
    private final LeaseOnResaleRequest goodsRequest = new LeaseOnResaleRequest();
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;
    /**
     * Data from the last response; drives getTotal and showTotal, null until the first response.
     */
    private SteamGoodsResult steamGoods;
    private StockRentTypeFragment.OnRefreshTopTitleInteface onRefreshTopTitleInteface;

    public void setOnRefreshTopTitleInterface(OnRefreshTopTitleInteface onRefreshTopTitleInteface) {
        this.onRefreshTopTitleInteface = onRefreshTopTitleInteface;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        // Setting the app id here lets isLegal pass before the first load.
        goodsRequest.setApp_id(GameAppEnum.CSGO.getCode());
    }

    @Override
    protected void changeAdapter() {
        if (twoViewBinder == null) {
            twoViewBinder = new StockLeaseResaleTwoViewBinder();
            twoViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
            twoViewBinder.setAppendCountInterface(this::getSelectNumber); // 添加选中回调
            twoViewBinder.setItemClick(itemClick);
        }

        if (threeViewBinder == null) {
            threeViewBinder = new StockLeaseResaleThreeViewBinder();
            threeViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
            threeViewBinder.setAppendCountInterface(this::getSelectNumber); // 添加选中回调
            threeViewBinder.setItemClick(itemClick);
        }

        // Span counts other than 2 and 3 register no binder.
        if (spanCount == 2) {
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, twoViewBinder);
        } else if (spanCount == 3) {
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, threeViewBinder);
        }
    }

    @Override
    protected void loadData() {
        // The observer is built once, and page_no is reset to 1 only at that point.
        if (appObserver == null) {
            goodsRequest.setPage_no(1);
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> result) {
                    // In merged mode, sort 1 orders by ascending unitPrice, 2 by descending
                    // unitPrice, and any other value keeps the merged order.
                    if (goodsRequest.isPage == 0) {
                        // 合并形态
                        SteamGoodsResult.mergeData(new SteamGoodsResult.RowsBeanS.StockLeaseDataRule(), result.getData());
                        if (goodsRequest.getSort() == 1) {
                            mergeSort(result.getData(), true);
                        } else if (goodsRequest.getSort() == 2) {
                            mergeSort(result.getData(), false);
                        }
                    }
                    steamGoods = result.getData();
                    boolean removeItemDecoration = true;
                    if (onRefreshTopTitleInteface != null && steamGoods != null) {
                        // True when rows are missing or empty; its negation is passed as the
                        // has-rows flag, with no tip text.
                        boolean b = steamGoods.getRows() == null || result.getData().getRows() == null || result.getData().getRows().size() == 0;
                        onRefreshTopTitleInteface.refreshData(StockRentFragment.LeaseTabEnum.TAB_GUOHU.getTitle(), getTotal(), null, !b);
                        // steamGoods is non-null inside this branch, so getTotal returns the
                        // formatted text and the decoration is kept, which means 10dp padding.
                        removeItemDecoration = !StringUtils.isNotEmpty(getTotal());
                    }
                    // 设置列表的边距
                    if (contentBinding.recyclerView.getItemDecorationCount() > 0) {
                        contentBinding.recyclerView.removeItemDecorationAt(0);
                    }
                    int margin = ScreenUtils.dpToPx(10);
                    int p = removeItemDecoration ? 0 : margin;
                    contentBinding.recyclerView.setPadding(p, 0, p, p);
                    contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(margin, removeItemDecoration));

                    // Failed responses still reach deal before the server message is shown as a
                    // toast.
                    deal(result);
                    if (!result.isSuccess()) {
                        toastMsg(result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    StockLeaseResaleFragment.this.onErrorFinish(e);
                }
            };
        }
        // Merged mode is read from the stored setting on every load, and the Steam ids are sent as
        // null each time, overwriting what isChanged stored.
        goodsRequest.isPage = UserInfoManager.getInstance().getStockMerge("STOCK_RENT_KEY") ? 0 : 1;
        goodsRequest.setApp_id(GameAppEnum.CSGO.getCode());
        goodsRequest.setBot_steam_uid(null);
        goodsRequest.setSteam_uid(null);

        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }

        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // views are changed.
        leaseApi.lessorResaleList(goodsRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(appObserver);
    }

    @Override
    protected void leaseOff(List<SteamGoodsResult.RowsBean> rows) {
        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }
        // The server message is shown only when isFilter() is false, and the list reloads only
        // after a successful take-off.
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (!isFilter()) {
                    ToastHelper.showToast(StockLeaseResaleFragment.this.getContext(), result.getMessage());
                }
                if (result.isSuccess()) {
                    StockLeaseResaleFragment.this.refreshData();
                }
            }
        };

        // A null selection sends nothing.
        if (rows == null) {
            return;
        }
        // Collects one Integer id per selected row, in row order.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            ids.add(Integer.valueOf(rows.get(i).getId()));
        }

        SoldOutRequest request = new SoldOutRequest();
        request.setApp_id(GameAppEnum.CSGO.getCode());
        request.setIds(ids);

        // Sends the ids with the CSGO app id.
        leaseApi.leaseResaleOff(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    @Override
    protected void loadMore() {
        // Moves from page n to n+1, then reuses loadData.
        goodsRequest.setPage_no(goodsRequest.getPage_no() + 1);
        loadData();
    }

    @Override
    protected boolean isLegal() {
        // Needs only a non-zero app id, which is set at view creation and on every load.
        return goodsRequest != null && goodsRequest.getApp_id() != 0;
    }

    @Override
    protected boolean isChanged(StockSteamViewModel.StockSteamData stockSteamData) {
        // The page type picks which bot id is looked up.
        int type = getPageType();
        if (TextUtils.isEmpty(stockSteamData.getSteamBotId(type))) {
            return false;
        }
        // Compares before overwriting and returns true when either id differs.
        boolean isLoaded = !Objects.equals(goodsRequest.getSteam_uid(), stockSteamData.getSteamId()) || !Objects.equals(goodsRequest.getBot_steam_uid(), stockSteamData.getSteamBotId(type));
        goodsRequest.setSteam_uid(stockSteamData.getSteamId());
        goodsRequest.setBot_steam_uid(stockSteamData.getSteamBotId(type));
        return isLoaded;
    }

    @Override
    protected int getPageNo() {
        return goodsRequest.getPage_no();
    }

    @Override
    protected String getTotal() {
        // Builds font-tagged text holding total_qty and the formatted total_price; for example, a
        // quantity of 5 appears as 5 inside the coloured span, and the result is an empty string
        // before the first response.
        return Objects.nonNull(steamGoods) ? String.format("数量：<font color='#10A1FF'>%d</font>   价值：￥<font color='#10A1FF'>%s</font>", steamGoods.total_qty, MoneyFormatUtils.formatAmount(steamGoods.total_price)) : "";
    }

    @Override
    protected boolean showTotal() {
        // True once any response data is stored, even with zero rows.
        return Objects.nonNull(steamGoods);
    }

    @Override
    public void refreshSort(int sort) {
        goodsRequest.setSort(sort);
        // Also writes the sort into the tags so SortUtils sees the same value.
        SortUtils.setSort(goodsRequest.getTags(), sort);
        refreshData();
    }

    @Override
    public String getSearchKey() {
        // The search key lives in the request's name field.
        return goodsRequest.name;
    }

    @Override
    public void setSearchKey(String searchKey) {
        goodsRequest.name = searchKey;
        refreshData();
    }

    @Override
    public void setRefresh() {
        // Resets only the page number and does not reload.
        goodsRequest.setPage_no(1);
    }

    @Override
    public void expandRequest() {
        // 1 selects expanded mode and 0 merged mode; the field is set before the base class runs.
        goodsRequest.isPage = 1;
        super.expandRequest();
    }

    @Override
    public void mergeRequest() {
        goodsRequest.isPage = 0;
        super.mergeRequest();
    }

    private void mergeSort(SteamGoodsResult data, boolean isUP) {
        if (data == null || data.getRows() == null || data.getRows().size() == 0) {
            return;
        }
        // Sorts the list in place by unitPrice, ascending when isUP is true.
        Collections.sort(data.getRows(), new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean o1, SteamGoodsResult.RowsBean t1) {
                if (isUP) {
                    return o1.unitPrice.compareTo(t1.unitPrice);
                }
                return t1.unitPrice.compareTo(o1.unitPrice);
            }
        });
    }

    @Override
    public void setFilterParam(FilterParam param) {
        // Copies param.tags into a new map; a non-positive sort derived from the tags resets the
        // sort to 0.
        Map<String, List<Integer>> tags = new HashMap<>();
        int sort = SortUtils.getFilterParamSort(param.tags);
        if (sort > 0) {
            goodsRequest.setSort(sort);
        } else {
            goodsRequest.setSort(0);
        }
        tags.putAll(param.tags);
        goodsRequest.setTags(tags);

        goodsRequest.setMin_price(param.minPrice);
        goodsRequest.setMax_price(param.maxPrice);

        // Reloads only after the sort, tags and price bounds are all set.
        refreshData();
    }

    /**
     * Applies the flag to every binder that exists, redraws all rows and always returns true.
     */
    protected boolean clickPriceSwitch(boolean isShowPrice) {
        if (Objects.nonNull(twoViewBinder)) {
            twoViewBinder.setShowPrice(isShowPrice);
        }
        if (Objects.nonNull(threeViewBinder)) {
            threeViewBinder.setShowPrice(isShowPrice);
        }
        multiTypeAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public int getPageType() {
        return PageType.LEASE_GUOHU;
    }

    @Override
    protected String getEmptyString() {
        return "暂无过户饰品";
    }
}
