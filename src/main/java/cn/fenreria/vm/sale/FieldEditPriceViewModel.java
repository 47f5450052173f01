/*
 * Loads a list of priced items for editing, keeps the user's entered prices and posts the edited
 * prices back. init must run first: it stores the request and registers the observer that turns
 * each raw response into a body state and merged rows. refreshData, refreshAndUploadImage and
 * loadMoreData all reuse that one request object and send results through rawResultLiveData.
 * updateRankListInfo accumulates rows into a single RankFieldListInfo that listInfoLiveData keeps
 * re-emitting, and updatePrice sends those rows back.
 */
package cn.fenreria.vm.sale;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.request.StockRankPriceListParam;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.util.MoneyFormatUtils;

import com.rallerel.island.frame.LayoutState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FieldEditPriceViewModel extends HttpViewModel {
    private final ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);

    /**
     * Set by init and changed in place by every later request; the refresh methods dereference it,
     * so they fail if init has not run.
     */
    private SteamGoodsRequest rankFieldParam;
    public MutableLiveData<LayoutState> bodyLiveData = new MutableLiveData<>(LayoutState.LOADING);
    public MutableLiveData<Boolean> mergeLiveData = new MutableLiveData<>(false);
    private final MutableLiveData<BaseResult<RankFieldListInfo>> rawResultLiveData = new MutableLiveData<>();
    /**
     * Rows from every page are gathered into this one instance, and listInfoLiveData re-emits the
     * same object rather than a copy.
     */
    private final RankFieldListInfo rankFieldListInfo = new RankFieldListInfo();
    public final MutableLiveData<RankFieldListInfo> listInfoLiveData = new MutableLiveData<>(rankFieldListInfo);
    public final MutableLiveData<BaseResult<Object>> updatePriceLiveData = new MutableLiveData<>();

    public void init(LifecycleOwner owner, SteamGoodsRequest rankFieldParam) {
        this.rankFieldParam = rankFieldParam;

        if (rankFieldListInfo.rows == null) {
            rankFieldListInfo.rows = new ArrayList<>();
        }

        // A null or failed response shows the server-exception state. A successful response with
        // no rows shows content but leaves the current rows as they are.
        rawResultLiveData.observe(owner, baseResult -> {
            if (baseResult == null || !baseResult.isSuccess()) {
                bodyLiveData.setValue(LayoutState.SERVER_EXCEPTION);
            } else {
                bodyLiveData.setValue(LayoutState.CONTENT);
                if (baseResult.getData() != null && baseResult.getData().rows != null) {
                    baseResult.getData().syncUserInputPrice(); // 将最小参考价格转换为用户输入价格
                    updateRankListInfo();
                }
            }
        });
    }

    public void refreshData() {
        rankFieldParam.setPage_no(1);
        // isPage is 0 when merged and 1 otherwise, so the merge flag is sent as the paging mode.
        rankFieldParam.isPage = isMerge() ? 0 : 1;
        process(rawResultLiveData, productApi.getPriceUpDown(rankFieldParam));
    }

    public void refreshAndUploadImage(List<String> imgCodes) {
        rankFieldParam.setPage_no(1);
        rankFieldParam.isPage = isMerge() ? 0 : 1;
        // updateRankListInfo clears imgCodes once a response arrives, so the codes go out with
        // this request only.
        rankFieldParam.imgCodes = imgCodes;
        process(rawResultLiveData, productApi.getPriceUpDown(rankFieldParam));
    }

    public void loadMoreData() {
        // Keeps the current isPage; it only moves to the next page, and the observer appends the
        // result.
        rankFieldParam.setPage_no(rankFieldParam.getPage_no() + 1);
        process(rawResultLiveData, productApi.getPriceUpDown(rankFieldParam));
    }

    public boolean isMerge() {
        // A LiveData value that has not been set counts as not merged.
        return mergeLiveData.getValue() != null ? mergeLiveData.getValue() : false;
    }

    /**
     * Rebuilds the rows from the last fetched result without sending a new request while only the
     * first page is loaded. With more pages loaded, the list is fetched again from the first page.
     */
    public void setMerge(boolean merge) {
        mergeLiveData.setValue(merge);
        if (rankFieldParam != null && rankFieldParam.getPage_no() > 1) {
            refreshData();
            return;
        }
        updateRankListInfo();
    }

    private void updateRankListInfo() {
        BaseResult<RankFieldListInfo> baseResult = rawResultLiveData.getValue();
        if (baseResult == null || baseResult.getData() == null) {
            return;
        }

        RankFieldListInfo data = baseResult.getData();
        // Page 1 replaces the list. Any later page is appended to the rows already held.
        if (rankFieldParam.getPage_no() == 1) {
            rankFieldListInfo.rows.clear();
        }

        rankFieldParam.imgCodes = null;

        rankFieldListInfo.imgLimit = data.imgLimit;
        rankFieldListInfo.bizMsg = data.bizMsg;
        rankFieldListInfo.platformChoices = data.platformChoices;

        // Merged mode takes the entity's merged price list. Otherwise each row's same-item list is
        // reset before the raw rows are added.
        if (isMerge()) {
            rankFieldListInfo.rows.addAll(data.getMergePriceList());
        } else {
            for (RankFieldListInfo.Item item : data.rows) {
                item.resetSameList();
            }
            rankFieldListInfo.rows.addAll(data.rows);
        }
        // An empty result shows the blank state and returns before emitting, so observers keep the
        // previous list value.
        if (rankFieldListInfo.rows.size() <= 0) {
            bodyLiveData.setValue(LayoutState.BLANK);
            return;
        }

        listInfoLiveData.setValue(rankFieldListInfo);
    }

    /**
     * Copies each row's formatted minimum reference price into its user price. Rows with no price
     * or a price of 0 or less are skipped, and the list is emitted only if at least one row
     * changed.
     */
    public void syncUserInputPrice() {
        boolean changed = false;
        for (RankFieldListInfo.Item priceDataInfo : rankFieldListInfo.rows) {
            BigDecimal minReferencePrice = priceDataInfo.getMinReferencePrice();
            if (minReferencePrice == null || minReferencePrice.floatValue() <= 0) {
                continue;
            }
            priceDataInfo.setUserInputPrice(MoneyFormatUtils.formatAmount(minReferencePrice));
            changed = true;
        }
        if (changed) {
            listInfoLiveData.setValue(rankFieldListInfo);
        }
    }

    /**
     * Raises any parsable entered price below 0.02 to "0.02": "0.01" becomes "0.02", while "0.02"
     * and empty or unparsable text stay as they are. It returns -1 in every case.
     */
    public int isPriceNullPosition(Context context) {
        for (int i = 0; i < rankFieldListInfo.rows.size(); i++) {
            RankFieldListInfo.Item rankFieldItem = rankFieldListInfo.rows.get(i);
            if (!TextUtils.isEmpty(rankFieldItem.getUserInputPrice())) {
                try {
                    BigDecimal itemPrice = new BigDecimal(rankFieldItem.getUserInputPrice());
                    if (itemPrice.floatValue() < 0.02f) {
                        rankFieldItem.setUserInputPrice("0.02");
                    }
                } catch (Exception e) {

                }
            }
        }
        return -1;
    }

    /**
     * Flattens each row plus its same-item list into one post list: two rows with three same items
     * between them give five entries.
     */
    public void updatePrice() {
        List<RankFieldListInfo.Item> postList = new ArrayList<>();
        for (RankFieldListInfo.Item item : rankFieldListInfo.rows) {
            postList.add(item);
            if (item.getSameList() != null) {
                postList.addAll(item.getSameList());
            }
        }

        // App id, bot uid and data type come from the request given to init.
        StockRankPriceListParam param = new StockRankPriceListParam(rankFieldParam.getApp_id(), rankFieldParam.getBot_steam_uid(), rankFieldParam.dataType, postList);
        process(updatePriceLiveData, productApi.stockUpdatePrice(param));
    }

}
