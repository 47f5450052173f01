/*
 * Loads pages of CS:GO items for the lease-entrust page and shows them in the same grid as the
 * lease list, but priced by entrust price. It follows the same flow: one reusable observer, one
 * SteamGoodsRequest that filter, sort, search and paging edit, and isChanged filling in the Steam
 * ids that isLegal checks before loading. Responses may be merged and sorted by entrust price,
 * then update the top title with the entrust total, the grid spacing and the list. It also shows
 * an entrust record button in the scaffold and overrides both row binders so each row shows the
 * entrust price per day.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ItemStockRentBinding;
import cn.fenreria.databinding.ItemStockRentThreeBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.StockRentThreeViewBinder;
import cn.fenreria.provider.StockRentViewBinder;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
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

/**
 * 租赁委托
 */
public class StockLeaseEntrustFragment extends StockRentTypeFragment {
    /**
     * Shared by every load; filter, sort, search and paging change it in place before the next
     * request.
     */
    private final SteamGoodsRequest goodsRequest=new SteamGoodsRequest();
    /**
     * Built on the first load and kept, so each later page reuses the same callbacks.
     */
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;
    private OnRefreshTopTitleInteface onRefreshTopTitleInteface;
    /**
     * Holds the latest response; read by getTotal and getADString and null before any response.
     */
    private SteamGoodsResult steamGoods;
    private ProductApi productApi;
    private StockRentViewBinder stockRentViewBinder;
    private StockRentThreeViewBinder stockRentThreeViewBinder;

    public void setOnRefreshTopTitleInterface(OnRefreshTopTitleInteface onRefreshTopTitleInteface) {
        this.onRefreshTopTitleInteface = onRefreshTopTitleInteface;
    }

    @Override
    protected void onCreateScaffoldView(View topView, LayoutInflater topInflate, ViewGroup topContainer, Bundle savedInstanceState) {
        // The parent view setup runs first, then the entrust record button is shown; the
        // debouncing listener drops repeated taps while opening EntrustRecordActivity.
        super.onCreateScaffoldView(topView, topInflate, topContainer, savedInstanceState);
        contentBinding.tvEntrust.setVisibility(View.VISIBLE);
        contentBinding.tvEntrust.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                startActivity(new Intent(v.getContext(), EntrustRecordActivity.class));
            }
        });
    }

    @Override
    protected void loadData() {
        // Page 1 is set only when the observer is first made; afterwards loadMore and setRefresh
        // manage the page number.
        if (appObserver == null) {
            goodsRequest.setPage_no(1);
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> result) {
                    // In merged mode (isPage 0) rows are merged with the lease data rule and, for
                    // sort 1 or 2, re-sorted by entrust price; other sorts keep the response
                    // order.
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

                    // showTopVip becomes false once the title is refreshed with a nonzero entrust
                    // estimate or non-empty tips; e.g. estimate 0 and no tips keeps it true and
                    // the padding at 0.
                    boolean showTopVip = true;
                    if (onRefreshTopTitleInteface != null && steamGoods != null) {
                        boolean hasRows = !(steamGoods.getRows() == null || result.getData().getRows() == null || result.getData().getRows().size() == 0);
                        onRefreshTopTitleInteface.refreshData("委托", String.valueOf(steamGoods.estimate_entrust_total), steamGoods.lease_activity_tips, hasRows);
                        if (steamGoods.estimate_entrust_total != 0 || !TextUtils.isEmpty(steamGoods.lease_activity_tips))
                            showTopVip = false;
                    }

                    //如果大于零就移除，否则在下面加空判断会添加多次item间距
                    if (contentBinding.recyclerView.getItemDecorationCount() > 0)
                        contentBinding.recyclerView.removeItemDecorationAt(0);
                    // With showTopVip false the list gets the 10dp divider, in pixels, as left,
                    // right and bottom padding.
                    int divideWidth = ScreenUtils.dpToPx(10);
                    int padding = showTopVip ? 0 : divideWidth;
                    contentBinding.recyclerView.setPadding(padding, 0, padding, padding);
                    contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(divideWidth, showTopVip));

                    deal(result);
                    // The server message is toasted only after deal has handled the failed result.
                    if (!result.isSuccess())
                        toastMsg(result.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    // Request errors skip the layout updates and go straight to onErrorFinish.
                    onErrorFinish(e);
                }
            };
        }
        // Merge mode is re-read from the saved preference on each load, replacing whatever
        // expandRequest or mergeRequest set before.
        goodsRequest.isPage = UserInfoManager.getInstance().getStockMerge("STOCK_RENT_KEY") ? 0 : 1;

        goodsRequest.setTrade_type(6);
        goodsRequest.setApp_id(GameAppEnum.CSGO.getCode());

        // The API instance is created once and reused.
        if (productApi == null)  productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        productApi.getSteamGoods(goodsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(appObserver);
    }

    @Override
    protected void loadMore() {
        // Moves to the next page and reloads with the filters, sort and search already in the
        // request.
        goodsRequest.setPage_no(goodsRequest.getPage_no() + 1);
        loadData();
    }

    @Override
    protected int getSort() {
        // The sort is worked out from the tag map together with the stored sort value.
        return SortUtils.getSort(goodsRequest.getTags(), goodsRequest.getSort());
    }

    @Override
    protected void changeAdapter() {
        // Each span count has its own anonymous binder subclass, built once with the shared
        // listeners and reused; other span counts register nothing.
        if (spanCount == 2) {
            if (stockRentViewBinder==null) {
                stockRentViewBinder=new StockRentViewBinder(){
                    @Override
                    protected void apply(SteamGoodsResult.RowsBean rowsBean, ItemStockRentBinding binding) {
                        binding.itemGoodsRmbTv.setText(CommonUtil.formatMoneyStyleExtend("￥", MoneyFormatUtils.formatAmount(rowsBean.entrust_price), "/天"));
                    }
                };

                stockRentViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class,stockRentViewBinder);
        } else if (spanCount == 3) {
            if (stockRentThreeViewBinder==null) {
                stockRentThreeViewBinder=new StockRentThreeViewBinder(){
                    @Override
                    protected void apply(SteamGoodsResult.RowsBean item, ItemStockRentThreeBinding binding) {
                        // Overrides apply without calling super, so the image is loaded here as
                        // well as the price line.
                        ImageUtil.loadImageNoPaddingWithFitCenter(binding.imageLayout.imageView, item.getIcon_url());

                        // A row that is currently being leased shows its lease status instead of a
                        // price.
                        if (item.isLeaseing()) {
                            binding.itemGoodsRmbTv.setText(item.getLeaseStatus());
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            // The dimension values are in pixels, which is what the one-argument
                            // AbsoluteSizeSpan constructor expects.
                            int sp_8 = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8);
                            int sp_9 = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9);
                            if (!TextUtils.isEmpty(item.entrust_price)) {
                                // The currency sign and the per-day suffix use the sp_8 size, and
                                // the amount uses sp_9.
                                builder.append("￥", new AbsoluteSizeSpan(sp_8), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                builder.append(MoneyFormatUtils.formatAmount(item.entrust_price), new AbsoluteSizeSpan(sp_9), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                builder.append("/天", new AbsoluteSizeSpan(sp_8), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                binding.itemGoodsRmbTv.setText(builder);
                            } else {
                                // A null or empty entrust_price shows a fixed no-price text
                                // instead.
                                binding.itemGoodsRmbTv.setText("暂无委托价");
                            }
                        }
                    }
                };
                stockRentThreeViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentThreeViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentThreeViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class,stockRentThreeViewBinder);
        }
    }

    @Override
    protected boolean isLegal() {
        // Both ids come only from isChanged, so no load is allowed until it has stored a non-empty
        // bot id.
        return !TextUtils.isEmpty(goodsRequest.getSteam_uid()) && !TextUtils.isEmpty(goodsRequest.getBot_steam_uid());
    }

    @Override
    public int getPageType() {
        // Marks this fragment as the lease-entrust page for callers of getPageType.
        return PageType.LEASE_ENTRUST;
    }

    @Override
    protected boolean isChanged(StockSteamViewModel.StockSteamData data) {
        // Returns false without touching the request when this key has no bot id; otherwise stores
        // both ids and returns true only if either differed, e.g. ids A and B stored then the same
        // A and B again gives false.
        String pageSteamBotId= data.getSteamBotId(30092);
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
        // Null or empty rows are left unchanged; otherwise the row list is sorted in place.
        if (steamGoodsResult == null || steamGoodsResult.getRows() == null || steamGoodsResult.getRows().size() == 0)
            return;
        Collections.sort(steamGoodsResult.getRows(), new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean item1, SteamGoodsResult.RowsBean item2) {
                // Compares getEntrustPrice values: asc true gives lowest first, false highest
                // first.
                return asc ? item1.getEntrustPrice().compareTo(item2.getEntrustPrice()) : item2.getEntrustPrice().compareTo(item1.getEntrustPrice());
            }
        });
    }

    @Override
    protected String getTotal() {
        // Reports the entrust estimate, or 0 before any response.
        return String.valueOf(steamGoods == null ? 0 : steamGoods.estimate_entrust_total);
    }

    @Override
    protected boolean showTotal() {
        // True only when the list is non-empty and its first entry is a goods row.
        return items.size() != 0 && items.get(0) instanceof SteamGoodsResult.RowsBean;
    }

    @Override
    protected String getADString() {
        // Uses the lease tips when present, else an empty string.
        return steamGoods != null && !TextUtils.isEmpty(steamGoods.lease_activity_tips) ? steamGoods.lease_activity_tips : "";
    }

    @Override
    public void setFilterParam(FilterParam filterParam) {
        // The tags are copied into a new map so later edits to the filter's map don't reach the
        // request.
        Map<String, List<Integer>> tag = new HashMap<>();
        // The request's sort ends as the value returned by SortUtils.getFilterParamSort, since the
        // later setSort writes it unconditionally.
        int sort = SortUtils.getFilterParamSort(filterParam.tags);
        if (sort > 0) goodsRequest.setSort(sort);
        else goodsRequest.setSort(0);
        goodsRequest.setSort(sort);
        tag.putAll(filterParam.tags);

        goodsRequest.setTags(tag);
        goodsRequest.setMin_price(filterParam.minPrice);
        goodsRequest.setMax_price(filterParam.maxPrice);
        refreshData();
    }

    @Override
    public void refreshSort(int index) {
        goodsRequest.setSort(index);
        // The index goes both into the request and, through SortUtils.setSort, into its tag map,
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
        // Changing the search text reloads through refreshData with the other filters kept.
        goodsRequest.setMarket_name(key);
        refreshData();
    }

    @Override
    public void setRefresh() {
        // Only resets the page number; the reload is left to the caller.
        goodsRequest.setPage_no(1);
    }

    @Override
    public void expandRequest() {
        // isPage 1 shows rows unmerged; this page arms no merge toast in either mode.
        goodsRequest.isPage =  1;
        super.expandRequest();
    }

    @Override
    public void mergeRequest() {
        // isPage 0 asks for merged rows, which onResponse then merges and may re-sort.
        goodsRequest.isPage =  0;
        super.mergeRequest();
    }

    @Override
    protected String getEmptyString() {
        // Shown when the list has no rows.
        return "暂无可租赁饰品";
    }
}
