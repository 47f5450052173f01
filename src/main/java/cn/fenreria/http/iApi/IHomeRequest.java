/*
 * Home-screen endpoints. Most are bodiless POSTs whose BaseResult payload is a list or a single
 * result object. The announcement-detail and banner lookups take a caller-built JsonObject body.
 * Each method returns a cold RxJava Observable, so no request is sent until it is subscribed.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AnnouncementDetailResult;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.GoodsResult;
import cn.fenreria.entity.result.HomeMessageCount;
import cn.fenreria.entity.result.RegisterGiftResultBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IHomeRequest {
    @POST("news/home_notice")
    Observable<BaseResult<AnnouncementResult>> getAnnouncement();

    @POST("news/home_banner")
    Observable<BaseResult<List<BannerResult>>> getBanner();

    @POST("home/hot/app")
    Observable<BaseResult<List<GameTypeResult>>> getHomeTopGame();

    /**
     * INewsRequest also declares news/home_notice_detail, with other result types. The type
     * declared here only decides which class the same reply is parsed into.
     */
    @POST("news/home_notice_detail")
    Observable<BaseResult<AnnouncementDetailResult>> getAnnouncementDetail(@Body JsonObject requestBody);

    @POST("home/hot_product")
    Observable<BaseResult<List<GoodsResult>>> getHotCommodity();

    /**
     * Unlike getBanner, this posts to news/banner and carries a caller-built body.
     */
    @POST("news/banner")
    Observable<BaseResult<List<BannerResult>>> getHomeBanner(@Body JsonObject requestBody);

    @POST("home/user_steam_daily_check")
    Observable<BaseResult> getDailyCheck();

    /**
     * 新人有礼
     */
    @GET("activity/register/gift")
    Observable<BaseResult<RegisterGiftResultBean>> getRegisterGift();

    /**
     * 首页消息盒子上面的小红点数量
     */
    @POST("home/notice/count")
    Observable<BaseResult<HomeMessageCount>> homeNoticeCount();

}
