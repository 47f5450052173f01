/*
 * Declares the Retrofit endpoints for the product area: item detail and sale lists, stock price
 * edits, price history and trends, stickers and patches, Steam inventory selling, fees and
 * inspection. Each method ties an HTTP verb and a path relative to the Retrofit base URL to a
 * typed BaseResult response. Most methods return RxJava Observables, which send their request only
 * when subscribed. The rest return LiveData, which works only if a LiveData call adapter is
 * registered on the Retrofit instance. Request bodies are either typed beans or raw Gson
 * JsonObjects that callers fill by hand, and several paths are declared more than once with
 * different body or result types.
 */
package cn.fenreria.http.api;

import androidx.lifecycle.LiveData;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.StampClassifyBean;
import cn.fenreria.entity.StickerRequestBean;
import cn.fenreria.entity.request.FeeBean;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.request.GetProductDetailParam;
import cn.fenreria.entity.request.GoodsActionParam;
import cn.fenreria.entity.request.GoodsPurchasedRequest;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.IgbSellRequestBean;
import cn.fenreria.entity.request.IgxeGoodsRequest;
import cn.fenreria.entity.request.LeasePointActionParam;
import cn.fenreria.entity.request.PatchQueryParam;
import cn.fenreria.entity.request.PriceDynamicRange;
import cn.fenreria.entity.request.PriceRefDataParam;
import cn.fenreria.entity.request.PriceTendParam;
import cn.fenreria.entity.request.ProductIdParam;
import cn.fenreria.entity.request.ProductInfoParam;
import cn.fenreria.entity.request.QueryBatchRequest;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.request.RiseParam;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.request.SellConfirm;
import cn.fenreria.entity.request.SellToPurchase;
import cn.fenreria.entity.request.SharePointActionParam;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.request.SteamStockSearchParam;
import cn.fenreria.entity.request.StickerCategoryParam;
import cn.fenreria.entity.request.StickerQueryTrade;
import cn.fenreria.entity.request.StickerQueryV3Param;
import cn.fenreria.entity.request.StockRankPriceListParam;
import cn.fenreria.entity.request.UpdatePriceRequest;
import cn.fenreria.entity.result.CaseItemResult;
import cn.fenreria.entity.result.ChangePriceResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.Descs;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.entity.result.GoodsDetailResult;
import cn.fenreria.entity.result.GoodsSaleHistoryResult;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.IgbSellResult;
import cn.fenreria.entity.result.MallFocusAndVipInfo;
import cn.fenreria.entity.result.MusicList;
import cn.fenreria.entity.result.PatchCategoryInfo;
import cn.fenreria.entity.result.PatchListResult;
import cn.fenreria.entity.result.PriceCheckResult;
import cn.fenreria.entity.result.PriceDynamicInfo;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.entity.result.PriceTrendBean;
import cn.fenreria.entity.result.PriceTrendOption;
import cn.fenreria.entity.result.ProductBannerMsgResult;
import cn.fenreria.entity.result.ProductMinPrice;
import cn.fenreria.entity.result.ProductReferenceResult;
import cn.fenreria.entity.result.QueryBatchResult;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.RiseInfo;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.SellToPurchaseResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.SteamPidList;
import cn.fenreria.entity.result.SteamStockSearchResult;
import cn.fenreria.entity.result.StickerCategoryInfo;
import cn.fenreria.entity.result.StickerCategoryInfo2;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.entity.result.TradeDetailInfo;
import cn.fenreria.entity.result.TradeLogResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Usable only through the proxy that Retrofit.create builds. Unless eager validation is turned on,
 * Retrofit parses a method's annotations the first time that method is called, so a badly declared
 * method fails only when it is invoked.
 */
public interface ProductApi {
    /**
     * 我的库存（可入库饰品）
     */
    @PUT("product/inv/igb/sell")
    Observable<BaseResult<IgbSellResult>> igbSell(@Body IgbSellRequestBean request);

    /**
     * Returns LiveData rather than an Observable, so callers observe the result instead of
     * subscribing to it. The same SteamGoodsRequest bean is also the body for getPriceUpDown,
     * getSteamGoods and steamMatchPurchase, each of which posts to a different path.
     */
    @POST("product/stock/price_up_down")
    LiveData<BaseResult<RankFieldListInfo>> priceUpDown(@Body SteamGoodsRequest request);

    /**
     * ProductInfoParam is also the body for productReferencePrice and getSellInfo1. With the
     * RxJava call adapter, each subscription sends its own POST, so subscribing twice runs the
     * price check twice.
     */
    @POST("product/price/warn")
    Observable<BaseResult<PriceCheckResult>> checkPriceWarn(@Body ProductInfoParam request);

    /**
     * 发布到饰品 steam库存（csgo，dota2）发布页
     */
    @POST("product/inv/steam/sell")
    Observable<BaseResult<SteamPidList>> steamGoodsHang(@Body SteamGoodsHangRequestBean steamGoodsHangRequestBean);

    @GET("product/product_visit")
    LiveData<BaseResult> productVisit(@QueryMap Map<String, Object> map);

    /**
     * The int is appended as a query parameter, so an id of 42 requests
     * product/banner_msg?product_id=42. Because the parameter is a primitive, it can never be
     * null.
     */
    @GET("product/banner_msg")
    LiveData<BaseResult<ProductBannerMsgResult>> bannerMsg(@Query("product_id") int id);

    /**
     * The body type Footmark comes from the result package, yet it is sent as a request body here.
     * The raw BaseResult gives any payload no type.
     */
    @POST("product/footmark")
    Observable<BaseResult> postFootMark(@Body Footmark footmark);

    // 管理库存 修改价格编辑次数
    @POST("product/stock/edit")
    LiveData<BaseResult<GoodsActionParam>> productStockEdit(@Body GoodsActionParam saleHistoryResultList);

    /**
     * 修改售价
     */
    @POST("product/stock/update_price")
    LiveData<BaseResult<Object>> stockUpdatePrice(@Body StockRankPriceListParam saleHistoryResultList);

    /**
     * 获取最低求购价及数量
     */
    @POST("product/min_price")
    Observable<BaseResult<ProductMinPrice>> productMinPrice(@Body JsonObject json);

    /**
     * Despite its name, this method posts to product/stock/price_null, not to the price_up_down
     * path used by priceUpDown. The two share both their request type and their RankFieldListInfo
     * result.
     */
    @POST("product/stock/price_null")
    LiveData<BaseResult<RankFieldListInfo>> getPriceUpDown(@Body SteamGoodsRequest body);

    /**
     * 估价
     */
    @POST("product/price_ref_data")
    Observable<BaseResult<PriceRefDataResult>> priceRefData(@Body PriceRefDataParam priceRefDataParam);

    /**
     * Parses into GoodsSaleListResult, the same type that getGoodsSaleList and getStickerQuery
     * return, so one list model serves all three paths.
     */
    @POST("product/purchased")
    LiveData<BaseResult<GoodsSaleListResult>> productPurchased(@Body GoodsPurchasedRequest param);

    /**
     * 获取商品模板列表
     */
    @GET("product/desc/template")
    Observable<BaseResult<Descs>> getDescTemplateList();

    /**
     * 发布一键上架
     */
    @POST("product/stock/igxe/product")
    Observable<BaseResult<SteamGoodsResult>> getIgxeGoods(@Body IgxeGoodsRequest request);

    /**
     * 发布一键挂售
     */
    @POST("product/get_steam_product")
    Observable<BaseResult<SteamGoodsResult>> getSteamGoods(@Body SteamGoodsRequest request);

    /**
     * 求购一键匹配
     */
    @POST("product/inv/steam/match_purchase")
    Observable<BaseResult<SteamGoodsResult>> steamMatchPurchase(@Body SteamGoodsRequest request);

    /**
     * steam库存上架智能定价 可上架比例
     */
    @POST("product/steam_stock_search")
    Observable<BaseResult<SteamStockSearchResult>> steamStockSearch(@Body SteamStockSearchParam request);

    /**
     * 游戏详情 价格图
     */
    @POST("product/price/dynamics")
    Observable<BaseResult<PriceDynamicInfo>> getPriceDynamicInfo(@Body PriceDynamicRange priceDynamicRange);

    /**
     * 游戏详情 饰品价格行情
     */
    @POST("product/rise/list")
    Observable<BaseResult<RiseInfo>> getRiseList(@Body RiseParam param);

    /**
     * The raw JsonObject body means its keys are not checked at compile time. Retrofit passes the
     * full generic type List<ClassifyItem> from the signature to the converter, so the list
     * elements are parsed as ClassifyItem and not left as untyped maps.
     */
    @POST("product/detail/query_options")
    Observable<BaseResult<List<ClassifyItem>>> getSelectData1(@Body JsonObject json);

    /**
     * Returns the same List<ClassifyItem> type as getSelectData1, so callers can handle both lists
     * with the same code.
     */
    @POST("product/steam_product_classify")
    Observable<BaseResult<List<ClassifyItem>>> getClassifyList(@Body JsonObject json);

    /**
     * Takes a typed QueryGoodsInfoParam, whereas getDetailData posts a hand-built JsonObject to
     * the neighbouring trade_detail path.
     */
    @POST("product/trade_info")
    Observable<BaseResult<TradeDetailInfo>> getTradeInfo(@Body QueryGoodsInfoParam param);

    /**
     * 皮肤信息
     */
    @POST("product/trade_detail")
    Observable<BaseResult<GoodsDetailCsgoResult>> getDetailData(@Body JsonObject json);

    /**
     * 游戏详情
     */
    @POST("product/product_detail")
    Observable<BaseResult<GoodsDetailResult>> getProductDetail(@Body GetProductDetailParam params);

    /**
     * 游戏详情 在售列表
     */
    @POST("product/product_sale_list")
    Observable<BaseResult<GoodsSaleListResult>> getGoodsSaleList(@Body GoodsSaleRequest searchResultBean);

    /**
     * Returns GoodsSaleListResult like the sale list, while getStickerQueryV2 and
     * getStickerQueryV3 return StickerListResult.
     */
    @POST("product/sticker/query/trade")
    Observable<BaseResult<GoodsSaleListResult>> getStickerQuery(@Body StickerQueryTrade queryTrade);

    /**
     * 游戏详情 成交记录
     */
    @POST("product/sale_history")
    Observable<BaseResult<List<GoodsSaleHistoryResult>>> getSaleHistory(@Body JsonObject body);

    /**
     * 卖家转为求购
     */
    @POST("product/inv/steam/sell_to_purchase")
    Observable<BaseResult<SellToPurchaseResult>> steamSellToPurchase(@Body SellToPurchase sellToPurchase);

    /**
     * Takes the same UpdatePriceRequest as updatePrice, but this one is a POST to a different
     * path. It returns SellToPurchaseResult, the same type as steamSellToPurchase.
     */
    @POST("product/change_price_to_purchase")
    Observable<BaseResult<SellToPurchaseResult>> changePriceToPurchase(@Body UpdatePriceRequest updatePriceRequest);

    /**
     * 历史平均价格
     */
    @POST("product/reference_price")
    Observable<BaseResult<ProductReferenceResult>> productReferencePrice(@Body ProductInfoParam param);

    /**
     * 出售确认
     */
    @POST("product/sell/confirm/info")
    Observable<BaseResult<SellInfo>> getSellInfo1(@Body ProductInfoParam param);


    /**
     * Reads from the query sub-path, whereas updateSteamCookie writes to the parent path
     * product/steam/offer/cookie. Both take raw JsonObject bodies.
     */
    @POST("product/steam/offer/cookie/query")
    Observable<BaseResult<CookieResultBean>> getCookie(@Body JsonObject body);


    /**
     * The raw BaseResult means callers get a status but no typed payload.
     */
    @POST("product/steam/offer/cookie")
    Observable<BaseResult> updateSteamCookie(@Body JsonObject body);

    /**
     * getStickerCategory2 declares the same path and body type. The response is parsed into
     * whichever result type the called method declares, so choosing the method decides which
     * fields get filled.
     */
    @POST("product/sticker/category")
    Observable<BaseResult<StickerCategoryInfo>> getStickerCategory(@Body StickerCategoryParam param);

    /**
     * Same request as getStickerCategory, but the response is parsed into StickerCategoryInfo2
     * instead.
     */
    @POST("product/sticker/category")
    Observable<BaseResult<StickerCategoryInfo2>> getStickerCategory2(@Body StickerCategoryParam param);

    /**
     * The body type StickerRequestBean lives in the entity package rather than entity.request,
     * unlike the V3 parameter.
     */
    @POST("product/sticker/query/v2")
    Observable<BaseResult<StickerListResult>> getStickerQueryV2(@Body StickerRequestBean searchGameRequest);


    /**
     * Posts to the v3 path with StickerQueryV3Param but returns the same StickerListResult as the
     * v2 call.
     */
    @POST("product/sticker/query/v3")
    Observable<BaseResult<StickerListResult>> getStickerQueryV3(@Body StickerQueryV3Param params);

    /**
     * 出售记录
     */
    @POST("product/dib/trade/log")
    Observable<BaseResult<List<TradeLogResult>>> getTradeLog();

    /**
     * This overload sends a JsonObject body. The no-argument getAllGames posts to the same path.
     */
    @POST("product/steam_app")
    Observable<BaseResult<List<GameTypeResult>>> getAllGames(@Body JsonObject json);

    /**
     * The raw JsonObject body is built by the caller, and the response is parsed into
     * CaseItemResult.
     */
    @POST("product/case/items")
    Observable<BaseResult<CaseItemResult>> getCaseItems(@Body JsonObject json);

    @POST("product/steam_app")
    Observable<BaseResult<List<GameTypeResult>>> getAllGames();

    /**
     * Uses PUT, unlike the POST in changePriceToPurchase, which takes the same request bean.
     */
    @PUT("product/change/price")
    Observable<BaseResult<ChangePriceResult>> updatePrice(@Body UpdatePriceRequest updatePriceRequest);


    // 价格趋势选项卡
    @POST("product/price/trend/options")
    Observable<BaseResult<PriceTrendOption>> getPriceTrendOption(@Body ProductIdParam productIdParam);

    /**
     * The body type is PriceTendParam, while the trend options call takes a ProductIdParam.
     */
    @POST("product/price/trend")
    Observable<BaseResult<PriceTrendBean>> getPriceTrend(@Body PriceTendParam priceTendParam);

    /**
     * This method and the deprecated getFee(FeeBean) share a path and differ only by body type.
     * Java picks the overload at compile time from the argument's static type, so a bare null
     * argument does not compile because it is ambiguous.
     */
    @POST("product/fee/money")
    Observable<BaseResult<GetFeeResultBean>> getFee(@Body GetFeeBean fee);

    /**
     * Posts a raw JsonObject and parses the reply into FavoriteResultBean.
     */
    @POST("product/subscription/price")
    Observable<BaseResult<FavoriteResultBean>> subscriptionPrice(@Body JsonObject body);


    /**
     * Takes the same ProductIdParam body as getPriceTrendOption.
     */
    @POST("product/musickit/detail")
    Observable<BaseResult<MusicList>> getMusicList(@Body ProductIdParam productIdParam);

    @Deprecated
    @POST("product/fee/money")
    Observable<BaseResult<GetFeeResultBean>> getFee(@Body FeeBean fee);



    /**
     * SearchGameRequest is also the body of PurchaseApi.getWantBuy.
     */
    @POST("product/vip/preferential_goods")
    Observable<BaseResult<MallFocusAndVipInfo>> getVipProductList(@Body SearchGameRequest request);

    /**
     * Returns a raw BaseResult, so only the status is typed.
     */
    @POST("product/create_inspect")
    Observable<BaseResult> createInspect(@Body JsonObject jsonObject);

    /**
     * Posts to the same path as getSellInfo1 but takes a SellConfirm body. Both parse the reply
     * into SellInfo.
     */
    @Deprecated
    @POST("product/sell/confirm/info")
    Observable<BaseResult<SellInfo>> getSellInfo(@Body SellConfirm info);


    /**
     * Despite its name, this method posts to product/reset_inspect and returns an untyped
     * BaseResult.
     */
    @POST("product/reset_inspect")
    Observable<BaseResult> reportError(@Body JsonObject jsonObject);

    /**
     * 添加模板
     */
    @POST("product/desc/template")
    Observable<BaseResult> addDescTemplate(@Body JsonObject jsonObject);

    /**
     * 删除模板
     */
    @HTTP(method = "DELETE", path = "product/desc/template", hasBody = true)
    Observable<BaseResult> delDescTemplate(@Body JsonObject jsonObject);

    /**
     * Takes a typed PatchQueryParam, while getPatchCategory sends no body.
     */
    @POST("product/patch/query")
    Observable<BaseResult<PatchListResult>> getPatchList(@Body PatchQueryParam param);

    /**
     * Has no body parameter, so this POST goes out with an empty body.
     */
    @POST("product/patch/category")
    Observable<BaseResult<PatchCategoryInfo>> getPatchCategory();


    /**
     * 库存整租点操作
     */
    @POST("product/lease_point_action")
    Observable<BaseResult> leasePointAction(@Body LeasePointActionParam param);

    /**
     * 库存分享点操作
     */
    @POST("product/share_point_action")
    Observable<BaseResult> sharePointAction(@Body SharePointActionParam param);


    /**
     * 批量查询
     */
    @POST("product/query/batch")
    Observable<BaseResult<QueryBatchResult>> batchQuery(@Body QueryBatchRequest request);

    /**
     * 批量查询数量
     */
    @POST("product/query/count")
    Observable<BaseResult<QueryBatchResult.QueryBatchCount>> batchQueryCount(@Body QueryBatchRequest request);

    /**
     * 印花分类（与 IStampRequest.getStickerClassify 同一接口）
     */
    @POST("product/sticker/classify")
    Observable<BaseResult<List<StampClassifyBean>>> getStickerClassify();

    /**
     * 交易报价
     */
    @POST("product/trade/offer")
    Observable<BaseResult<cn.fenreria.entity.result.TradeOfferResult>> tradeOffer(@Body JsonObject jsonObject);

    //移库
    @POST("product/inv/steam/store")
    Observable<BaseResult> steamGoodsSelf(@Body cn.fenreria.entity.request.SteamGoodsSelfRequestBean request);

    //上架商品
    @PUT("product/inv/igxe/sell")
    Observable<BaseResult> igxeGoodsHang(@Body cn.fenreria.entity.request.IgxeGoodsHangRequestBean request);

    //上架商品，答复带 DIB 的地址
    @POST("product/inv/steam/sell")
    Observable<BaseResult<cn.fenreria.entity.result.DibUrlResult>> steamDibHang(@Body cn.fenreria.entity.request.SteamGoodsHangRequestBean request);
}
