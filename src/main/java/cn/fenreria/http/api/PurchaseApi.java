/*
 * Declares the Retrofit endpoints for purchase orders: publishing single and batch orders, price
 * rules and suggestions, listing, editing, hiding and cancelling orders, and the purchase
 * account's deposits, withdrawals, refunds and balance warnings. Every method returns an RxJava
 * Observable of BaseResult, so a request goes out only when a subscriber attaches. Bodies are
 * either typed beans or raw JsonObjects, and several bean types are shared across endpoints.
 * Publishing, batch publishing and deposits all return CommonPayParam, so one model carries their
 * payment data.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AccountFlowParams;
import cn.fenreria.entity.request.BatchPublishCheckParam;
import cn.fenreria.entity.request.BatchPublishParam;
import cn.fenreria.entity.request.BatchSuggestPriceParam;
import cn.fenreria.entity.request.GoodsWantBuyParam;
import cn.fenreria.entity.request.PriceRuleRequest;
import cn.fenreria.entity.request.PurchaseChangePriceParam;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.request.PurchaseInfoParam;
import cn.fenreria.entity.request.PurchaseOrderListRequest;
import cn.fenreria.entity.request.PurchaseProductInfo;
import cn.fenreria.entity.request.PurchaseProductSuggestParam;
import cn.fenreria.entity.request.PurchasePublishParam;
import cn.fenreria.entity.request.PurchaseQueryParam;
import cn.fenreria.entity.request.PurchaseShowHiddenParam;
import cn.fenreria.entity.request.PurchaseShowParams;
import cn.fenreria.entity.request.PurchaseUpdateInfoParam;
import cn.fenreria.entity.request.PurchaseWithdrawParams;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.request.SupplyPurchaseRequest;
import cn.fenreria.entity.request.WantBuyRequestBean;
import cn.fenreria.entity.result.AccountFlows;
import cn.fenreria.entity.result.BalanceWarn;
import cn.fenreria.entity.result.BatchPublishCheckResult;
import cn.fenreria.entity.result.BatchSuggestPriceResult;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.DecorationListWantBuy;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.PurchaseAccount;
import cn.fenreria.entity.result.PurchaseAccountRefundVerifyResult;
import cn.fenreria.entity.result.PurchaseChangePriceResult;
import cn.fenreria.entity.result.PurchaseDetailBean;
import cn.fenreria.entity.result.PurchaseMatch;
import cn.fenreria.entity.result.PurchaseOrderList;
import cn.fenreria.entity.result.PurchasePriceRange;
import cn.fenreria.entity.result.PurchasePriceRuleResult;
import cn.fenreria.entity.result.PurchaseProductSuggestResult;
import cn.fenreria.entity.result.PurchaseShowHiddenResult;
import cn.fenreria.entity.result.PurchaseShowResult;
import cn.fenreria.entity.result.PurchaseSuggestPriceResult;
import cn.fenreria.entity.result.RankWarnSwitchResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.entity.result.SupplyPurchaseResult;
import cn.fenreria.entity.result.WantBuyNowAndHistoryResultBean;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.entity.result.WithdrawFree;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

/**
 * 描述：求购接口
 */
public interface PurchaseApi {

    /**
     * 求购
     */
    @POST("purchase/publish/suggest_price")
    Observable<BaseResult<PurchaseSuggestPriceResult>> publishSuggestPrice(@Body PriceRuleRequest rule);

    /**
     * 批量求购检测
     */
    @POST("purchase/batch_publish_check")
    Observable<BaseResult<BatchPublishCheckResult>> batchPublishCheck(@Body BatchPublishCheckParam param);

    /**
     * 批量求购建议价
     */
    @POST("purchase/batch_suggest_price")
    Observable<BaseResult<BatchSuggestPriceResult>> batchSuggestPrice(@Body BatchSuggestPriceParam param);

    /**
     * 批量求购发布
     */
    @POST("purchase/batch_publish")
    Observable<BaseResult<CommonPayParam>> batchPublish(@Body BatchPublishParam param);

    /**
     * Posts WantBuyRequestBean and parses the reply into WantBuyNowAndHistoryResultBean.
     */
    @POST("purchase/list")
    Observable<BaseResult<WantBuyNowAndHistoryResultBean>> getWantBuyList(@Body WantBuyRequestBean wantBuy);

    /**
     * 查询我的求购
     */
    @POST("purchase/show")
    Observable<BaseResult<PurchaseShowResult>> purchaseShow(@Body PurchaseShowParams params);

    /**
     * PurchaseInfoParam is also the body of getPurchaseEditInfo. The reply type
     * PurchaseSuggestPriceResult is shared with publishSuggestPrice and suggestPrice.
     */
    @POST("purchase/higher_price")
    Observable<BaseResult<PurchaseSuggestPriceResult>> purchaseHigherPrice(@Body PurchaseInfoParam param);

    /**
     * 取消求购
     */
    @POST("purchase/cancel")
    Observable<BaseResult> breakPurchase(@Body JsonObject json);

    /**
     * Posts a hand-built JsonObject to purchase/sponsor and returns ByPurchaseBean, the same type
     * as getPurchaseEditInfo.
     */
    @POST("purchase/sponsor")
    Observable<BaseResult<ByPurchaseBean>> byPurchase(@Body JsonObject purchaseAutoParam);

    /**
     * 获取求购信息
     */
    @POST("purchase/info")
    Observable<BaseResult<ByPurchaseBean>> getPurchaseEditInfo(@Body PurchaseInfoParam param);

    /**
     * 求购规则接口
     */
    @POST("purchase/price_rule")
    Observable<BaseResult<PurchasePriceRuleResult>> postPriceRule(@Body PriceRuleRequest param);

    /**
     * GoodsWantBuyParam goes to purchase/product, and the reply is parsed into
     * DecorationListWantBuy.
     */
    @POST("purchase/product")
    Observable<BaseResult<DecorationListWantBuy>> getDecorationPurchaList(@Body GoodsWantBuyParam param);

    /**
     * Posts to purchase/get_trades, while postPurchaseTrades, despite the similar name, posts to
     * purchase/seller with a typed body.
     */
    @POST("purchase/get_trades")
    Observable<BaseResult<WantBuyPurchaseResultBean>> getPurchaseTrades(@Body JsonObject search);


    /**
     * Sends a PurchaseProductInfo bean from the request package as the body.
     */
    @POST("purchase/price_range")
    Observable<BaseResult<PurchasePriceRange>> getPurchasePriceRange(@Body PurchaseProductInfo body);

    /**
     * Posts a raw JsonObject and parses the reply into PayResult.
     */
    @POST("purchase/check/status")
    Observable<BaseResult<PayResult>> checkStatus(@Body JsonObject json);

    /**
     * Despite its name, this method posts to purchase/change_price, with PurchaseChangePriceParam
     * as the body.
     */
    @POST("purchase/change_price")
    Observable<BaseResult<PurchaseChangePriceResult>> changeMaxPrice(@Body PurchaseChangePriceParam param);

    /**
     * PurchaseQueryParam is also the body of suggestPrice.
     */
    @POST("purchase/rank_warn_switch")
    Observable<BaseResult<RankWarnSwitchResult>> purchaseRankWarnSwitch(@Body PurchaseQueryParam param);

    /**
     * Takes a SupplyPurchaseRequest and returns SupplyPurchaseResult.
     */
    @POST("purchase/seller")
    Observable<BaseResult<SupplyPurchaseResult>> postPurchaseTrades(@Body SupplyPurchaseRequest param);

    /**
     * Takes the same PurchasePublishParam as getPurchasePublishPayParam, so one instance can be
     * sent to both the check path and the publish path.
     */
    @POST("purchase/publish/check")
    Observable<BaseResult<CommonPayParam>> getPurchasePublishCheck(@Body PurchasePublishParam param);

    /**
     * Returns CommonPayParam, the same type as the check call and the deposit calls.
     */
    @POST("purchase/publish")
    Observable<BaseResult<CommonPayParam>> getPurchasePublishPayParam(@Body PurchasePublishParam param);

    /**
     * Takes PurchaseShowHiddenParam and returns PurchaseShowHiddenResult.
     */
    @POST("purchase/hide")
    Observable<BaseResult<PurchaseShowHiddenResult>> purchaseHide(@Body PurchaseShowHiddenParam param);

    /**
     * Posts PurchaseProductSuggestParam and parses the reply into PurchaseProductSuggestResult.
     */
    @POST("purchase/product/suggest")
    Observable<BaseResult<PurchaseProductSuggestResult>> purchaseProductSuggest(@Body PurchaseProductSuggestParam param);

    /**
     * BaseResult<Object> gives the payload no declared type.
     */
    @POST("purchase/update")
    Observable<BaseResult<Object>> postPurchaseUpdate(@Body PurchaseUpdateInfoParam param);

    /**
     * Posts to purchase/public with the same SearchGameRequest body as
     * ProductApi.getVipProductList.
     */
    @POST("purchase/public")
    Observable<BaseResult<SearchProductResult>> getWantBuy(@Body SearchGameRequest searchGameRequest);

    /**
     * postPurchaseBalance takes the same PurchaseEditInfoParam but posts to
     * purchase/balance/deposit. Both return CommonPayParam.
     */
    @POST("purchase/account/deposit")
    Observable<BaseResult<CommonPayParam>> accountDeposit(@Body PurchaseEditInfoParam param);

    /**
     * Has no body parameter, so Retrofit sends this POST with an empty body.
     */
    @POST("purchase/account/info")
    Observable<BaseResult<PurchaseAccount>> purchaseAccount();

    /**
     * 求购账户返款预检查
     */
    @POST("purchase/account/refund/verify")
    Observable<BaseResult<PurchaseAccountRefundVerifyResult>> purchaseAccountRefundVerify();

    /**
     * A raw JsonObject body holds the order keys, which are not checked at compile time.
     */
    @POST("purchase/order_details")
    Observable<BaseResult<PurchaseDetailBean>> getPurchaseDetail(@Body JsonObject request);

    /**
     * Posts a raw JsonObject and parses the reply into PurchaseMatch.
     */
    @POST("purchase/match")
    Observable<BaseResult<PurchaseMatch>> purchaseMatch(@Body JsonObject json);

    /**
     * Returns the same payment type as accountDeposit but uses a different path.
     */
    @POST("purchase/balance/deposit")
    Observable<BaseResult<CommonPayParam>> postPurchaseBalance(@Body PurchaseEditInfoParam param);

    /**
     * Returns the same PurchaseSuggestPriceResult as publishSuggestPrice and purchaseHigherPrice.
     */
    @POST("purchase/suggest_price")
    Observable<BaseResult<PurchaseSuggestPriceResult>> suggestPrice(@Body PurchaseQueryParam param);

    /**
     * Sends AccountFlowParams and parses the reply into AccountFlows.
     */
    @POST("purchase/account/flow")
    Observable<BaseResult<AccountFlows>> purchaseAccountFlow(@Body AccountFlowParams param);

    /**
     * This overload POSTs a JsonObject. The no-argument overload sends a DELETE to the same path,
     * and both parse the reply into BalanceWarn.
     */
    @POST("purchase/balance/warn")
    Observable<BaseResult<BalanceWarn>> purchaseWarn(@Body JsonObject param);

    @DELETE("purchase/balance/warn")
    Observable<BaseResult<BalanceWarn>> purchaseWarn();

    /**
     * PurchaseWithdrawParams is also the body of purchaseAccountWithdraw and
     * purchaseAccountRefund.
     */
    @POST("purchase/account/withdraw_fee")
    Observable<BaseResult<WithdrawFree>> purchaseAccountWithdrawFree(@Body PurchaseWithdrawParams param);

    // 求购账户余额提现
    @POST("purchase/account/withdraw")
    Observable<BaseResult> purchaseAccountWithdraw(@Body PurchaseWithdrawParams param);

    /**
     * 求购账户余额返款
     */
    @POST("purchase/account/refund")
    Observable<BaseResult> purchaseAccountRefund(@Body PurchaseWithdrawParams param);

    /**
     * 求购成交记录
     */
    @POST("purchase/order_list")
    Observable<BaseResult<PurchaseOrderList>> getPurchaseOrderList(@Body PurchaseOrderListRequest request);
}
