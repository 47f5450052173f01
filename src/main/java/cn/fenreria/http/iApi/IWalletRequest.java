/*
 * Retrofit calls for the wallet: counts, balance, withdrawal and recharge records, verification
 * codes, and linking or unlinking a bank account. Each returns a cold Observable that is sent only
 * when subscribed.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BindAccountBean;
import cn.fenreria.entity.request.UnbindAccountBean;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.BankListBean;
import cn.fenreria.entity.result.CashRecord;
import cn.fenreria.entity.result.RechargeRecord;
import cn.fenreria.entity.result.WalletData;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IWalletRequest {

    //钱包数据更新
    @POST("wallet/count")
    Observable<BaseResult<WalletData>> queryWallet() ;

    //提现接口
    @POST("wallet/withdraw")
    Observable<BaseResult<CashRecord>> queryCash(@Body JsonObject request);

    //业务码申请
    @POST("user/send/phone/code")
    Observable<BaseResult> sendCode(@Body JsonObject request);

    /**
     * 钱包提款申请绑定关联账号
     */
    @POST("wallet/bind/bank")
    Observable<BaseResult> bindCashAccount(@Body BindAccountBean bean);
    /**
     * The bind and unbind calls take typed beans, but the apply and confirm steps of applyBindBank
     * and confirmBindBank take hand-built JsonObjects.
     */
    @POST("wallet/apply/unbind/bank")
    Observable<BaseResult> unbindAccount(@Body UnbindAccountBean bean);
    @POST("wallet/banks")
    Observable<BaseResult<BankListBean>> getBanks(@Body JsonObject object);

    @POST("wallet/apply/bind/bank")
    Observable<BaseResult> applyBindBank(@Body JsonObject object);

    @POST("wallet/confirm/bind/bank")
    Observable<BaseResult> confirmBindBank(@Body JsonObject object);

    @POST("wallet/recharge")
    Observable<BaseResult<RechargeRecord>> queryRecharge(@Body JsonObject request);

    /**
     * Takes no body, so Retrofit sends this POST empty. The balance comes back as a BalanceResult,
     * separate from the WalletData of queryWallet.
     */
    @POST("wallet/balance")
    Observable<BaseResult<BalanceResult>> queryBalance();
}
