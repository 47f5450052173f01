package cn.fenreria.pay;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.SendDickerInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResult1;
import cn.fenreria.entity.result.PayResultV1;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The calls of the older pay screens (PayRequester, PayHelper2, PayManager, PayProcessor,
 * PayRepository, DickerApi) in the body and answer types those screens read. The paths are the
 * ones the http.api and http.iApi interfaces use for the same calls.
 */
public interface PayRequestApi {

    /**
     * Pay methods for an order type and amount: the same call as CartApi.getPayTypeList, whose
     * answer carries the methods and title that PayMethods reads.
     */
    @POST("cart/pay/type")
    Observable<BaseResult<PayMethods>> getPayMethods(@Body PayMethodParam param);

    /**
     * Sends an offer (haggle) with its pay method; the answer holds the pay parameters.
     */
    @POST("haggle/submit")
    Observable<BaseResult<CommonPayParam>> sendDicker(@Body SendDickerInfo info);

    /**
     * Pay state of an offer's order.
     */
    @POST("haggle/pay_check")
    Observable<BaseResult<PayResult1>> getDickerPayResult(@Body OrderInfo orderInfo);

    /**
     * Pay state of a CDK order.
     */
    @POST("cdk/pay_check")
    Observable<BaseResult<CdkPayResult>> checkCdkPayment(@Body OrderInfo orderInfo);

    /**
     * Pay state of a cart order.
     */
    @POST("cart/pay/result")
    Observable<BaseResult<PayResultV1>> getPayResult(@Body OrderInfo orderInfo);
}
