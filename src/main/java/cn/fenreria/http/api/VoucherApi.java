/*
 * Declares the Retrofit endpoints for vouchers: listing them, querying the ones usable to offset
 * payment, counting them, selecting one and redeeming a code. Every call is a POST whose body is
 * serialized from its parameter. Each returns an RxJava Observable of BaseResult.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.VoucherCountParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.VoucherSelectParam;
import cn.fenreria.entity.result.TicketsBean;
import cn.fenreria.entity.result.VoucherCountInfo;
import cn.fenreria.entity.result.VoucherResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getVoucher is the only call whose data is a List, of VoucherResult. voucherSelect and
 * exchangeVoucher return a raw BaseResult, so their replies carry no typed data.
 */
public interface VoucherApi {

    /**
     * 代金券列表
     */
    @POST("voucher/list")
    Observable<BaseResult<TicketsBean>> getTicketList(@Body JsonObject jsonObject);

    /**
     * 获取可抵现代金券
     */
    @POST("voucher/query/active")
    Observable<BaseResult<List<VoucherResult>>> getVoucher(@Body VoucherRequestBean voucherRequestBean);

    /**
     * 获取代金券数量
     */
    @POST("voucher/count")
    Observable<BaseResult<VoucherCountInfo>> getVoucherCount(@Body VoucherCountParam param);


    /**
     * 选择代金券
     */
    @POST("voucher/select")
    Observable<BaseResult> voucherSelect(@Body VoucherSelectParam param);

    /**
     * 兑换券码
     */
    @POST("voucher/receive")
    Observable<BaseResult> exchangeVoucher(@Body JsonObject param);


}
