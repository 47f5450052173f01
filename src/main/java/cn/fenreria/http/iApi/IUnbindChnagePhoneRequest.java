/*
 * Retrofit calls for resetting, clearing and changing the account's phone number, mostly with
 * hand-built JsonObject bodies. Each send-code path pairs with a reset or verify path.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ResetPhoneSendCodeResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface IUnbindChnagePhoneRequest {

   @POST("user/reset_phone_send_code")
   Observable<BaseResult<ResetPhoneSendCodeResult>> resetPhoneSendCode(@Body JsonObject jsonObject);

   @POST("user/reset_phone")
   Observable<BaseResult> resetPhone(@Body JsonObject jsonObject);

   /**
    * Takes no parameters, so Retrofit sends this PUT with an empty body.
    */
   @PUT("user/clean_phone")
   Observable<BaseResult> cleanPhone();

   @POST("user/change_phone_send_code")
   Observable<BaseResult> changePhoneSendCode(@Body JsonObject jsonObject);

   @POST("user/change_phone_verify")
   Observable<BaseResult> changePhoneVerify(@Body JsonObject jsonObject);
}
