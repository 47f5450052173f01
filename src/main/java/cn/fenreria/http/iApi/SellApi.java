/*
 * One Retrofit call that posts a SellConfirm and parses SellInfo. ISteamGoodsRequest.getSellInfo
 * declares the identical request.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SellConfirm;
import cn.fenreria.entity.result.SellInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SellApi {
    @POST("product/sell/confirm/info")
    Observable<BaseResult<SellInfo>> getSellInfo(@Body SellConfirm sellConfirm);
}
