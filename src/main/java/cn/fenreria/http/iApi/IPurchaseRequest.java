/*
 * Want-buy calls: sponsoring a request, submitting and paying it, polling its status, listing
 * unpaid orders and trades, and reading rules and details. purchase/submit is declared five times
 * with the same PurchaseRequestBean body but different reply types: CommonPayParam,
 * AlipayBackBean, WechatBackBean, JdOrderParam, and AlipayBackBean again. So the method chosen
 * only decides which class the server's reply is parsed into. purchase/check/status is likewise
 * declared twice.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PurchaseOrderRequest;
import cn.fenreria.entity.request.PurchaseRequestBean;
import cn.fenreria.entity.request.PurchaseUnpaidRequest;
import cn.fenreria.entity.result.AlipayBackBean;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.DecorationListWantBuy;
import cn.fenreria.entity.result.JdOrderParam;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.PayResult1;
import cn.fenreria.entity.result.PurchaseDetailBean;
import cn.fenreria.entity.result.PurchaseRulesBean;
import cn.fenreria.entity.result.PurchaseUnpaidList;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.entity.result.WechatBackBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IPurchaseRequest {

    @POST("purchase/sponsor")
    Observable<BaseResult<ByPurchaseBean>> byPurchase(@Body JsonObject requestBean);

    /**
     * Generic form of purchase/submit. The other submit methods differ from it only in the reply
     * type.
     */
    @POST("purchase/submit")
    Observable<BaseResult<CommonPayParam>> getRequestPurchasePayParam(@Body PurchaseRequestBean requestBean);

    @POST("purchase/submit")
    Observable<BaseResult<AlipayBackBean>> aliPayPur(@Body PurchaseRequestBean requestBean);

    @POST("purchase/submit")
    Observable<BaseResult<WechatBackBean>> wechatPayPur(@Body PurchaseRequestBean requestBean);

    /**
     * Status poll that takes a JsonObject and parses into PayResult. getPayResult uses the same
     * path with a typed OrderInfo and parses into PayResult1.
     */
    @POST("purchase/check/status")
    Observable<BaseResult<PayResult>> checkStatus(@Body JsonObject requestBean);

    /**
     * Unpaid orders are listed from a typed PurchaseUnpaidRequest rather than a raw JsonObject.
     */
    @POST("purchase/order/not_paying")
    Observable<BaseResult<PurchaseUnpaidList>> getPurchaseUnpaidList(@Body PurchaseUnpaidRequest requestBean);

    @POST("purchase/order/pay")
    Observable<BaseResult<PayResult>> purchasePay(@Body PurchaseOrderRequest requestBean);

    /**
     * Trades are fetched with a caller-built body and parsed into WantBuyPurchaseResultBean.
     */
    @POST("purchase/get_trades")
    Observable<BaseResult<WantBuyPurchaseResultBean>> getPurchaseTrades(@Body JsonObject requestBody);

    @POST("purchase/check/status")
    Observable<BaseResult<PayResult1>> getPayResult(@Body OrderInfo orderInfo);

    /**
     * A bodiless user-info call that sits among the purchase calls.
     */
    @POST("user/user_info")
    Observable<BaseResult<UserInfoResult>> getUserInfo();

    /**
     * Same submit path and body as the other submit methods, parsed into JdOrderParam.
     */
    @POST("purchase/submit")
    Observable<BaseResult<JdOrderParam>> jdPayParam(@Body PurchaseRequestBean purchaseRequestBean);

    /**
     * 获取饰品求购列表
     */
    @POST("purchase/product")
    Observable<BaseResult<DecorationListWantBuy>> getDecorationPurchaList(@Body JsonObject jsonObject);

    /**
     * 取消求购。
     */
    @POST("purchase/cancel")
    Observable<BaseResult> breakPurchase(@Body JsonObject jsonObject);

    /**获取求购规则*/
    @POST("purchase/rule")
    Observable<BaseResult<PurchaseRulesBean>> getPurchaseRules(@Body JsonObject jsonObject);

    /**
     * 得到购买详情。
     */
    @POST("purchase/order_details")
    Observable<BaseResult<PurchaseDetailBean>> getPurchaseDetail(@Body JsonObject jsonObject);

    /**发送订单*/
    @POST("purchase/submit")
    Observable<BaseResult<AlipayBackBean>> byPurchasePay(@Body PurchaseRequestBean purchaseRequestBean);
}
