/*
 * Declares the HTTP endpoints for contests: teams, leagues, series details, series comments and
 * bullet queries, favorites, guessing (QA), point and diamond forecasts, and the service and
 * treasure-box goods. Every method returns an RxJava Observable of BaseResult that sends its
 * request on subscription. Four methods use GET and carry no body; all the others POST a request
 * object. Many request types are shared, such as TeamIdParam, ContestSeriesIdParam and
 * SeriesParam, so changing one of those classes changes the body of every call that takes it.
 * Calls typed BaseResult<Object> leave the payload untyped.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ContestGoodsInfo;
import cn.fenreria.entity.request.CommentReportParam;
import cn.fenreria.entity.result.BuyDiamondBoxParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.ContestServerParam;
import cn.fenreria.entity.result.DiamondBoxParam;
import cn.fenreria.entity.request.ContestSeriesTeamIdParam;
import cn.fenreria.entity.request.ContestLeagueStatParam;
import cn.fenreria.entity.request.StageParam;
import cn.fenreria.entity.request.SeriesParam;
import cn.fenreria.entity.request.TeamDataParam;
import cn.fenreria.entity.request.SeriesCommentIdParam;
import cn.fenreria.entity.request.ContestSeriesIdParam;
import cn.fenreria.entity.request.ContestLeagueDetailInfoParam;
import cn.fenreria.entity.request.TypeParam;
import cn.fenreria.entity.request.ContestParam;
import cn.fenreria.entity.request.LeagueListParam;
import cn.fenreria.entity.request.PlayInfoParam;
import cn.fenreria.entity.request.PalyStatParam;
import cn.fenreria.entity.request.ContestMatchesParam;
import cn.fenreria.entity.request.ContestMatchPlayersParam;
import cn.fenreria.entity.request.SeriesCommentDetailParam;
import cn.fenreria.entity.request.ContestSeriesCommentQueryParam;
import cn.fenreria.entity.request.SeriesCommentSubmit;
import cn.fenreria.entity.request.SystemType;
import cn.fenreria.entity.request.TeamIdParam;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.ContestSeriesMatchesData;
import cn.fenreria.entity.request.ContestMatchPlayers;
import cn.fenreria.entity.result.QAResult;
import cn.fenreria.entity.result.ContestTeam;
import cn.fenreria.entity.result.ContestSeriesHeadInfo;
import cn.fenreria.entity.result.BulletResult;
import cn.fenreria.entity.result.TeamZanInfo;
import cn.fenreria.entity.result.CommentBean;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.CompetitionTeamTypeList;
import cn.fenreria.entity.result.CompetitionTeamList;
import cn.fenreria.entity.result.CommonLeagueStat;
import cn.fenreria.entity.result.LeagueListResult;
import cn.fenreria.entity.result.CompetiitonListInfoResult;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.entity.result.TeamStatInfo;
import cn.fenreria.entity.result.ContestSeriesDate;
import cn.fenreria.entity.result.ContestFullWinInfo;
import cn.fenreria.entity.result.SeriesAnalyseInfo;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.entity.result.SeriesDiscussList;
import cn.fenreria.entity.result.SeriesMapList;
import cn.fenreria.entity.result.TeamData;
import cn.fenreria.entity.result.PlayerInfo;
import cn.fenreria.entity.result.PlayerStat;
import cn.fenreria.entity.request.BetPointsParam;
import cn.fenreria.entity.request.BetStatusParam;
import cn.fenreria.entity.request.BetStonesParam;
import cn.fenreria.entity.request.ContestQaRedeemGoodsParam;
import cn.fenreria.entity.request.QABetLogsParam;
import cn.fenreria.entity.request.QABetOddsParam;
import cn.fenreria.entity.request.QAInfoParam;
import cn.fenreria.entity.request.QaPointsLogRequest;
import cn.fenreria.entity.request.RankParam;
import cn.fenreria.entity.request.TeamRankParam;
import cn.fenreria.entity.result.BetRecordInfo;
import cn.fenreria.entity.result.CompetitionQaMallPointResult;
import cn.fenreria.entity.result.ForecastInfo;
import cn.fenreria.entity.result.ForecastStatResult;
import cn.fenreria.entity.result.MallPointLogResult;
import cn.fenreria.entity.result.QABetRecordInfo;
import cn.fenreria.entity.result.QAIndexResult;
import cn.fenreria.entity.result.QAInfoOddsResult;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.entity.result.QAListResult;
import cn.fenreria.entity.result.RankResult;
import cn.fenreria.entity.result.TeamRankResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The point and diamond forecast calls come in parallel pairs, and each pair differs only in path
 * and in the bet body (BetPointsParam versus BetStonesParam). Both forecast reads take SeriesParam
 * and yield ForecastInfo. Both bet-log calls take BetStatusParam and yield BetRecordInfo. Both
 * rank calls take RankParam and yield RankResult.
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

    /**
     * SystemType is the body here, and no other call in this interface takes it.
     */
    @POST("contest/qa/show")
    Observable<BaseResult<QAResult>> getQAShow(@Body SystemType param);

    /**
     * A GET with no parameters, so the request has neither a body nor a query string.
     */
    @GET("contest/team")
    Observable<BaseResult<ContestTeam>> getContestTeam();

    /**
     * Takes the same TeamIdParam as contestTeamStat and contestTeamSeriesStat. The reply is
     * BaseResult<Object>, so only the wrapper tells whether the call succeeded.
     */
    @POST("contest/team/set/primary")
    Observable<BaseResult<Object>> contestTeamSetPrimary(@Body TeamIdParam param);

    /**
     * Returns OnClickFavoriteInfo; the list of favorite series is read separately through
     * getFavoriteSeries.
     */
    @POST("contest/add/favorite")
    Observable<BaseResult<OnClickFavoriteInfo>> addFavorite(@Body AddContestFavoriteParam param);

    /**
     * Shares both the ContestParam body and the ContestDataInfo result with getDateList; only the
     * path differs between the two.
     */
    @POST("contest/favorite/series")
    Observable<BaseResult<ContestDataInfo>> getFavoriteSeries(@Body ContestParam param);

    /**
     * Returns the same CommentBean type as the fish pond comment submit, so series comments and
     * pond comments share one result model.
     */
    @POST("contest/series/comment/submit")
    Observable<BaseResult<CommentBean>> seriesCommentSubmit(@Body SeriesCommentSubmit param);

    /**
     * Like and delete both take SeriesCommentIdParam, and the like reply reuses the fish pond
     * FishpondLikeInfo type.
     */
    @POST("contest/series/comment/like")
    Observable<BaseResult<FishpondLikeInfo>> seriesCommentLike(@Body SeriesCommentIdParam param);

    /**
     * The reply reuses FishpondCommentReplyDetail from the fish pond API, while the request type
     * is specific to series.
     */
    @POST("contest/series/comment/detail")
    Observable<BaseResult<FishpondCommentReplyDetail>> seriesCommentDetail(@Body SeriesCommentDetailParam param);

    /**
     * Reads series comments into SeriesDiscussList. Its request type is used by no other call
     * here.
     */
    @POST("contest/series/comment/query")
    Observable<BaseResult<SeriesDiscussList>> seriesCommentQuery(@Body ContestSeriesCommentQueryParam param);

    /**
     * Uses the same SeriesCommentIdParam as the like call. The reply carries only the wrapper.
     */
    @POST("contest/delete/series/comment")
    Observable<BaseResult<Object>> deleteSeriesComment(@Body SeriesCommentIdParam param);

    /**
     * ContestSeriesIdParam is the body for this call, the bullet query and the analyse-data call.
     */
    @POST("contest/detail/info")
    Observable<BaseResult<ContestSeriesHeadInfo>> getContestDetailInfo(@Body ContestSeriesIdParam param);

    @POST("contest/series/bullet/query")
    Observable<BaseResult<BulletResult>> seriesBulletQuery(@Body ContestSeriesIdParam param);

    /**
     * The only call that takes ContestSeriesTeamIdParam; the reply is TeamZanInfo.
     */
    @POST("contest/call/team/zan")
    Observable<BaseResult<TeamZanInfo>> callTeamZan(@Body ContestSeriesTeamIdParam param);

    /**
     * contest/league/statge, contest/league/stat and contest/league/series all take
     * ContestLeagueStatParam, so the three league views can be requested from one parameter
     * object.
     */
    @POST("contest/league/statge")
    Observable<BaseResult<CompetitionTeamTypeList>> contestLeagueStatge(@Body ContestLeagueStatParam param);

    @POST("contest/league/stage/teams")
    Observable<BaseResult<CompetitionTeamList>> contestLeagueStageTeams(@Body StageParam param);

    @POST("contest/league/stat")
    Observable<BaseResult<CommonLeagueStat>> getContestLeagueStat(@Body ContestLeagueStatParam param);

    /**
     * The reply is typed as LeagueListResult.RowsBean, the nested class of the getLeagueList
     * result, so a single league and a list entry parse into one model.
     */
    @POST("contest/league/info")
    Observable<BaseResult<LeagueListResult.RowsBean>> getContestLeagueInfo(@Body ContestLeagueDetailInfoParam param);

    /**
     * Returns CompetiitonListInfoResult, the same type contestTeamSeriesStat returns.
     */
    @POST("contest/league/series")
    Observable<BaseResult<CompetiitonListInfoResult>> contestLeagueSeries(@Body ContestLeagueStatParam param);

    /**
     * LeagueListParam is also the body of getQAList, so changing its fields changes both requests.
     */
    @POST("contest/league/list")
    Observable<BaseResult<LeagueListResult>> getLeagueList(@Body LeagueListParam param);

    @POST("contest/team/stat")
    Observable<BaseResult<TeamStatInfo>> contestTeamStat(@Body TeamIdParam param);

    /**
     * Same body and result types as getFavoriteSeries, on a different path.
     */
    @POST("contest/date/list")
    Observable<BaseResult<ContestDataInfo>> getDateList(@Body ContestParam param);

    @POST("contest/series/date")
    Observable<BaseResult<ContestSeriesDate>> getContestSeriesDate(@Body TypeParam param);

    /**
     * Also takes ContestParam, but reads a ContestFullWinInfo instead of ContestDataInfo.
     */
    @POST("contest/series/forecast/full/win")
    Observable<BaseResult<ContestFullWinInfo>> getContestSeriesForecastFullWin(@Body ContestParam param);

    @POST("contest/series/analyse/data")
    Observable<BaseResult<SeriesAnalyseInfo>> getSeriesAnalyseData(@Body ContestSeriesIdParam param);

    @POST("contest/series/matches")
    Observable<BaseResult<ContestSeriesMatchesData>> getSeriesMatches(@Body ContestMatchesParam param);

    @POST("contest/series/players/stat")
    Observable<BaseResult<ContestMatchPlayers>> getSeriesPlayersStat(@Body ContestMatchPlayersParam param);

    /**
     * Shares SeriesParam with both forecast reads.
     */
    @POST("contest/series/map")
    Observable<BaseResult<SeriesMapList>> contestSeriesMap(@Body SeriesParam param);

    @POST("contest/team/series/stat")
    Observable<BaseResult<CompetiitonListInfoResult>> contestTeamSeriesStat(@Body TeamIdParam param);

    /**
     * Takes TeamDataParam rather than TeamIdParam, and returns TeamData.
     */
    @POST("contest/team/record/stat")
    Observable<BaseResult<TeamData>> contestTeamRecordStat(@Body TeamDataParam param);

    @POST("contest/player/info")
    Observable<BaseResult<PlayerInfo>> getPlayerInfo(@Body PlayInfoParam param);

    /**
     * Uses PalyStatParam, which is separate from the PlayInfoParam of the profile call above. As
     * with every call here, each subscription sends a fresh request.
     */
    @POST("contest/player/stat")
    Observable<BaseResult<PlayerStat>> getPlayerStat(@Body PalyStatParam param);

    //竞猜详情
    @POST("contest/qa/info")
    Observable<BaseResult<QAInfoResult>> getQAInfo(@Body QAInfoParam param);

    //竞猜下注
    @POST("contest/qa/bet")
    Observable<BaseResult<Object>> getQABet(@Body QABetOddsParam param);

    //竞猜赔率
    @POST("contest/qa/bet/odds")
    Observable<BaseResult<QAInfoOddsResult>> getQABetOdds(@Body QABetOddsParam param);

    //竞猜下注记录
    @POST("contest/qa/bet/logs")
    Observable<BaseResult<QABetRecordInfo>> getQABetLogs(@Body QABetLogsParam param);

    //竞猜首页
    @GET("contest/qa/index")
    Observable<BaseResult<QAIndexResult>> getQAIndex();

    //竞猜列表
    @POST("contest/qa/list")
    Observable<BaseResult<QAListResult>> getQAList(@Body LeagueListParam param);

    //竞猜积分记录
    @POST("contest/qa/users/logs")
    Observable<BaseResult<MallPointLogResult>> qAUsersLogs(@Body QaPointsLogRequest param);

    //竞猜商城商品
    @GET("contest/qa/goods")
    Observable<BaseResult<CompetitionQaMallPointResult>> getQaGoods();

    //兑换竞猜商城商品
    @POST("contest/redeem/qa/goods")
    Observable<BaseResult<Object>> redeemQaGoods(@Body ContestQaRedeemGoodsParam param);

    //战队排行
    @POST("contest/team/rank")
    Observable<BaseResult<TeamRankResult>> teamRank(@Body TeamRankParam param);

    //预测排行
    @POST("contest/forecast/rank")
    Observable<BaseResult<RankResult>> getForecastRank(@Body RankParam param);

    //钻石预测排行
    @POST("contest/stone/forecast/rank")
    Observable<BaseResult<RankResult>> getStoneForecastRank(@Body RankParam param);

    //预测统计
    @GET("contest/forecast/stat")
    Observable<BaseResult<ForecastStatResult>> getForecastStat();

    //赛程预测
    @POST("contest/series/forecast")
    Observable<BaseResult<ForecastInfo>> contestSeriesForecast(@Body SeriesParam param);

    //赛程预测下注
    @POST("contest/series/forecast/bet")
    Observable<BaseResult<Object>> contestSeriesForecastBet(@Body BetPointsParam param);

    //赛程预测下注记录
    @POST("contest/series/forecast/bet/logs")
    Observable<BaseResult<BetRecordInfo>> contestSeriesForecastBetLogs(@Body BetStatusParam param);

    //钻石预测
    @POST("contest/stone/forecast")
    Observable<BaseResult<ForecastInfo>> contestStoneForecast(@Body SeriesParam param);

    //钻石预测下注
    @POST("contest/stone/forecast/bet")
    Observable<BaseResult<Object>> contestStoneForecastBet(@Body BetStonesParam param);

    //钻石预测下注记录
    @POST("contest/stone/forecast/bet/logs")
    Observable<BaseResult<BetRecordInfo>> contestStoneForecastBetLogs(@Body BetStatusParam param);
}
