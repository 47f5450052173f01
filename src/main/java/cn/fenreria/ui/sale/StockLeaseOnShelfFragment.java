/*
 * Lists the user's CSGO items that are on shelf for lease, fetched page by page through LeaseApi.
 * A single LeaseRequest holds the paging, bot, search, filter, sort and merge state, and each
 * setter edits it before calling refreshData or the parent's reload. loadData builds its observer
 * once and then sends the current request. In merged mode it merges the returned rows and sorts
 * them locally by price. changeAdapter picks a two- or three-column row binder from spanCount,
 * creating each binder at most once.
 */
package cn.fenreria.ui.sale;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ItemStockRentShelfThreeBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.StockRentShelfThreeViewBinder;
import cn.fenreria.provider.StockRentShelfTwoViewBinder;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

//租赁在架
public class StockLeaseOnShelfFragment extends StockRentTypeFragment {
    /**
     * Shared query state for every load; setters below mutate it in place, so each request carries
     * whatever paging, filter, sort and bot values were last set.
     */
    private final LeaseRequest request = new LeaseRequest();

    private LeaseApi leaseApi;
    /**
     * Created on the first loadData call and reused for every later page and refresh.
     */
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;

    private StockRentShelfTwoViewBinder stockRentShelfTwoViewBinder;
    private StockRentShelfThreeViewBinder stockRentShelfThreeViewBinder;


    /**
     * Clearing the bot uid drops the per-bot filter before the parent's lazy-load reset.
     */
    public void resetSteamBotIdNull(){
        request.bot_steam_uid = null;
        resetLazyLoad();
    }

    @Override
    public void onLazyLoad() {
        // Each lazy load starts without a bot filter; isChanged can set one again later.
        request.bot_steam_uid = null;
        super.onLazyLoad();
    }

    @Override
    protected void loadData() {
        if (appObserver == null) {
            // Page 1 is set only when the observer is first built; later pages come from loadMore
            // and refreshes from setRefresh.
            request.page_no = 1;
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> baseResult) {
                    // is_page 0 is merged mode, in which the rows are merged and then sorted
                    // client-side: sort 1 and 2 order by daily price ascending and descending, 5
                    // and 6 by long-term price ascending and descending, and any other code keeps
                    // the server's order.
                    if(request.is_page == 0) {
                        SteamGoodsResult.mergeData(new SteamGoodsResult.RowsBeanS.StockLeaseOnShelf(), baseResult.getData());
                        if (request.sort == 1) mergeShelfSort(baseResult.getData(), false, true);
                        else if (request.sort == 2) mergeShelfSort(baseResult.getData(), false, false);
                        else if (request.sort == 5) mergeShelfSort(baseResult.getData(), true, true);
                        else if (request.sort == 6) mergeShelfSort(baseResult.getData(), true, false);
                    }
                    // The two-column binder is told whether the rows it shows are merged.
                    if(stockRentShelfTwoViewBinder != null) stockRentShelfTwoViewBinder.setMerge(request.is_page == 0);
                    deal(baseResult);
                    // deal runs first even on failure, so the list state updates before the server
                    // message is toasted.
                    if(!baseResult.isSuccess()) {
                        toastMsg(baseResult.getMessage());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    onErrorFinish(throwable);
                }
            };
        }

        // The stored "STOCK_RENT_KEY" preference sets is_page on every load, overwriting any value
        // written by expandRequest or mergeRequest.
        request.is_page = UserInfoManager.getInstance().getStockMerge("STOCK_RENT_KEY") ? 0 : 1;
        request.app_id = GameAppEnum.CSGO.getCode();
        // The API proxy is built lazily once and kept for later pages.
        if(leaseApi == null) leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        // The request runs on the io scheduler and the observer's callbacks run on the main
        // thread, where the list can be touched.
        leaseApi.getUserSaleList(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(appObserver);
    }

    /**
     * Sorts the row list in place; null or empty data is left as is. Each price string must parse
     * as a BigDecimal or the constructor throws.
     */
    private void mergeShelfSort(SteamGoodsResult data, boolean isLongTerm, boolean ascending) {
        if (data != null &&  data.getRows() != null && data.getRows().size() != 0) {
            Collections.sort(data.getRows(), new Comparator<SteamGoodsResult.RowsBean>() {
                @Override
                public int compare(SteamGoodsResult.RowsBean o1, SteamGoodsResult.RowsBean o2) {
                    BigDecimal price1;
                    BigDecimal price2;
                    if(isLongTerm) {
                        // A non-empty entrust price outranks the listed price. With o1 entrust ""
                        // and longTermPrice "3.5" and o2 entrust "2", the comparison is 3.5
                        // against 2, so ascending puts o2 first.
                        price1 = new BigDecimal(TextUtils.isEmpty(o1.entrust_price) ? o1.longTermPrice : o1.entrust_price);
                        price2 = new BigDecimal(TextUtils.isEmpty(o2.entrust_price) ? o2.longTermPrice : o2.entrust_price);
                    }else {
                        price1 = new BigDecimal(TextUtils.isEmpty(o1.entrust_price) ? o1.unitPrice : o1.entrust_price);
                        price2 = new BigDecimal(TextUtils.isEmpty(o2.entrust_price) ? o2.unitPrice : o2.entrust_price);
                    }
                    // Descending order comes from swapping the operands, not from negating the
                    // result.
                    return ascending ? price1.compareTo(price2) : price2.compareTo(price1);
                }
            });
        }
    }

    @Override
    protected void loadMore() {
        // The observer already exists here, so loadData keeps the incremented page number instead
        // of resetting it to 1.
        request.page_no += 1;
        loadData();
    }

    @Override
    protected void changeAdapter() {
        // Each binder is built once per column count and kept, so switching layouts back and forth
        // reuses the same listener wiring.
        if (spanCount == 2) {
            if (stockRentShelfTwoViewBinder == null) {
                stockRentShelfTwoViewBinder = new StockRentShelfTwoViewBinder();
                stockRentShelfTwoViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentShelfTwoViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentShelfTwoViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, stockRentShelfTwoViewBinder);
        } else if (spanCount == 3) {
            if (stockRentShelfThreeViewBinder == null) {
                stockRentShelfThreeViewBinder = new StockRentShelfThreeViewBinder() {
                    @Override
                    protected void apply(SteamGoodsResult.RowsBean item, ItemStockRentShelfThreeBinding binding) {
                        // The smaller size is used for the currency sign and "/天" and the larger
                        // one for the amount.
                        int rmbSize = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8);
                        int priceSize = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9);
                        SpannableStringBuilder builder = new SpannableStringBuilder();

                        ImageUtil.loadInspectImgDefaultWithFitCenter(binding.imageLayout.imageView, item.inspect_img_small, item.getIcon_url());
                        // The daily price is parsed up front because the two later branches
                        // compare it with the long-term price.
                        BigDecimal price = new BigDecimal(item.unitPrice);
                        // An entrusted item shows only its entrust price. Otherwise it shows a
                        // single price or a low~high range.
                        if (item.isEntrust()) {
                            // The "¥" and "/天" parts use the smaller size and the amount uses
                            // the larger one.
                            builder.append("¥", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            builder.append(MoneyFormatUtils.formatAmount(item.entrust_price), new AbsoluteSizeSpan(priceSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            builder.append("/天", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            binding.itemGoodsRmbTv.setText(builder);
                        } else if (!item.hasLongTermPrice() || price.compareTo(new BigDecimal(item.longTermPrice)) == 0) {
                            builder.append("¥", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            builder.append(MoneyFormatUtils.formatAmount(item.unitPrice), new AbsoluteSizeSpan(priceSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            builder.append("/天", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            binding.itemGoodsRmbTv.setText(builder);
                        } else {
                            // The range is always written lower~higher. With unitPrice 5 and
                            // longTermPrice 3 this branch gives "¥" + 3 + "~" + 5 + "/天", each
                            // amount passed through formatAmount.
                            if (price.compareTo(new BigDecimal(item.longTermPrice)) > 0) {
                                builder.append("¥", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                builder.append(MoneyFormatUtils.formatAmount(item.longTermPrice) + "~" + MoneyFormatUtils.formatAmount(item.unitPrice), new AbsoluteSizeSpan(priceSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                builder.append("/天", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            } else {
                                builder.append("¥", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                builder.append(MoneyFormatUtils.formatAmount(item.unitPrice) + "~" + MoneyFormatUtils.formatAmount(item.longTermPrice), new AbsoluteSizeSpan(priceSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                builder.append("/天", new AbsoluteSizeSpan(rmbSize), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            binding.itemGoodsRmbTv.setText(builder);
                        }
                    }

                    @Override
                    protected boolean clickIntercepted(SteamGoodsResult.RowsBean item, ItemStockRentShelfThreeBinding binding) {
                        // Clicks are never intercepted in the three-column layout, so the shared
                        // itemClick handles every tap.
                        return false;
                    }
                };
                stockRentShelfThreeViewBinder.setAppendCountInterface(this::getSelectNumber);
                stockRentShelfThreeViewBinder.setOnBottomUpdateListener(onBottomUpdateListener);
                stockRentShelfThreeViewBinder.setItemClick(itemClick);
            }
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, stockRentShelfThreeViewBinder);
        }
    }

    @Override
    protected boolean isChanged(StockSteamViewModel.StockSteamData data) {
        // The "all" selection maps to a null bot uid, meaning no bot filter. The method reports a
        // change only when the uid differs, and it stores the new value as a side effect.
        String steamBotId = data.isAll() ? null : data.getSteamBotId();
        if (!Objects.equals(request.bot_steam_uid, steamBotId)) {
            request.bot_steam_uid = steamBotId;
            return true;
        }
        return false;
    }

    @Override
    public void setRefresh() {
        // Only the page number is reset; the search, filter, sort and bot values carry over to the
        // next load.
        request.page_no = 1;
    }

    @Override
    protected int getPageNo() {
        return request.page_no;
    }

    @Override
    protected String getEmptyString() {
        return "暂无在架饰品";
    }

    @Override
    public int getPageType() {
        return PageType.LEASE_ZAI_JIA;
    }

    @Override
    protected boolean isLegal() {
        return true;
    }

    @Override
    public void expandRequest() {
        // Sets paged mode before the parent's handling; a following loadData re-reads the stored
        // preference anyway.
        request.is_page = 1;
        super.expandRequest();
    }

    @Override
    public void mergeRequest() {
        // Sets merged mode, which is what enables the client-side merge and sort in onResponse.
        request.is_page = 0;
        super.mergeRequest();
    }

    @Override
    public void setSearchKey(String key) {
        request.name = key;
        refreshData();
    }

    @Override
    public void setFilterParam(FilterParam filterParam) {
        // A fresh map is made on every call so that keys from an earlier filter do not linger. The
        // "lease_status" tag is removed because this list only holds items already on shelf.
        request.tags = new HashMap<>();
        request.tags.putAll(filterParam.tags);
        request.min_price = filterParam.minPrice;
        request.max_price = filterParam.maxPrice;
        if (request.tags != null) request.tags.remove("lease_status");
        refreshData();
    }

    @Override
    public String getSearchKey() {
        return request.name;
    }

    @Override
    public void refreshSort(int sort) {
        // The sort code goes to the server, and in merged mode it also selects the local sort in
        // onResponse.
        request.sort = sort;
        refreshData();
    }
}
