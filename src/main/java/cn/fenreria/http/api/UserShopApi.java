/*
 * Declares the Retrofit endpoints a seller uses to manage a shop: its image and details,
 * platform-recommended goods, checks, info and state, the open, close, hide and automation
 * switches, goods on sale and sale history. The calls mix GET, POST, PUT and a DELETE with a body.
 * Several paths are shared by two methods that differ only in verb or in whether a body is sent.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.EliteProductRequest;
import cn.fenreria.entity.request.ShopAutomationRequest;
import cn.fenreria.entity.request.ShopGoodsRequest;
import cn.fenreria.entity.request.ShopInfoParam;
import cn.fenreria.entity.request.ShopRecommendEdit;
import cn.fenreria.entity.result.ShopCheckResult;
import cn.fenreria.entity.result.ShopHistoryResult;
import cn.fenreria.entity.result.ShopInfoResult;
import cn.fenreria.entity.result.ShopProductMngResult;
import cn.fenreria.entity.result.ShopSaleList;
import cn.fenreria.entity.result.ShopStateResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * user/shop/state is declared twice below, once with a JsonObject body and once with none. Both
 * parse ShopStateResult, so the choice only changes what body goes out.
 */
public interface UserShopApi {

    /**
     * 修改店铺信息
     */
    @GET("user/shop/image")
    Observable<BaseResult<ShopInfoParam>> checkShopImg();

    /**
     * Shares its path with checkShopImg but uses PUT, sending the same ShopInfoParam type that the
     * GET returns.
     */
    @PUT("user/shop/image")
    Observable<BaseResult> modifyShopImg(@Body ShopInfoParam shopInfoParam);

    @PUT("user/shop/edit")
    Observable<BaseResult> modifyShopInfo(@Body ShopInfoParam shopInfoParam);

    /**
     * 平台推荐商品管理
     */
    @POST("user/shop/elite_goods")
    Observable<BaseResult> addEliteGoods(@Body EliteProductRequest eliteProductRequest);


    @HTTP(method = "DELETE", path = "user/shop/elite_goods",hasBody = true)
    Observable<BaseResult> deleteEliteGoods(@Body EliteProductRequest productRequest);

    /**
     * 店铺检查
     */
    @POST("user/shop/check")
    Observable<BaseResult<ShopCheckResult>> shopCheck();


    /**
     * 店铺信息
     */
    @POST("user/shop/info")
    Observable<BaseResult<ShopInfoResult>> getShopInfo(@Body JsonObject jsonObject);


    /**
     * Because this is a GET, shopId goes into the URL as a query parameter (for example
     * shop_id=42) rather than into a body.
     */
    @GET("user/shop/info/access")
    Observable<BaseResult<ShopInfoResult>> shopInfoAccess(@Query("shop_id") int shopId);

    /**
     * 店铺状态
     */
    @POST("user/shop/state")
    Observable<BaseResult<ShopStateResult>> getShopState(@Body JsonObject jsonObject);


    /**
     * 店铺状态
     */
    @POST("user/shop/state")
    Observable<BaseResult<ShopStateResult>> getUserShopState();

    /**
     * None of the PUT switches from here through shopHide sends a body, so Retrofit supplies an
     * empty one and the path alone selects the state change.
     */
    @PUT("user/shop/close")
    Observable<BaseResult<BaseResult>> shopClose();

    @PUT("user/shop/business")
    Observable<BaseResult> shopBusiness();

    @PUT("user/shop/hide")
    Observable<BaseResult> shopHide();

    /**
     * Unlike the other switches, this PUT carries a ShopAutomationRequest body.
     */
    @PUT("user/shop/automation")
    Observable<BaseResult> shopAutomation(@Body ShopAutomationRequest automationRequest);

    /**
     * 平台推荐列表
     */
    @POST("user/shop/elite_goods_list")
    Observable<BaseResult<ShopProductMngResult>> getEliteGoodsList();


    /**
     * 店铺售货列表
     */
    @POST("user/shop/goods")
    Observable<BaseResult<ShopSaleList>> getShopGoods(@Body ShopGoodsRequest request);


    /**
     * 店铺推荐商品编辑
     */
    @PUT("user/shop/goods/edit")
    Observable<BaseResult<Object>> shopGoodsEdit(@Body ShopRecommendEdit bean);


    /**
     * 出售记录
     */
    @POST("user/shop/sale_history")
    Observable<BaseResult<ShopHistoryResult>> getSaleHistory(@Body JsonObject jsonObject);
}
