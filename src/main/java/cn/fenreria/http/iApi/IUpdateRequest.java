/*
 * Checks the server for an app upgrade and downloads a file by its address.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.UpdateBackBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IUpdateRequest {

    @POST("home/app/upgrade")
    Observable<BaseResult<UpdateBackBean>> update(@Body JsonObject jsonObject);

    @GET
    @Streaming
    Observable<ResponseBody> down(@Url String url);
}
