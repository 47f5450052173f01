package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.CollectShopResult;
import cn.fenreria.entity.result.CollectionBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收藏请求
 *
 * */

public interface ICollectionRequest {

    /**
     * 收藏的所有游戏
     * */
    @POST("favorite/products")
    Observable<BaseResult<CollectClassOneResult>> getCollectProducts(@Body Object request);

    /**
     * 关注的csgo商家
     * */
    @POST("favorite/shops")
    Observable<BaseResult<CollectShopResult>> getCollectShop(@Body JsonObject request);

    /**收藏列表*/
    @POST("favorite/my")
    @Deprecated
    Observable<BaseResult<CollectionBean>> getCollection(@Body JsonObject jsonObject);

    /**
     * 取消收藏
     */
    @POST("favorite/cancel")
    Observable<BaseResult> cancleFavorite(@Body JsonObject jsonObject);

}
