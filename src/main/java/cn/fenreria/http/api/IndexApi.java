/*
 * Declares Retrofit endpoints for index statistics and trend charts. Three methods return AndroidX
 * LiveData and three return RxJava Observable. Retrofit has no built-in LiveData adapter, so the
 * client must register one, or calling these methods fails.
 */
package cn.fenreria.http.api;

import androidx.lifecycle.LiveData;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IndexDatelineParam;
import cn.fenreria.entity.request.IndexProductChgParam;
import cn.fenreria.entity.result.IndexDatelineResult;
import cn.fenreria.entity.result.IndexProductChartResult;
import cn.fenreria.entity.result.IndexProductChgResult;
import cn.fenreria.entity.result.IndexSubEnumResult;
import cn.fenreria.entity.result.OnlineInfo;
import cn.fenreria.entity.result.SteamCardPriceInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Among the LiveData methods, only indexProductChart takes input, and it sends its map entries as
 * query parameters.
 */
public interface IndexApi {
    /**
     * C2C实时交易数据服务
     */
    @POST("index/online_stat")
    LiveData<BaseResult<OnlineInfo>> indexOnlineStat();

    /**
     * 获取产品交易的卖出价趋势数据
     */
    @GET("index/product_chart")
    LiveData<BaseResult<IndexProductChartResult>> indexProductChart(@QueryMap Map<String, Object> params);

    /**
     * A POST with no parameters; the reply is delivered through LiveData as a SteamCardPriceInfo
     * payload.
     */
    @POST("index/steam_cart_price")
    LiveData<BaseResult<SteamCardPriceInfo>> indexSteamCartPrice();

    /**
     * 走势图筛选属性
     */
    @GET("index/sub_enum")
    Observable<BaseResult<IndexSubEnumResult>> indexSubEnum();

    /**
     * 走势图
     */
    @POST("index/product/chg")
    Observable<BaseResult<IndexProductChgResult>> indexProductChg(@Body IndexProductChgParam param);

    /**
     * 时间筛选
     */
    @POST("index/dateline")
    Observable<BaseResult<IndexDatelineResult>> indexDateline(@Body IndexDatelineParam param);
}
