/*
 * Declares the Retrofit endpoints for the home screen, search, index data, app upgrade and hotfix
 * checks, parameter reporting and the message center. Each method binds one relative path and verb
 * to a request. The request carries an entity object or a Gson JsonObject as its body, or takes
 * its query string from a Map. Every reply is an RxJava Observable of BaseResult, and no state is
 * shared between methods. Several calls take no arguments at all and always request the same fixed
 * path.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CaseRoiRequest;
import cn.fenreria.entity.request.CdkShowRequest;
import cn.fenreria.entity.request.HomeAppParam;
import cn.fenreria.entity.request.HotKeywordSearchParam;
import cn.fenreria.entity.request.MarketKeywordSearchParam;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.request.ShopSearchBean;
import cn.fenreria.entity.request.SystemType;
import cn.fenreria.entity.result.CaseRoiResult;
import cn.fenreria.entity.result.CommonCheckInfo;
import cn.fenreria.entity.result.GrayTestUpdateBean;
import cn.fenreria.entity.result.HomeAppParamResult;
import cn.fenreria.entity.result.HomeMessageCount;
import cn.fenreria.entity.result.HotKeywordSearchList;
import cn.fenreria.entity.result.IndexCurrentData;
import cn.fenreria.entity.result.IndexPrivateData;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.entity.result.MallBizInfo;
import cn.fenreria.entity.result.MallFocusAndVipInfo;
import cn.fenreria.entity.result.MarketKeywordSearchList;
import cn.fenreria.entity.result.PatchResult;
import cn.fenreria.entity.result.PersonalModuleInfo;
import cn.fenreria.entity.result.PromotionResult;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.entity.result.QuickFunctionMessage;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.entity.result.SearchShopResult;
import cn.fenreria.entity.result.TabIconResult;
import cn.fenreria.entity.result.UpdateBackBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeApi {

    /**
     * 获取首页资讯产品相关资讯数据
     */
    @POST("home/search_product")
    Observable<BaseResult<SearchProductResult>> getProduct(@Body SearchGameRequest requestParam);

    /**
     * 获取市场热门关键字
     */
    @POST("home/hot_words")
    Observable<BaseResult<HotKeywordSearchList>> getHotKeywordSearchList(@Body HotKeywordSearchParam requestParam);

    /**
     * 获取市场关键字列表
     */
    @POST("home/suggest_product")
    Observable<BaseResult<MarketKeywordSearchList>> getMarketKeywordSearchList(@Body MarketKeywordSearchParam requestParam);

    /**
     * 是否被邀请协议检测
     */
    @GET("home/protocol/check")
    Observable<BaseResult<ProtocolCheckResult>> getHomeProtocolCheck();


    /**
     * Sends a POST with no body or parameters. Because the type is a raw BaseResult, any payload
     * in the reply is not parsed into a declared class.
     */
    @POST("home/first_login")
    Observable<BaseResult> getHomeFirstLogin();


    /**
     *获取首页横幅商城
     */
    @POST("index/banner/product")
    Observable<BaseResult<MallBizInfo>> getIndexBannerProduct(@Body SearchGameRequest requestParam);

    /**
     * A GET with no parameters, unlike the POSTs around it, so Retrofit sends no request body.
     */
    @GET("home/promotion")
    Observable<BaseResult<PromotionResult>> getHomePromotion();

    /**
     *获取商城专属活动数据
     */
    @POST("home/interest")
    Observable<BaseResult<MallFocusAndVipInfo>> getMallFocusList(@Body SearchGameRequest body);

    /**
     *获取租赁首页数据
     */
    @POST("lease/home")
    Observable<BaseResult<LeaseCurrentData>> getLeaseHome(@Body SearchGameRequest requestParam);

    /**
     * A POST with no body whose reply is parsed into IndexCurrentData. With no parameter, every
     * call sends the same request.
     */
    @POST("index/current_data")
    Observable<BaseResult<IndexCurrentData>> indexCurrentData();

    /**
     * Takes a raw Gson JsonObject as the body. The caller builds its field names and values with
     * no compile-time check, and the tree is sent as it stands. Its IndexPrivateData result type
     * is shared with indexPrivateStockData.
     */
    @POST("index/private_data")
    Observable<BaseResult<IndexPrivateData>> indexPrivateData(@Body JsonObject body);

    /**
     * Takes the same JsonObject body and returns the same IndexPrivateData result as
     * indexPrivateData. Only the path differs, so callers choose between the two by endpoint
     * alone.
     */
    @POST("index/private_stock_data")
    Observable<BaseResult<IndexPrivateData>> indexPrivateStockData(@Body JsonObject body);

    /**
     * 炼金百分比
     */
    @POST("index/case_roi")
    Observable<BaseResult<CaseRoiResult>> getCaseRoi(@Body CaseRoiRequest requestParam);

    /**
     * 开箱盈亏
     */
    @POST("index/case_stat")
    Observable<BaseResult<CaseRoiResult>> getCaseStat(@Body CaseRoiRequest cdkShowRequest);


    /**
     * 关键字搜索商家
     */
    @POST("home/search_shop")
    Observable<BaseResult<SearchShopResult>> getSearchShop(@Body ShopSearchBean shopSearchBean);

    /**
     * 公告App更新
     */
    @GET("home/app/upgrade")
    Observable<BaseResult<UpdateBackBean>> update(@QueryMap Map<String, Object> params);

    /**
     * 获取最新灰度版本
     */
    @GET("home/app/beta_version")
    Observable<BaseResult<GrayTestUpdateBean>> betaVersion2(@QueryMap Map<String, Object> params);

    /**
     * 获取热修复参数
     */
    @GET("home/app/hotfix")
    Observable<BaseResult<PatchResult>> getHotfix(@QueryMap Map<String, Object> params);

    /**
     * 获取信息接口-资讯
     */
    @GET("news/tab/icon")
    Observable<BaseResult<List<TabIconResult>>> getNewsTabIcon();

    /**
     * 上报各类参数
     */
    @POST("home/app/param")
    Observable<BaseResult<HomeAppParamResult>> homeAppParam(@Body HomeAppParam homeAppParam);


    /**
     * 上报CDK
     */
    @POST("home/android/cdk_show")
    Observable<BaseResult> getCdkShow(@Body CdkShowRequest cdkShowRequest);

    /**
     * 共通判断业务
     */
    @POST("home/common_check")
    Observable<BaseResult<CommonCheckInfo>> homeCommonCheck();

    /**
     * 消息中心 C2C、公告、卡池、IGC数量
     */
    @POST("home/notice/count")
    Observable<BaseResult<HomeMessageCount>> homeNoticeCount();

    /**
     * 消息中心 C2C快捷入口
     */
    @POST("home/shortcut")
    Observable<BaseResult<QuickFunctionMessage>> quickFunctionMsgCount();


    /**
     * 设置个人中心模块->获取模块显示状态
     *
     * @param system_type ios android
     */
    @POST("home/module/show")
    Observable<BaseResult<PersonalModuleInfo>> getModuleShow(@Body SystemType system_type);
}
