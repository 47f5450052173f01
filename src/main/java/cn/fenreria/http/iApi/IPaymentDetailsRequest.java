/*
 * One POST to wallet/flow that returns payment details for the query carried in the caller's
 * JsonObject body.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PaymentDetails;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 查询支付明细
 */
public interface IPaymentDetailsRequest {

    @POST("wallet/flow")
    Observable<BaseResult<PaymentDetails>> getPaymentDetail(@Body JsonObject requestBody);
}
