package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.TradeLogResult;

import io.reactivex.m;

import java.util.List;

import retrofit2.http.POST;

/**
 * Both calls POST with no body; request data can only travel outside the body.
 */
public interface IDibRequest {

    @POST("user/check/dib/account")
    m<BaseResult> checkDibAccount();

    @POST("product/dib/trade/log")
    m<BaseResult<List<TradeLogResult>>> getTradeLog();
}
