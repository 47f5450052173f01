/*
 * Drives the favorites list page on top of FieldViewModel, adding an app id, a selected favorites
 * group, and two flags that gate reloading. requestData fetches groups and fields only when the
 * page is visible, parameters have changed and a user is logged in, and then clears the change
 * flag. The group response is observed from init, and that observer decides which group is
 * selected and writes its id into the shared mSteamGoodsRequest, which the field request also
 * carries. Setters that change the app or the group set the change flag without reloading, so the
 * next setVisible or setParamChanged call performs the fetch.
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
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.FieldViewModel;

import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;
import java.util.List;

public class MarketFocusViewModel extends FieldViewModel {
    private boolean isVisible = false;
    private boolean isParamChanged = false;

    private final FavoriteApi favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
    /**
     * Defaults to the CSGO code until setAppId replaces it.
     */
    private int appId = GameAppEnum.CSGO.getCode();
    /**
     * Private and observed only inside init; the page reads the resulting selection from
     * groupListLiveData.
     */
    private final MutableLiveData<BaseResult<MarketFocusGroup>> groupResultData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<MarketFocusGroup.Item>> groupListLiveData = new MutableLiveData<>(new ArrayList<>());
    public final SingleLiveEvent<BaseResult> addGroupLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> cancelFavoriteLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> topFavoriteLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> modifyRemarkLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> modifyPriceLiveData = new SingleLiveEvent<>();

    @Override
    public int getAppId() {
        return appId;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
        // Every visibility change tries a reload, but requestData does nothing unless
        // isParamChanged is also set.
        requestData();
    }

    public boolean isParamChanged() {
        return isParamChanged;
    }

    public void setParamChanged(boolean paramChanged) {
        this.isParamChanged = paramChanged;
        // Setting the flag to true reloads straight away when the page is visible. The call to
        // setParamChanged(false) inside requestData comes back here, but requestData then finds
        // the flag false and returns without sending anything.
        requestData();
    }

    /**
     * Returns true only when the value actually changed; it does not set isParamChanged, so the
     * caller has to trigger the reload.
     */
    public boolean setIsPage(int is_page) {
        if (mSteamGoodsRequest.isPage != is_page) {
            mSteamGoodsRequest.isPage = is_page;
            return true;
        }
        return false;
    }

    public boolean setMarketName(String marketName) {
        // TextUtils.equals treats two nulls as equal, so moving from null to null reports no
        // change.
        if (!TextUtils.equals(mSteamGoodsRequest.getMarket_name(), marketName)) {
            this.mSteamGoodsRequest.setMarket_name(marketName);
            return true;
        }
        return false;
    }

    public void setGroupList(ArrayList<MarketFocusGroup.Item> list) {
        if (list != null) {
            // The list is published first; the group id is then taken from the first selected item
            // and is left unchanged if none is selected.
            groupListLiveData.setValue(list);
            for (MarketFocusGroup.Item Item : list) {
                if (Item.isSelect) {
                    mSteamGoodsRequest.groupId = Item.id;
                    return;
                }
            }
        }
    }

    public boolean setAppId(int val) {
        if (val != getAppId()) {
            // The field is written directly, not through setParamChanged, so switching apps never
            // reloads by itself.
            isParamChanged = true;
            appId = val;
            groupResultData.setValue(null);
            groupListLiveData.setValue(new ArrayList<>());
            // Resetting groupId to 0 makes the next group response select that app's first group
            // as the default; paging also returns to page 1 and the sort is cleared.
            mSteamGoodsRequest.groupId = 0;
            mSteamGoodsRequest.setPage_no(1);

            defaultSort.field = null;
            defaultSort.sortIndex = 0;
            fieldSortLiveData.setValue(defaultSort);
            return true;
        }
        return false;
    }

    @Override
    public void resetSort() {
        // Unlike setAppId, this reloads right away through getFieldList, without checking the
        // visible and changed flags.
        defaultSort.resetIndex();
        defaultSort.field = null;
        fieldSortLiveData.setValue(defaultSort);
        getFieldList();
    }

    public MarketFocusGroup.Item getSelectGroupItem() {
        List<MarketFocusGroup.Item> list = groupListLiveData.getValue();
        if (list != null) {
            // Returns the first item marked selected, or null when the list is empty or has no
            // selection.
            for (MarketFocusGroup.Item item : list) {
                if (item.isSelect) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public int getPageType() {
        return PageType.MARKET_FOCUS;
    }

    public void init(ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner) {
        super.init(1103, viewModelStoreOwner, lifecycleOwner);
        // The page starts unsorted, as setAppId and resetSort leave it; its views read the sort.
        if (fieldSortLiveData.getValue() == null) {
            fieldSortLiveData.setValue(defaultSort);
        }

        // Clears observers tied to this owner before adding the new one, so calling init again
        // with the same owner does not stack duplicate observers.
        groupResultData.removeObservers(lifecycleOwner);

        groupResultData.observe(lifecycleOwner, br -> {
            if (br != null && br.isSuccess()) {
                MarketFocusGroup data = br.getData();
                if (data != null && CommonUtil.unEmpty(data.rows)) {
                    // Reuses the list instance already held by groupListLiveData, refilling it in
                    // place, and then sets it again so observers are notified.
                    ArrayList<MarketFocusGroup.Item> itemList = groupListLiveData.getValue();
                    itemList.clear();
                    itemList.addAll(data.rows);

                    // With no group chosen yet, for example right after setAppId, the first group
                    // becomes both default and selected and its id goes into the request.
                    // Otherwise the group whose id matches stays selected, and if no id matches,
                    // none is marked.
                    if (mSteamGoodsRequest.groupId == 0 && CommonUtil.unEmpty(itemList)) {
                        MarketFocusGroup.Item item = itemList.get(0);
                        item.isDefault = true;
                        item.isSelect = true;
                        mSteamGoodsRequest.groupId = item.id;
                    } else {
                        for (MarketFocusGroup.Item item : itemList) {
                            item.isSelect = mSteamGoodsRequest.groupId == item.id;
                        }
                    }

                    groupListLiveData.setValue(itemList);
                }
            } else {
                // A null or failed response resets groupId to 0. A successful response with no
                // rows leaves both the list and groupId as they were.
                mSteamGoodsRequest.groupId = 0;
            }

        });
    }

    public boolean selectGroupItem(MarketFocusGroup.Item item) {
        if (item == null) {
            return false;
        }

        if (mSteamGoodsRequest == null) {
            return false;
        }

        // Choosing the group that is already current returns false and changes nothing.
        if (mSteamGoodsRequest.groupId != item.id) {
            mSteamGoodsRequest.groupId = item.id;
            List<MarketFocusGroup.Item> list = groupListLiveData.getValue();
            if (list != null) {
                for (MarketFocusGroup.Item i : list) {
                    // Compares by reference, so the item is marked only if it is the same object
                    // held in the current list. Neither isParamChanged nor a reload is triggered
                    // here.
                    i.isSelect = i == item;
                }
            }
            return true;
        }
        return false;
    }

    public void setGroupId(int groupId) {
        // Unlike selectGroupItem, this sets the change flag, so the next requestData reloads; the
        // isSelect flags are left untouched.
        if (mSteamGoodsRequest != null && mSteamGoodsRequest.groupId != groupId) {
            isParamChanged = true;
            mSteamGoodsRequest.groupId = groupId;
        }
    }

    public void requestData() {
        if (isVisible && isParamChanged) {
            // When the user is logged out, the change flag stays set, so a later call after login
            // still performs the fetch.
            if (!UserInfoManager.getInstance().isUnLogin()) {
                bodyLiveData.setValue(LayoutState.LOADING);
                getGroupList();
                getFieldList();
                setParamChanged(false);
            }
        }
    }

    public void getGroupList() {
        process(groupResultData, favoriteApi.favoriteGroup(getAppId()));
    }

    @Override
    public void getRankFieldList(SteamGoodsRequest steamGoodsRequest) {
        // Writes the current app id into the request before sending it, so the field list always
        // matches the app whose groups are shown.
        steamGoodsRequest.setApp_id(getAppId());
        process(rawResultLiveData, favoriteApi.favoriteProductAnalysis(steamGoodsRequest));
    }

    public void addGroup(String name) {
        GroupParam param = new GroupParam();
        param.appId = getAppId();
        param.name = name;

        process(addGroupLiveData, favoriteApi.postFavoriteGroup(param));
    }

    public void cancelFavorite(int favoriteId) {
        ArrayList<Integer> favoriteIds = new ArrayList<>();
        // Wraps the single id in a list so it uses the same cancel request as a multi-item cancel.
        favoriteIds.add(Integer.valueOf(favoriteId));
        GoodsGroupChangeParam param = new GoodsGroupChangeParam(favoriteIds);
        process(cancelFavoriteLiveData, favoriteApi.favoriteCancel(param));
    }

    public void topFavoriteField(int favoriteId) {
        FavoriteParam param = new FavoriteParam();
        param.favoriteId = favoriteId;
        process(topFavoriteLiveData, favoriteApi.favoritePinToTop(param));
    }

    public void untopFavoriteField(int favoriteId) {
        FavoriteParam param = new FavoriteParam();
        param.favoriteId = favoriteId;
        process(topFavoriteLiveData, favoriteApi.favoriteUnpinTop(param));
    }

    public void modifyRemark(int favoriteId, String userRemark) {
        FavoriteRemark param = new FavoriteRemark();
        param.favoriteId = favoriteId;
        param.remark = userRemark;
        // A remark update and a price update both use FavoriteRemark, but each sets only its own
        // field and goes to a different endpoint and LiveData.
        process(modifyRemarkLiveData, favoriteApi.remarkModify2(param));
    }

    public void modifyPrice(int favoriteId, String price) {
        FavoriteRemark param = new FavoriteRemark();
        param.favoriteId = favoriteId;
        param.price = price;
        process(modifyPriceLiveData, favoriteApi.favoritePriceModify(param));
    }
}
