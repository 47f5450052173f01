/*
 * Declares the HTTP endpoints for favorites: favorite products, shops and CDK items, their
 * remarks, prices, pinning and order, favorite groups, and expired favorites. Some methods return
 * an RxJava Observable and others an androidx LiveData of BaseResult. Retrofit can only build the
 * LiveData methods if a call adapter producing LiveData is registered on the Retrofit instance.
 */
package cn.fenreria.http.api;

import androidx.lifecycle.LiveData;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBatchBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.CollectCdkRequest;
import cn.fenreria.entity.request.CollectShopSearchRequest;
import cn.fenreria.entity.request.FavoriteRemark;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.CollectCdkResult;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.CollectExpired;
import cn.fenreria.entity.result.CollectShopResult;
import cn.fenreria.entity.result.CollectionBean;
import cn.fenreria.entity.result.FavoriteParam;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.GoodsGroupChangeParam;
import cn.fenreria.entity.result.GroupParam;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.entity.result.RankFieldListInfo;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Several paths are declared more than once with different bodies or return types. favorite/cancel
 * appears three times, and favorite/remark_modify and favorite/pin_to_top appear twice each. A
 * change to one of these endpoints has to be checked against every method that calls it.
 */
public interface FavoriteApi {

    /**
     * Marked deprecated, so callers get a compiler warning, but the endpoint can still be called.
     */
    @Deprecated
    @POST("favorite/my")
    Observable<BaseResult<CollectionBean>> getCollection(@Body JsonObject jsonObject);

    @POST("favorite/shops")
    Observable<BaseResult<CollectShopResult>> getCollectShop(@Body CollectShopSearchRequest collectShopSearchRequest);

    /**
     * The body is typed Object, so any object the converter can serialize is accepted and its
     * shape is not checked at compile time.
     */
    @POST("favorite/products")
    Observable<BaseResult<CollectClassOneResult>> getCollectProducts(@Body Object params);

    @POST("favorite/remark_modify")
    Observable<BaseResult> remarkModify(@Body FavoriteRemark favoriteRemark);

    @POST("favorite/cdk")
    Observable<BaseResult<CollectCdkResult>> favoriteCdk(@Body CollectCdkRequest request);

    @POST("favorite/remark_modify")
    LiveData<BaseResult> remarkModify2(@Body FavoriteRemark favoriteRemark);

    @POST("favorite/price_modify")
    LiveData<BaseResult> favoritePriceModify(@Body FavoriteRemark favoriteRemark);

    @POST("favorite/cancel")
    LiveData<BaseResult> favoriteCancel(@Body GoodsGroupChangeParam body);

    @POST("favorite/product_group_change")
    LiveData<BaseResult> favoriteProductGroupChange(@Body GoodsGroupChangeParam body);

    @POST("index/suggest")
    LiveData<BaseResult<RankFieldListInfo>> quotaionFavoriteProductAnalysis(@Body SteamGoodsRequest body);

    @POST("favorite/product_analysis")
    LiveData<BaseResult<RankFieldListInfo>> favoriteProductAnalysis(@Body SteamGoodsRequest body);

    /**
     * app_id goes into the query string; for example, appId 5 sends favorite/group?app_id=5. The
     * same path is also used with POST, PUT and DELETE below.
     */
    @GET("favorite/group")
    LiveData<BaseResult<MarketFocusGroup>> favoriteGroup(@Query("app_id") int appId);

    @POST("favorite/group")
    LiveData<BaseResult> postFavoriteGroup(@Body GroupParam body);

    @PUT("favorite/group")
    LiveData<BaseResult> putFavoriteGroup(@Body GroupParam body);

    @POST("favorite/group_sort")
    LiveData<BaseResult> favoriteGroupSort(@Body GroupParam body);

    @HTTP(method = "DELETE", path = "favorite/group", hasBody = true)
    LiveData<BaseResult> delFavoriteGroup(@Body GroupParam body);

    @POST("favorite/query_options")
    Observable<BaseResult<List<ClassifyItem>>> queryOptions(@Body JsonObject params);

    @POST("favorite/cancel")
    Observable<BaseResult> cancleFavorite(@Body JsonObject params);

    @POST("favorite/add")
    Observable<BaseResult<FavoriteResultBean>> addFavorite(@Body AddFavoriteBean addFavoriteBean);

    @POST("favorite/add/batch")
    Observable<BaseResult<FavoriteResultBean>> addFavoriteBatch(@Body AddFavoriteBatchBean addFavoriteBean);


    @POST("favorite/cancel")
    Observable<BaseResult> cancelFavorite(@Body JsonObject params);

    @POST("favorite/pin_to_top")
    Observable<BaseResult> pinToTop(@Body FavoriteRemark favoriteRemark);

    @POST("favorite/expired")
    Observable<BaseResult<CollectExpired>> requestExpiredFavorite();

    @DELETE("favorite/expired")
    Observable<BaseResult> delExpiredFavorite();

    @POST("favorite/pin_to_top")
    LiveData<BaseResult> favoritePinToTop(@Body FavoriteParam params);

    @POST("favorite/unpin_top")
    LiveData<BaseResult> favoriteUnpinTop(@Body FavoriteParam body);

    @POST("favorite/sort")
    LiveData<BaseResult> favoriteSort(@Body FavoriteParam params);
}
