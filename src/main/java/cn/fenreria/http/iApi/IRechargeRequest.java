/*
 * Wallet recharge calls. wallet/recharge/pay is declared twice so its reply can be parsed as
 * either WechatBackBean or AlipayBackBean. A third call polls the recharge status.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AlipayBackBean;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.WechatBackBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRechargeRequest {

    /**
     * Status poll parsed into RechargeResult, with the body built by the caller.
     */
    @POST("wallet/recharge/status")
    Observable<BaseResult<RechargeResult>> rechargeStatus(@Body JsonObject requestBody);
    /**
     * Same path and body type as aliRecharge; only the parsed reply type differs.
     */
    @POST("wallet/recharge/pay")
    Observable<BaseResult<WechatBackBean>> wechatRecharge(@Body JsonObject requestBody);
    @POST("wallet/recharge/pay")
    Observable<BaseResult<AlipayBackBean>> aliRecharge(@Body JsonObject requestBody);
}
