/*
 * Pages through the CSGO lease pre-booking stock list for the selected Steam account and bot,
 * sending one shared request object through the product API. loadData builds a single response
 * observer the first time it runs and reuses it for every page. That observer can merge rows and
 * sort them by minimum lease price, reports the estimate and activity tip to the top-title
 * listener, resets the list padding and decoration, derives an error message from the lease
 * permission and passes the result to deal. The filter, sort and search setters change the request
 * and then call refreshData, while loadMore moves to the next page and reloads.
 */
package cn.fenreria.ui.sale;

import android.text.TextUtils;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.StockPreRentThreeViewBinder;
import cn.fenreria.provider.StockPreRentViewBinder;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SortUtils;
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

public class StockLeasePreBookFragment extends StockRentTypeFragment {

    private ProductApi productApi;
    /**
     * The only request object; page, sort, tags, price range, search name and Steam ids persist
     * between loads, so every setter affects all later pages.
     */
    private final SteamGoodsRequest goodsRequest = new SteamGoodsRequest();
    private StockPreRentViewBinder stockRentViewBinder;
    private StockPreRentThreeViewBinder stockRentThreeViewBinder;
    /**
     * Created once in loadData, so every page response goes through the same handler.
     */
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;
    /**
     * Data from the last response, read by getTotal and getADString; null until the first response
     * arrives.
     */
    private SteamGoodsResult steamGoods;
    private OnRefreshTopTitleInteface onRefreshTopTitleInteface;

    /**
     * Ensures the jump to the on-shelf tab happens at most once, and it is only cleared when the
     * parent really is a StockRentFragment.
     */
    private boolean isFirst = true;


    public void setOnRefreshTopTitleInterface(OnRefreshTopTitleInteface onRefreshTopTitleInteface) {
        this.onRefreshTopTitleInteface = onRefreshTopTitleInteface;
    }


    @Override
    protected void loadData() {
        // page_no is reset to 1 only when the observer is first built; later calls keep whatever
        // page setRefresh or loadMore left.
        if (appObserver == null) {
            goodsRequest.setPage_no(1);
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> result) {
                    // isPage 0 means merged mode; after merging, sort 1 orders by ascending price,
                    // 2 by descending price, and any other value keeps the order mergeData leaves.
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


                    // Stays true when there is no listener or no data, which gives the list zero
                    // padding.
                    boolean removeItemDecoration = true;
                    if (onRefreshTopTitleInteface != null && steamGoods != null) {
                        // True when rows are missing or empty; its negation is passed as the
                        // has-rows flag.
                        boolean b = steamGoods.getRows() == null || result.getData().getRows() == null || result.getData().getRows().size() == 0;
                        onRefreshTopTitleInteface.refreshData("预约", String.valueOf(steamGoods.estimate_lease_total), steamGoods.lease_activity_tips, !b);
                        // Padding is kept only when there is an estimate or a tip to show; for
                        // example, estimate_lease_total 3 with an empty tip gives false, so the
                        // list gets 10dp padding.
                        removeItemDecoration = steamGoods.estimate_lease_total == 0 && TextUtils.isEmpty(steamGoods.lease_activity_tips);
                    }

                    // 设置列表的边距
                    if (contentBinding.recyclerView.getItemDecorationCount() > 0) {
                        contentBinding.recyclerView.removeItemDecorationAt(0);
                    }
                    int margin = ScreenUtils.dpToPx(10);
                    int p = removeItemDecoration ? 0 : margin;
                    contentBinding.recyclerView.setPadding(p, 0, p, p);
                    contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(margin, removeItemDecoration));

                    // errMsg changes only when the stock call succeeded with data, otherwise the
                    // previous message stays; lease_publish 1 clears it, 2 and every other value
                    // set a message.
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
                    // errMsg is already set for this response when deal runs.
                    deal(result);

                    // 首次加载无数据时，切换到在架页
                    if (result.getData() != null && (result.getData().getRows() == null || result.getData().getRows().size() == 0)) {
                        if (isFirst) {
                            if (getParentFragment() instanceof StockRentFragment) {
                                ((StockRentFragment) getParentFragment()).setCurrentItem("在架");
                                isFirst = false;
                            }
                        }
                    }

                    // Failed responses still go through deal before the server message is shown as
                    // a toast.
                    if (!result.isSuccess()) {
                        toastMsg(result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    StockLeasePreBookFragment.this.onErrorFinish(e);
                }
            };
        }

        // Merged or expanded mode is read again on every load from the stored per-user setting;
        // trade type 7 and the CSGO app id are fixed here.
        goodsRequest.isPage = UserInfoManager.getInstance().getStockMerge("STOCK_RENT_KEY") ? 0 : 1;
        goodsRequest.setTrade_type(7);
        goodsRequest.setApp_id(GameAppEnum.CSGO.getCode());

        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // views are changed.
        productApi.getSteamGoods(goodsRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(appObserver);

    }

    @Override
    protected void loadMore() {
        // Moves from page n to n+1 and reuses loadData, for example from 1 to 2.
        goodsRequest.setPage_no(goodsRequest.getPage_no() + 1);
        loadData();
    }

    @Override
    protected int getSort() {
        return SortUtils.getSort(goodsRequest.getTags(), goodsRequest.getSort());
    }

    @Override
    public int getPageType() {
        return PageType.LEASE_PRE;
    }

    @Override
    protected void changeAdapter() {
        // Span count 2 or 3 picks the binder, and any other value registers nothing; each binder
        // is built once and then registered again for the row type on each switch.
        if (spanCount == 2) {
            if (stockRentViewBinder == null) {
                stockRentViewBinder = new StockPreRentViewBinder();
                stockRentViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, stockRentViewBinder);
        } else if (spanCount == 3) {
            if (stockRentThreeViewBinder == null) {
                stockRentThreeViewBinder = new StockPreRentThreeViewBinder();
                stockRentThreeViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentThreeViewBinder.setAppendCountInterface(this::getSelectNumber);// 添加选中回调
                stockRentThreeViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, stockRentThreeViewBinder);
        }
    }

    @Override
    protected boolean isLegal() {
        // Both ids are filled only through isChanged.
        return !TextUtils.isEmpty(goodsRequest.getSteam_uid()) && !TextUtils.isEmpty(goodsRequest.getBot_steam_uid());
    }

    @Override
    protected boolean isChanged(StockSteamViewModel.StockSteamData stockSteamData) {
        int type = getPageType();
        // Without a bot id for this page type, the stored ids stay unchanged and no change is
        // reported.
        if (TextUtils.isEmpty(stockSteamData.getSteamBotId(type))) {
            return false;
        }
        // Compares before overwriting; for example, the same Steam id with a new bot id returns
        // true.
        boolean isLoaded = !Objects.equals(goodsRequest.getSteam_uid(), stockSteamData.getSteamId())
                || !Objects.equals(goodsRequest.getBot_steam_uid(), stockSteamData.getSteamBotId(type));
        goodsRequest.setSteam_uid(stockSteamData.getSteamId());
        goodsRequest.setBot_steam_uid(stockSteamData.getSteamBotId(type));
        return isLoaded;
    }

    @Override
    protected int getPageNo() {
        return goodsRequest.getPage_no();
    }

    private void mergeSort(SteamGoodsResult data, boolean isUP) {
        if (data == null || data.getRows() == null || data.getRows().size() == 0) {
            return;
        }
        // Sorts the list in place by lease_min_price, ascending when isUP is true.
        Collections.sort(data.getRows(), new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean o1, SteamGoodsResult.RowsBean t1) {
                if (isUP) {
                    return o1.lease_min_price.compareTo(t1.lease_min_price);
                }
                return t1.lease_min_price.compareTo(o1.lease_min_price);
            }
        });
    }

    @Override
    protected String getTotal() {
        // Returns "0" before the first response.
        return String.valueOf(steamGoods == null ? 0 : steamGoods.estimate_lease_total);
    }

    @Override
    protected boolean showTotal() {
        // True only when the list is not empty and its first item is a goods row.
        return items.size() != 0 && items.get(0) instanceof SteamGoodsResult.RowsBean;
    }

    @Override
    protected String getADString() {
        if (steamGoods != null && !TextUtils.isEmpty(steamGoods.lease_activity_tips)) {
            return steamGoods.lease_activity_tips;
        }
        return "";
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

    @Override
    public void refreshSort(int sort) {
        // Writes the sort into the tags as well, so getSort reads back the same value.
        goodsRequest.setSort(sort);
        SortUtils.setSort(goodsRequest.getTags(), sort);
        refreshData();
    }

    @Override
    public String getSearchKey() {
        return goodsRequest.getMarket_name();
    }

    @Override
    public void setSearchKey(String searchKey) {
        goodsRequest.setMarket_name(searchKey);
        refreshData();
    }

    @Override
    public void setRefresh() {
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

    @Override
    protected String getEmptyString() {
        return "暂无可租赁饰品";
    }
}
