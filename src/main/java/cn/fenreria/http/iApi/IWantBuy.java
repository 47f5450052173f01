/*
 * A single Retrofit call to purchase/list whose reply data is left untyped. IWantBuyRequest posts
 * to the same path with a typed result.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserWantBuyRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IWantBuy {
    @POST("purchase/list")
    Observable<BaseResult> getUserWantBuy(@Body UserWantBuyRequest userWantBuyRequest);
}
