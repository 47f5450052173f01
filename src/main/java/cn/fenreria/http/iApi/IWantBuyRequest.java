/*
 * Retrofit call that posts a WantBuyRequestBean to purchase/list and parses the data as
 * WantBuyNowAndHistoryResultBean once its Observable is subscribed.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.WantBuyRequestBean;
import cn.fenreria.entity.result.WantBuyNowAndHistoryResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IWantBuyRequest {

    @POST("purchase/list")
    Observable<BaseResult<WantBuyNowAndHistoryResultBean>> getWantBuyList(@Body WantBuyRequestBean bean);
}
