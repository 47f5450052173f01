package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CodeRequestMain;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 邮箱
 */
public interface IEmailRequest {

    //发送绑定邮箱验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/user_send_confirmation_primary")
    Observable<BaseResult> sendEmailCode2Main(@Body CodeRequestMain body);
}
