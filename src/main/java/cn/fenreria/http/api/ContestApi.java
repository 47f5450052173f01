package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ContestGoodsInfo;
import cn.fenreria.entity.request.CommentReportParam;
import cn.fenreria.entity.result.BuyDiamondBoxParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.ContestServerParam;
import cn.fenreria.entity.result.DiamondBoxParam;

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

    //赛事服务商品
    @POST("contest/service/product")
    Observable<BaseResult<ContestGoodsInfo>> contestServiceProduct(@Body ContestServerParam param);

    //兑换赛事服务商品
    @POST("contest/service/product/buy")
    Observable<BaseResult<CommonPayParam>> contestServiceProductBuy(@Body ContestServerParam param);

    //竞猜钻石宝箱
    @POST("contest/qa/treasure/box")
    Observable<BaseResult<ContestGoodsInfo>> contestQaTreasureBox(@Body DiamondBoxParam param);

    //购买竞猜钻石宝箱
    @POST("contest/qa/treasure/box/buy")
    Observable<BaseResult<CommonPayParam>> contestQaTreasureBoxBuy(@Body BuyDiamondBoxParam param);
}
