/*
 * Retrofit calls for opening a wallet account, changing its phone number, and sub-account and
 * withdrawal transfers. Every method posts a hand-built JsonObject body except walletMyAuth, which
 * sends none, and each call runs only when its Observable is subscribed.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.entity.result.WalletConfirmSubTransfer;
import cn.fenreria.entity.result.WalletSubTransfer;
import cn.fenreria.entity.result.WalletUpdateResult;
import cn.fenreria.entity.result.WalletWithdrawTransfer;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IWalletVerifyRequest {

    //注册
    @POST("wallet/open/account")
    Observable<BaseResult> walletOpenAccount(@Body JsonObject jsonObject);

    @POST("wallet/send/message")
    Observable<BaseResult> walletSendMessage(@Body JsonObject jsonObject);

    /**
     * applyModifyPhone parses a WalletUpdateResult, while the confirm call on the matching path
     * leaves its payload untyped.
     */
    @POST("wallet/apply/modify/phone")
    Observable<BaseResult<WalletUpdateResult>> applyModifyPhone(@Body JsonObject jsonObject);

    @POST("wallet/confirm/modify/phone")
    Observable<BaseResult> confirmModifyPhone(@Body JsonObject jsonObject);

    @POST("wallet/my/auth")
    Observable<BaseResult<WalletAuthResult>> walletMyAuth();

    //子账户注册发起
    @POST("wallet/apply/sub/transfer")
    Observable<BaseResult<WalletSubTransfer>> walletSubTransfer(@Body JsonObject jsonObject);

    //注册确认
    @POST("wallet/confirm/sub/transfer")
    Observable<BaseResult<WalletConfirmSubTransfer>> walletConfirmSubTransfer(@Body JsonObject jsonObject);

    /**
     * Each transfer kind has three paths, apply, confirm and valid, and the valid paths return no
     * typed payload.
     */
    @POST("wallet/valid/sub/transfer")
    Observable<BaseResult> walletValidSubTransfer(@Body JsonObject jsonObject);

    @POST("wallet/apply/withdraw/transfer")
    Observable<BaseResult<WalletWithdrawTransfer>> walletWithdrawSubTransfer(@Body JsonObject jsonObject);

    /**
     * Unlike the sub-account pair, the withdrawal apply and confirm calls share one result type,
     * WalletWithdrawTransfer.
     */
    @POST("wallet/confirm/withdraw/transfer")
    Observable<BaseResult<WalletWithdrawTransfer>> walletWithdrawConfirmSubTransfer(@Body JsonObject jsonObject);

    @POST("wallet/valid/withdraw/transfer")
    Observable<BaseResult> walletWithdrawValidSubTransfer(@Body JsonObject jsonObject);
}
