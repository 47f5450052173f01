package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.request.HaggleRefuseOrderInfo;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.ReceiveHaggleInfo;
import cn.fenreria.entity.request.RequestHaggleInfo;
import cn.fenreria.entity.request.SendDickerInfo;
import cn.fenreria.entity.result.AcceptDickerInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.HaggleOrderCategory;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.PayResult1;
import cn.fenreria.entity.result.ReceiveDickerItem;
import cn.fenreria.entity.result.ReceiveDickerList;
import cn.fenreria.entity.result.RequestDickerList;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 议价相关api
 * */
public interface HaggleApi {

    /**
     * 发送议价请求，检查价格等。
     * */
    @POST("haggle/check")
    Observable<BaseResult<HagglePrice>> checkHaggle(@Body HaggleInfo haggleInfo);

    /**
     * 获取付款信息
     * */
    @POST("haggle/submit")
    Observable<BaseResult<CommonPayParam>> getDickerPayParam(@Body SendDickerInfo sendDickerInfo);

    /**
     * 议价订单的状态
     * */
    @POST("haggle/status_list")
    Observable<BaseResult<HaggleOrderCategory>> getHaggleOrderCategory();

    /**
     * 支付完成时检查支付情况。
     * */
    @POST("haggle/pay_check")
    Observable<BaseResult<PayResult1>> getPayResult(@Body OrderInfo orderInfo);

    /**
     * 收到的议价请求列表
     * */
    @POST("haggle/receive_list")
    Observable<BaseResult<ReceiveDickerList>> getReceiveHaggleList(@Body ReceiveHaggleInfo haggleInfo);

    /**
     * 收到的议价请求 订单详情
     * */
    @POST("haggle/receive_detail")
    Observable<BaseResult<ReceiveDickerItem>> getReceiveHaggleDetailList(@Body HaggleInfo haggleInfo);

    /**
     * 发出的议价请求
     * */
    @POST("haggle/publish_list")
    Observable<BaseResult<RequestDickerList>> getRequestHaggleList(@Body RequestHaggleInfo haggleInfo);

    /**
     * 拒绝议价
     * */
    @POST("haggle/reject")
    Observable<BaseResult> refuseHaggle(@Body HaggleRefuseOrderInfo orderInfo);

    /**
     * 接受议价
     * */
    @POST("haggle/accept")
    Observable<BaseResult<AcceptDickerInfo>> acceptHaggle(@Body HaggleOrderInfo orderInfo);

    /**
     * 取消议价
     * */
    @POST("haggle/cancel")
    Observable<BaseResult> cancelHaggle(@Body HaggleOrderInfo orderInfo);

}
