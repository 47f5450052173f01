/*
 * Drives a paged stock list: every setter edits one shared SteamGoodsRequest and marks the
 * parameters changed only when the value really differs. refreshData sends that request on an io
 * thread, and processData builds the items list on the main thread. items is a single mutable list
 * that is republished through itemsLiveData. It can hold a FilterSchemeInfo header, the first
 * page's SteamGoodsResult summary, rows, and a loading or empty placeholder. Page 1 clears the
 * list while later pages append to it, and isPage selects whether rows are merged and is stored
 * under "STOCK_KEY".
 */
package cn.fenreria.vm.sale;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.ListViewLoading;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.FilterSchemeInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver3;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.rallerel.island.frame.BaseView;
import com.rallerel.island.frame.LayoutState;
import com.rallerel.island.frame.ScaffoldViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

public class SteamStockViewModel extends ScaffoldViewModel {
    /**
     * The single request object that all setters change and refreshData sends; paramLiveData
     * publishes this same instance.
     */
    private final SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    public final MutableLiveData<SteamGoodsResult> goodsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Long> bottomLiveData = new MutableLiveData<>(0L);
    public final MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isFinallyLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<SteamGoodsRequest> paramLiveData;
    private final Items items;
    public final MutableLiveData<Items> itemsLiveData;

    private final ProductApi productApi;
    /**
     * Set to 1 only in the constructor and resetRequestParam; other page numbers go through
     * setPage_no.
     */
    private int pageIndex;
    private final int pageType = PageType.SELL_STOCK;

    /**
     * Start time of the latest refreshData; processData subtracts it to report elapsed time for
     * page 1.
     */
    private long tempTime = 0;

    private FilterSchemeInfo filterSchemeInfo;

    /**
     * Reset to 0 after each tracked search in searchTrack.
     */
    private int searchType = 0;  // 搜索类型，手动输入搜索0，历史搜索1

    public SteamStockViewModel() {
        paramLiveData = new MutableLiveData<>(mSteamGoodsRequest);

        items = new Items();
        itemsLiveData = new MutableLiveData<>(items);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        pageIndex = 1;

        // isPage becomes 1 when the stored flag is false, otherwise 0. setIsPage writes back
        // isPage()==0, so the choice persists: a stored true gives isPage 0, and mergeList then
        // merges rows.
        mSteamGoodsRequest.isPage = UserInfoManager.getInstance().getStockMerge("STOCK_KEY") == false? 1:0;
        // Publishes the instance again now that isPage is set.
        paramLiveData.setValue(mSteamGoodsRequest);
    }

    /**
     * Like the other scalar setters, this flags a change only when the new value differs from the
     * current one.
     */
    public void setAppId(int app_id) {
        if (mSteamGoodsRequest.getApp_id() != app_id) {
            mSteamGoodsRequest.setApp_id(app_id);
            setParamChanged(true);
        }
    }

    public void setFilterSchemeInfo(FilterSchemeInfo filterSchemeInfo) {
        this.filterSchemeInfo = filterSchemeInfo;
        updateSchemeInfo();
    }

    /**
     * Removes only the first FilterSchemeInfo and breaks at once, because removing during a
     * for-each and then continuing would throw. The new header is then inserted at index 0, so the
     * list holds a single header and it comes first.
     */
    private void updateSchemeInfo() {
        if (filterSchemeInfo != null) {
            for (Object item : items) {
                if (item instanceof FilterSchemeInfo) {
                    items.remove(item);
                    break;
                }
            }
            items.add(0, filterSchemeInfo);
            itemsLiveData.setValue(items);
        }
    }

    /**
     * Restores the header only when the list has none, for example after page 1 cleared items.
     */
    private void checkSchemeInfo() {
        if (filterSchemeInfo == null) {
            return;
        }

        boolean hasSchemeInfo = false;
        for (Object item : items) {
            if (item instanceof FilterSchemeInfo) {
                hasSchemeInfo = true;
                break;
            }
        }

        if (!hasSchemeInfo) {
            items.add(0, filterSchemeInfo);
            itemsLiveData.setValue(items);
        }
    }

    public void setSteamId(final String steamId) {
        if (!TextUtils.equals(mSteamGoodsRequest.getSteam_uid(), steamId)) {
            mSteamGoodsRequest.setSteam_uid(steamId);
            setParamChanged(true);
        }
    }

    public void setBotSteamUid(final String steamUid) {
        if (!TextUtils.equals(mSteamGoodsRequest.getBot_steam_uid(), steamUid)) {
            mSteamGoodsRequest.setBot_steam_uid(steamUid);
            setParamChanged(true);
        }
    }

    public int getAppId() {
        return mSteamGoodsRequest.getApp_id();
    }

    public void setTradeType(int type) {
        if (mSteamGoodsRequest.getTrade_type() != type) {
            mSteamGoodsRequest.setTrade_type(type);
            setParamChanged(true);
        }
    }

    public String getMarkName() {
        return mSteamGoodsRequest.getMarket_name();
    }

    public void setIsFresh(int isFresh) {
        if (mSteamGoodsRequest.getIs_fresh() != isFresh) {
            mSteamGoodsRequest.setIs_fresh(isFresh);
            setParamChanged(true);
        }
    }

    public void setMarketName(final String market) {
        if (!TextUtils.equals(mSteamGoodsRequest.getMarket_name(), market)) {
            mSteamGoodsRequest.setMarket_name(market);
            setParamChanged(true);
        }
    }

    public String getMarket_name() {
        return mSteamGoodsRequest.getMarket_name();
    }

    public void setPage_no(int pageNo) {
        if (mSteamGoodsRequest.getPage_no() != pageNo) {
            mSteamGoodsRequest.setPage_no(pageNo);
            setParamChanged(true);
        }
    }

    /**
     * Flags a change on every call, without comparing the map.
     */
    public void setTags(Map<String, List<Integer>> map) {
        mSteamGoodsRequest.setTags(map);
        setParamChanged(true);
    }

    public Map<String, List<Integer>> getTags() {
        return mSteamGoodsRequest.getTags();
    }

    public void setMax_price(float max_price) {
        if (mSteamGoodsRequest.getMax_price() != max_price) {
            mSteamGoodsRequest.setMax_price(max_price);
            setParamChanged(true);
        }
    }

    public void setMin_price(float min_price) {
        if (mSteamGoodsRequest.getMin_price() != min_price) {
            mSteamGoodsRequest.setMin_price(min_price);
            setParamChanged(true);
        }
    }

    public int getPage_no() {
        return mSteamGoodsRequest.getPage_no();
    }

    public String getBot_steam_uid() {
        return mSteamGoodsRequest.getBot_steam_uid();
    }

    public void setSort(int sort) {
        if (mSteamGoodsRequest.getSort() != sort) {
            mSteamGoodsRequest.setSort(sort);
            setParamChanged(true);
        }
    }

    /**
     * Publishes the request, flags a change, and stores merged mode as isPage()==0. For example,
     * setIsPage(0) stores true, which the constructor later reads back as isPage 0.
     */
    public void setIsPage(int sort) {
        if (mSteamGoodsRequest.isPage != sort) {
            mSteamGoodsRequest.isPage = sort;
            postParam();
            setParamChanged(true);
            UserInfoManager.getInstance().setStockMerge("STOCK_KEY",isPage()==0);
        }
    }


    private void postParam() {
        paramLiveData.setValue(mSteamGoodsRequest);
    }

    public int isPage() {
        return mSteamGoodsRequest.isPage;
    }

    public int getSort() {
        return mSteamGoodsRequest.getSort();
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Rebuilds the list as the optional header plus a loading placeholder, dropping all rows.
     */
    public void showLoadingData() {
        items.clear();
        if (this.filterSchemeInfo != null) {
            items.add(filterSchemeInfo);
        }
        items.add(new ListViewLoading());
        itemsLiveData.setValue(items);
    }

    /**
     * Resets sort, page, freshness, search text, tags and prices. It flags no change and keeps the
     * app id, Steam ids, trade type and isPage.
     */
    public void resetRequestParam() {
        mSteamGoodsRequest.setSort(0);
        pageIndex = 1;
        mSteamGoodsRequest.setPage_no(pageIndex);
        mSteamGoodsRequest.setIs_fresh(1);
        mSteamGoodsRequest.setMarket_name("");
        mSteamGoodsRequest.setTags(null);
        mSteamGoodsRequest.setMax_price(0);
        mSteamGoodsRequest.setMin_price(0);
    }

    /**
     * Requests nothing while the inherited isActive check fails.
     */
    public void tryRefreshData(BaseView baseView) {
        if (!isActive()) {
            return;
        }
        refreshData(baseView);
    }

    public void refreshData(BaseView baseView) {
        AppObserver3<BaseResult<SteamGoodsResult>> observer = new AppObserver3<BaseResult<SteamGoodsResult>>(baseView) {
            @Override
            public boolean onResponse(BaseResult<SteamGoodsResult> baseResult) {
                processData(baseView, baseResult);
                return false;
            }

        };

        // Timing starts when the request is sent.
        tempTime = System.currentTimeMillis();  // 请求也开始计时
        // Assumes more data until processData sets the server's value; doFinally flips
        // isFinallyLiveData once the stream ends.
        hasMoreLiveData.setValue(true);
        isFinallyLiveData.setValue(false);

        // With no bot uid, the user's own steam uid is used. This stays in the request for later
        // calls because the request object itself is changed.
        if (TextUtils.isEmpty(mSteamGoodsRequest.getBot_steam_uid())) {
            mSteamGoodsRequest.setBot_steam_uid(mSteamGoodsRequest.getSteam_uid());
        }

        // The network call runs on io, and results come back on the main thread, so the setValue
        // calls in processData and doFinally run there.
        productApi.getSteamGoods(mSteamGoodsRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        isFinallyLiveData.setValue(true);
                    }
                })
                .subscribe(observer);
    }

    private void processData(BaseView baseView, BaseResult<SteamGoodsResult> baseResult) {
        // A null result or null data returns before any LiveData changes, leaving the list as it
        // was.
        if (baseResult == null || baseResult.getData() == null) {
            return;
        }

        // Switches to content as soon as data exists, even if the stock call did not succeed.
        bodyLiveData.setValue(LayoutState.CONTENT);

        // Page 1 replaces the list: the summary goes to goodsLiveData, items is cleared, and the
        // load time is tracked.
        if (mSteamGoodsRequest.getPage_no() == 1) {
            goodsLiveData.setValue(baseResult.getData());

            items.clear();

            YG.refreshStockTrack(baseView.getViewActivity(), baseResult, System.currentTimeMillis() - tempTime);
        }

        // setIsFresh(1) may flag a change when is_fresh differed, but setParamChanged(false) at
        // the end of this block clears it again.
        if (baseResult.isStockSuccess()) {
            setIsFresh(1);
            checkSchemeInfo();
            if (CommonUtil.unEmpty(baseResult.getData().getRows())) {
                searchTrack(baseView, true);
                if (mSteamGoodsRequest.getPage_no() == 1) {
                    // On page 1 the summary object follows the header, ahead of the rows.
                    items.add(baseResult.getData());
                }
                // Rows are merged or kept as they are according to isPage.
                List<SteamGoodsResult.RowsBean> list = mergeList(baseResult.getData().getRows());
                items.addAll(list);
            } else {
                searchTrack(baseView, false);
            }

            setParamChanged(false);
        }

        // Adds a placeholder when the whole list has no row, for example page 1 with zero rows.
        // The text depends on whether a search term is set.
        if (!hasValidData()) {
            String empty = TextUtils.isEmpty(getMarket_name()) ? "库存暂无饰品" : "搜索结果为空";
            items.add(new DataEmpty1(empty));
        }

        itemsLiveData.setValue(items);
        hasMoreLiveData.setValue(baseResult.getData().hasMore());
        // A fresh timestamp so observers see a change after every load.
        bottomLiveData.setValue(System.currentTimeMillis());
    }

    private boolean hasValidData() {
        for (Object object : items) {
            if (object instanceof SteamGoodsResult.RowsBean) {
                return true;
            }
        }

        return false;
    }

    private List<SteamGoodsResult.RowsBean> mergeList(List<SteamGoodsResult.RowsBean> list) {
        // isPage 1 returns the rows unchanged; any other value merges them with
        // SteamStockDataRule.
        if (mSteamGoodsRequest.isPage != 1) {
            return SteamGoodsResult.mergeData(new SteamGoodsResult.RowsBeanS.SteamStockDataRule(), list, false);
        }

        return list;
    }


    private void searchTrack(BaseView baseView, boolean hasData) {
        // Only searches with a non-empty term are tracked. The label is manual input unless
        // searchType is 1, and searchType is reset afterwards.
        if (TextUtils.isEmpty(getMarkName())) {
            return;
        }
        String type = "手动输入";
        if (searchType != 0 && searchType == 1) {
            type = "历史搜索";
        }
        YG.searchTrack(baseView.getViewActivity(), getMarkName(), hasData, type, "库存");
        searchType = 0;
    }
}
