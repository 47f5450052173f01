/*
 * Declares the Retrofit endpoints for the lease flow: credit and protocol checks, listing and
 * pricing items, lessee and lessor order actions, VIP cards, insurance, punctuality rules and
 * annual credit orders. Each method maps to one relative path under the base URL of the Retrofit
 * instance that creates it, and every response is wrapped in BaseResult. Most calls return an
 * RxJava Observable, which sends nothing until subscribed; some return LiveData and one returns
 * Flowable, so that Retrofit instance needs call adapters for all three types.
 */
package cn.fenreria.http.api;

import androidx.lifecycle.LiveData;

import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.EntrustRecords;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.pay.LeaseRebateItem;
import cn.fenreria.entity.request.AgreeProtocolParam;
import cn.fenreria.entity.request.AmortizeOrderParam;
import cn.fenreria.entity.request.AmortizeRepaymentParam;
import cn.fenreria.entity.request.CancelOrderConfirmParam;
import cn.fenreria.entity.request.CancelOrderInfoParam;
import cn.fenreria.entity.request.CreditPayParam;
import cn.fenreria.entity.request.EntrustOrderRequest;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.InsuranceParam;
import cn.fenreria.entity.request.InsurancePayParam;
import cn.fenreria.entity.request.LeaseCardBuyParam;
import cn.fenreria.entity.request.LeaseCardParam;
import cn.fenreria.entity.request.LeaseFetchParam;
import cn.fenreria.entity.request.LeaseOnResaleRequest;
import cn.fenreria.entity.request.LeaseOrderIdParam;
import cn.fenreria.entity.request.LeaseOrderInfoParam;
import cn.fenreria.entity.request.LeaseOrderRedressApplyParam;
import cn.fenreria.entity.request.LeaseOrderResetRevertItemParam;
import cn.fenreria.entity.request.LeaseParam;
import cn.fenreria.entity.request.LeasePublishRequest;
import cn.fenreria.entity.request.LeasePunctualEditParam;
import cn.fenreria.entity.request.LeaseRenewalParam;
import cn.fenreria.entity.request.LeaseRequest;
import cn.fenreria.entity.request.LeaseResaleParam;
import cn.fenreria.entity.request.LeaseResaleRequest;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.request.LesseeRenewalRentParam;
import cn.fenreria.entity.request.LesseeRentPayParam;
import cn.fenreria.entity.request.LessorAgreeClaimParam;
import cn.fenreria.entity.request.LongTermParam;
import cn.fenreria.entity.request.NotarizePayParam;
import cn.fenreria.entity.request.NotarizeResult;
import cn.fenreria.entity.request.OrderInfoParam;
import cn.fenreria.entity.request.ProductInfoParam;
import cn.fenreria.entity.request.ProductParam;
import cn.fenreria.entity.request.PunctualPayParam;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.request.QueryLeaseGoodsInfoParam;
import cn.fenreria.entity.request.QueryOrderListParam;
import cn.fenreria.entity.request.RedressCheckParam;
import cn.fenreria.entity.request.ResalePayParam;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.request.TradeInfo;
import cn.fenreria.entity.result.AmortizeOrderResult;
import cn.fenreria.entity.result.AnnualCreditOrderCancelResult;
import cn.fenreria.entity.result.AnnualCreditOrderResult;
import cn.fenreria.entity.result.AnnualCreditProduct;
import cn.fenreria.entity.result.CancelOrderResult;
import cn.fenreria.entity.result.ChangePriceResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.FeeResult;
import cn.fenreria.entity.result.InsuranceResult;
import cn.fenreria.entity.result.IntegralLeaseTaskResult;
import cn.fenreria.entity.result.LeaseAgreementInfo;
import cn.fenreria.entity.result.LeaseBuyOrderBean;
import cn.fenreria.entity.result.LeaseBuyoutCheckBean;
import cn.fenreria.entity.result.LeaseCardProdutList;
import cn.fenreria.entity.result.LeaseCheckOrderResult;
import cn.fenreria.entity.result.LeaseCheckResult;
import cn.fenreria.entity.result.LeaseCreditCheck;
import cn.fenreria.entity.result.LeaseFetchResult;
import cn.fenreria.entity.result.LeaseOrderContinueResult;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.LeasePunctualResult;
import cn.fenreria.entity.result.LeasePunctualViolationRecordResult;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.entity.result.LeaseSellOrderBean;
import cn.fenreria.entity.result.LeaseSendOfferBean;
import cn.fenreria.entity.result.LeaseStatisticsRankResult;
import cn.fenreria.entity.result.LeaseTipInfo;
import cn.fenreria.entity.result.LeaseTradeInfo;
import cn.fenreria.entity.result.LeaseUpResult;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.entity.result.LeaseVipProducts;
import cn.fenreria.entity.result.LongTermData;
import cn.fenreria.entity.result.ProductReferenceResult;
import cn.fenreria.entity.result.RedressCheckResult;
import cn.fenreria.entity.result.ResaleInfo;
import cn.fenreria.entity.result.SignPactInfo;
import cn.fenreria.entity.result.SteamGoodsResult;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations at runtime: each method's verb, path
 * and parameter annotations define one request, and body parameters are serialized by the
 * converter set on that Retrofit instance.
 */
public interface LeaseApi {

    /**
     * Posts to the credit info path with no body parameter; the LiveData form hands the wrapped
     * result to observers instead of an Rx subscriber.
     */
    @POST("lease/credit_info")
    LiveData<BaseResult<CreditInfo>> creditInfo();

    /**
     * Same path as leaseProtocolAgreed below but read with GET; the int is sent as the type query
     * parameter, so type 1 requests lease/protocol/agreed?type=1.
     */
    @GET("lease/protocol/agreed")
    Observable<BaseResult<LeaseAgreementInfo>> getLeaseProtocolAgreed(@Query("type") int type);

    /**
     * The POST to the same path sends an AgreeProtocolParam body, and the raw BaseResult carries
     * only the status fields with no typed payload.
     */
    @POST("lease/protocol/agreed")
    Observable<BaseResult> leaseProtocolAgreed(@Body AgreeProtocolParam json);

    @GET("lease/rank")
    LiveData<BaseResult<LeaseStatisticsRankResult>> leaseRank();

    /**
     * Both this and leaseCreditCheck1 target lease/credit_check and differ only in return type:
     * Observable for Rx chains, LiveData for lifecycle observers.
     */
    @POST("lease/credit_check")
    Observable<BaseResult<LeaseCreditCheck>> leaseCreditCheck();

    @POST("lease/credit_check")
    LiveData<BaseResult<LeaseCreditCheck>> leaseCreditCheck1();

    @POST("lease/sale_list")
    Observable<BaseResult<LeaseRentalList>> leaseSaleList(@Body GoodsSaleRequest requestBean);

    /**
     * SteamGoodsResult is also the result type of the afoot orders, insurance orders and user sale
     * list calls below.
     */
    @POST("lease/lessor/resale_list")
    Observable<BaseResult<SteamGoodsResult>> lessorResaleList(@Body LeaseOnResaleRequest requestBean);

    /**
     * fee_money takes the same InsuranceParam body as insuranceProducts further down.
     */
    @POST("lease/trade/fee_money")
    Observable<BaseResult<FeeResult>> feeProducts(@Body InsuranceParam requestBody);

    @POST("lease/off")
    Observable<BaseResult> leaseOff(@Body SoldOutRequest requestBean);

    @POST("lease/resale_list")
    Observable<BaseResult<LeaseResaleListResult>> leaseResaleList(@Body LeaseResaleRequest responseRequest);

    @POST("lease/resale_trade/info")
    Observable<BaseResult<ResaleInfo>> leaseResaleTradeInfo(@Body TradeInfo responseRequest);

    @POST("lease/lessee/submit_check")
    Observable<BaseResult<Object>> leaseSubmitCheck(@Body QueryGoodsInfoParam param);

    @POST("lease/trade/info")
    Observable<BaseResult<LeaseTradeInfo>> tradeInfo(@Body QueryGoodsInfoParam param);

    /**
     * changePrice, publish and subletModify all send a LeasePublishRequest; changePrice and
     * subletModify use PUT and return ChangePriceResult, while publish uses POST and returns
     * LeaseUpResult.
     */
    @PUT("lease/change/price")
    Observable<BaseResult<ChangePriceResult>> changePrice(@Body LeasePublishRequest param);

    @POST("lease/publish")
    Observable<BaseResult<LeaseUpResult>> publish(@Body LeasePublishRequest param);

    @PUT("lease/sublet_modify")
    Observable<BaseResult<ChangePriceResult>> subletModify(@Body LeasePublishRequest param);

    /**
     * Returns CommonPayParam, the result type shared by the payment calls in this interface and in
     * PresaleApi.
     */
    @POST("lease/lessee/submit")
    Observable<BaseResult<CommonPayParam>> leaseSubmit(@Body LeaseParam request);

    @POST("lease/lessee/orders")
    Observable<BaseResult<LeaseBuyOrderBean>> lesseeOrders(@Body QueryOrderListParam request);

    /**
     * The lessee cancels by order id alone, while sublet and lessor cancellation send a
     * CancelOrderInfoParam; all three parse into CancelOrderResult.
     */
    @POST("lease/lessee/cancel")
    Observable<BaseResult<CancelOrderResult>> lesseeCancel(@Body LeaseOrderIdParam body);

    @POST("lease/cancel_sublet_order")
    Observable<BaseResult<CancelOrderResult>> cancelSubletOrder(@Body CancelOrderInfoParam request);

    @POST("lease/lessor/cancel")
    Observable<BaseResult<CancelOrderResult>> lessorCancel(@Body CancelOrderInfoParam request);

    @POST("lease/lessor/remind_revert")
    Observable<BaseResult> lessorRemindRevert(@Body LeaseOrderIdParam lesseeJson);

    @POST("lease/lessor/orders")
    Observable<BaseResult<LeaseSellOrderBean>> lessorOrders(@Body QueryOrderListParam request);

    /**
     * Takes no body parameter, unlike lessorOrders, yet parses into the same LeaseSellOrderBean.
     */
    @POST("lease/process/orders")
    Observable<BaseResult<LeaseSellOrderBean>> lessorProcessOrders();

    @POST("lease/lessor/fetch")
    Observable<BaseResult<LeaseFetchResult>> lessorFetch(@Body LeaseFetchParam body);

    @POST("lease/lessor/agree_claim")
    Observable<BaseResult> lessorAgreeClaim(@Body LessorAgreeClaimParam body);

    /**
     * Reuses the LeaseFetchParam body of lessorFetch but is exposed as LiveData.
     */
    @POST("lease/sublet_trace")
    LiveData<BaseResult<LeaseOrderContinueResult>> leaseSubletTrace(@Body LeaseFetchParam body);

    /**
     * The quotation check is a PUT, while the quotation, revert and buyout check calls near it
     * post the same OrderInfoParam.
     */
    @PUT("lease/lessor/quotation/check")
    Observable<BaseResult<LeaseCheckOrderResult>> quotationCheck(@Body OrderInfoParam request);

    @POST("lease/lessee/quotation")
    Observable<BaseResult<LeaseSendOfferBean>> lesseeQuotation(@Body OrderInfoParam request);

    @POST("lease/lessee/revert")
    Observable<BaseResult<LeaseSendOfferBean>> lesseeRevert(@Body OrderInfoParam request);

    /**
     * Posts a LeaseRenewalParam, the same body type as lesseeRenewal, and returns payment
     * parameters.
     */
    @POST("lease/lessee/buyout")
    Observable<BaseResult<CommonPayParam>> lesseeBuyOut(@Body LeaseRenewalParam request);

    @POST("lease/lessee/buyout_check")
    Observable<BaseResult<LeaseBuyoutCheckBean>> lesseeCheckBuyout(@Body OrderInfoParam requestBean);

    @POST("lease/lessor/resale_trade_off")
    Observable<BaseResult> leaseResaleOff(@Body SoldOutRequest requestBean);

    @POST("lease/resale_trade/buy")
    Observable<BaseResult<CommonPayParam>> leaseResaleTradeBuy(@Body ResalePayParam requestBean);

    @POST("lease/price/suggest")
    Observable<BaseResult<ProductReferenceResult>> leasePriceSuggest(@Body ProductInfoParam responseRequest);

    @POST("lease/price/warn")
    Observable<BaseResult<LeaseCheckResult>> leasePriceWarn(@Body LeasePublishRequest responseRequest);

    /**
     * Accepts a free-form Gson JsonObject body, so callers set its fields directly instead of
     * filling a typed request class.
     */
    @POST("lease/vip/products")
    Observable<BaseResult<LeaseVipProducts>> leaseVipProducts(@Body JsonObject body);

    @POST("lease/vip/index")
    Observable<BaseResult<LeaseVipInfo>> leaseVipIndex();

    @POST("lease/vip/info")
    Observable<BaseResult<LeaseVipInfo>> leaseVipInfo();

    @POST("lease/vip/trades")
    Observable<BaseResult<LeaseCardProdutList>> leaseVipTrades(@Body LeaseCardParam body);

    /**
     * buy_check takes no body yet already returns CommonPayParam; leaseVipBuy posts the chosen
     * card in a LeaseCardBuyParam.
     */
    @POST("lease/vip/buy_check")
    Observable<BaseResult<CommonPayParam>> leaseVipBuyCheck();

    @POST("lease/vip/buy")
    Observable<BaseResult<CommonPayParam>> leaseVipBuy(@Body LeaseCardBuyParam body);

    @POST("lease/lessor/afoot_orders")
    Observable<BaseResult<SteamGoodsResult>> getLessorAfootOrdersList(@Body LeaseRequest leaseRequest);

    /**
     * Resale modify is a PUT and afoot orders resell a POST; both take LeaseResaleParam and return
     * ChangePriceResult.
     */
    @PUT("lease/lessor/resale_trade_modify")
    Observable<BaseResult<ChangePriceResult>> leaseLessorResaleTradeModify(@Body LeaseResaleParam param);

    @POST("lease/lessor/afoot_orders_resell")
    Observable<BaseResult<ChangePriceResult>> leaseLessorAfootOrdersResell(@Body LeaseResaleParam param);

    /**
     * Repayment goes through Rx, whereas the amortize order query below is exposed as LiveData.
     */
    @POST("lease/amortize_repayment")
    Observable<BaseResult<CommonPayParam>> leaseAmortizePayment(@Body AmortizeRepaymentParam param);

    @POST("lease/amortize_order")
    LiveData<BaseResult<AmortizeOrderResult>> leaseAmortizeOrder(@Body AmortizeOrderParam param);

    @POST("lease/lessee/free_chance_task")
    Observable<BaseResult<IntegralLeaseTaskResult>> freeChanceTask();

    @POST("lease/lessee/free_chance_receive")
    Observable<BaseResult> freeChanceReceive();

    @POST("lease/lessee/entrust_orders")
    Observable<BaseResult<EntrustRecords>> entrustOrders(@Body EntrustOrderRequest requestBean);

    @POST("lease/order/info")
    Observable<BaseResult<LeaseOrderDetails>> orderInfo(@Body LeaseOrderInfoParam body);

    @POST("lease/order/reset_revert_item")
    Observable<BaseResult> resetRevertItem(@Body LeaseOrderResetRevertItemParam requestParam);

    @POST("lease/trade_insurance/products")
    Observable<BaseResult<InsuranceResult>> insuranceProducts(@Body InsuranceParam responseRequest);

    @POST("lease/publish_ref_data")
    Observable<BaseResult<LongTermData>> longTermData(@Body LongTermParam longTermParam);

    @POST("lease/lessee/sign_pact")
    Observable<BaseResult<SignPactInfo>> leaseSignPact();

    /**
     * The only Flowable here; a Retrofit call yields one response, so the stream emits at most one
     * DeliverNotifyResult and then completes or errors.
     */
    @PUT("lease/lessee/delivery")
    Flowable<BaseResult<DeliverNotifyResult>> notifyDeliveryFlow(@Body DeliverItem requestBean);

    /**
     * rent_pay and rent_prepay share LesseeRentPayParam and the payment result type; only the path
     * differs.
     */
    @POST("lease/lessee/rent_pay")
    Observable<BaseResult<CommonPayParam>> lesseeRentPay(@Body LesseeRentPayParam requestBean);

    @POST("lease/lessee/rent_prepay")
    Observable<BaseResult<CommonPayParam>> lesseeRentPrePay(@Body LesseeRentPayParam requestBody);

    @POST("lease/lessee/renewal")
    Observable<BaseResult<CommonPayParam>> lesseeRenewal(@Body LeaseRenewalParam requestBody);

    /**
     * Both this and leaseTradeRent return LeaseTipInfo, one from a LesseeRenewalRentParam and the
     * other from the LeaseParam also used by leaseSubmit.
     */
    @POST("lease/lessee/renewal/rent")
    Observable<BaseResult<LeaseTipInfo>> renewaRrent(@Body LesseeRenewalRentParam requestBody);

    @POST("lease/trade/rent")
    Observable<BaseResult<LeaseTipInfo>> leaseTradeRent(@Body LeaseParam requestBody);

    /**
     * Delivery reminders have separate lessee and lessor paths, each keyed by LeaseOrderIdParam.
     */
    @POST("lease/lessee/remind_delivery")
    Observable<BaseResult> remindDelivery(@Body LeaseOrderIdParam body);

    @POST("lease/lessor/remind_delivery")
    Observable<BaseResult> remindLessorDelivery(@Body LeaseOrderIdParam body);

    @POST("lease/trade/rebate")
    Observable<BaseResult<LeaseRebateItem>> leaseTradeRebate(@Body QueryLeaseGoodsInfoParam requestBody);

    /**
     * Returns LeaseCreditCheck, the same type as the credit check calls, through LiveData;
     * leasePledgePay posts a CreditPayParam instead.
     */
    @POST("lease/pledge/pay/check")
    LiveData<BaseResult<LeaseCreditCheck>> leasePledgeCheck(@Body JsonObject body);

    @POST("lease/pledge/pay")
    Observable<BaseResult<CommonPayParam>> leasePledgePay(@Body CreditPayParam body);

    /**
     * redress_check returns a RedressCheckResult, while redress_apply answers with status only.
     */
    @POST("lease/insurance/redress_check")
    Observable<BaseResult<RedressCheckResult>> redressCheck(@Body RedressCheckParam body);

    @POST("lease/insurance/redress_apply")
    Observable<BaseResult> redressApply(@Body LeaseOrderRedressApplyParam body);

    @POST("lease/trade_insurance/orders")
    Observable<BaseResult<SteamGoodsResult>> tradeInsuranceOrders(@Body LeaseRequest body);

    @POST("lease/trade_insurance/buy")
    Observable<BaseResult<CommonPayParam>> insuranceBuy(@Body InsurancePayParam body);

    /**
     * A PUT returning DeliverNotifyResult, the same payload type as notifyDeliveryFlow.
     */
    @PUT("lease/accept/quotation")
    Observable<BaseResult<DeliverNotifyResult>> acceptQuotation(@Body RespondPriceRequest body);

    @POST("lease/trade_insurance/renewal")
    Observable<BaseResult<CommonPayParam>> tradeInsuranceRenewal(@Body LeaseServerRenewalParam body);

    @POST("lease/order/sublet_abnormal_resolved")
    Observable<BaseResult<CancelOrderResult>> subletAbnormalResolved(@Body LeaseOrderIdParam body);

    /**
     * The punctuality status query is a GET, the violation record and edit calls are POSTs exposed
     * as LiveData, and punctualPay uses Rx.
     */
    @GET("lease/punctual")
    LiveData<BaseResult<LeasePunctualResult>> queryPunctual();

    @POST("lease/punctual/violation_record")
    LiveData<BaseResult<LeasePunctualViolationRecordResult>> queryViolationRecord();

    /**
     * The payload type is itself BaseResult, so the data is parsed with the same status structure
     * as the outer wrapper.
     */
    @POST("lease/punctual/edit")
    LiveData<BaseResult<BaseResult>> punctualEdit(@Body LeasePunctualEditParam param);

    @POST("lease/punctual/pay")
    Observable<BaseResult<CommonPayParam>> punctualPay(@Body PunctualPayParam request);

    /**
     * GET reads and POST writes the price preference at one path; the POST body is the same
     * LeaseSettingInfo type the GET returns.
     */
    @GET("lease/price_preference")
    Observable<BaseResult<LeaseSettingInfo>> getPricePreference();

    @POST("lease/price_preference")
    Observable<BaseResult> postPricePreference(@Body LeaseSettingInfo param);

    @POST("lease/user/sale_list")
    Observable<BaseResult<SteamGoodsResult>> getUserSaleList(@Body LeaseRequest requestBean);

    /**
     * notarization_fee_pay and order_pay share NotarizePayParam and return CommonPayParam;
     * open_apply takes a ProductParam.
     */
    @POST("lease/annual_credit/notarization_fee_pay")
    Observable<BaseResult<CommonPayParam>> annualCreditNotarizationFeePay(@Body NotarizePayParam requestBean);

    @POST("lease/annual_credit/open_apply")
    Observable<BaseResult<CommonPayParam>> annualCreditOpenApply(@Body ProductParam requestBean);

    @POST("lease/annual_credit/order_info")
    Observable<BaseResult<AnnualCreditOrderResult>> annualCreditOrderInfo(@Body LeaseOrderIdParam body);

    @POST("lease/annual_credit/order_cancel")
    Observable<BaseResult<AnnualCreditOrderCancelResult>> annualCreditOrderCancel(@Body CancelOrderConfirmParam body);

    /**
     * Posts a NotarizeResult and returns SignPactInfo, the same type as leaseSignPact.
     */
    @POST("lease/annual_credit/order_notarize")
    Observable<BaseResult<SignPactInfo>> annualCreditOrderNotarize(@Body NotarizeResult body);

    @POST("lease/annual_credit/order_pay")
    Observable<BaseResult<CommonPayParam>> annualCreditOrderPay(@Body NotarizePayParam requestBean);

    @POST("lease/annual_credit/products")
    Observable<BaseResult<AnnualCreditProduct>> annualCreditProducts();


}
