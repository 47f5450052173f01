/*
 * Retrofit calls used around a withdrawal: fee calculation, active voucher lookup, the withdrawal
 * application and account lookup. Each is a cold Observable that is sent only on subscription.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FeeBean;
import cn.fenreria.entity.request.WithdrawalRequest;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WithdrawalResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IWithdrawalRequest {
    /**
     * Posts to the same fee path as ISteamGoodsRequest.getFee but with a FeeBean, so the fields
     * the converter writes from that bean form the body.
     */
    @POST("product/fee/money")
    Observable<BaseResult<GetFeeResultBean>> getFee(@Body FeeBean bean);

    @POST("voucher/query/active")
    Observable<BaseResult<List<VoucherResult>>> queryVoucher(@Body JsonObject request);

    @POST("wallet/withdraw/apply")
    Observable<BaseResult<WithdrawalResult>> withdrawalApply(@Body WithdrawalRequest request);

    @POST("wallet/withdraw/account")
    Observable<BaseResult<AccountResult>> queryAccount(@Body JsonObject request);
}
