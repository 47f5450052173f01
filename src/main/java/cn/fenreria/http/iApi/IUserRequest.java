/*
 * Retrofit service for account work: login and registration by password, phone code or QR scan,
 * profile and password updates, Steam binding and cookies, shop and bot settings, sign-in and
 * activity data. Most methods return a cold Observable of BaseResult that is sent only on
 * subscription. getSteamData instead returns a Retrofit Call, which the caller must execute or
 * enqueue. Many bodies are hand-built Gson JsonObjects, whose field names go unchecked.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SteamLoginBean;
import cn.fenreria.entity.request.BindSteamRequest;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.request.QRRequestBean;
import cn.fenreria.entity.request.RegisterRequestBean;
import cn.fenreria.entity.request.SetNickNameRequest;
import cn.fenreria.entity.request.UpdateLoginPswRequest;
import cn.fenreria.entity.request.UpdatePayPswRequest;
import cn.fenreria.entity.result.ActiveInfo;
import cn.fenreria.entity.result.BindSteamResult;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.RegisterResultBean;
import cn.fenreria.entity.result.ShopCheckResult;
import cn.fenreria.entity.result.SteamResultBean;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.entity.result.WechatQr;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface IUserRequest {

    /**
     * 登录
     */
    @POST("user/user_login")
    Observable<BaseResult<LoginResult>> doLogin(@Body LoginRequestBean bean);

    /**
     * 注册
     */
    @POST("user/user_regist")
    Observable<BaseResult> doRegister(@Body RegisterRequestBean bean);

    /**
     * 绑定steam是否成功
     */
    @POST("user/user_steam")
    Observable<BaseResult<BindSteamResult>> doBindSteam(@Body BindSteamRequest request);

    /**
     * 登录时扫码
     */
    @POST("user/qrcode/login")
    Observable<BaseResult> qrcodeLogin(@Body QRRequestBean bean);

    /**
     * 获取微信二维码
     */
    @POST("user/wechat_qrcode")
    Observable<BaseResult<WechatQr>> getWechatQr();

    /**
     * 获取用户信息请求
     */
    @POST("user/user_info")
    Observable<BaseResult<UserInfoResult>> requestUserInfo();

    /**
     * 请求steam信息数据
     */
    @GET("ISteamUser/GetPlayerSummaries/v0002/")
    Call<SteamResultBean> getSteamData(@QueryMap Map<String, String> map);

    /**
     * The reply's data field is itself parsed as a BaseResult, giving one wrapper inside another.
     */
    @PUT("user/update_nickname")
    Observable<BaseResult<BaseResult>> setNickName(@Body SetNickNameRequest request);

    /**
     * Phone registration parses a RegisterResultBean from the reply, unlike doRegister, which
     * leaves its payload untyped.
     */
    @POST("user/phone/register")
    Observable<BaseResult<RegisterResultBean>> doRegisterPhone(@Body RegisterRequestBean bean);

    /**
     * sendCode, codeLogin and getRegisterCode all take hand-built JsonObject bodies. codeLogin
     * yields the same LoginResult as the password login doLogin.
     */
    @POST("user/login_send_phone_code")
    Observable<BaseResult> sendCode(@Body JsonObject jsonObject);

    @POST("user/user_phone_login")
    Observable<BaseResult<LoginResult>> codeLogin(@Body JsonObject jsonObject);

    @POST("user/register_send_phone_code")
    Observable<BaseResult> getRegisterCode(@Body JsonObject jsonObject);

    /**
     * The parameter is named jsonObject but is a typed bean, which the Retrofit converter
     * serializes.
     */
    @PUT("user/user_pay_password")
    Observable<BaseResult> updatePayPsw(@Body UpdatePayPswRequest jsonObject);

    @PUT("user/user_login_password")
    Observable<BaseResult> updateLoginPsw(@Body UpdateLoginPswRequest jsonObject);

    @POST("user/steam/login")
    Observable<BaseResult<SteamLoginBean>> getSteamUrl(@Body JsonObject jsonObject);

    @POST("user/feedback")
    Observable<BaseResult> feedBack(@Body JsonObject jsonObject);

    /**
     * Typed as BaseResult<Object>, so any data in the reply comes back as the generic structure
     * the converter builds for Object.
     */
    @PUT("user/user_track_link")
    Observable<BaseResult<Object>> setTrackLink(@Body JsonObject jsonObject);

    /**
     * updateSteamCookie and getCookie share a path prefix. The query variant parses a
     * CookieResultBean, while the update leaves its payload untyped.
     */
    @POST("product/steam/offer/cookie")
    Observable<BaseResult> updateSteamCookie(@Body JsonObject jsonObject);

    @POST("product/steam/offer/cookie/query")
    Observable<BaseResult<CookieResultBean>> getCookie(@Body JsonObject jsonObject);

    @POST("user/shop/check")
    Observable<BaseResult<ShopCheckResult>> shopCheck();

    /**
     * Takes no parameters, so this POST goes out with an empty body.
     */
    @POST("user/haggle_switch")
    Observable<BaseResult> haggleSwitch();

    /**
     * One user/secured_bot path serves two calls, and the HTTP verb selects between them: a PUT
     * with a body for the update, a DELETE without one for removal.
     */
    @PUT("user/secured_bot")
    Observable<BaseResult> updateApiKey(@Body JsonObject jsonObject);

    @DELETE("user/secured_bot")
    Observable<BaseResult> deleteApiKey();

    @POST("user/sign")
    Observable<BaseResult<Object>> getUserSignIn();

    @Streaming
    @POST("home/img_code")
    Observable<ResponseBody> getImgCode(@Body JsonObject jsonObject);

    @POST("activity/center")
    Observable<BaseResult<ActiveInfo>> getActiveInfo();

    /**
     * Same path and result type as requestUserInfo, so both methods send the same request.
     */
    @POST("user/user_info")
    Observable<BaseResult<UserInfoResult>> getUserInfo();
}
