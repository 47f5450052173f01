/*
 * A single POST to user/proxyip that sends a caller-built JsonObject and parses the reply into
 * ProxyResult.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ProxyResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IProxyRequest {
    @POST("user/proxyip")
    Observable<BaseResult<ProxyResult>> getProxyIp(@Body JsonObject requestBean);
}
