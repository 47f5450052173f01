/*
 * Calls used when choosing items to sell: game list and classification, the user's secured bot
 * names and bots, bot permission, shop state, and a trusteeship permission check. Several of these
 * paths also appear in IMallRequest, ISaleRequest and IShopHomePageRequest.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.RobotPermissionBean;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.entity.result.SteamRobotName;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ISaleSelectRequest {
    @POST("product/steam_app")
    Observable<BaseResult<List<GameTypeResult>>> getAllGames();

    /**
     * Both bot calls parse into a list of SteamRobotName and differ only in path.
     */
    @POST("user/secured_bot_name")
    Observable<BaseResult<List<SteamRobotName>>> getLocalRobotName();

    @POST("user/secured_bot")
    Observable<BaseResult<List<SteamRobotName>>> getLocalRobot();

    @POST("product/steam_product_classify")
    Observable<BaseResult<List<ScreenGameResult>>> getGameClassify(@Body JsonObject requestBean);

    /**
     * Bodiless permission check parsed into RobotPermissionBean.
     */
    @POST("user/local/bot/permission/v2")
    Observable<BaseResult<RobotPermissionBean>> getRobotPermission();

    @PUT("user/update_product_sale_status")
    Observable<BaseResult> soldOut(@Body SoldOutRequest requestBean);

    /**
     * Bodiless here, whereas IShopHomePageRequest.getShopState posts a body to the same path.
     */
    @POST("user/shop/state")
    Observable<BaseResult<ShopStateResult>> getUserShopState();

    /**
     * Returns a BaseResult with no typed payload.
     */
    @POST("user/check/trusteeship/permission")
    Observable<BaseResult> checkTrust();
}
