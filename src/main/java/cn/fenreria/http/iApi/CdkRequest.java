/*
 * Retrofit interface for CDK endpoints: each method POSTs to a path relative to the Retrofit base
 * URL and returns an RxJava Observable of the reply wrapped in BaseResult, so no request is sent
 * until it is subscribed.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkListRequestBean;
import cn.fenreria.entity.request.CdkSelectRequest;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.ScreenGameResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CdkRequest {

    /**
     * 获取cdk搜索列表
     */
    @POST("cdk/list")
    Observable<BaseResult<CdkListResultBean>> getCdkList(@Body CdkListRequestBean requestBean);

    /**
     * Takes no body, yet returns the same CdkListResultBean as the search list above.
     */
    @POST("cdk/recommend")
    Observable<BaseResult<CdkListResultBean>> getCdkRecommendList();

    @POST("cdk/goods")
    Observable<BaseResult<CdkSelectResult>> getCdkSelectList(@Body CdkSelectRequest requestBean);

    /**
     * The reply's data is a JSON array, mapped to a List of ScreenGameResult.
     */
    @POST("cdk/query_options")
    Observable<BaseResult<List<ScreenGameResult>>> queryOptions();

    /**
     * Takes a raw JsonObject, so the caller chooses the body keys.
     */
    @POST("cdk/detail")
    Observable<BaseResult<CdkDetailResult>> cdkDetail(@Body JsonObject jsonObject);

    /**
     * 确认收货
     */
    @POST("cdk/receipt_confirm")
    Observable<BaseResult> receiptConfirm(@Body JsonObject jsonObject);

    /**
     * cdk 申请退款
     */
    @POST("cdk/apply_refund")
    Observable<BaseResult> applyRefund(@Body JsonObject jsonObject);

    /**
     * cdk 取消退款
     */
    @POST("cdk/cancel_refund")
    Observable<BaseResult> cancelRefund(@Body JsonObject jsonObject);

}
