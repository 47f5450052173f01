/*
 * Declares the Retrofit endpoints for haggling over a price: buyer-side calls come first, then
 * seller-side calls, then shared status, notice and reject-list calls. Each method maps one
 * relative path and HTTP verb to a request. The request object is sent as a body through @Body, or
 * as query parameters through @QueryMap, and every reply is wrapped in BaseResult. The interface
 * keeps no state, so the order between calls, such as checking a haggle before submitting it, is
 * up to the callers. Two methods post to haggle/bottom_price, and two hit haggle/reject/target
 * with different verbs.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.HaggleBottomPriceParam;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.HaggleListParam;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.request.HaggleRefuseOrderInfo;
import cn.fenreria.entity.request.HaggleUrgeParam;
import cn.fenreria.entity.request.ReceiveHaggleInfo;
import cn.fenreria.entity.request.RejectCheck;
import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.request.SendHaggleInfo;
import cn.fenreria.entity.result.AcceptHaggleInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.HaggleNotice;
import cn.fenreria.entity.result.HaggleOrderCategory;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.HaggleRemindListResult;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RequestHaggleList;
import cn.fenreria.entity.result.UpdatePriceSet;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HaggleApi {

    /**
     * 购买者发送还价
     */
    @POST("haggle/submit")
    Observable<BaseResult<CommonPayParam>> getHagglePayParam(@Body SendHaggleInfo sendHaggleInfo);


    /**
     * 购买者检查还价是否可以出售
     */
    @POST("haggle/check")
    Observable<BaseResult<HagglePrice>> checkHaggle(@Body HaggleInfo body);

    /**
     * 购买者收到被拒绝还价
     */
    @GET("haggle/dialog/list")
    Observable<BaseResult<HaggleRemindListResult>> getRemindList(@QueryMap Map<String, Object> map);

    /**
     * 购买者拒绝被拒绝的还价
     */
    @POST("haggle/reject/user_check")
    Observable<BaseResult> haggleRejectCheck(@Body RejectCheck info);

    /**
     * 显示还价是否已经被接受
     */
    @GET("haggle/dialog/check")
    Observable<BaseResult> haggleDialogCheck(@QueryMap Map<String, Object> map);



    /**
     * 出售者请求还价列表
     */
    @POST("haggle/list")
    Observable<BaseResult<RequestHaggleList>> getHaggleList(@Body HaggleListParam haggleListParam);

    /**
     * 出售者接收列表
     */
    @POST("haggle/receive_list")
    Observable<BaseResult<ReceiveHaggleList>> getReceiveHaggleList(@Body ReceiveHaggleInfo sendHaggleInfo);

    /**
     * 出售者接收列表详情
     */
    @POST("haggle/receive_detail")
    Observable<BaseResult<ReceiveHaggleItem>> getReceiveHaggleDetailList(@Body HaggleInfo receiveHaggleInfo);

    /**
     * 出售者接收还价， 可以是拒绝报价、拒绝工单、接收报价、重新提交报价
     */
    @POST("haggle/accept")
    Observable<BaseResult<AcceptHaggleInfo>> acceptHaggle(@Body HaggleOrderInfo haggleOrderInfo);


    /**
     * 出售者拒绝还价报价
     */
    @POST("haggle/reject")
    Observable<BaseResult> refuseHaggle(@Body HaggleRefuseOrderInfo haggleRefuseOrderInfo);


    /**
     * 催促出售者处理
     */
    @POST("haggle/urge_seller")
    Observable<BaseResult> haggleUrgeSeller(@Body HaggleUrgeParam haggleRefuseOrderInfo);


    /**
     * 出售者取消准备过期的订单
     */
    @POST("haggle/cancel")
    Observable<BaseResult> cancelHaggle(@Body HaggleOrderInfo receiveHaggleInfo);


    /**
     * 电子类交易报价/数量区间
     */
    @POST("haggle/bottom_price")
    Observable<BaseResult> haggleBottomPrice(@Body HaggleBottomPriceParam info);

    /**
     * 电子类交易报价/数量区间
     */
    @POST("haggle/bottom_price")
    Observable<BaseResult<JsonObject>> haggleBottomPrice(@Body JsonObject info);

    /**
     * 还价状态统计
     */
    @POST("haggle/status_list")
    Observable<BaseResult<HaggleOrderCategory>> getHaggleOrderCategory();

    /**
     * 还价提醒
     */
    @POST("haggle/pending_prompt")
    Observable<BaseResult<HaggleNotice>> getHaggleNotice();

    /**
     * 还价拒绝名单
     */
    @POST("haggle/reject/target")
    Observable<BaseResult<UpdatePriceSet>> postRejectTarget(@Body RejectTargetParam receiveHaggleInfo);


    /**
     * 删除拒绝卖家
     */
    @HTTP(method = "DELETE", path = "haggle/reject/target", hasBody = true)
    Observable<BaseResult<UpdatePriceSet>> delRejectTarget(@Body RejectTargetParam receiveHaggleInfo);
}
