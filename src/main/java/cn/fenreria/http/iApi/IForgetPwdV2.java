/*
 * Password-reset calls, each sending a caller-built JsonObject as the request body, so the field
 * names are not checked by these signatures. Nothing here enforces an order between verify,
 * send-code and reset.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ForgetPwdVerifyResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 忘记密码
 */
public interface IForgetPwdV2 {

    @POST("user/forget_pwd_verify")
    Observable<BaseResult<ForgetPwdVerifyResult>> forgetPwdVerify(@Body JsonObject requestBean);

    @POST("user/forget_pwd_send_code")
    Observable<BaseResult> forgetPwdSendCode(@Body JsonObject requestBean);

    /**
     * Uses PUT, while the verify and send-code calls use POST.
     */
    @PUT("user/reset_pwd")
    Observable<BaseResult> resetPwd(@Body JsonObject requestBean);
}
