package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.entity.result.ShoppingCartResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 饰品新
 *
 * */

public interface IDecorationSingleRequest {

    /**
     * 查询装备的信息
     *
     * @param jsonObject steamID appID
     */
    @POST("product/trade_detail")
    Observable<BaseResult<GoodsDetailCsgoResult>> getDetailData(@Body JsonObject jsonObject);

    /**
     * 刷新steam服截图
     */
    @POST("product/inspect/img")
    Observable<BaseResult> getImage(@Body JsonObject jsonObject);

    /**
     * 加入购物车
     */
    @POST("cart/cart")
    Observable<BaseResult<ShoppingCartResult>> addToCart(@Body ToPayBean query);

    /**
     * 取消收藏
     */
    @POST("favorite/cancel")
    Observable<BaseResult> cancleFavorite(@Body JsonObject jsonObject);

    /**
     * 收藏
     */
    @POST("favorite/add")
    Observable<BaseResult<FavoriteResultBean>> addFavorite(@Body AddFavoriteBean jsonObject);

    /**
     * 创建异常检测
     * product/create_inspect
     */
    @POST("product/create_inspect")
    Observable<BaseResult> createInspect(@Body JsonObject jsonObject);

    /**
     * 异常反馈
     */
    @POST("product/reset_inspect")
    Observable<BaseResult> reportError(@Body JsonObject jsonObject);
}
