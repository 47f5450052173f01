/*
 * Mall browsing and search calls. Game lists, keyword suggestions and game classifications take
 * free-form JsonObject bodies. Product and want-buy searches share the typed SearchGameRequest and
 * SearchProductResult.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IMallRequest {
    @POST("product/steam_app")
    Observable<BaseResult<List<GameTypeResult>>> getAllGames();

    /**
     * Overload of getAllGames that posts to the same path with a body. The bodiless overload sends
     * an empty POST.
     */
    @POST("product/steam_app")
    Observable<BaseResult<List<GameTypeResult>>> getAllGames(@Body JsonObject requestBean);

    @POST("product/keyword")
    Observable<BaseResult<List<String>>> getGameNameList(@Body JsonObject requestBean);

    @POST("product/steam_product_classify")
    Observable<BaseResult<List<ScreenGameResult>>> getGameList(@Body JsonObject requestBean);

    @POST("home/search_product")
    Observable<BaseResult<SearchProductResult>> getProduct(@Body SearchGameRequest searchGameRequest);

    /**
     * Reuses getProduct's request and result types but targets purchase/public.
     */
    @POST("purchase/public")
    Observable<BaseResult<SearchProductResult>> getWantBuy(@Body SearchGameRequest searchGameRequest);

    /**
     * 检查是否有求购权限
     */
    @POST("user/check/purchase/permission")
    Observable<BaseResult> checkPurchase();
}
