/*
 * Declares Retrofit endpoints for buy and sell orders: listing, details, delivery and quotation
 * updates, confirmation, cancellation, appeals, item retrieval and CDK refunds. Each method maps
 * to one HTTP call whose relative path is the annotation value, and most bodies are JsonObjects
 * the caller builds, so the keys are not checked here. Replies come wrapped in BaseResult, used
 * raw where only success or failure is read, and deliverRemind nests a second BaseResult inside.
 * Observable methods send their request when subscribed, and the Flowable variants, plus
 * getCookie, return Flowable so they can join backpressure-aware chains. Each subscription runs a
 * new HTTP call, so resubscribing or retrying repeats the server action.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.request.CdkOrderInfo;
import cn.fenreria.entity.request.CdkRefundOrderInfo;
import cn.fenreria.entity.request.GetBackRequest;
import cn.fenreria.entity.request.OrderItemsRequestBean;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.CdkOrderInfoDetails;
import cn.fenreria.entity.result.CdkRefundInfo;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderItems;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.SellOrderBean;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 购买出售列表、全部市场出售
 * 订单详情、结果页接口
 *
 */

public interface IBuySellRequest {

    /**
     * 获取订单详情
     */
    @POST("user/user_order_info")
    Observable<BaseResult<OrderDetails>> getOrderDetail(@Body JsonObject jsonObject);

    /**
     * 读取信息中心
     */
    @POST("user/order/items")
    Observable<BaseResult<OrderItems>> getOrderItems(@Body OrderItemsRequestBean jsonObject);

    /**
     * 更新饰品是否还可以上架接口
     */
    @PUT("user/apply/delivery/order")
    Observable<BaseResult<Object>> checkCanSender(@Body JsonObject jsonObject);

    /**
     * 出售订单页面
     */
    @POST("user/my_seller_order")
    Observable<BaseResult<SellOrderBean>> getSellOrder(@Body JsonObject jsonObject);

    /**
     * 购买订单页面
     */
    @POST("user/my_purchase_order")
    Observable<BaseResult<BuyOrderBean>> getBuyOrder(@Body JsonObject jsonObject);

    /**
     * 订单批量操作
     */
    @PUT("user/delivery/order")
    Observable<BaseResult<DeliverNotifyResult>> notifyServer(@Body DeliverItem deliverItem);

    /**
     * 订单批量操作
     */
    @PUT("user/delivery/order")
    Flowable<BaseResult<DeliverNotifyResult>> notifyServerFlow(@Body DeliverItem deliverItem);

    /**
     * Both sellerNotify variants PUT user/accept/quotation with the same RespondPriceRequest body
     * and differ only in the RxJava type returned, the same pairing as notifyServer and
     * notifyServerFlow on user/delivery/order.
     */
    @PUT("user/accept/quotation")
    Observable<BaseResult<DeliverNotifyResult>> sellerNotify(@Body RespondPriceRequest deliverItem);

    /**
     * Flowable form, for composing with other Flowable calls such as getCookie; retrying it sends
     * the quotation acceptance again.
     */
    @PUT("user/accept/quotation")
    Flowable<BaseResult<DeliverNotifyResult>> sellerNotifyFlow(@Body RespondPriceRequest deliverItem);

    /**
     * The reply's data is a JSON array of OrderScreen. Below, userOrderInfo is overloaded on body
     * type: a JsonObject goes to user/order/info and a CdkOrderInfo to cdk/order/info. Java picks
     * the endpoint from the argument's static type, so a bare null argument is ambiguous and will
     * not compile. getOrderDetail also returns OrderDetails but uses a different path,
     * user/user_order_info.
     */
    @POST("user/order/classify")
    Observable<BaseResult<List<OrderScreen>>> getOrderScreen(@Body JsonObject jsonObject);
    /**
     * 获取订单详情
     */
    @POST("user/order/info")
    Observable<BaseResult<OrderDetails>> userOrderInfo(@Body JsonObject jsonObject);

    /**
     * 获取订单详情
     *
     * */
    @POST("cdk/order/info")
    Observable<BaseResult<CdkOrderInfoDetails>> userOrderInfo(@Body CdkOrderInfo cdkOrderInfo);

    /**
     * 收货，确认交易
     */
    @POST("user/audit_confirm_order")
    Observable<BaseResult> confirmOrder(@Body JsonObject jsonObject);

    /**
     * 服务器发送的信息
     * <p>
     * "user/order/receive_callback"
     */
    @POST("user/order/receive_callback")
    Observable<BaseResult> receiveCallback(@Body JsonObject jsonObject);

    /**
     * 获取tradeOffer
     */
    @POST("user/get_igb_offer")
    Observable<BaseResult<IgbOfferResult>> getIgbOffer(@Body JsonObject jsonObject);

    /**
     * igb_response_callback
     * <p>
     * "user/igb_response_callback"
     */
    @POST("user/igb_response_callback")
    Observable<BaseResult> igbResponseCallback(@Body JsonObject jsonObject);

    /**
     * 取消订单
     * <p>
     * "user/cancel_order"
     */
    @POST("user/cancel_order")
    Observable<BaseResult> cancelOrder(@Body JsonObject jsonObject);

    /**
     * 获取cookie
     */
    @POST("product/steam/offer/cookie/query")
    Flowable<BaseResult<CookieResultBean>> getCookie(@Body JsonObject jsonObject);

    /**
     * 发货提醒
     */
    @POST("user/order/remind")
    Observable<BaseResult<BaseResult>> deliverRemind(@Body JsonObject jsonObject);

    /**
     * 获取要约ID、steam令牌
     * <p>
     * "user/fetch_accept_offer"
     */
    @POST("user/fetch_accept_offer")
    Observable<BaseResult<FetchOfferBean>> fetchAcceptOffer(@Body JsonObject jsonObject);

    /**
     * 找回饰品
     */
    @POST("user/fetch_skin")
    Observable<BaseResult> getBack(@Body GetBackRequest jsonObject);

    /**
     * 提交申诉
     * <p>
     * "user/order_service"
     */
    @POST("user/order_service")
    Observable<BaseResult> appealService(@Body JsonObject jsonObject);

    /**
     * 获取CDK退款信息
     */
    @POST("cdk/refund/info")
    Observable<BaseResult<CdkRefundInfo>> getRefundInfo(@Body CdkOrderInfo cdkOrderInfo);

    /**
     * cdk 同意退款
     */
    @POST("cdk/confirm_refund")
    Observable<BaseResult> agreeRefund(@Body CdkRefundOrderInfo cdkOrderInfo);

    /**
     * cdk 拒绝退款
     */
    @POST("cdk/refuse_refund")
    Observable<BaseResult> refuseRefund(@Body CdkRefundOrderInfo cdkOrderInfo);
}
