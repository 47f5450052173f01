/*
 * Cart calls. They query items and their count, update or remove entries, favourite items one at a
 * time or in a batch, run the fetch-order check, and check a trade.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBatchBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.DeleteCartRequestBean;
import cn.fenreria.entity.result.DeliverResult;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.ShoppingCountResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 购物车
 */
public interface IShoppingCart {
    @POST("cart/query")
    Observable<BaseResult<ShoppingCartResult>> getAllShopping();

    @POST("cart/count")
    Observable<BaseResult<ShoppingCountResult>> getAllShoppingCount();

    /**
     * Update and delete share the cart/cart path and the DeleteCartRequestBean body; only the HTTP
     * verb differs.
     */
    @PUT("cart/cart")
    Observable<BaseResult<Object>> updateShoppingCartById(@Body DeleteCartRequestBean deleteCartRequestBean);

    @HTTP(method = "DELETE", path = "cart/cart", hasBody = true)
    Observable<BaseResult<Object>> deleteShoppingCartById(@Body DeleteCartRequestBean deleteCartRequestBean);

    @POST("favorite/add")
    Observable<BaseResult<FavoriteResultBean>> addFavorite(@Body AddFavoriteBean addFavoriteBean);

    /**
     * Batch variant of addFavorite, taking AddFavoriteBatchBean but returning the same
     * FavoriteResultBean.
     */
    @POST("favorite/add/batch")
    Observable<BaseResult<FavoriteResultBean>> addFavoriteBatch(@Body AddFavoriteBatchBean batchBean);

    @POST("user/check/fetch/order")
    Observable<BaseResult<DeliverResult>> checkSendOrder();

    /**
     * The body is the nested CartTradeCheckRequest type declared inside DeleteCartRequestBean.
     */
    @POST("cart/trade/check")
    Observable<BaseResult<BaseResult>> cartTradeCheck(@Body DeleteCartRequestBean.CartTradeCheckRequest requestBean);
}
