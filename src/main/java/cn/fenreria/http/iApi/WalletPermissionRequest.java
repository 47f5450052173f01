/*
 * One Retrofit call that posts a hand-built JsonObject to wallet/permission and parses the reply
 * data as WalletPermissionResult once the Observable is subscribed.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletPermissionResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletPermissionRequest {
    @POST("wallet/permission")
    Observable<BaseResult<WalletPermissionResult>> checkWalletPermission(@Body JsonObject jsonObject);
}
