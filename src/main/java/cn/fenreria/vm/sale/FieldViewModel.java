/*
 * Base for paged item-list screens that share sorting, filtering, merge mode and the accumulated
 * result. Subclasses supply the page type, app id and the actual fetch in getRankFieldList. Every
 * request goes through the one mSteamGoodsRequest: getFieldList resets it to page 1 and copies
 * sort and filter into it, and getMoreFieldList only advances the page. init registers the
 * observer on rawResultLiveData, which folds each response into one RankFieldListInfo and re-emits
 * it through resultLiveData inside the reused resultData wrapper.
 */
package cn.fenreria.vm.sale;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.UserInfoManager;

import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;
import java.util.List;

public abstract class FieldViewModel extends HttpViewModel {
    /**
     * Starts at 1, but setDataType compares against the request's own dataType, not this value.
     */
    public MutableLiveData<Integer> dataTypeLiveData = new MutableLiveData<>(1);
    public MutableLiveData<FilterParam> filterParamMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<FieldTitleItem> fieldSortLiveData = new MutableLiveData<>();
    public final SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    /**
     * Emits the same request object that the fetch methods change in place.
     */
    public final MutableLiveData<SteamGoodsRequest> paramLiveData = new MutableLiveData<>(mSteamGoodsRequest);
    public MutableLiveData<LayoutState> bodyLiveData = new MutableLiveData<>(LayoutState.LOADING);
    protected final MutableLiveData<BaseResult<RankFieldListInfo>> rawResultLiveData = new MutableLiveData<>();
    // 每次更新都增量更新到这个变量，然后直接同步到 resultLiveData
    private final RankFieldListInfo rankFieldListInfo = new RankFieldListInfo();
    /**
     * Wrapper whose data is always rankFieldListInfo; code and message are overwritten from each
     * response before it is emitted.
     */
    protected final BaseResult<RankFieldListInfo> resultData = new BaseResult<>();
    public final MutableLiveData<BaseResult<RankFieldListInfo>> resultLiveData = new MutableLiveData<>();

    /**
     * The sort that resetSort returns to; init gives it a field only for two body types.
     */
    protected final FieldTitleItem defaultSort = new FieldTitleItem();

    public RankFieldListInfo getRankFieldListInfo() {
        return rankFieldListInfo;
    }

    /**
     * Replaces the column order and emits the result without a request.
     */
    public void updateTitleList(List<FieldTitleItem> titleItems) {
        rankFieldListInfo.getColumnOrder().clear();
        rankFieldListInfo.getColumnOrder().addAll(titleItems);
        resultData.setData(rankFieldListInfo);
        resultLiveData.setValue(resultData);
    }

    /**
     * Choosing a different field (or the first sort) resets the index before advancing it, while
     * choosing the same field again only advances it. Each call then reloads from page 1.
     */
    public void setFieldSort(FieldTitleItem sort) {
        FieldTitleItem value = fieldSortLiveData.getValue();

        if (value == null || !TextUtils.equals(value.field, sort.field)) {
            if (value == null) {
                value = new FieldTitleItem();
            }
            value.field = sort.field;
            value.resetIndex();
        }
        value.addIndex();
        fieldSortLiveData.setValue(value);
        getFieldList();
    }

    /**
     * Does nothing while the default sort's index is already 0, which avoids a reload.
     */
    public void resetSort() {
        if (defaultSort.index != 0) {
            defaultSort.resetIndex();
            fieldSortLiveData.setValue(defaultSort);
            getFieldList();
        }
    }

    public abstract int getPageType();

    public abstract int getAppId();

    public void setFilterParam(FilterParam filterParam) {
        // Filters for another page type are ignored. The same instance is matched by reference, so
        // setting it again does not reload.
        if (filterParam.pageType != getPageType() || this.filterParam == filterParam) return;
        this.filterParam = filterParam;
        filterParamMutableLiveData.setValue(this.filterParam);
        getFieldList();
    }



    /**
     * Only records the type; no request is sent until the next fetch.
     */
    public void setDataType(int type) {
        if (mSteamGoodsRequest.dataType != type) {
            dataTypeLiveData.setValue(type);
            mSteamGoodsRequest.dataType = type;
        }
    }

    public void init(int bodyType, ViewModelStoreOwner applicationProvider, LifecycleOwner owner) {
        // these body types sort by min_price by default
        if (bodyType == 3009 || bodyType == 3011) {
            defaultSort.field = "min_price";
            defaultSort.sortIndex = 0;
            fieldSortLiveData.setValue(defaultSort);
            dataTypeLiveData.setValue(mSteamGoodsRequest.dataType);
        }
        resultData.setData(rankFieldListInfo);
        if (rankFieldListInfo.rows == null) {
            rankFieldListInfo.rows = new ArrayList<>();
        }

        if (rankFieldListInfo.getColumnOrder() == null) {
            rankFieldListInfo.setColumnOrder(new ArrayList<>());
        }

        // 使用最新的owner
        rawResultLiveData.removeObservers(owner);
        // Only page 1 changes the body state, so a failed load-more does not replace the list
        // already shown.
        rawResultLiveData.observe(owner, baseResult -> {
            if (baseResult != null) {
                if (getPageNo() == 1) {
                    bodyLiveData.setValue(LayoutState.CONTENT);
                }
                updateRankListInfo();
                // Re-emits the current sort so sort observers refresh after each response.
                fieldSortLiveData.setValue(fieldSortLiveData.getValue());
            } else {
                if (getPageNo() == 1) {
                    bodyLiveData.setValue(LayoutState.SERVER_EXCEPTION);
                }
            }
        });
    }

    private void updateRankListInfo() {
        BaseResult<RankFieldListInfo> baseResult = rawResultLiveData.getValue();
        if (baseResult == null) {
            return;
        }

        resultData.setCode(baseResult.getCode());
        resultData.setMessage(baseResult.getMessage());
        // Summary fields, column order and paging come from the latest response. Rows are the only
        // part that is accumulated across pages.
        if (baseResult.getData() != null) {
            RankFieldListInfo data = baseResult.getData();
            rankFieldListInfo.minPriceTotal = data.minPriceTotal;
            rankFieldListInfo.botSteamUid = data.botSteamUid;
            rankFieldListInfo.setQuantity(data.getQuantity());
            rankFieldListInfo.setProfitTotal(data.getProfitTotal());
            rankFieldListInfo.purchasePriceTotal = data.purchasePriceTotal;
            rankFieldListInfo.priceNullCount = data.priceNullCount;
            rankFieldListInfo.setProductCountAll(data.getProductCountAll());
            rankFieldListInfo.setProfitTotalAll(data.getProfitTotalAll());
            rankFieldListInfo.totalValue = data.totalValue;
            rankFieldListInfo.profit = data.profit;
            rankFieldListInfo.rise24h = data.rise24h;

            rankFieldListInfo.type = data.type;
            rankFieldListInfo.dataType = data.dataType;
            rankFieldListInfo.pageBean = data.pageBean;
            rankFieldListInfo.rotateWords = data.rotateWords;

            if (data.getColumnOrder() != null) {
                rankFieldListInfo.getColumnOrder().clear();
                rankFieldListInfo.getColumnOrder().addAll(data.getColumnOrder());
            }

            // Page 1 starts a new list; later pages are appended.
            if (mSteamGoodsRequest.getPage_no() == 1) {
                rankFieldListInfo.rows.clear();
            }

            boolean merge = isMerge();

            if (data.rows != null) {
                if (merge) {
                    rankFieldListInfo.rows.addAll(data.getMergeList());

                    // Runs over all held rows, including earlier pages, marking them merged with
                    // "-" as platform and hold.
                    for (RankFieldListInfo.Item row : rankFieldListInfo.rows) {
                        row.isMerge = merge;
                        row.platform = "-";
                        row.hold = "-";
                    }
                } else {
                    for (RankFieldListInfo.Item item : data.rows) {
                        item.resetSameList();
                    }
                    rankFieldListInfo.rows.addAll(data.rows);
                }
            }
        }
        resultLiveData.setValue(resultData);
    }

    public boolean isMerge() {
        // isPage 0 means merged; setIsPageKey and saveIsPage set it.
        return mSteamGoodsRequest.isPage == 0;
    }

    private String isPageKey = "";

    public void setIsPageKey(String key) {
        this.isPageKey = key;
        // Reads the saved merge choice for this key; a stored true gives isPage 0.
        mSteamGoodsRequest.isPage = UserInfoManager.getInstance().getStockMerge(key) ? 0 : 1;
        paramLiveData.setValue(mSteamGoodsRequest);
    }

    public int isPage() {
        return mSteamGoodsRequest.isPage;
    }

    /**
     * Ignores an unchanged value. Otherwise it reloads from page 1 and saves the choice under the
     * key from setIsPageKey.
     */
    public void saveIsPage(int page) {
        if (mSteamGoodsRequest.isPage == page) {
            return;
        }
        mSteamGoodsRequest.isPage = page;
        paramLiveData.setValue(mSteamGoodsRequest);
        getFieldList();
        UserInfoManager.getInstance().setStockMerge(isPageKey, isPage() == 0);
    }

    private int getSort() {
        FieldTitleItem item = fieldSortLiveData.getValue();
        if (item != null) {
            return item.getSortValue();
        }

        return 0;
    }

    public int getPageNo() {
        // Falls back to 1, though the request field is final and set at construction.
        return mSteamGoodsRequest != null ? mSteamGoodsRequest.getPage_no() : 1;
    }

    public void getFieldList() {
        // Reset before the request is sent; the observer reads page 1 to clear rows and set the
        // body state.
        mSteamGoodsRequest.setPage_no(1);

        FieldTitleItem item = fieldSortLiveData.getValue();
        if (item != null) {
            mSteamGoodsRequest.sortRule = item.getSortValue();
            mSteamGoodsRequest.sortField = item.field;
        }

        // Only tags and price bounds come from the filter; its page type is used only in
        // setFilterParam.
        if (filterParam != null) {
            mSteamGoodsRequest.setTags(filterParam.tags);
            mSteamGoodsRequest.setMin_price(filterParam.minPrice);
            mSteamGoodsRequest.setMax_price(filterParam.maxPrice);
        }

        getRankFieldList(mSteamGoodsRequest);
    }

    public void getMoreFieldList() {
        // Sort and filter are not copied here, so the next page uses what the last getFieldList
        // set.
        mSteamGoodsRequest.setPage_no(mSteamGoodsRequest.getPage_no() + 1);
        getRankFieldList(mSteamGoodsRequest);
    }

    private FilterParam filterParam;

    protected abstract void getRankFieldList(SteamGoodsRequest paramData);
}
