/*
 * Exposes the Steam account-balance operations as thin wrappers: query, bind, sync, unbind,
 * listing, delisting or changing a sale, and adding or querying tokens. Each method passes one
 * SteambuyApi call to the inherited process method together with its own MutableLiveData, so
 * results for different operations never share a holder. The view model keeps no other state, so
 * calls can be made in any order.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamLoginParam;
import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.entity.result.SteamBalanceSaleParam;
import cn.fenreria.entity.result.SteamLoginResult;
import cn.fenreria.entity.result.SteamTokens;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SteambuyApi;

public class SteamBalanceViewModel extends HttpViewModel {
    public final MutableLiveData<BaseResult<SteamBalanceList>> queryAccountLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<SteamLoginResult>> steamBindLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<Object>> steamOnSaleLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<Object>> steamDownSaleLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<Object>> steamChangeSaleLiveData = new MutableLiveData<>();

    public final MutableLiveData<BaseResult<SteamLoginResult>> steamSyncLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<Object>> steamUnbindLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<Object>> addTokensLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<SteamTokens>> querySteamTokensLiveData = new MutableLiveData<>();

    /**
     * A single API instance is created per view model and shared by every operation below.
     */
    private final SteambuyApi steambuyApi = HttpUtil.getInstance().createApi(SteambuyApi.class);

    public void queryAccount() {
        process(queryAccountLiveData, steambuyApi.queryAccount());
    }

    /**
     * Bind and sync both return SteamLoginResult but publish to separate holders,
     * steamBindLiveData and steamSyncLiveData.
     */
    public void steamBind(SteamLoginParam param) {
        process(steamBindLiveData, steambuyApi.accountBind(param));
    }

    public void steamOnSaleBalance(SteamBalanceSaleParam param) {
        process(steamOnSaleLiveData, steambuyApi.accountOnSale(param));
    }

    public void steamDownSaleBalance(SteamBalanceSaleParam param) {
        process(steamDownSaleLiveData, steambuyApi.accountDownSale(param));
    }

    public void steamChangeSaleBalance(SteamBalanceSaleParam param) {
        process(steamChangeSaleLiveData, steambuyApi.accountChangeSale(param));
    }
    public void syncAccountInfo(SteamLoginParam param) {
        process(steamSyncLiveData, steambuyApi.syncAccountInfo(param));
    }

    public void steamUnbind(SteamLoginParam param) {
        process(steamUnbindLiveData, steambuyApi.accountUnbind(param));
    }

    /**
     * Adding and querying tokens both take a SteamBalanceSaleParam body; only the query returns
     * typed SteamTokens data.
     */
    public void addTokens(SteamBalanceSaleParam param) {
        process(addTokensLiveData, steambuyApi.addTokens(param));
    }
    public void querySteamTokens(SteamBalanceSaleParam param) {
        process(querySteamTokensLiveData, steambuyApi.querySteamTokens(param));
    }
}
