/*
 * Retrofit GET to login/home/?goto=; the reply body stays an untyped Object.
 */
package cn.fenreria.http;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ISteamRequest {

    @GET("login/home/?goto=")
    Observable<Object> getHtml();
}
