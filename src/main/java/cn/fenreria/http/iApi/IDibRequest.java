/*
 * Declares two bodiless Retrofit POST calls: one checks the dib account and returns a bare
 * BaseResult, the other returns a list of TradeLogResult entries.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.TradeLogResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface IDibRequest {

    @POST("user/check/dib/account")
    Observable<BaseResult> checkDibAccount();

    @POST("product/dib/trade/log")
    Observable<BaseResult<List<TradeLogResult>>> getTradeLog();
}
