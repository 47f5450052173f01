/*
 * Retrofit calls for the sale-policy agreement, where getAgreement reads it and setAgreement
 * records it with no body, plus a PUT that updates secured_bot from a caller-built JsonObject.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AgreementResultBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface IAgreeRequest {

    /**
     * 更新secured_bot
     * */
    @PUT("user/secured_bot")
    Observable<BaseResult> updateApiKey(@Body JsonObject jsonObject);

    /**
     * check 是否同意出售策略
     * */
    @POST("home/get/sale/policy")
    Observable<BaseResult<AgreementResultBean>> getAgreement();

    /**
     * 设置同意出售策略
     * */
    @POST("home/agree/sale/policy")
    Observable<BaseResult<Object>> setAgreement();

}
