/*
 * Calls behind a shop's home page. They fetch shop info, goods on sale, game filters, shop state
 * and sale history. They also cover owner actions that hide, close or reopen the shop, and buyer
 * actions that favourite items or add them to the cart. Queries mostly take caller-built
 * JsonObject bodies. Goods, automation and favourites use typed beans.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.ShopAutomationRequest;
import cn.fenreria.entity.request.ShopGoodsRequest;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.ShopHistoryResult;
import cn.fenreria.entity.result.ShopInfoResult;
import cn.fenreria.entity.result.ShopSaleList;
import cn.fenreria.entity.result.ShopStateResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface IShopHomePageRequest {

    @POST("user/shop/info")
    Observable<BaseResult<ShopInfoResult>> getShopInfo(@Body JsonObject requestBody);

    /**
     * Goods listing takes a typed ShopGoodsRequest, parsed into ShopSaleList.
     */
    @POST("user/shop/goods")
    Observable<BaseResult<ShopSaleList>> getShopGoods(@Body ShopGoodsRequest bean);

    @POST("product/steam_product_classify")
    Observable<BaseResult<List<ScreenGameResult>>> getGameClassify(@Body JsonObject requestBody);

    @POST("product/steam_app")
    Observable<BaseResult<List<GameTypeResult>>> getAllGames();

    /**
     * Posts a body to user/shop/state. ISaleSelectRequest calls the same path with no body.
     */
    @POST("user/shop/state")
    Observable<BaseResult<ShopStateResult>> getShopState(@Body JsonObject requestBody);

    /**
     * A PUT with a typed ShopAutomationRequest body. The reply has no typed payload.
     */
    @PUT("user/shop/automation")
    Observable<BaseResult> shopAutomation(@Body ShopAutomationRequest requestBean);

    /** 隐藏商店 */
    @PUT("user/shop/hide")
    Observable<BaseResult<BaseResult>> shopHide();

    /** 商店休市 */
    @PUT("user/shop/close")
    Observable<BaseResult<BaseResult>> shopClose();

    /** 商店营业 */
    @PUT("user/shop/business")
    Observable<BaseResult<BaseResult>> shopBusiness();

    /**
     * Same path, body and reply type as IShoppingCart.addFavorite.
     */
    @POST("favorite/add")
    Observable<BaseResult<FavoriteResultBean>> addFavorite(@Body AddFavoriteBean addFavoriteBean);

    /**
     * Cancelling takes a raw JsonObject, while adding uses the typed AddFavoriteBean.
     */
    @POST("favorite/cancel")
    Observable<BaseResult> cancleFavorite(@Body JsonObject cancleFavoriteBean);

    /**
     * Sale history is requested with a caller-built body and parsed into ShopHistoryResult.
     */
    @POST("user/shop/sale_history")
    Observable<BaseResult<ShopHistoryResult>> getSaleHistory(@Body JsonObject shopHistoryBean);

    /**
     * 加入购物车。
     */
    @POST("cart/cart")
    Observable<BaseResult>addToCart(@Body HashMap<String, List<Integer>> bean);
}
