/*
 * Declares the Retrofit endpoints for the SVIP area: sign-in, basic and member info, points logs,
 * receiving and redeeming points, the task center, sharing, sale products, purchase and discount
 * lookups, voucher packs, flash-sale vouchers and paged category products. Each method returns an
 * RxJava Observable that Retrofit backs with an HTTP call to the relative path in its annotation.
 * Every reply is wrapped in BaseResult. The three purchase calls all yield CommonPayParam, the
 * same payment type the wallet recharge and deposit calls return.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SignInInfoResult;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.request.BuyVoucherPackParam;
import cn.fenreria.entity.request.FreeReceiveRequest;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.PointReceiveBean;
import cn.fenreria.entity.request.PointsLogRequest;
import cn.fenreria.entity.request.ScaleProductParam;
import cn.fenreria.entity.request.ScoreGoodsParam;
import cn.fenreria.entity.request.SvipCategoryProductParam;
import cn.fenreria.entity.request.SvipPayParam;
import cn.fenreria.entity.result.BasicInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.IntegralTaskResult;
import cn.fenreria.entity.result.PointsLogResult;
import cn.fenreria.entity.result.PointsReceiveResult;
import cn.fenreria.entity.result.ScaleProductInfo;
import cn.fenreria.entity.result.ScoreMarketInfo;
import cn.fenreria.entity.result.SvipCategoryProductResult;
import cn.fenreria.entity.result.SvipFlashSaleVoucherResult;
import cn.fenreria.entity.result.SvipIndexResult;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.entity.result.SvipVoucherPackInfoResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method here uses POST, including those with no parameter; for those, Retrofit sends an
 * empty request body. Observables from Retrofit's RxJava adapter are cold, so each subscription
 * sends its own request and nothing goes out until something subscribes.
 */
public interface SvipApi {

    /**
     * 用户签到
     */
    @POST("svip/sign_in")
    Observable<BaseResult<SignInInfoResult>> signIn();

    /**
     * 获取用户基础信息
     */
    @POST("svip/basic/info")
    Observable<BaseResult<BasicInfo>> basicInfo();

    /**
     * 会员免费领取
     */
    @POST("svip/member/free_receive")
    Observable<BaseResult> freeReceive(@Body FreeReceiveRequest param);

    /**
     * 会员中心信息
     */
    @POST("svip/member/info")
    Observable<BaseResult<SvipMemberInfoResult>> memberInfo();

    /**
     * 获取积分记录
     */
    @POST("svip/points/logs")
    Observable<BaseResult<PointsLogResult>> pointLogs(@Body PointsLogRequest param);

    /**
     * 积分领取
     */
    @POST("svip/points/receive")
    Observable<BaseResult<PointsReceiveResult>> pointReceive(@Body PointReceiveBean param);

    /**
     * 积分商城页面
     */
    @POST("svip/points/goods")
    Observable<BaseResult<ScoreMarketInfo>> scoreMarket();

    /**
     * 积分兑换
     */
    @POST("svip/points/redeem_goods")
    Observable<BaseResult<Object>> redeem(@Body ScoreGoodsParam param);

    /**
     * 任务中心
     */
    @POST("svip/tasks")
    Observable<BaseResult<IntegralTaskResult>> tasks();


    /**
     * svip物品分享
     */
    String I_SVIP_TASK_SHARE = "svip/task/share";

    /**
     * The path comes from the constant above. As an interface field it is implicitly public static
     * final and a compile-time constant, so both this annotation and outside callers can refer to
     * it. The body is a free-form Gson JsonObject, so its keys are not checked at compile time.
     */
    @POST(I_SVIP_TASK_SHARE)
    Observable<BaseResult<Object>> svipShare(@Body JsonObject param);

    /**
     * Serializes the ScaleProductParam as the request body and reads the reply's data as
     * ScaleProductInfo.
     */
    @POST("svip/sale_product")
    Observable<BaseResult<ScaleProductInfo>> getSaleProduct(@Body ScaleProductParam param);

    /**
     * 获取SVIP 购买通道商品信息相关参数
     */
    @POST("svip/purchase")
    Observable<BaseResult<CommonPayParam>> getPayParam(@Body SvipPayParam param);

    /**
     * 获取SVIP 支付优惠信息
     */
    @POST("svip/pay/preferential")
    Observable<BaseResult<VipPreferential>> getPayPreferential(@Body OrderPreferentialParam param);


    /**
     * Takes no parameter, so the POST carries an empty body; the index data comes back as
     * SvipIndexResult.
     */
    @POST("svip/index")
    Observable<BaseResult<SvipIndexResult>> svipIndex();
    /**
     * 游戏卷礼包列表
     */
    @POST("svip/voucher_packs")
    Observable<BaseResult<SvipVoucherPackInfoResult>> voucherPacks();


    /**
     * 游戏卷礼包购买
     */
    @POST("svip/voucher_pack/purchase")
    Observable<BaseResult<CommonPayParam>> svipVoucherPackPurchase(@Body BuyVoucherPackParam param);

    /**
     * 限时特卖-游戏卷
     */
    @POST("svip/flash_sale_vouchers")
    Observable<BaseResult<SvipFlashSaleVoucherResult>> flashSaleVouchers();

    /**
     * 限时特卖游戏卷购买
     */
    @POST("svip/flash_sale_voucher/purchase")
    Observable<BaseResult<CommonPayParam>> flashSaleVoucherPurchase(@Body BuyVoucherPackParam param);


    /**
     * svip商品分页列表
     */
    @POST("svip/category/products")
    Observable<BaseResult<SvipCategoryProductResult>> svipCategoryProducts(@Body SvipCategoryProductParam param);
}
