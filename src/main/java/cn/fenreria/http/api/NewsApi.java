/*
 * Declares Retrofit endpoints for user news, system messages, banners, announcements and unread
 * counts, each returned as an RxJava Observable wrapping BaseResult. Several calls take a Gson
 * JsonObject body that callers fill directly, and both banner calls yield lists of BannerResult.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserNewsParam;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.DealMsgDetail;
import cn.fenreria.entity.result.NewsCountResult;
import cn.fenreria.entity.result.SystemMsgData;
import cn.fenreria.entity.result.SystemMsgDetail;
import cn.fenreria.entity.result.UserNewsResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewsApi {
    @POST("news/list")
    Observable<BaseResult<UserNewsResult>> newsList(@Body UserNewsParam param);

    @POST("news/system/news")
    Observable<BaseResult<SystemMsgData>> getSystemNews(@Body JsonObject json);

    @POST("news/banner")
    Observable<BaseResult<List<BannerResult>>> getHomeBanner(@Body JsonObject json);

    /**
     * The int is sent as the type query parameter of a GET.
     */
    @GET("news/home_notice")
    Observable<BaseResult<AnnouncementResult>> getAnnouncement(@Query("type") int type);

    @POST("news/home_notice_detail")
    Observable<BaseResult<SystemMsgDetail>> getSystemDetails(@Body  JsonObject json);

    @POST("news/notice_detail")
    Observable<BaseResult<DealMsgDetail>> getLettersDetails(@Body  JsonObject json);

    /**
     * Each map entry becomes one query parameter, so an empty map requests the path with no query
     * string.
     */
    @GET("news/home_ad")
    Observable<BaseResult<List<BannerResult>>> getBanner(@QueryMap Map<String,String> map);

    @POST("news/count")
    Observable<BaseResult<NewsCountResult>> getNewsCount();

    /**
     * Returns status only, with no typed payload.
     */
    @POST("news/read_all")
    Observable<BaseResult> oneKeyReadAll(@Body JsonObject json);

}
