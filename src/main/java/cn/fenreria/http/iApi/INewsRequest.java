/*
 * Message-centre calls for letters and system news, all taking a caller-built JsonObject body.
 * Four paths are each declared twice with different result types. For example, news/news maps to
 * both DealMsgData and LettersNewsData. So the method a caller picks decides only which class the
 * same reply is parsed into.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DealMsgData;
import cn.fenreria.entity.LettersNewsData;
import cn.fenreria.entity.result.DealMsgDetail;
import cn.fenreria.entity.result.LettersDetail;
import cn.fenreria.entity.result.SystemMsgData;
import cn.fenreria.entity.result.SystemMsgDetail;
import cn.fenreria.entity.result.SystemNewsData;
import cn.fenreria.entity.result.SystemNewsDetail;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息
 */
public interface INewsRequest {

    @POST("news/news")
    Observable<BaseResult<DealMsgData>> getLettersNews(@Body JsonObject requestBean);

    @POST("news/system/news")
    Observable<BaseResult<SystemMsgData>> getSystemNews(@Body JsonObject requestBean);

    @POST("news/home_notice_detail")
    Observable<BaseResult<SystemMsgDetail>> getSystemDetails(@Body JsonObject requestBean);

    @POST("news/notice_detail")
    Observable<BaseResult<DealMsgDetail>> getLettersDetails(@Body JsonObject requestBean);

    /**
     * Same path as getSystemDetails. IHomeRequest.getAnnouncementDetail also uses this path.
     */
    @POST("news/home_notice_detail")
    Observable<BaseResult<SystemNewsDetail>> getSystemNewsDetail(@Body JsonObject requestBean);

    @POST("news/notice_detail")
    Observable<BaseResult<LettersDetail>> getLettersDetail(@Body JsonObject requestBean);

    /**
     * Same path as getSystemNews, parsed into SystemNewsData instead of SystemMsgData.
     */
    @POST("news/system/news")
    Observable<BaseResult<SystemNewsData>> getSystemNewsPage(@Body JsonObject requestBean);

    @POST("news/news")
    Observable<BaseResult<LettersNewsData>> getLettersNewsPage(@Body JsonObject requestBean);
}
