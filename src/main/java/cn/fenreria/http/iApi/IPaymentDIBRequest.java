/*
 * Payment for the dib flow. One call submits a PayDIBRequestBean to cart/dib/order/pay. The other
 * polls the shared cart/pay/result path with a caller-built JsonObject.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PayDIBRequestBean;
import cn.fenreria.entity.result.PayResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IPaymentDIBRequest {
    @POST("cart/dib/order/pay")
    Observable<BaseResult<PayResult>> getPaymentDetail(@Body PayDIBRequestBean paymentRequestBean);

    @POST("cart/pay/result")
    Observable<BaseResult<PayResult>> checkPayStatus(@Body JsonObject orderInfo);
}
