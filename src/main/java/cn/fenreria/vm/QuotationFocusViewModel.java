/*
 * Holds the filter state and favourite-item actions for a market-focus page, built on
 * FieldViewModel and its shared mSteamGoodsRequest. Visibility and a "parameters changed" flag
 * gate loading: requestData fetches groups and fields only when both are true. Group data arrives
 * through groupResultData, whose observer (registered in init) fills groupListLiveData and keeps
 * the request's groupId in step with the selected item. The favourite actions (add group, cancel,
 * pin/unpin, remark, price) each build a request body and pass the API call to the inherited
 * process method, which publishes the outcome into that action's own LiveData.
 */
package cn.fenreria.vm;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FavoriteRemark;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.FavoriteParam;
import cn.fenreria.entity.result.GoodsGroupChangeParam;
import cn.fenreria.entity.result.GroupParam;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.vm.sale.FieldViewModel;

import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;
import java.util.List;

public class QuotationFocusViewModel extends FieldViewModel {
    // 是否可见 ， 用来决定是否发起请求
    private boolean isVisible = false;

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Always calls requestData, so making the page visible triggers a load only if parameters were
     * marked changed before.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
        requestData();
    }

    // 当参数修改后 设为true
    private boolean isParamChanged = false;

    public boolean isParamChanged() {
        return isParamChanged;
    }

    public void setParamChanged(boolean paramChanged) {
        isParamChanged = paramChanged;
    }

    /**
     * Returns true only on a real change, so the caller can decide whether to reload; unlike
     * setAppId and setGroupId it does not set isParamChanged.
     */
    public boolean setIsPage(int isPage) {
        if (mSteamGoodsRequest.isPage != isPage) {
            mSteamGoodsRequest.isPage = isPage;
            return true;
        }
        return false;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so passing null when the name is already null
     * reports no change.
     */
    public boolean setMarketName(String marketName) {
        if (!TextUtils.equals(mSteamGoodsRequest.getMarket_name(), marketName)) {
            mSteamGoodsRequest.setMarket_name(marketName);
            return true;
        }
        return false;
    }
    /**
     * A null list is ignored. Otherwise the list is published as given, and groupId takes the id
     * of the first item flagged isSelect. If none is flagged, groupId keeps its previous value.
     */
    public void setGroupList(ArrayList<MarketFocusGroup.Item> list) {
        if (list != null){
            groupListLiveData.setValue(list);
            for (MarketFocusGroup.Item item : list) {
                if(item.isSelect){
                    mSteamGoodsRequest.groupId = item.id;
                    break;
                }
            }
        }
    }
    // ------ 筛选数据
    private final FavoriteApi favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
    private int appId = GameAppEnum.CSGO.getCode();

    @Override
    public int getAppId() {
        return appId;
    }

    /**
     * Changing the app clears the group list, sets groupId to 0, goes back to page 1, resets the
     * sort and marks parameters changed. Returns false and touches nothing if the id is the same.
     */
    public boolean setAppId(int appId) {
        if (appId != getAppId()) {
            this.isParamChanged = true;
            this.appId = appId;
            // The group observer treats a null result like a failure and sets groupId to 0.
            groupResultData.setValue(null);
            groupListLiveData.setValue(new ArrayList<>());
            mSteamGoodsRequest.groupId = 0;
            mSteamGoodsRequest.setPage_no(1);
            defaultSort.field = null;
            defaultSort.sortIndex = 0;
            fieldSortLiveData.setValue(defaultSort);
            return true;
        }
        return false;
    }

    /**
     * Reloads the field list straight away, without checking isVisible or isParamChanged.
     */
    @Override
    public void resetSort() {
        defaultSort.resetIndex();
        defaultSort.field = null;
        fieldSortLiveData.setValue(defaultSort);
        getFieldList();
    }

    /**
     * Returns the first item flagged isSelect, or null if the list is null or has no selected
     * item.
     */
    public MarketFocusGroup.Item getSelectGroupItem() {
        ArrayList<MarketFocusGroup.Item> list = groupListLiveData.getValue();
        if (list != null) {
            for (MarketFocusGroup.Item item : list) {
                if (item.isSelect) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Private on purpose: it is read only by the observer registered in init, which turns it into
     * groupListLiveData.
     */
    private final MutableLiveData<BaseResult<MarketFocusGroup>> groupResultData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<MarketFocusGroup.Item>> groupListLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Each favourite action below writes to its own holder, so an observer can tell which action a
     * result belongs to.
     */
    public final SingleLiveEvent<BaseResult> addGroupLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> cancelFavoriteLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> topFavoriteLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> modifyRemarkLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> modifyPriceLiveData = new SingleLiveEvent<>();

    /**
     * Removing earlier observers first means repeated init calls with the same owner don't stack
     * duplicate group observers.
     */
    public void init(ViewModelStoreOwner owner, LifecycleOwner lifecycleOwner) {
        super.init(1103, owner, lifecycleOwner);
        groupResultData.removeObservers(lifecycleOwner);
        groupResultData.observe(lifecycleOwner, result -> {
            if (result == null || !result.isSuccess()) {
                mSteamGoodsRequest.groupId = 0;
                return;
            }
            MarketFocusGroup groupResponse = result.getData();
            // An empty or missing rows list leaves the current group list and groupId untouched.
            if (groupResponse == null || !CommonUtil.unEmpty(groupResponse.rows)) {
                return;
            }
            ArrayList<MarketFocusGroup.Item> groupList = groupListLiveData.getValue();
            // The list held by groupListLiveData is changed in place and then set again, so
            // observers get the same list instance, now refilled.
            groupList.clear();
            groupList.addAll(groupResponse.rows);
            // With groupId 0 and rows [A id 5, B id 7], A is marked default and selected and
            // groupId becomes 5. With a nonzero groupId, only items whose id matches are flagged;
            // if none match, no item is selected.
            if (mSteamGoodsRequest.groupId == 0 && CommonUtil.unEmpty(groupList)) {
                MarketFocusGroup.Item defaultItem = groupList.get(0);
                defaultItem.isDefault = true;
                defaultItem.isSelect = true;
                mSteamGoodsRequest.groupId = defaultItem.id;
            } else {
                for (MarketFocusGroup.Item _item : groupList) {
                    _item.isSelect = mSteamGoodsRequest.groupId == _item.id;
                }
            }
            groupListLiveData.setValue(groupList);
        });
    }

    @Override
    public int getPageType() {
        return PageType.MARKET_FOCUS;
    }

    /**
     * A change is detected by id, but the isSelect flags are set by reference, so item must be the
     * same instance that is in the list. Returns true only when groupId changed; it does not set
     * isParamChanged.
     */
    public boolean selectGroupItem(MarketFocusGroup.Item item) {
        if (item == null) {
            return false;
        }
        if (mSteamGoodsRequest == null) {
            return false;
        }
        if (mSteamGoodsRequest.groupId != item.id) {
            mSteamGoodsRequest.groupId = item.id;
            List<MarketFocusGroup.Item> items = groupListLiveData.getValue();
            if (items != null) {
                for (MarketFocusGroup.Item item1 : items) {
                    item1.isSelect = item1 == item;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Marks parameters changed so the next requestData reloads. It does not update the items'
     * isSelect flags.
     */
    public void setGroupId(int groupId) {
        if (mSteamGoodsRequest != null && mSteamGoodsRequest.groupId != groupId) {
            this.isParamChanged = true;
            mSteamGoodsRequest.groupId = groupId;
        }
    }

    /**
     * Both flags must be true. The body is switched to the content state before group and field
     * loads start.
     */
    public void requestData() {
        if (isVisible && isParamChanged) {
            bodyLiveData.setValue(LayoutState.CONTENT);
            getGroupList();
            getFieldList();
        }
    }

    public void getGroupList() {
    }

    /**
     * 获取排行列表数据
     */
    @Override
    public void getRankFieldList(SteamGoodsRequest steamGoodsRequest) {
        steamGoodsRequest.setApp_id(getAppId());
        process(rawResultLiveData, favoriteApi.quotaionFavoriteProductAnalysis(steamGoodsRequest));
    }

    public void addGroup(String name) {
        GroupParam param = new GroupParam();
        param.appId = getAppId();
        param.name = name;
        process(addGroupLiveData, favoriteApi.postFavoriteGroup(param));
    }
    /**
     * The cancel API takes a list of ids, so the single id is wrapped in a one-element list.
     */
    public void cancelFavorite(int favoriteId) {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(favoriteId);
        GoodsGroupChangeParam param = new GoodsGroupChangeParam(list);
        process(cancelFavoriteLiveData, favoriteApi.favoriteCancel(param));
    }

    public void topFavoriteField(int favoriteId) {
        FavoriteParam param = new FavoriteParam();
        param.favoriteId = favoriteId;
        process(topFavoriteLiveData, favoriteApi.favoritePinToTop(param));
    }

    /**
     * Pin and unpin both report to topFavoriteLiveData, so the holder alone doesn't show which of
     * the two completed.
     */
    public void untopFavoriteField(int favoriteId) {
        FavoriteParam param = new FavoriteParam();
        param.favoriteId = favoriteId;
        process(topFavoriteLiveData, favoriteApi.favoriteUnpinTop(param));
    }

    public void modifyRemark(int favoriteId, String remark) {
        FavoriteRemark param = new FavoriteRemark();
        param.favoriteId = favoriteId;
        param.remark = remark;
        process(modifyRemarkLiveData, favoriteApi.remarkModify2(param));
    }

    /**
     * Reuses the FavoriteRemark body and sets only its price field, leaving remark unset.
     */
    public void modifyPrice(int favoriteId, String price) {
        FavoriteRemark param = new FavoriteRemark();
        param.favoriteId = favoriteId;
        param.price = price;
        process(modifyPriceLiveData, favoriteApi.favoritePriceModify(param));
    }
}
