/*
 * Stock-rank field screen built on FieldViewModel that takes its app id, steam id and bot id from
 * a StockSteamViewModel shared under the owner. It refetches the scheme and field list only when
 * one of these changes and the page is visible. setPageType must run before init, because pageType
 * goes to super.init and to the bot id lookup. isParamChanged and isVisible together gate
 * checkUpdateData, so a change made while the page is hidden waits until setVisible(true). Scheme
 * selection goes through the application-wide AppViewModel.
 */
package cn.fenreria.vm.sale;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GoodsActionParam;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.SingleLiveEvent;

import com.rallerel.island.frame.LayoutState;
import com.rallerel.island.frame.ValueViewModel;

import java.util.ArrayList;

public class StockRankViewModel1 extends FieldViewModel {

    public int pageType;

    private final AppViewModel appViewModel;
    private final ProductApi productApi;

    public final MutableLiveData<Boolean> isVisibleLiveData = new MutableLiveData<>(true);
    public final SingleLiveEvent<BaseResult<GoodsActionParam>> topResultLiveData = new SingleLiveEvent<>();

    /**
     * Both flags must be true for checkUpdateData to fetch.
     */
    private boolean isVisible = false;
    private boolean isParamChanged = false;

    public void setVisible(boolean visible) {
        isVisible = visible;
        checkUpdateData();
    }

    /**
     * The flag is cleared before fetching, so a later visibility toggle does not refetch unless
     * the parameters change again.
     */
    private void checkUpdateData() {
        if (isVisible && isParamChanged) {
            isParamChanged = false;
            getScheme();
            getFieldList();
        }
    }

    public StockRankViewModel1() {
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    }

    @Override
    protected void getRankFieldList(SteamGoodsRequest param) {
        // A result with code ERROR_STEAM_41019 opts out of filtering; every other result uses the
        // interface's default decision.
        process(rawResultLiveData, productApi.priceUpDown(param), new ValueViewModel.OnFilterListener<BaseResult<RankFieldListInfo>>() {
            @Override
            public boolean isNeedFilter(BaseResult<RankFieldListInfo> baseResult) {
                if (baseResult.getCode() == IgxeErrorCode.ERROR_STEAM_41019) {
                    return false;
                }
                return ValueViewModel.OnFilterListener.super.isNeedFilter(baseResult);
            }
        });
    }

    public void setPageType(int value) {
        pageType = value;
    }

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    public int getAppId() {
        return mSteamGoodsRequest.getApp_id();
    }

    public void init(ViewModelStoreOwner owner, LifecycleOwner lifecycleOwner) {
        super.init(pageType, owner, lifecycleOwner);

        // Fetched from the owner's store, so every caller under that owner shares one instance,
        // which NewInstanceFactory creates on first request.
        StockSteamViewModel stockSteamViewModel = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(StockSteamViewModel.class);
        // The steam id is copied here first. The observer below follows later changes to it.
        mSteamGoodsRequest.setSteam_uid(stockSteamViewModel.getStockSteamData().getSteamId());
        stockSteamViewModel.getStockSteamData().observe(lifecycleOwner, new Observer<StockSteamViewModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamViewModel.StockSteamData stockSteamData) {
                int appId = stockSteamData.getAppId();

                // Only the CSGO app id is taken; any other app id keeps the current one.
                if (mSteamGoodsRequest.getApp_id() != appId && appId == GameAppEnum.CSGO.getCode()) {
                    isParamChanged = true;
                    mSteamGoodsRequest.setApp_id(appId);
                }

                String steamId = stockSteamViewModel.getStockSteamData().getSteamId();
                if (steamId != null && !TextUtils.equals(mSteamGoodsRequest.getSteam_uid(), steamId)) {
                    isParamChanged = true;
                    mSteamGoodsRequest.setSteam_uid(steamId);
                }

                String botId = stockSteamViewModel.getStockSteamData().getSteamBotId(getPageType());
                if (botId != null && !TextUtils.equals(mSteamGoodsRequest.getBot_steam_uid(), botId)) {
                    isParamChanged = true;
                    mSteamGoodsRequest.setBot_steam_uid(botId);
                }

                // Reloads only when something changed and a login token exists; without a token
                // isParamChanged stays true, so a later change or setVisible retries.
                if (isParamChanged && !TextUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
                    bodyLiveData.setValue(LayoutState.LOADING);
                    checkUpdateData();
                }
            }
        });
    }

    public void getScheme() {
        appViewModel.getSchemeList(getPageType(), getAppId());
    }

    public void setSchemePostParam(SchemePostParam localInfo) {
        if (localInfo == null) {
            // With no local scheme, an empty filter is applied and scheme id 0 is sent as
            // selected.
            this.setFilterParam(new FilterParam(getPageType(), getAppId(), 0, new ArrayList<>(), 0, 0));
            selectSchemeID(0);
        } else {
            FilterParam sourceFilterParam = new FilterParam(getPageType(), getAppId(), 0, localInfo.getScheme(), 0, 0);
            selectSchemeID(localInfo.id);
            this.setFilterParam(sourceFilterParam);
        }
    }

    /**
     * 通知服务器选中当前方案
     */
    private void selectSchemeID(int id) {
        AppViewModel viewModel = this.appViewModel;
        if (viewModel != null) {
            viewModel.sendSelectScheme(getPageType(), id);
        }
    }

    public void updateTop(GoodsActionParam param) {
        // The result is sent as a single event through topResultLiveData.
        process(topResultLiveData, productApi.productStockEdit(param));
    }

}
