/*
 * Loads pages of CS:GO items for renting out and shows them in the grid of the shared stock-rent
 * screen. loadData builds one reusable observer on first use, sets the merge flag, trade type and
 * app id on a single SteamGoodsRequest, and sends it on the io scheduler with results handled on
 * the main thread. Filter, sort, search, refresh and paging methods all edit that same request
 * before a reload, and isChanged must fill in both Steam ids before isLegal lets a load go ahead.
 * Each response may be merged and sorted by price, then updates the top title, the grid spacing,
 * the lease permission message and the list.
 */
package cn.fenreria.ui.sale;

import android.text.TextUtils;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.StockRentThreeViewBinder;
import cn.fenreria.provider.StockRentViewBinder;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StockLeaseAllFragment extends StockRentTypeFragment {
    /**
     * The single request object that every filter, sort, search and page change mutates; each load
     * sends its current state.
     */
    private final SteamGoodsRequest goodsRequest=new SteamGoodsRequest();
    /**
     * Created once in the first loadData and reused for every later request, so its callbacks
     * always read the current goodsRequest and fields.
     */
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;
    private OnRefreshTopTitleInteface onRefreshTopTitleInteface;
    /**
     * Latest response data, read by getTotal and getADString; it stays null until the first
     * response arrives.
     */
    private SteamGoodsResult steamGoods;
    /**
     * Set by mergeRequest so the next response shows a one-time toast, then cleared in onResponse.
     */
    private boolean showMergeToast;

    private ProductApi productApi;
    private StockRentViewBinder stockRentViewBinder;
    private StockRentThreeViewBinder stockRentThreeViewBinder;

    public void setOnRefreshTopTitleInterface(OnRefreshTopTitleInteface onRefreshTopTitleInteface) {
        this.onRefreshTopTitleInteface = onRefreshTopTitleInteface;
    }

    @Override
    protected void loadData() {
        // The page number is reset to 1 only when the observer is first created; later pages come
        // from loadMore and resets from setRefresh.
        if (appObserver == null) {
            goodsRequest.setPage_no(1);
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> result) {
                    // isPage 0 is merged mode: rows are merged with the lease data rule and, for
                    // sort 1 or 2, re-sorted here by minimum lease price; other sort values keep
                    // the order from the response.
                    if (goodsRequest.isPage == 0) {
                        SteamGoodsResult.RowsBeanS.StockLeaseDataRule dataRule = new SteamGoodsResult.RowsBeanS.StockLeaseDataRule();
                        SteamGoodsResult.mergeData(dataRule, result.getData());

                        if (goodsRequest.getSort() == 1) {
                            mergeSort(result.getData(), true);
                        } else if (goodsRequest.getSort() == 2) {
                            mergeSort(result.getData(), false);
                        }
                    }
                    steamGoods = result.getData();

                    // showTopVip ends true only when the estimate is 0 and the tips are empty, or
                    // when there is no listener or no data; e.g. an estimate of 3 makes it false.
                    boolean showTopVip = true;
                    if (onRefreshTopTitleInteface != null && steamGoods != null) {
                        boolean hasRows = !(steamGoods.getRows() == null || result.getData().getRows() == null || result.getData().getRows().size() == 0);
                        onRefreshTopTitleInteface.refreshData("出租", String.valueOf(steamGoods.estimate_lease_total), steamGoods.lease_activity_tips, hasRows);
                        showTopVip = steamGoods.estimate_lease_total == 0 && TextUtils.isEmpty(steamGoods.lease_activity_tips);
                    }

                    //如果大于零就移除，否则在下面加空判断会添加多次item间距
                    if (contentBinding.recyclerView.getItemDecorationCount() > 0)
                        contentBinding.recyclerView.removeItemDecorationAt(0);
                    // With showTopVip false, left, right and bottom padding all equal the 10dp
                    // divider in pixels; with it true the padding is 0 and the flag goes to the
                    // decoration instead.
                    int divideWidth = ScreenUtils.dpToPx(10);
                    int padding = showTopVip ? 0 : divideWidth;
                    contentBinding.recyclerView.setPadding(padding, 0, padding, padding);
                    contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(divideWidth, showTopVip));
                    // errMsg changes only on a successful stock result with data: lease_publish 1
                    // clears it, 2 and any other value set a message; it is assigned before
                    // deal(result), so that call sees this response's value.
                    if (result.isStockSuccess() && result.getData() != null) {
                        switch (result.getData().lease_publish) {
                            case 1:
                                errMsg = null;
                                break;
                            case 2:
                                errMsg = "发货助手和卖家助手用户暂不支持租赁~";
                                break;
                            default:
                                errMsg = "您的租赁权限处于封禁中";
                                break;
                        }
                    }
                    deal(result);

                    if (showMergeToast) {
                        showMergeToast = false;
                        ToastHelper.showToast(getContext(), "已合并显示相同饰品");
                    }

                    // Failed responses still go through deal and the layout steps above before the
                    // server message is toasted.
                    if (!result.isSuccess())
                        toastMsg(result.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    // Request errors skip all response handling and go straight to onErrorFinish.
                    onErrorFinish(e);
                }
            };
        }
        // The merge flag is re-read from the saved preference on every load, overwriting whatever
        // expandRequest or mergeRequest set before this call.
        goodsRequest.isPage = UserInfoManager.getInstance().getStockMerge("STOCK_RENT_KEY") ? 0 : 1;
        goodsRequest.setTrade_type(5);
        goodsRequest.setApp_id(GameAppEnum.CSGO.getCode());

        // The API instance is created once and reused for every load.
        if (productApi == null) productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        productApi.getSteamGoods(goodsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(appObserver);
    }

    @Override
    protected void loadMore() {
        // Advances the shared page number and reuses loadData, so filters, sort and search stay as
        // set.
        goodsRequest.setPage_no(goodsRequest.getPage_no() + 1);
        loadData();
    }

    @Override
    protected int getSort() {
        // The sort is derived from both the tag map and the stored sort value through SortUtils.
        return SortUtils.getSort(goodsRequest.getTags(), goodsRequest.getSort());
    }

    @Override
    protected void changeAdapter() {
        // Each span count keeps its own binder, built once with the shared listeners and reused
        // when the grid switches back; span counts other than 2 and 3 leave the registration
        // unchanged.
        if (spanCount == 2) {
            if (stockRentViewBinder==null) {
                stockRentViewBinder=new StockRentViewBinder();
                stockRentViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class,stockRentViewBinder);
        } else if (spanCount == 3) {
            if (stockRentThreeViewBinder==null) {
                stockRentThreeViewBinder=new StockRentThreeViewBinder();
                stockRentThreeViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentThreeViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentThreeViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class,stockRentThreeViewBinder);
        }
    }

    @Override
    protected boolean isLegal() {
        // Both ids are set only through isChanged, so loading stays blocked until isChanged has
        // seen a non-empty bot id.
        return !TextUtils.isEmpty(goodsRequest.getSteam_uid()) && !TextUtils.isEmpty(goodsRequest.getBot_steam_uid());
    }

    @Override
    protected boolean isChanged(StockSteamViewModel.StockSteamData data) {
        // Returns false and leaves the request untouched when no bot id is found for this key;
        // otherwise stores both ids and reports whether either differed, e.g. first call with ids
        // A and B returns true, a repeat with A and B returns false.
        String pageSteamBotId= data.getSteamBotId(30090);
        if (TextUtils.isEmpty(pageSteamBotId)) return false;
        boolean lastChanged = !Objects.equals(goodsRequest.getSteam_uid(), data.getSteamId()) ||
                !Objects.equals(goodsRequest.getBot_steam_uid(), pageSteamBotId);
        goodsRequest.setSteam_uid(data.getSteamId());
        goodsRequest.setBot_steam_uid(pageSteamBotId);
        return lastChanged;
    }

    @Override
    protected int getPageNo() {
        return goodsRequest.getPage_no();
    }


    private void mergeSort(SteamGoodsResult steamGoodsResult, boolean asc) {
        // Null or empty rows are left as they are; otherwise the row list is sorted in place.
        if (steamGoodsResult == null || steamGoodsResult.getRows() == null || steamGoodsResult.getRows().size() == 0)
            return;
        Collections.sort(steamGoodsResult.getRows(), new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean item1, SteamGoodsResult.RowsBean item2) {
                // asc true puts the lowest lease_min_price first; false swaps the operands for
                // highest first.
                return asc ? item1.lease_min_price.compareTo(item2.lease_min_price) : item2.lease_min_price.compareTo(item1.lease_min_price);
            }
        });
    }

    @Override
    protected String getTotal() {
        return String.valueOf(steamGoods == null ? 0 : steamGoods.estimate_lease_total);
    }

    @Override
    protected boolean showTotal() {
        // True only when the list is non-empty and its first entry is a goods row.
        return items.size() != 0 && items.get(0) instanceof SteamGoodsResult.RowsBean;
    }

    @Override
    protected String getADString() {
        // Falls back to an empty string when there is no data or no tips.
        return steamGoods != null && !TextUtils.isEmpty(steamGoods.lease_activity_tips) ? steamGoods.lease_activity_tips : "";
    }

    @Override
    public void setFilterParam(FilterParam filterParam) {
        // The tags are copied into a new map so later changes to the filter's map don't reach the
        // request.
        Map<String, List<Integer>> tag = new HashMap<>();
        int sort = SortUtils.getFilterParamSort(filterParam.tags);
        // A positive sort read from the filter tags wins; otherwise sort resets to 0, which skips
        // the client-side re-sort in merged mode.
        if (sort > 0) goodsRequest.setSort(sort);
        else goodsRequest.setSort(0);
        tag.putAll(filterParam.tags);

        goodsRequest.setTags(tag);
        goodsRequest.setMin_price(filterParam.minPrice);
        goodsRequest.setMax_price(filterParam.maxPrice);
        refreshData();
    }

    @Override
    public void refreshSort(int index) {
        goodsRequest.setSort(index);
        // The index is stored in the request and passed with the tag map to SortUtils.setSort,
        // both of which getSort reads.
        SortUtils.setSort(goodsRequest.getTags(), index);
        refreshData();
    }

    @Override
    public String getSearchKey() {
        return goodsRequest.getMarket_name();
    }

    @Override
    public void setSearchKey(String key) {
        goodsRequest.setMarket_name(key);
        refreshData();
    }

    @Override
    public void setRefresh() {
        // Only resets the page number; this method does not reload.
        goodsRequest.setPage_no(1);
    }

    @Override
    public void expandRequest() {
        // Expanded mode (isPage 1) skips merging and cancels any pending merge toast.
        goodsRequest.isPage = 1;
        showMergeToast = false;
        super.expandRequest();
    }

    @Override
    public void mergeRequest() {
        // Merged mode (isPage 0) also arms the one-time merge toast for the next response.
        goodsRequest.isPage = 0;
        showMergeToast = true;
        super.mergeRequest();
    }

    @Override
    protected String getEmptyString() {
        return "暂无可租赁饰品";
    }
}
