/*
 * Retrofit declarations for the assistant feature: opening it, its task center, binding and
 * managing bots, handling offers and offer settings, and buying IP products. Each method returns
 * an RxJava Observable that sends its request when subscribed and emits the server's BaseResult
 * envelope. Several calls share request types, so one parameter object can feed more than one
 * endpoint. The bind-flow calls all return SteamLoginInfo, which botBindLoginResult takes as its
 * body. Methods typed BaseResult<Object> leave any data as Gson's generic maps, lists, numbers and
 * strings, and raw BaseResult callers get no typed data.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AssistantActivityParam;
import cn.fenreria.entity.request.AssistantNonIgxeOfferParam;
import cn.fenreria.entity.request.AssistantTaskReceiveParam;
import cn.fenreria.entity.request.BuyIpParam;
import cn.fenreria.entity.request.ConfirmOfferParam;
import cn.fenreria.entity.request.ConfirmSaleParam;
import cn.fenreria.entity.request.IpProductParam;
import cn.fenreria.entity.request.OfferSettingParam;
import cn.fenreria.entity.request.OpenAssistantParam;
import cn.fenreria.entity.request.SteamBotInfo;
import cn.fenreria.entity.request.SteamBotParam;
import cn.fenreria.entity.request.SteamConfirmParam;
import cn.fenreria.entity.request.SteamTokenInfo;
import cn.fenreria.entity.request.TransferTokenParam;
import cn.fenreria.entity.request.UpdateBotInfoParam;
import cn.fenreria.entity.result.AssistantActivityTaskResult;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultA;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.entity.result.AssistantTaskCenterResult;
import cn.fenreria.entity.result.BindSteamAccountList;
import cn.fenreria.entity.result.BotOfferInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.IpManagerListInfo;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.entity.result.NotIgOffer;
import cn.fenreria.entity.result.OfferSettingResult;
import cn.fenreria.entity.result.ResetSteamBotInfo;
import cn.fenreria.entity.result.SteamBotList;
import cn.fenreria.entity.result.SteamInfo;
import cn.fenreria.entity.result.SteamLoginInfo;
import cn.fenreria.entity.result.TransferTokenInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 小助手接口
 */
public interface AssistantApi {

    @POST("assistant/bot_bind/login_result")
    Observable<BaseResult<Object>> botBindLoginResult(@Body SteamLoginInfo loginInfo);

    @POST("assistant/open_check")
    Observable<BaseResult<BindSteamAccountList>> openAssistant(@Body OpenAssistantParam param);

    @POST("assistant/task_center")
    Observable<BaseResult<AssistantTaskCenterResult>> assistantTaskCenter();

    /**
     * Raw BaseResult: the caller can read the code but gets no typed data.
     */
    @POST("assistant/task_receive")
    Observable<BaseResult> assistantTaskReceive(@Body AssistantTaskReceiveParam param);

    /**
     * refreshSteamInfo and botOffers take the same AssistantNonIgxeOfferParam, so one parameter
     * object serves both.
     */
    @POST("assistant/refresh_steam_info")
    Observable<BaseResult<SteamInfo>> refreshSteamInfo(@Body AssistantNonIgxeOfferParam param);

    @POST("assistant/bot_offers")
    Observable<BaseResult<AssistantNonIgxeOfferResultB>> botOffers(@Body AssistantNonIgxeOfferParam param);

    @POST("assistant/info")
    Observable<BaseResult<AssistantNonIgxeOfferResultA>> botInfo();

    @POST("assistant/offer_count_info")
    Observable<BaseResult<BotOfferInfo>> getOfferCountInfo();

    /**
     * The offer_settings path is split by HTTP method: GET reads the settings, POST saves them,
     * and DELETE, sent with no body, is the close call.
     */
    @GET("assistant/offer_settings")
    Observable<BaseResult<OfferSettingResult>> getOfferSettings();

    @POST("assistant/offer_settings")
    Observable<BaseResult> postOfferSettings(@Body OfferSettingParam param);

    @DELETE("assistant/offer_settings")
    Observable<BaseResult> closeOfferSettings();

    @POST("assistant/confirm_offer_check")
    Observable<BaseResult> assistantConfirmOfferCheck();

    @POST("assistant/confirm_offer")
    Observable<BaseResult<Object>> confirmOffer(@Body ConfirmOfferParam param) ;

    @POST("assistant/bot_bind/phone_verify")
    Observable<BaseResult<SteamLoginInfo>> bindPhone(@Body SteamBotParam param);

    /**
     * The refresh calls carry no parameters, so the request itself doesn't say which bind attempt
     * is refreshed.
     */
    @POST("assistant/bot_bind/refresh_phone_code")
    Observable<BaseResult<SteamLoginInfo>> refreshCode();

    @POST("assistant/bot_bind/refresh_captcha")
    Observable<BaseResult<SteamLoginInfo>> refreshCaptcha();

    @POST("assistant/bot_bind/transfer_token")
    Observable<BaseResult<TransferTokenInfo>> transferToken(@Body TransferTokenParam param);

    /**
     * getToken, botReset, notIgOffer, modifySync and unbindBot all take SteamBotInfo as their
     * body.
     */
    @POST("assistant/get_token")
    Observable<BaseResult<SteamTokenInfo>> getToken(@Body SteamBotInfo param);

    @POST("assistant/bot_bind")
    Observable<BaseResult<SteamLoginInfo>> steamBotLogin(@Body SteamBotParam param);

    @POST("assistant/bots")
    Observable<BaseResult<SteamBotList>> getAssistantBots();

    @POST("assistant/bot_reset")
    Observable<BaseResult<ResetSteamBotInfo>> botReset(@Body SteamBotInfo param);

    @POST("assistant/steam_confirm")
    Observable<BaseResult> steamConfirm(@Body SteamConfirmParam param);

    @POST("assistant/non_igxe_offer_logs")
    Observable<BaseResult<NotIgOffer>> notIgOffer(@Body SteamBotInfo param);

    /**
     * Password updates use PUT while the remark update below uses POST, though both send
     * UpdateBotInfoParam.
     */
    @PUT("assistant/bot_pwd")
    Observable<BaseResult> assistantBotPwd(@Body UpdateBotInfoParam param);

    @POST("assistant/bot_remark")
    Observable<BaseResult> assistantRemark(@Body UpdateBotInfoParam param);

    @POST("assistant/bot_sync")
    Observable<BaseResult<Object>> modifySync(@Body SteamBotInfo param);

    @POST("assistant/bot_unbind")
    Observable<BaseResult<Object>> unbindBot(@Body SteamBotInfo param);

    @POST("assistant/ip/manager")
    Observable<BaseResult<IpManagerListInfo>> getManagerIpList();

    @POST("assistant/ip/products")
    Observable<BaseResult<IpProductInfo>> getIpProducts(@Body IpProductParam param);

    /**
     * Returns CommonPayParam, the same type the cart pay endpoints return.
     */
    @POST("assistant/ip/purchase")
    Observable<BaseResult<CommonPayParam>> buyIpProduct(@Body BuyIpParam param);

    @POST("assistant/activity_tasks")
    Observable<BaseResult<AssistantActivityTaskResult>> assistantActivityTasks(@Body AssistantActivityParam param);

    @POST("assistant/confirm_steam_sale_offer")
    Observable<BaseResult<Object>> confirmSale(@Body ConfirmSaleParam confirmSaleParam);

    /**
     * Shares ConfirmOfferParam with confirmOffer but posts to a different path.
     */
    @POST("assistant/accept_offer")
    Observable<BaseResult<Object>> acceptOffer(@Body ConfirmOfferParam confirmOfferParam);
}
