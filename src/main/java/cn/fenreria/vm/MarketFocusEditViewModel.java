/*
 * Keeps the editing state for the favorites screen: a private copy of the goods request, the app
 * id taken from it, the group list with its selection, and one LiveData per group or favorite
 * action. initData must run before any other call, because getFieldList, updateGroupList and every
 * group call read mSteamGoodsRequest or appId. Each network action hands its call to the inherited
 * process together with the LiveData for that action. onValue marks isNeedRefresh for any result
 * passed to it.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.FavoriteParam;
import cn.fenreria.entity.result.FieldSortInfo;
import cn.fenreria.entity.result.GoodsGroupChangeParam;
import cn.fenreria.entity.result.GroupParam;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.UserApi;

import com.google.gson.Gson;
import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;
import java.util.List;

public class MarketFocusEditViewModel extends HttpViewModel {
    /**
     * Both API clients are created once per ViewModel instance and used for every request it
     * makes.
     */
    private final FavoriteApi favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public final MutableLiveData<BaseResult<MarketFocusGroup>> groupResultData = new MutableLiveData<>();
    /**
     * Starts as an empty list rather than null, and reset puts a new empty list back, so readers
     * of the value never see null from these paths.
     */
    public final MutableLiveData<ArrayList<MarketFocusGroup.Item>> groupListLiveData = new MutableLiveData<>(new ArrayList<>());
    public final SingleLiveEvent<BaseResult> addGroupLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> updateGroupLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> delGroupLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> sortGroupLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> goodsChangeGroupLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> cancelFavoriteLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> topFavoriteLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult> sortFavoriteLiveData = new SingleLiveEvent<>();

    /**
     * Starts in LOADING, and requestData sets LOADING again before each field-list fetch.
     */
    public MutableLiveData<LayoutState> bodyLiveData = new MutableLiveData<>(LayoutState.LOADING);
    public final SingleLiveEvent<BaseResult<FieldSortInfo>> saveTitleSortResult = new SingleLiveEvent<>();

    public boolean isNeedRefresh = false;
    public final MutableLiveData<BaseResult<RankFieldListInfo>> rawResultLiveData = new MutableLiveData<>();

    /**
     * Stays -1 until initData copies the app id from the request, so group calls made earlier send
     * -1.
     */
    private int appId = -1;
    public SteamGoodsRequest mSteamGoodsRequest;

    public void reset() {
        // Clears the group response and swaps in a fresh list, leaving mSteamGoodsRequest and
        // appId as they are.
        this.groupResultData.setValue(null);
        this.groupListLiveData.setValue(new ArrayList<>());
    }

    @Override
    protected void onValue(BaseResult<?> br) {
        super.onValue(br);
        // Runs after the base handling, so any result routed through onValue, from any of the
        // actions, sets the flag; this class never sets it back to false.
        isNeedRefresh = true;
    }

    public void initData(SteamGoodsRequest steamGoodsRequest, ArrayList<MarketFocusGroup.Item> list) {
        Gson gson = new Gson();
        // Serializing and then parsing through Gson builds a separate object, so later edits to
        // isPage or groupId do not change the request the caller passed in.
        mSteamGoodsRequest = gson.fromJson(gson.toJson(steamGoodsRequest), SteamGoodsRequest.class);
        mSteamGoodsRequest.isPage = 0;

        appId = mSteamGoodsRequest.getApp_id();

        if (mSteamGoodsRequest != null && list != null) {
            // Takes the id of the first selected item; if no item is selected, groupId keeps the
            // value copied from the caller's request.
            for (MarketFocusGroup.Item Item : list) {
                if (Item.isSelect) {
                    mSteamGoodsRequest.groupId = Item.id;
                    break;
                }
            }
            groupListLiveData.setValue(list);
        }
        groupResultData.setValue(null);
    }

    public void updateGoodsSelect(ArrayList<RankFieldListInfo.Item> list) {
        // Returns early when there is no result or the last fetch failed, so no selection changes
        // are applied before a successful load.
        BaseResult<RankFieldListInfo> rankResult = rawResultLiveData.getValue();
        if (rankResult == null || !rankResult.isSuccess()) {
            return;
        }

        RankFieldListInfo data = rankResult.getData();
        if (data != null && data.rows != null) {
            // Matches rows to list entries by id and copies only the selected flag. For example,
            // with rows 1, 2, 3 and a list holding id 2 marked selected, only row 2 changes; rows
            // that have no match keep their flag.
            for (RankFieldListInfo.Item filedItem : data.rows) {
                for (RankFieldListInfo.Item item : list) {
                    if (filedItem.id == item.id) {
                        filedItem.selected = item.selected;
                        break;
                    }
                }
            }
        }

        // Sets the same result object again so that observers are notified of the flags changed in
        // place.
        rawResultLiveData.setValue(rankResult);
    }

    public void updateGroupList(ArrayList<MarketFocusGroup.Item> list) {
        if (list != null) {
            for (MarketFocusGroup.Item item : list) {
                // Selection follows the request's groupId, not the flags passed in: with groupId
                // 5, only the item whose id is 5 ends up selected, and if no id matches, none is.
                item.isSelect = mSteamGoodsRequest.groupId == item.id;
            }
            groupListLiveData.setValue(list);
        }
    }

    public int getAppId() {
        return appId;
    }

    public void getGroupList() {
        process(groupResultData, favoriteApi.favoriteGroup(appId));
    }

    public void requestData() {
        bodyLiveData.setValue(LayoutState.LOADING);
        getFieldList();
    }

    public void getFieldList() {
        // Sends the copied request, in which initData has set isPage to 0 and groupId to the
        // selected group.
        process(rawResultLiveData, favoriteApi.favoriteProductAnalysis(mSteamGoodsRequest));
    }

    public void addGroup(String name) {
        GroupParam param = new GroupParam();
        param.appId = appId;
        param.name = name;

        process(addGroupLiveData, favoriteApi.postFavoriteGroup(param));
    }

    public void updateGroup(int groupId, String name) {
        GroupParam param = new GroupParam();
        param.appId = appId;
        param.groupId = groupId;
        param.name = name;

        process(updateGroupLiveData, favoriteApi.putFavoriteGroup(param));
    }

    public void delGroup(int groupId) {
        GroupParam param = new GroupParam();
        param.appId = appId;
        param.groupId = groupId;

        process(delGroupLiveData, favoriteApi.delFavoriteGroup(param));
    }

    public void sortGroup(List<Integer> groupIds) {
        GroupParam param = new GroupParam();
        param.appId = appId;
        param.groupIds = groupIds;

        process(sortGroupLiveData, favoriteApi.favoriteGroupSort(param));
    }

    public void goodsChangeGroup(GoodsGroupChangeParam param) {
        process(goodsChangeGroupLiveData, favoriteApi.favoriteProductGroupChange(param));
    }

    public void cancelFavorite(ArrayList<RankFieldListInfo.Item> itemList) {
        ArrayList<Integer> favoriteIds = new ArrayList<>();
        for (RankFieldListInfo.Item item : itemList) {
            // Each row's id is sent as a favorite id; all rows go in a single cancel request.
            favoriteIds.add(Integer.valueOf(item.id));
        }
        GoodsGroupChangeParam param = new GoodsGroupChangeParam(favoriteIds);
        process(cancelFavoriteLiveData, favoriteApi.favoriteCancel(param));
    }

    public void saveFieldSort(FieldSortInfo fieldSortInfo) {
        process(saveTitleSortResult, userApi.saveFieldSort(fieldSortInfo));
    }

    public void topFavoriteField(int favoriteId) {
        FavoriteParam param = new FavoriteParam();
        param.favoriteId = favoriteId;
        process(topFavoriteLiveData, favoriteApi.favoritePinToTop(param));
    }

    public void untopFavoriteField(int favoriteId) {
        FavoriteParam param = new FavoriteParam();
        param.favoriteId = favoriteId;
        // Pinning and unpinning both report into topFavoriteLiveData.
        process(topFavoriteLiveData, favoriteApi.favoriteUnpinTop(param));
    }

    public void sortFavoriteField(FavoriteParam param) {
        process(sortFavoriteLiveData, favoriteApi.favoriteSort(param));
    }
}
