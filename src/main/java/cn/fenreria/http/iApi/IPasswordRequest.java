/*
 * Login-password, email and image-code calls. The three JSON calls set their Content-Type header
 * to application/json explicitly.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;

/**
 * 密码
 */
public interface IPasswordRequest {

    @Headers({"Content-Type:application/json"})
    @PUT("user/user_login_password")
    Observable<BaseResult> updatePassword(@Body JsonObject requestBean);

    /**
     * Same path as updatePassword but POST instead of PUT, so only the HTTP verb separates the two
     * calls.
     */
    @Headers({"Content-Type:application/json"})
    @POST("user/user_login_password")
    Observable<BaseResult> checkAccount(@Body JsonObject requestBean);

    @Headers({"Content-Type:application/json"})
    @POST("user/send_email")
    Observable<BaseResult> sendEmail(@Body JsonObject requestBean);

    @POST("home/img_code")
    @Streaming
    Observable<ResponseBody> getImgCode(@Body JsonObject requestBody);
}
