/*
 * Declares the Retrofit endpoints for Steam accounts: binding, login, listing, syncing, putting
 * accounts on and off sale, switching, unbinding, and adding or querying tokens. All methods
 * except refreshVersions return LiveData, which works only if a LiveData call adapter is
 * registered on the Retrofit instance. refreshVersions returns an RxJava Observable instead.
 * SteamLoginParam and SteamBalanceSaleParam serve as the bodies of most calls.
 */
package cn.fenreria.http.api;

import androidx.lifecycle.LiveData;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamLoginParam;
import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.entity.result.SteamBalanceSaleParam;
import cn.fenreria.entity.result.SteamGameVersion;
import cn.fenreria.entity.result.SteamLoginResult;
import cn.fenreria.entity.result.SteamTokens;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so they resolve against the Retrofit base URL. queryAccount is a
 * POST with no body parameter, so Retrofit sends an empty body. The Object body of accountLogin is
 * serialized according to its runtime class.
 */
public interface SteambuyApi {

    /**账号绑定
     * */
    @POST("steambuy/account_bind")
    LiveData<BaseResult<SteamLoginResult>> accountBind(@Body SteamLoginParam param);

    /**
     * The body is declared as Object, so its shape depends on the runtime object and isn't checked
     * at compile time. The result is BaseResult<Object>, so the payload has no declared type.
     */
    @POST("steambuy/account_login")
    LiveData<BaseResult<Object>> accountLogin(@Body Object object);

    /**余额记录（我的账号）
     * */
    @POST("steambuy/query_account")
    LiveData<BaseResult<SteamBalanceList>> queryAccount();

    /**账号上架
     * */
    @POST("steambuy/account_on_sale")
    LiveData<BaseResult<Object>> accountOnSale(@Body SteamBalanceSaleParam param);

    /**账号下架
     * */
    @POST("steambuy/account_down_sale")
    LiveData<BaseResult<Object>> accountDownSale(@Body SteamBalanceSaleParam param);


    /**同步账号信息
     * */
    @POST("steambuy/sync_account_info")
    LiveData<BaseResult<SteamLoginResult>> syncAccountInfo(@Body SteamLoginParam param);

    /** 接收验证码
     * */
    @POST("steambuy/query_steam_tokens")
    LiveData<BaseResult<SteamTokens>> querySteamTokens(@Body SteamBalanceSaleParam param);

    /**更新版本号
     * */
    @POST("steambuy/fresh_game_versions")
    Observable<BaseResult<SteamGameVersion>> refreshVersions(@Body JsonObject json);

    /**换绑
     * */
    @POST("steambuy/account_change_sale")
    LiveData<BaseResult<Object>> accountChangeSale(@Body SteamBalanceSaleParam param);

    /**解绑
     * */
    @POST("steambuy/account_unbind")
    LiveData<BaseResult<Object>> accountUnbind(@Body SteamLoginParam param);

    /**添加sessionid
     * */
    @POST("steambuy/add_tokens")
    LiveData<BaseResult<Object>> addTokens(@Body SteamBalanceSaleParam param);
}
