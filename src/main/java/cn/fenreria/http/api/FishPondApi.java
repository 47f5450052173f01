/*
 * Declares the HTTP endpoints for fish pond posts: publishing and the product options and queries
 * used for it, lists, details, likes and deletion, comments and replies, and footmark reporting.
 * Every method returns an RxJava Observable of BaseResult, which sends its request when
 * subscribed. Calls typed with a raw BaseResult give back only the wrapper.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CommentParam;
import cn.fenreria.entity.request.FishPondQuery;
import cn.fenreria.entity.request.FishUploadBean;
import cn.fenreria.entity.request.FishpondCommentIdParam;
import cn.fenreria.entity.request.FishpondCommentReplyDetailParam;
import cn.fenreria.entity.request.FishpondEliteParam;
import cn.fenreria.entity.request.FishpondIdParam;
import cn.fenreria.entity.request.FishpondItemDetailParam;
import cn.fenreria.entity.request.FishpondListParam;
import cn.fenreria.entity.request.ZanFishpondCommentParam;
import cn.fenreria.entity.request.ZanFishpondParam;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.CommentBean;
import cn.fenreria.entity.result.FishPondClassify;
import cn.fenreria.entity.result.FishPondUploadResultBean;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.entity.result.FishpondEliteInfo;
import cn.fenreria.entity.result.FishpondFootmark;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.entity.result.FishpondList;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The comment and like results reuse CommentBean, FishpondLikeInfo and FishpondCommentReplyDetail,
 * the same types the contest series comment calls return.
 */
public interface FishPondApi {

    //发布鱼塘
    @POST("fishpond/publish")
    Observable<BaseResult> fishPondUpload(@Body FishUploadBean fishUploadBean);

    //鱼塘发布-商品分类
    @POST("fishpond/option")
    Observable<BaseResult<FishPondUploadResultBean>> getFishOption(@Body JsonObject jsonObject);

    /**
     * Returns a List<ClassifyItem>, the same shape the CDK, contract and favorite query_options
     * endpoints return. The JsonObject body is built by the caller, so its keys are not checked at
     * compile time.
     */
    @POST("fishpond/product/query_options")
    Observable<BaseResult<List<ClassifyItem>>> fishOptions1(@Body JsonObject jsonObject);

    /**
     * Unlike the options call, this one takes the typed FishPondQuery body and returns
     * FishPondClassify.
     */
    @POST("fishpond/product/query")
    Observable<BaseResult<FishPondClassify>> fishQuery(@Body FishPondQuery fishPondQuery);

    //获取精华鱼塘信息
    @POST("fishpond/elite")
    Observable<BaseResult<FishpondEliteInfo>> getFishpondEliteList(@Body FishpondEliteParam param);

    //获取鱼塘信息
    @POST("fishpond/list")
    Observable<BaseResult<FishpondList>> getFishpondList(@Body FishpondListParam param);

    //获取鱼塘信息
    @POST("fishpond/my")
    Observable<BaseResult<FishpondList>> getMyFishpondList(@Body FishpondListParam param);

    //删除鱼塘
    @POST("fishpond/delete")
    Observable<BaseResult> delFishpond(@Body FishpondIdParam param);

    //点赞鱼塘
    @POST("fishpond/like")
    Observable<BaseResult<FishpondLikeInfo>> zanFishpond(@Body ZanFishpondParam param);

    //获取鱼塘详情
    @POST("fishpond/detail")
    Observable<BaseResult<FishpondItemDetail>> getFishpondItemDetail(@Body FishpondItemDetailParam param);

    //鱼塘评论提交
    @POST("fishpond/comment/submit")
    Observable<BaseResult<CommentBean>> sendCommentOrReply(@Body CommentParam commentParam);

    //删除鱼塘评论
    @POST("fishpond/comment/delete")
    Observable<BaseResult> delCommentReply(@Body FishpondCommentIdParam param);

    //点赞鱼塘评论
    @POST("fishpond/comment/like")
    Observable<BaseResult<FishpondLikeInfo>> zanFishpondComment(@Body ZanFishpondCommentParam param);

    //获取鱼塘评论详情
    @POST("fishpond/comment/detail")
    Observable<BaseResult<FishpondCommentReplyDetail>> getCommentReplyDetail(@Body FishpondCommentReplyDetailParam param);

    //上报鱼塘足迹
    @POST("fishpond/user/footmark")
    Observable<BaseResult> postFishpondFootmark(@Body FishpondFootmark param);



}
