/*
 * Declares the Retrofit endpoints for withdrawal accounts and requests: listing accounts in two
 * forms, updating the list, setting the default account and applying for a withdrawal. Each is a
 * POST that returns an RxJava Observable of BaseResult.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.WithdrawalRequest;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.WithdrawalResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * queryAccount and getAccountsV2 both parse AccountResult. The v2 path takes no body, so Retrofit
 * sends an empty one.
 */
public interface WalletAithdrawApi {

    /**
     * 账户列表管理
     */
    @POST("wallet/withdraw/account")
    Observable<BaseResult<AccountResult>> queryAccount(@Body JsonObject jsonObject);

    /**
     * 账户列表管理
     */
    @POST("wallet/withdraw/account/v2")
    Observable<BaseResult<AccountResult>> getAccountsV2();


    /**
     * 更新账号列表
     */
    @POST("wallet/withdraw/update/account")
    Observable<BaseResult<AccountResult>> getAccountsManage(@Body JsonObject jsonObject);
    /**
     * 设置默认账户
     */
    @POST("wallet/withdraw/account/primary")
    Observable<BaseResult> setDefaultAccount(@Body JsonObject jsonObject);

    /**
     * 申请提现
     */
    @POST("wallet/withdraw/apply")
    Observable<BaseResult<WithdrawalResult>> withdrawalApply(@Body WithdrawalRequest withdrawalParam);


}
