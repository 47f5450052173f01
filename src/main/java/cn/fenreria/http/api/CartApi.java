/*
 * Retrofit declarations for cart and payment endpoints: adding, listing, counting and deleting
 * cart items, price-drop reminders, browsing footmarks, pay-method lists, placing pay requests and
 * polling pay results, and balance dialogs. Each method returns an RxJava Observable that issues
 * its request on subscription and emits a BaseResult envelope. Most pay-request endpoints return
 * CommonPayParam, while the DIB endpoint returns PayParam and the bank-card calls return untyped
 * data. Several paths are reused with different HTTP methods or body types, so the method
 * signature, not the path, picks the behavior.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddSameProduct;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.request.BankCardPayParam;
import cn.fenreria.entity.request.CartIdParam;
import cn.fenreria.entity.request.CartPriceParam;
import cn.fenreria.entity.request.CartTradeCheckRequest;
import cn.fenreria.entity.request.DeleteCartRequestBean;
import cn.fenreria.entity.request.FootmarkDate;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.OrderPayParam;
import cn.fenreria.entity.request.PartyPayParam;
import cn.fenreria.entity.request.PayDIBRequestBean;
import cn.fenreria.entity.request.PayFlashRequestBean;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.ResendSmsParam;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.request.VipPaymentParamRequest;
import cn.fenreria.entity.result.AddSameProductResult;
import cn.fenreria.entity.result.BalanceQuestionInfo;
import cn.fenreria.entity.result.CartChartPriceResult;
import cn.fenreria.entity.result.CartRecordInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.FrozenBalanceInfo;
import cn.fenreria.entity.result.PayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.ShoppingCountResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two GET calls pass their int as a query value, so getCartPriceRemind(12) requests
 * cart/price/remind?cart_id=12; the price-remind and footmark paths each pair that GET with a POST
 * taking a body.
 */
public interface CartApi {

    //    cart/bank_pay
    @POST("cart/bank_pay")
    Observable<BaseResult<Object>> cartBankPay(@Body BankCardPayParam param);

    //    cart/bank_resend_sms
    @POST("cart/bank_resend_sms")
    Observable<BaseResult<Object>> bankResendSms(@Body ResendSmsParam param);

    //    cart/trade/check
    @POST("cart/trade/check")
    Observable<BaseResult<Object>> cartTradeCheck(@Body CartTradeCheckRequest param);

    //    cart/penalty/pay
    @POST("cart/penalty/pay")
    Observable<BaseResult<CommonPayParam>> cartPenaltyPay(@Body OrderPayParam param);

    /**
     * 获取支付方式
     */
    @POST("cart/pay_methods")
    Observable<BaseResult<PaymentMethodResultV1>> getPayTypeListV1(@Body PayMethodParam param);

    /**
     * 获取支付方式
     */
    @POST("cart/pay/type")
    Observable<BaseResult<PaymentMethodResult>> getPayTypeList(@Body PayMethodParam param);

    /**
     * 获取支付结果
     */
    @POST("cart/pay/result/v2")
    Observable<BaseResult<PayResultV2>> getPayResult(@Body OrderInfoV2 param);


    /**
     * getPayParam, getPartPayParam, getPayFlashParam and getGiftPayParam differ only in path and
     * request type; all four return CommonPayParam.
     */
    @POST("cart/order/pay")
    Observable<BaseResult<CommonPayParam>> getPayParam(@Body PaymentRequestBean param);

    @POST("cart/juhui-party/pay")
    Observable<BaseResult<CommonPayParam>> getPartPayParam(@Body PartyPayParam param);

    @POST("cart/flash/pay")
    Observable<BaseResult<CommonPayParam>> getPayFlashParam(@Body PayFlashRequestBean param);

    @POST("cart/voucher/gift/pay")
    Observable<BaseResult<CommonPayParam>> getGiftPayParam(@Body VipPaymentParamRequest param);

    /**
     * 添加购物车
     */
    @POST("cart/cart")
    Observable<BaseResult<ShoppingCartResult>> addToCart(@Body ToPayBean param );
    @POST("cart/add_same_product")
    Observable<BaseResult<AddSameProductResult>> addSameProduct(@Body AddSameProduct param);
    @HTTP(method = "DELETE", path = "cart/cart", hasBody = true)
    Observable<BaseResult> deleteFromCart(@Body HashMap<String, int[]> param);

    /**
     * Overloads addToCart on the same path: this form posts a map of Long lists and reads only the
     * raw BaseResult, while the ToPayBean form returns ShoppingCartResult.
     */
    @POST("cart/cart")
    Observable<BaseResult> addToCart(@Body HashMap<String, List<Long>> param);

    /**
     * Takes a CartIdParam and returns the same ShoppingCartResult type as the ToPayBean add call.
     */
    @POST("cart/query")
    Observable<BaseResult<ShoppingCartResult>> getAllShopping(@Body CartIdParam param);

    @POST("cart/count")
    Observable<BaseResult<ShoppingCountResult>> getAllShoppingCount();

    /**
     * 降价提醒列表
     */
    @GET("cart/price/remind")
    Observable<BaseResult<CartChartPriceResult>> getCartPriceRemind(@Query("cart_id") int cart_id);

    /**
     * 提交降价提醒设置
     */
    @POST("cart/price/remind")
    Observable<BaseResult<Object>> postCartPriceRemind(@Body CartPriceParam param);

    /**
     * 浏览足迹
     */
    @GET("cart/user/footmark")
    Observable<BaseResult<CartRecordInfo.FootProduct>> getCartUserFootmark(@Query("app_id") int app_id);

    /**
     * 浏览足迹
     */
    @POST("cart/user/footmark")
    Observable<BaseResult<CartRecordInfo>> getCartUserFootmark(@Body FootmarkDate param);


    /**
     * payBalanceDialog and settingAdvancedDialog share BalanceQuestionParam but return different
     * models.
     */
    @POST("cart/pay_balance_dialog")
    Observable<BaseResult<BalanceQuestionInfo>> payBalanceDialog(@Body BalanceQuestionParam param);

    @POST("cart/setting_advanced_dialog")
    Observable<BaseResult<FrozenBalanceInfo>> settingAdvancedDialog(@Body BalanceQuestionParam param);

    /**
     * Same DELETE-with-body path as deleteFromCart, but with a typed DeleteCartRequestBean body
     * and a BaseResult<Object> response.
     */
    @HTTP(method = "DELETE", path = "cart/cart", hasBody = true)
    Observable<BaseResult<Object>> deleteShoppingCartById(@Body DeleteCartRequestBean param);

    //DIB下单支付参数
    @POST("cart/dib/order/pay")
    Observable<BaseResult<PayParam>> getPaymentDetail(@Body PayDIBRequestBean param);
}
