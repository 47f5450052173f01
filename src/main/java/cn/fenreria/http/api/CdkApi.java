/*
 * Declares the HTTP endpoints behind the CDK key market: browsing zones, goods and search results,
 * buying and checking payment, the seller deposit, stock management, refunds and code pickup.
 * Retrofit builds the implementation from the annotations. Each path has no leading slash, so it
 * resolves against the base URL of the Retrofit instance that creates this interface. Every method
 * returns an RxJava Observable of BaseResult, and nothing is sent until that Observable is
 * subscribed, with each subscription sending its own request. Bodies are either typed request
 * objects or hand-built Gson JsonObject instances, which the converter on that instance turns into
 * the request body.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AreaRequest;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.CdkApplyRefundParam;
import cn.fenreria.entity.request.CdkCodeRequest;
import cn.fenreria.entity.request.CdkGameParam;
import cn.fenreria.entity.request.CdkGoodsParam;
import cn.fenreria.entity.request.CdkKeywordSearchParam;
import cn.fenreria.entity.request.CdkListBean;
import cn.fenreria.entity.request.CdkOrderInfo;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.CdkRefundOrderInfo;
import cn.fenreria.entity.request.CdkSelectRequest;
import cn.fenreria.entity.request.CdkSellerCreateStock;
import cn.fenreria.entity.request.CdkSellerInfoRequest;
import cn.fenreria.entity.request.CdkSellerStock;
import cn.fenreria.entity.request.CdkStockUp;
import cn.fenreria.entity.request.CdkZoneListBean;
import cn.fenreria.entity.request.CdkZoneParam;
import cn.fenreria.entity.request.ChangeStockCountsRequest;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.SellerStockFeeMoney;
import cn.fenreria.entity.request.StockItems;
import cn.fenreria.entity.request.StockItemsAdd;
import cn.fenreria.entity.request.StockItemsDelete;
import cn.fenreria.entity.request.StockItemsUpdate;
import cn.fenreria.entity.result.CDKCollects;
import cn.fenreria.entity.result.CDKItems;
import cn.fenreria.entity.result.CDKTaps;
import cn.fenreria.entity.result.CdkBanner;
import cn.fenreria.entity.result.CdkCashDeposit;
import cn.fenreria.entity.result.CdkCodeTakeResult;
import cn.fenreria.entity.result.CdkDetailAddResult;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkKeywordSearchList;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.entity.result.CdkOrderInfoDetails;
import cn.fenreria.entity.result.CdkReceiptConfirmResult;
import cn.fenreria.entity.result.CdkRefundInfo;
import cn.fenreria.entity.result.CdkRefundReadyResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.CdkSellerInfo;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.CdkZoneInfo;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SellerStockFeeMoneyResult;
import cn.fenreria.entity.result.StockAddResult;
import cn.fenreria.entity.result.StockItemsResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Several paths are declared more than once, and Retrofit builds each method on its own.
 * cdk/pay_check is read as PayResultV2 by payCheck and as CdkPayResult by getCdkPayResult, from
 * the same OrderInfoV2 body. cdk/query_options is read as a ClassifyItem list by getClassifyList
 * and as a ScreenGameResult list by queryOptions. cdk/seller/info is fetched with POST and updated
 * with PUT, so the HTTP method, not the path, picks the action. Methods typed with a raw
 * BaseResult hand back only the wrapper, with no typed payload.
 */
public interface CdkApi {

    //获取游戏选择列表
    @POST("cdk/hot/goods")
    public Observable<BaseResult<CdkBanner>> getHotGoods();

    //获取分区游戏选择列表
    @POST("cdk/goods")
    public Observable<BaseResult<CdkSelectResult>> getCdkSelectList(@Body CdkSelectRequest cdkSelectRequest);

    //获取首页分区
    @POST("cdk/zone")
    public Observable<BaseResult<CdkZoneInfo>> getCdkZone();

    //获取列表页区域
    @POST("cdk/zone/goods")
    public Observable<BaseResult<CdkListResultBean>> getZoneGoods(@Body CdkZoneListBean cdkZoneListBean);

    //获取游戏的分类项列表
    @POST("cdk/query_options")
    public Observable<BaseResult<List<ClassifyItem>>> getClassifyList();

    //获取游戏的分类项列表
    @POST("cdk/zone/query_options")
    public Observable<BaseResult<List<ClassifyItem>>> getZoneClassifyList(@Body CdkZoneParam body);

    //获取游戏的列表
    @POST("cdk/list")
    public Observable<BaseResult<CdkListResultBean>> getCdkList(@Body CdkListBean cdkListBean);

    //获取详情的赠送属性
    @POST("cdk/send_attr")
    public Observable<BaseResult<CdkDetailAddResult>> getCdkSendAttr(@Body JsonObject jsonObject);

    //获取推荐列表
    @POST("cdk/recommend")
    public Observable<BaseResult<CdkListResultBean>> getCdkRecommendList();

    //获取cdk购买加密串
    @POST("cdk/purchase")
    public Observable<BaseResult<CommonPayParam>> getCdkPayParam(@Body CdkPaymentRequestBean cdkPaymentRequestBean);

    //支付检测
    @POST("cdk/pay_check")
    public Observable<BaseResult<PayResultV2>> payCheck(@Body OrderInfoV2 orderInfoV2);

    //支付检测（CDK订单状态）
    @POST("cdk/pay_check")
    public Observable<BaseResult<CdkPayResult>> getCdkPayResult(@Body OrderInfoV2 orderInfoV2);

    //添加游戏
    @POST("cdk/add_apply")
    public Observable<BaseResult> addCdkGame(@Body CdkGameParam param);

    //卖家热门游戏
    @POST("cdk/search/authorized_goods")
    public Observable<BaseResult<CdkKeywordSearchList>> getAuthorizedKeywordSearchList(@Body CdkKeywordSearchParam param);

    //卖家游戏搜索
    @POST("cdk/search/suggest")
    public Observable<BaseResult<CdkKeywordSearchList>> getKeywordSearchList(@Body CdkKeywordSearchParam param);

    //保证金
    @POST("cdk/add_permission_apply")
    public Observable<BaseResult<CdkCashDeposit>> cdkAddPermissionApply(@Body CdkGoodsParam param);

    //添加保证金
    @POST("cdk/add_ensure_money")
    public Observable<BaseResult<CommonPayParam>> addEnsureMoney(@Body CashDepositPaymentParam param);

    //查询商家信息
    @POST("cdk/seller/info")
    public Observable<BaseResult<CdkSellerInfo>> getSellerIInfo();

    //商家保证金退款
    @POST("cdk/refund_ensure_money")
    public Observable<BaseResult<CdkSellerInfo>> refundMoney();

    //更新商家信息
    @PUT("cdk/seller/info")
    public Observable<BaseResult<CdkSellerInfo>> updateSellerIInfo(@Body CdkSellerInfoRequest cdkSellerInfoRequest);

    //获取商家开关信息
    @POST("cdk/seller/open_check")
    public Observable<BaseResult> getCdkOpenCheck();

    //商家库存列表
    @POST("cdk/seller/stock")
    public Observable<BaseResult<CdkSellerStockResult>> cdkSellerStock(@Body CdkSellerStock cdkSellerStock);

    //商家库存列表-修改库存数量
    @PUT("cdk/seller/stock/quantity")
    public Observable<BaseResult> changeStockCounts(@Body ChangeStockCountsRequest request);

    //商家库存列表-上架
    @POST("cdk/seller/stock/on_sale")
    public Observable<BaseResult> cdkStockOnSale(@Body CdkStockUp cdkStockUp);

    //商家库存列表-下架
    @POST("cdk/seller/stock/drop")
    public Observable<BaseResult> cdkStockDrop(@Body CdkStockUp cdkStockUp);

    //商家库存列表-添加库存
    @POST("cdk/seller/create_stock")
    public Observable<BaseResult<StockAddResult>> cdkSellerCreateStock(@Body CdkSellerCreateStock cdkSellerCreateStock);

    //获取退款信息
    @POST("cdk/refund/info")
    public Observable<BaseResult<CdkRefundInfo>> getRefundInfo(@Body CdkOrderInfo cdkOrderInfo);

    //获取发起退款
    @POST("cdk/apply_refund")
    public Observable<BaseResult> applyRefund(@Body JsonObject jsonObject);

    //取消退款
    @POST("cdk/cancel_refund")
    public Observable<BaseResult> cancelRefund(@Body JsonObject jsonObject);

    //确认退款
    @POST("cdk/confirm_refund")
    public Observable<BaseResult> agreeRefund(@Body CdkRefundOrderInfo cdkRefundOrderInfo);

    //拒绝退款
    @POST("cdk/refuse_refund")
    public Observable<BaseResult> refuseRefund(@Body CdkRefundOrderInfo cdkRefundOrderInfo);

    //用户订单详情
    @POST("cdk/order/info")
    public Observable<BaseResult<CdkOrderInfoDetails>> userOrderInfo(@Body CdkOrderInfo cdkOrderInfo);

    /**
     * Posts to the same cdk/apply_refund path as applyRefund, but with a typed CdkApplyRefundParam
     * instead of a JsonObject, so the fields go out as that class serializes them. The missing
     * public modifier changes nothing, since interface methods are implicitly public.
     */
    @POST("cdk/apply_refund")
    Observable<BaseResult> cdkApplyRefund(@Body CdkApplyRefundParam cdkApplyRefundParam);

    //卖家申诉状态给出回复
    @POST("cdk/receipt_confirm")
    Observable<BaseResult<CdkReceiptConfirmResult>> receiptConfirm(@Body JsonObject jsonObject);

    //cdk商详获取gid
    @POST("cdk/detail")
    Observable<BaseResult<CdkDetailResult>> cdkDetail(@Body JsonObject jsonObject);

    /**
     * Takes the same CdkCodeRequest type as takeCode below and reads the reply as
     * CdkRefundReadyResult, so one request object can be built for either call.
     */
    @POST("cdk/refund/ready")
    Observable<BaseResult<CdkRefundReadyResult>> cdkRefundReady(@Body CdkCodeRequest request);

    /**
     * Posts a CdkCodeRequest to cdk/code/take and parses the reply into CdkCodeTakeResult. Because
     * the Observable only fires when subscribed, resubscribing, for example on a retry, sends the
     * take request again.
     */
    @POST("cdk/code/take")
    Observable<BaseResult<CdkCodeTakeResult>> takeCode(@Body CdkCodeRequest request);

    //跳手区域
    @POST("cdk/query_area_goods")
    public Observable<BaseResult<CDKItems>> queryAreaGoods(@Body AreaRequest areaRequest);

    //跳手收藏
    @POST("cdk/area_collect")
    public Observable<BaseResult<CDKCollects>> queryCollect();

    //区域收藏商品
    @POST("cdk/area_collect_goods")
    public Observable<BaseResult<CDKItems>> queryCollectGoods(@Body AreaRequest areaRequest);

    //跳手首页导航栏
    @POST("cdk/home_navigation")
    public Observable<BaseResult<CDKTaps>> getNavigation();

    /**
     * A query with its own result type, SellerStockFeeMoneyResult. The stock-changing calls around
     * it return either a raw BaseResult or StockAddResult instead.
     */
    @POST("cdk/seller/stock/fee_money")
    Observable<BaseResult<SellerStockFeeMoneyResult>> sellerStockFeeMoney(@Body SellerStockFeeMoney param);

    //跳手库存管理详情
    @POST("cdk/seller/stock/items")
    Observable<BaseResult<StockItemsResult>> stockItems(@Body StockItems param);

    /**
     * Adds items to stock and returns the same StockAddResult type as cdkSellerCreateStock, so one
     * handler can read the outcome of both create and add.
     */
    @POST("cdk/seller/stock/items/add")
    Observable<BaseResult<StockAddResult>> stockItemsAdd(@Body StockItemsAdd param);

    /**
     * Deletes stock items. The reply is a raw BaseResult, so success can only be judged from the
     * wrapper.
     */
    @POST("cdk/seller/stock/items/delete")
    Observable<BaseResult> stockItemsDelete(@Body StockItemsDelete param);

    /**
     * Changes the price through a StockItemsUpdate body. Like the delete call, it returns only the
     * raw BaseResult wrapper.
     */
    @POST("cdk/seller/stock/change_price")
    Observable<BaseResult> stockChangePrice(@Body StockItemsUpdate param);

    // the games and their filter options, for the filter screen
    @POST("cdk/query_options")
    Observable<BaseResult<List<cn.fenreria.entity.result.ScreenGameResult>>> queryOptions();

}
