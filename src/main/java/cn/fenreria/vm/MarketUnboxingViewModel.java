/*
 * Holds the state of the market focus page: the selected game app id, the user's favorite groups,
 * and the filters in the inherited shared request `mSteamGoodsRequest`. `init` must run first,
 * because it subscribes the observer that turns raw group responses into `groupListLiveData` and
 * keeps the request's `groupId` in step with the selected item. `refresh` then fetches the group
 * list and the field list. The setters return true only when a value actually changed, so callers
 * can tell whether a reload is needed.
 */
package cn.fenreria.vm;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.GroupParam;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.vm.sale.FieldViewModel;

import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;

/**
 * 拆箱首页viewModel
 */
public class MarketUnboxingViewModel extends FieldViewModel {

    private final FavoriteApi favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
    /**
     * Starts as the CSGO code until `setAppId` changes it; every request below reads it through
     * `getAppId`.
     */
    private int appId = GameAppEnum.CSGO.getCode();
    /**
     * Raw group responses; only the observer registered in `init` reads them and copies their rows
     * into `groupListLiveData`.
     */
    private final MutableLiveData<BaseResult<MarketFocusGroup>> groupResultData = new MutableLiveData<>();
    /**
     * Starts as an empty list so the observer in `init` can clear and fill it without a null
     * check; the same instance is changed in place and then set again to notify observers.
     */
    public final MutableLiveData<ArrayList<MarketFocusGroup.Item>> groupListLiveData = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<BaseResult> addGroupLiveData = new MutableLiveData<>();


    @Override
    public int getAppId() {
        return appId;
    }

    /**
     * Example: when `isPage` is 0, calling `setIsPage(1)` stores it and returns true, and a second
     * `setIsPage(1)` returns false.
     */
    public boolean setIsPage(int page) {
        if (mSteamGoodsRequest.isPage != page) {
            mSteamGoodsRequest.isPage = page;
            return true;
        }
        return false;
    }

    public boolean setMarketName(String marketName) {
        // `TextUtils.equals` treats two nulls as equal, so changing null to null returns false.
        if (!TextUtils.equals(mSteamGoodsRequest.getMarket_name(), marketName)) {
            mSteamGoodsRequest.setMarket_name(marketName);
            return true;
        }
        return false;
    }


    /**
     * A null list is ignored. Only the first selected item's id is copied into the request; if no
     * item is selected, `groupId` keeps its earlier value.
     */
    public void setGroupList(ArrayList<MarketFocusGroup.Item> item) {
        if (item != null) {
            groupListLiveData.setValue(item);
            for (MarketFocusGroup.Item value : item) {
                if (value.isSelect) {
                    mSteamGoodsRequest.groupId = value.id;
                    break;
                }
            }
        }
    }

    public boolean setAppId(int appId) {
        int currentAppId = getAppId();
        if (appId != currentAppId) {
            this.appId = appId;
            return true;
        }
        return false;
    }

    /**
     * Returns the first item flagged `isSelect`, or null when the list is null or nothing is
     * selected.
     */
    public MarketFocusGroup.Item getSelectGroupItem() {
        ArrayList<MarketFocusGroup.Item> value = groupListLiveData.getValue();
        if (value != null) {
            for (MarketFocusGroup.Item item : value) {
                if (item.isSelect) {
                    return item;
                }
            }
        }
        return null;
    }

    public void init(ViewModelStoreOwner owner, LifecycleOwner lifecycleOwner) {
        super.init(-99, owner, lifecycleOwner);
        // Drops every observer this owner already had, so calling `init` again does not stack
        // duplicate observers.
        groupResultData.removeObservers(lifecycleOwner);
        groupResultData.observe(lifecycleOwner, result -> {
            if (result.isSuccess()) {
                MarketFocusGroup data = result.getData();
                if (data != null) {
                    // When a response has null or empty rows, the current list is left as it is.
                    if (CommonUtil.unEmpty(data.rows)) {
                        ArrayList<MarketFocusGroup.Item> value = groupListLiveData.getValue();
                        value.clear();
                        value.addAll(data.rows);
                        // With no group chosen yet and rows [A(id 5), B(id 7)], A is marked
                        // default and selected and `groupId` becomes 5. Otherwise only the row
                        // whose id equals `groupId` is selected; if no row matches, none is
                        // selected.
                        if (mSteamGoodsRequest.groupId == 0 && CommonUtil.unEmpty(value)) {
                            MarketFocusGroup.Item item = value.get(0);
                            item.isDefault = true;
                            item.isSelect = true;
                            mSteamGoodsRequest.groupId = item.id;
                        } else {
                            for (MarketFocusGroup.Item item : value) {
                                item.isSelect = mSteamGoodsRequest.groupId == item.id;
                            }
                        }
                        groupListLiveData.setValue(value);
                    }
                }

            }
        });
    }

    /**
     * Returns false when the item's id is already the selected one. Selection is matched by
     * reference, so an item that is not from the current list still changes `groupId`, but then no
     * row is flagged.
     */
    public boolean selectGroupItem(MarketFocusGroup.Item item) {
        if (mSteamGoodsRequest.groupId != item.id) {
            mSteamGoodsRequest.groupId = item.id;
            ArrayList<MarketFocusGroup.Item> value = groupListLiveData.getValue();
            if (value != null) {
                for (MarketFocusGroup.Item groupItem : value) {
                    groupItem.isSelect = groupItem == item;
                }
            }
            return true;
        }
        return false;
    }

    public void requestData() {
        bodyLiveData.setValue(LayoutState.LOADING);
        refresh();
    }


    public void getGroupList() {
        process(groupResultData, favoriteApi.favoriteGroup(getAppId()));
    }

    /**
     * The two requests are sent one after the other without waiting for each other, and their
     * results arrive on separate LiveData.
     */
    public void refresh() {
        getGroupList();
        getFieldList();
    }

    @Override
    public void getRankFieldList(SteamGoodsRequest request) {
        // Stamps the current app id onto the request, so a stale id set by a caller is
        // overwritten.
        request.setApp_id(getAppId());
        process(rawResultLiveData, favoriteApi.favoriteProductAnalysis(request));
    }

    public void addGroup(String title) {
        GroupParam param = new GroupParam();
        param.appId = getAppId();
        param.name = title;
        // The result goes only to `addGroupLiveData`; the group list is not reloaded here.
        process(addGroupLiveData, favoriteApi.postFavoriteGroup(param));
    }


    @Override
    public int getPageType() {
        return PageType.MARKET_FOCUS;
    }
}
