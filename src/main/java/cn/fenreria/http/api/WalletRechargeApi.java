/*
 * Declares the single Retrofit endpoint for topping up the wallet: a POST of
 * WalletRechargePayParam that returns CommonPayParam wrapped in BaseResult as an RxJava
 * Observable.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.WalletRechargePayParam;
import cn.fenreria.entity.result.CommonPayParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletRechargeApi {

    /**
     * 充值
     */
    @POST("wallet/recharge/pay")
    Observable<BaseResult<CommonPayParam>> rechargePay(@Body WalletRechargePayParam param);

}
