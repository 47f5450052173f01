/*
 * Keeps the state behind a paged stock rank list. It builds one SteamGoodsRequest from the chosen
 * sort, filter scheme and merge flag, plus the app and bot ids taken from a shared
 * StockSteamModel, and sends it through process(). Each response is folded into one long-lived
 * RankFieldListInfo and then republished. init must run before any request, because it links
 * resultData to that list, makes its rows and columnOrder non-null and attaches both observers.
 * Changing the sort, filter, scheme, merge flag, app or bot restarts from page 1, while
 * getMoreFieldList appends the next page.
 */
package cn.fenreria.vm.sale;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.fenreria.base.mvvm.BaseViewModel;
import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.constant.FieldSort;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;

public class StockRankViewModel extends HttpViewModel {
    private int appId;
    private FilterParam filterParam;
    private SchemePostParam schemePostParam;
    //用于存储选择后的参数
    public MutableLiveData<FilterParam> filterParamMutableLiveData = new MutableLiveData<>();
    //字段排序livedata
    public MutableLiveData<FieldSort> fieldSortLiveData = new MutableLiveData<>();
    //合并在售标签
    public MutableLiveData<Boolean> mergeLiveData = new MutableLiveData<>(false);
    private final AppViewModel appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
    private final ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    public MutableLiveData<LayoutState> bodyLiveData = new MutableLiveData<>(LayoutState.LOADING);
    public final SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    //榜单列表接口返回值
    private final MutableLiveData<BaseResult<RankFieldListInfo>> rawResultLiveData = new MutableLiveData<>();
    /**
     * This one instance is updated in place across pages and never replaced, so a reference from
     * getRankFieldListInfo stays current.
     */
    private final RankFieldListInfo rankFieldListInfo = new RankFieldListInfo();
    //榜单列表从接口拿到的数据
    private final BaseResult<RankFieldListInfo> resultData = new BaseResult<>();
    public final MutableLiveData<BaseResult<RankFieldListInfo>> resultLiveData = new MutableLiveData<>();
    /**
     * Fixed page type used to tag filter params, scheme broadcasts, scheme list loads and the bot
     * id lookup; setFilterParam drops params carrying any other value.
     */
    private final int pageType = 3009;

    public RankFieldListInfo getRankFieldListInfo() {
        return rankFieldListInfo;
    }

    public StockRankViewModel() {
        // The default index is written onto the static MIN_PRICE value itself, so it is shared
        // with any other code reading that member.
        FieldSort defaultFieldSort = FieldSort.MIN_PRICE;
        defaultFieldSort.index = 2;
        fieldSortLiveData.setValue(defaultFieldSort);
    }

    public void setFieldSort(FieldSort fieldSort) {
        // Compared by reference. A newly chosen sort is reset and then advanced once, while
        // picking the same sort again only advances it, so repeated taps keep stepping the index
        // that getSort reads through getSortValue.
        if (fieldSortLiveData.getValue() != fieldSort) {
            //当选择的新的排序与原来不一致时
            fieldSort.resetIndex();
            fieldSort.addIndex();
            fieldSortLiveData.setValue(fieldSort);
        } else {
            fieldSort.addIndex();
            fieldSortLiveData.setValue(fieldSort);
        }
        // Every sort change refetches from page 1.
        getFieldList();
    }


    public int getAppId() {
        return appId;
    }

    public void setSchemePostParam(SchemePostParam schemePostParam) {
        this.schemePostParam = schemePostParam;
        // A null scheme means no scheme, which gives empty tags, zero price bounds and scheme id 0
        // sent to the filter screen.
        if (schemePostParam == null) {
            //不选方案
            FilterParam filterParam = new FilterParam(getPageType(), getAppId(), 0, new ArrayList<>(), 0f, 0f);
            setFilterParam(filterParam);
            //选择不选方案
            selectSchemeID(0);
        } else {
            //选方案
            FilterParam filterParam = new FilterParam(getPageType(), getAppId(), 0, schemePostParam.getScheme(), 0f, 0f);
            selectSchemeID(schemePostParam.id);
            setFilterParam(filterParam);
        }
    }

    private void selectSchemeID(int id) {
        /*通知筛选页面方案已切换*/
        if (appViewModel != null) {
            appViewModel.sendSelectScheme(getPageType(), id);
        }
    }

    public void setFilterParam(FilterParam filterParam) {
        // Params built for another page type are ignored.
        if (filterParam.pageType != getPageType()) {
            return;
        }
        // Reference check: passing the same object again does not refetch, but a new object with
        // equal values does.
        if (this.filterParam != filterParam) {
            this.filterParam = filterParam;
            filterParamMutableLiveData.setValue(filterParam);
            getFieldList();
        }
    }

    public void init(ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner owner) {
        resultData.setData(rankFieldListInfo);

        // With the caller's store owner this returns the StockSteamModel held by that owner, so
        // app and bot ids come from there.
        StockSteamModel stockSteamModel = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory()).get(StockSteamModel.class);
        appId = stockSteamModel.getStockSteamData().getAppId();
        mSteamGoodsRequest.setApp_id(stockSteamModel.getStockSteamData().getAppId());
        mSteamGoodsRequest.setSteam_uid(stockSteamModel.getStockSteamData().getSteamId());
        mSteamGoodsRequest.setBot_steam_uid(stockSteamModel.getStockSteamData().getSteamBotId(pageType));

        stockSteamModel.getStockSteamData().observe(owner, new Observer<StockSteamModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamModel.StockSteamData stockSteamData) {
                // A refetch happens only when the app id or bot id actually changed and a login
                // token is present; an app change also reloads the scheme list.
                boolean needRequest = false;
                if (appId != stockSteamData.getAppId()) {
                    needRequest = true;
                    appId = stockSteamData.getAppId();
                    mSteamGoodsRequest.setApp_id(appId);
                    appViewModel.getSchemeList(getPageType(), appId);
                }

                String steamBotId = stockSteamModel.getStockSteamData().getSteamBotId(pageType);
                if (!TextUtils.equals(mSteamGoodsRequest.getBot_steam_uid(), steamBotId)) {
                    needRequest = true;
                    mSteamGoodsRequest.setBot_steam_uid(steamBotId);
                }

                if (needRequest && !TextUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
                    //加载前设置布局状态
                    bodyLiveData.setValue(LayoutState.LOADING);
                    getFieldList();
                }
            }
        });

        // Creating the lists here lets updateRankListInfo clear and append without null checks.
        if (rankFieldListInfo.rows == null) {
            rankFieldListInfo.rows = new ArrayList<>();
        }
        if (rankFieldListInfo.columnOrder == null) {
            rankFieldListInfo.columnOrder = new ArrayList<>();
        }

        // Only page 1 switches the layout state, so a failed load-more leaves existing content on
        // screen.
        rawResultLiveData.observe(owner, rankFieldListInfoBaseEntity -> {
            if (rankFieldListInfoBaseEntity != null) {
                if (getPageNo() == 1) {
                    bodyLiveData.setValue(LayoutState.CONTENT);
                }
                updateRankListInfo();
                //刷新合并block
                MutableLiveData<FieldSort> fieldSortLiveData = this.fieldSortLiveData;
                FieldSort value = fieldSortLiveData.getValue();
                fieldSortLiveData.setValue(value);
            } else {
                if (getPageNo() == 1) {
                    bodyLiveData.setValue(LayoutState.SERVER_EXCEPTION);
                }
            }
        });
    }

    private void updateRankListInfo() {
        // Copies code, message, totals and pageBean from the latest response; columnOrder is
        // replaced only when the response carries one.
        BaseResult<RankFieldListInfo> resource = this.rawResultLiveData.getValue();
        if (resource != null) {
            resultData.setCode(resource.getCode());
            resultData.setMessage(resource.getMessage());
            if (resource.getData() != null) {
                BaseResult<RankFieldListInfo> rawResultData = resource;

                RankFieldListInfo rankFieldListInfo = rawResultData.getData();
                this.rankFieldListInfo.minPriceTotal = rankFieldListInfo.minPriceTotal;
                this.rankFieldListInfo.setQuantity(rankFieldListInfo.getQuantity());
                this.rankFieldListInfo.setProfitTotal(rankFieldListInfo.getProfitTotal());
                this.rankFieldListInfo.purchasePriceTotal = rankFieldListInfo.purchasePriceTotal;
                this.rankFieldListInfo.pageBean = rankFieldListInfo.pageBean;
                if (rankFieldListInfo.columnOrder != null) {
                    this.rankFieldListInfo.columnOrder.clear();
                    this.rankFieldListInfo.columnOrder.addAll(rankFieldListInfo.columnOrder);
                }

                // Page 1 replaces the rows, and later pages append to them. For example, 20 rows
                // on page 1 plus 20 on page 2 leave 40 rows.
                if (mSteamGoodsRequest.getPage_no() == 1) {
                    this.rankFieldListInfo.rows.clear();
                }

                boolean merge = isMerge();

                if (rankFieldListInfo.rows != null) {
                    // Merged mode appends getMergeList(); otherwise each item's same-list is reset
                    // before the raw rows are appended.
                    if (merge) {
                        this.rankFieldListInfo.rows.addAll(rankFieldListInfo.getMergeList());
                    } else {
                        for (RankFieldListInfo.Item item : rankFieldListInfo.rows) {
                            item.resetSameList();
                        }

                        this.rankFieldListInfo.rows.addAll(rankFieldListInfo.rows);
                    }
                }
            }

            // Observers receive the raw response, while the accumulated rows live in
            // rankFieldListInfo.
            resultLiveData.setValue(resource);
        }
    }

    public void getRankFieldList(SteamGoodsRequest requestModel) {
        //请求榜单列表
        process(rawResultLiveData, productApi.priceUpDown(requestModel), new BaseViewModel.OnFilterListener<BaseResult<RankFieldListInfo>>() {
            @Override
            public boolean isNeedFilter(BaseResult<RankFieldListInfo> data) {
                // Code 41019 always makes isNeedFilter return false; other codes fall back to the
                // default rule.
                if (data.getCode() == 41019) {
                    return false;
                }
                return BaseViewModel.OnFilterListener.super.isNeedFilter(data);
            }
        });
    }

    public boolean isMerge() {
        // An unset merge flag counts as false.
        if (mergeLiveData.getValue() != null) {
            return mergeLiveData.getValue();
        }
        return false;
    }

    public void setMerge(boolean isMerge) {
        mergeLiveData.setValue(isMerge);
        getFieldList();
    }

    public void getScheme() {
        appViewModel.getSchemeList(getPageType(), appId);
    }

    private int getSort() {
        FieldSort fieldSort = fieldSortLiveData.getValue();
        if (fieldSort != null) {
            return fieldSort.getSortValue();
        }
        return 0;
    }

    public int getPageNo() {
        // Gives the page number of the request last built, which the raw result observer uses to
        // decide whether to change the layout state.
        if (mSteamGoodsRequest != null) {
            return mSteamGoodsRequest.getPage_no();
        }
        return 1;
    }

    //p 1 刷新数据
    public void getFieldList() {
        this.mSteamGoodsRequest.setPage_no(1);
        // isPage follows the merge flag: 0 when merged, 1 otherwise.
        mSteamGoodsRequest.isPage = isMerge() ? 0 : 1;
        mSteamGoodsRequest.setSort(getSort());
        // Tags and prices are copied only when a filter exists; without one, the request keeps
        // whatever values it already had.
        if (filterParam != null) {
            mSteamGoodsRequest.setTags(filterParam.tags);
            mSteamGoodsRequest.setMin_price(filterParam.minPrice);
            mSteamGoodsRequest.setMax_price(filterParam.maxPrice);
        }
        getRankFieldList(mSteamGoodsRequest);
    }

    public void getMoreFieldList() {
        // Reuses the same request with its current sort and filters and only advances the page,
        // for example from page 1 to page 2.
        int pageNo = mSteamGoodsRequest.getPage_no() + 1;
        mSteamGoodsRequest.setPage_no(pageNo);
        getRankFieldList(mSteamGoodsRequest);
    }

    public int getPageType() {
        return pageType;
    }
}
