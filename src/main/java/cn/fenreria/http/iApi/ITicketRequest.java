/*
 * Retrofit voucher calls whose bodies are hand-built Gson JsonObjects, so their field names go
 * unchecked at compile time. The list reply is typed, and the receive reply is not.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.TicketsBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ITicketRequest {
    @POST("voucher/list")
    Observable<BaseResult<TicketsBean>> getTicketList(@Body JsonObject jsonObject);

    @POST("voucher/receive")
    Observable<BaseResult> exchangeVoucher(@Body JsonObject jsonObject);
}
