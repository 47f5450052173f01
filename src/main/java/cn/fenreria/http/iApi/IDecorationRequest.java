/*
 * Declares Retrofit endpoints for item pages and shopping. They cover the user profile, item
 * detail and gems, sale lists and history, sort options, inspection images, favorites, price
 * subscriptions, trade offers, batch queries, stickers, the cart and purchase supply. Each method
 * is one HTTP call returning an RxJava Observable of a BaseResult-wrapped reply, and the call is
 * sent only when the Observable is subscribed. Most bodies are caller-built JsonObjects.
 * getSaleHistory instead takes an OkHttp RequestBody, so the caller supplies both the bytes and
 * the content type, and the converter leaves that body as given. Some paths are shared with other
 * interfaces: product/trade_detail, product/inspect/img, favorite/add and favorite/cancel also
 * appear in IDecorationSingleRequest, and favorite/cancel appears in ICollectionRequest.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.QueryBatchRequest;
import cn.fenreria.entity.request.StickerQueryTrade;
import cn.fenreria.entity.request.SupplyPurchaseRequest;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.entity.result.GoodsDetailResult;
import cn.fenreria.entity.result.GoodsGemResult;
import cn.fenreria.entity.result.GoodsSaleHistoryResult;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.ListPaints;
import cn.fenreria.entity.result.ListPrices;
import cn.fenreria.entity.result.ListSends;
import cn.fenreria.entity.result.QueryBatchResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.ShoppingCountResult;
import cn.fenreria.entity.result.SupplyPurchaseResult;
import cn.fenreria.entity.result.TradeOfferResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface IDecorationRequest {

    /**
     * 查询用户信息
     */
    @POST("user/user_info")
    Observable<BaseResult<UserInfoResult>> getUserInfo();

    /**
     * 查询装备的信息
     *
     * @param jsonObject steamID appID
     */
    @POST("product/product_detail")
    Observable<BaseResult<GoodsDetailResult>> getDetailCommon(@Body JsonObject jsonObject);

    /**
     * 查询装备的信息
     *
     * @param jsonObject steamID appID
     */
    @POST("product/trade_detail")
    Observable<BaseResult<GoodsDetailCsgoResult>> getDetailCsgo(@Body JsonObject jsonObject);

    /**
     * 查询装备的出售列表
     */
    @POST("product/product_sale_list")
    Observable<BaseResult<GoodsSaleListResult>> getGoodsSaleList(@Body GoodsSaleRequest request);

    /**
     * 查询装备的信息
     *
     * @param jsonObject steamID appID
     */
    @POST("product/product_gem")
    Observable<BaseResult<List<GoodsGemResult>>> getGoodsGem(@Body JsonObject jsonObject);

    /**
     * 出售历史
     * */
    @POST("product/sale_history")
    Observable<BaseResult<List<GoodsSaleHistoryResult>>> getSaleHistory(@Body RequestBody body);


    /**
     * 获取基础Paint
     */
    @POST("product/paint")
    Observable<BaseResult<ListPaints>> getListPaint(@Body JsonObject jsonObject);

    /**
     * 获取价格排序
     */
    @POST("product/price/sort")
    Observable<BaseResult<ListPrices>> getListPrice(@Body JsonObject jsonObject);

    /**
     * 获取发货方式排序
     */
    @POST("product/buy/method/sort")
    Observable<BaseResult<ListSends>> getSendPrice(@Body JsonObject jsonObject);

    /**
     * 刷新steam服截图
     */
    @POST("product/inspect/img")
    Observable<BaseResult> getImage(@Body JsonObject jsonObject);

    /**
     * 收藏
     */
    @POST("favorite/add")
    Observable<BaseResult<FavoriteResultBean>> addFavorite(@Body AddFavoriteBean jsonObject);

    /**
     * 订阅价格
     */
    @POST("product/subscription/price")
    Observable<BaseResult<FavoriteResultBean>> subscriptionPrice(@Body JsonObject jsonObject);

    /**
     * 交易报价
     */
    @POST("product/trade/offer")
    Observable<BaseResult<TradeOfferResult>> tradeOffer(@Body JsonObject jsonObject);

    /**
     * 报价相关交互
     */
    @POST("product/query/count")
    Observable<BaseResult<QueryBatchResult.QueryBatchCount>> batchQueryCount(@Body JsonObject jsonObject);

    /**
     * 买向
     * */
    @POST("product/query/batch")
    Observable<BaseResult<QueryBatchResult>> batchQuery(@Body QueryBatchRequest jsonObject);
    /**
     * 查询装备的信息
     */
    @POST("product/sticker/query/trade")
    Observable<BaseResult<GoodsSaleListResult>> getStickerQuery(@Body StickerQueryTrade jsonObject);

    /**
     * 加入购物车
     */
    @POST("cart/cart")
    Observable<BaseResult> addToCart(@Body HashMap<String, List<Integer>> query);

    /**
     * 删除购物车 query 内传入id
     */
    @HTTP(method = "DELETE", path = "cart/cart", hasBody = true)
    Observable<BaseResult> deleteFromCart(@Body HashMap<String, int[]> query);

    /**
     * 获取购物车列表
     */
    @POST("cart/query")
    Observable<BaseResult<ShoppingCartResult>> getAllShopping();

    /**
     * 购物车数量
     * */
    @POST("cart/count")
    Observable<BaseResult<ShoppingCountResult>> getAllShoppingCount();

    /**
     * 取消收藏
     */
    @POST("favorite/cancel")
    Observable<BaseResult> cancleFavorite(@Body JsonObject jsonObject);

    /**
     * 获取用户提供的想购买的交易
     * */
    @POST("purchase/get_trades")
    Observable<BaseResult<WantBuyPurchaseResultBean>> getPurchaseTrades(@Body JsonObject jsonObject);

    /**
     * 向用户想购买的交易供货
     * */
    @POST("purchase/seller")
    Observable<BaseResult<SupplyPurchaseResult>> postPurchaseTrades(@Body SupplyPurchaseRequest jsonObject);
}
