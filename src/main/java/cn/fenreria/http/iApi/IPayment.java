/*
 * Checkout and payment calls for the cart, CDK and flash flows. cart/order/pay is declared three
 * times with the same PaymentRequestBean body, returning AlipayBackBean, PayResult or PayParam.
 * Which of these the caller picks decides only how the reply is parsed. cart/pay/result is
 * likewise polled either with a typed OrderInfo or with a raw JsonObject. Pay-method, voucher and
 * password checks are separate calls, and nothing in these signatures forces them to run before
 * paying.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkPayRequestOrderInfo;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayFlashRequestBean;
import cn.fenreria.entity.request.PayMethod;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.AlipayBackBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayParam;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.PayResult1;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WalletPermissionResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 支付
 */
public interface IPayment {

    /**
     * 支付宝
     */
    @POST("cart/order/pay")
    Observable<BaseResult<AlipayBackBean>> commitPay(@Body PaymentRequestBean paymentRequestBean);

    /**
     * 非支付宝
     */
    @POST("cart/order/pay")
    Observable<BaseResult<PayResult>> commitPayment(@Body PaymentRequestBean paymentRequestBean);

    /**
     * 支付宝
     */
    @POST("cart/order/pay")
    Observable<BaseResult<PayParam>> getPayParam(@Body PaymentRequestBean paymentRequestBean);

    /**
     * CDK支付宝获取支付参数
     */
    @POST("cdk/purchase")
    Observable<BaseResult<CommonPayParam>> getCdkPayParam(@Body CdkPaymentRequestBean paymentRequestBean);

    /**
     * Looks up a CDK payment outcome from a CdkPayRequestOrderInfo body, parsed into CdkPayResult.
     */
    @POST("cdk/pay_check")
    Observable<BaseResult<CdkPayResult>> getCdkPayResult(@Body CdkPayRequestOrderInfo paymentRequestBean);

    /**
     * Flash checkout returns the same CommonPayParam type as the CDK purchase call.
     */
    @POST("cart/flash/pay")
    Observable<BaseResult<CommonPayParam>> getPayFlashParam(@Body PayFlashRequestBean paymentRequestBean);

    /**
     * Same path as checkPayStatus, parsed into PayResult1 instead of PayResult.
     */
    @POST("cart/pay/result")
    Observable<BaseResult<PayResult1>> getPayResult(@Body OrderInfo orderInfo);

    /**
     * The singular path returns only a bare BaseResult. checkPayMethods, on the plural path,
     * returns a PayMethods payload.
     */
    @POST("cart/order/pay/method")
    Observable<BaseResult> checkPayMethod(@Body PayMethod payMethod);

    @POST("cart/order/pay/methods")
    Observable<BaseResult<PayMethods>> checkPayMethods(@Body PayMethod payMethod);

    @POST("cart/pay/result")
    Observable<BaseResult<PayResult>> checkPayStatus(@Body JsonObject jsonObject);

    @POST("voucher/query/active")
    Observable<BaseResult<List<VoucherResult>>> getVoucher(@Body VoucherRequestBean bean);

    /**
     * Sends no body. The Object payload type means callers read the reply data untyped.
     */
    @POST("user/check_pay_password")
    Observable<BaseResult<Object>> checkPayPassword();

    @POST("wallet/permission")
    Observable<BaseResult<WalletPermissionResult>> checkWalletPermission(@Body WalletPermission requestBean);
}
