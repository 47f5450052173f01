package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CommentReportParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Data is typed as Object, so callers can use only the result status.
 */
public interface ContestApi {
    //举报评论
    @POST("contest/comment/accusation")
    Observable<BaseResult<Object>> contestCommentAccusation(@Body CommentReportParam param);
}
