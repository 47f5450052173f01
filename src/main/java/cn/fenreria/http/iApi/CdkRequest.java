package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkListRequestBean;
import cn.fenreria.entity.request.CdkSelectRequest;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.ScreenGameResult;

import com.google.gson.JsonObject;

import io.reactivex.m;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every CDK call is a POST, including the pure reads.
 */
public interface CdkRequest {

    /**
     * 获取cdk搜索列表
     */
    @POST("cdk/list")
    m<BaseResult<CdkListResultBean>> getCdkList(@Body CdkListRequestBean requestBean);

    /**
     * Sends no body.
     */
    @POST("cdk/recommend")
    m<BaseResult<CdkListResultBean>> getCdkRecommendList();

    @POST("cdk/goods")
    m<BaseResult<CdkSelectResult>> getCdkSelectList(@Body CdkSelectRequest requestBean);

    /**
     * The payload is a bare list, not a wrapper object.
     */
    @POST("cdk/query_options")
    m<BaseResult<List<ScreenGameResult>>> queryOptions();

    /**
     * The JsonObject body is built by the caller, and its keys are not checked here.
     */
    @POST("cdk/detail")
    m<BaseResult<CdkDetailResult>> cdkDetail(@Body JsonObject jsonObject);

    /**
     * 确认收货
     */
    @POST("cdk/receipt_confirm")
    m<BaseResult> receiptConfirm(@Body JsonObject jsonObject);

    /**
     * cdk 申请退款
     */
    @POST("cdk/apply_refund")
    m<BaseResult> applyRefund(@Body JsonObject jsonObject);

    /**
     * cdk 取消退款
     */
    @POST("cdk/cancel_refund")
    m<BaseResult> cancelRefund(@Body JsonObject jsonObject);

}
