/*
 * Declares the Retrofit endpoints for the wallet. They cover Alipay and bank-card binding,
 * balances, permissions, withdrawal and flow records, statements and charts, the deposit account,
 * the platform Alipay account and its withdrawals, partner payments and settling amounts. Each
 * method returns an RxJava Observable of BaseResult, and its request runs when subscribed. Several
 * endpoints come in pairs on one path, told apart by verb or, for checkWalletPermission, by an
 * overloaded body type. Calls that start a payment, such as the deposit, the platform withdrawal
 * and partner pay, return CommonPayParam.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AlipayAccountInfoParam;
import cn.fenreria.entity.request.AlipayGoBindRequest;
import cn.fenreria.entity.request.AlipayIgxeAccountParam;
import cn.fenreria.entity.request.BindAccountBean;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.PartnerPayParam;
import cn.fenreria.entity.request.StatementChartReq;
import cn.fenreria.entity.request.TradeDetailRequest;
import cn.fenreria.entity.request.UnbindAccountBean;
import cn.fenreria.entity.request.WalletAlipayIgxeAccountParam;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.AlipayAccountInfoResult;
import cn.fenreria.entity.result.AnalysisChartBeans;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.BankListBean;
import cn.fenreria.entity.result.BindIgxeAlipayAccount;
import cn.fenreria.entity.result.CashDepositeBean;
import cn.fenreria.entity.result.CashRecord;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.EarnestOrderHistory;
import cn.fenreria.entity.result.IgxeAlipayAccountParam;
import cn.fenreria.entity.result.IgxeRecord;
import cn.fenreria.entity.result.PartnerPayInfoResult;
import cn.fenreria.entity.result.PaymentDetails;
import cn.fenreria.entity.result.SettlingAmountListResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.entity.result.WalletData;
import cn.fenreria.entity.result.WalletPermissionResult;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {
    /**
     * 获取账户信息
     *
     * @param jsonObject
     * @return
     */
    @POST("wallet/account/info")
    Observable<BaseResult<AlipayAccountInfoResult>> accountInfo(@Body AlipayAccountInfoParam jsonObject);

    /**
     * 绑定支付宝账户
     *
     * @param jsonObject
     * @return
     */
    @POST("wallet/alipay/bind")
    Observable<BaseResult> alipayBind(@Body JsonObject jsonObject);


    /**
     * 绑定支付宝
     *
     * @return
     */
    @POST("wallet/alipay/go_bind")
    Observable<BaseResult<AlipayGoBindRequest>> alipayGoBind();

    /**
     * 获取银行列表
     *
     * @return
     */
    @POST("wallet/banks")
    Observable<BaseResult<BankListBean>> getBanks();


    /**
     * 查询账户余额
     *
     * @return
     */
    @POST("wallet/balance")
    Observable<BaseResult<BalanceResult>> queryBalance();

    /**
     * 查询钱包规则
     *
     * @return
     */
    @POST("wallet/permission")
    Observable<BaseResult<WalletPermissionResult>> checkWalletPermission(@Body WalletPermission optionsRequest);

    /**
     * 查询钱包规则
     *
     * @return
     */
    @POST("wallet/permission")
    Observable<BaseResult<WalletPermissionResult>> checkWalletPermission(@Body JsonObject optionsRequest);

    /**
     * 查记录
     *
     * @return
     */
    @POST("wallet/withdraw")
    Observable<BaseResult<CashRecord>> queryCash(@Body JsonObject jsonObject);

    /**
     * 查询可选项
     *
     * @return
     */
    @POST("wallet/statement/query_options")
    Observable<BaseResult<List<ClassifyItem>>> queryOptions();

    /**
     * 绑定银行卡
     *
     * @return
     */
    @POST("wallet/bind/bank")
    Observable<BaseResult> bindCashAccount(@Body BindAccountBean bindAccountBean);

    /**
     * 解绑银行卡
     *
     * @param unbindAccountBean
     * @return
     */
    @POST("wallet/apply/unbind/bank")
    Observable<BaseResult> unbindAccount(@Body UnbindAccountBean unbindAccountBean);

    /**
     * 查询钱包数据
     *
     * @return
     */
    @POST("wallet/count")
    Observable<BaseResult<WalletData>> queryWallet();

    /**
     * 申请绑卡
     *
     * @param jsonResult
     * @return
     */
    @POST("wallet/bank_card")
    Observable<BaseResult> walletBankCard(@Body JsonObject jsonResult);

    /**
     * 解绑银行卡
     *
     * @param jsonResult
     * @return
     */
    @HTTP(path = "wallet/bank_card", method = "DELETE", hasBody = true)
    Observable<BaseResult> walletUnbindBankCard(@Body JsonObject jsonResult);

    /**
     * 提交验证码
     *
     * @param jsonResult
     * @return
     */
    @POST("wallet/confirm/bind/bank")
    Observable<BaseResult> confirmBindBank(@Body JsonObject jsonResult);

    /**
     * 申请绑卡
     *
     * @param jsonResult
     * @return
     */
    @POST("wallet/apply/bind/bank")
    Observable<BaseResult> applyBindBank(@Body JsonObject jsonResult);


    /**
     * 获取保证金支付信息
     *
     * @param param
     * @return
     */
    @POST("wallet/earnest_add")
    Observable<BaseResult<CommonPayParam>> getCashDepositePayParam(@Body CashDepositPaymentParam param);


    /**
     * Takes the same CashDepositPaymentParam as getCashDepositePayParam, but its data is
     * EarnestAddByWithdrawParamResult rather than CommonPayParam, so the two replies are parsed
     * differently.
     */
    @POST("wallet/earnest_add_by_withdraw")
    Observable<BaseResult<EarnestAddByWithdrawParamResult>> earnestAddByWithdraw(@Body CashDepositPaymentParam param);


    /**
     * 获取账户流水详情版信息
     *
     * @param jsonObject
     * @return
     */
    @POST("wallet/flow")
    Observable<BaseResult<PaymentDetails>> getPaymentDetail(@Body JsonObject jsonObject);

    /**
     * 获取保证金余额
     *
     * @return
     */
    @POST("wallet/earnest")
    Observable<BaseResult<CashDepositeBean>> walletEarnest();


    /**
     * Uses the same TradeDetailRequest and DisburseV2Result types as walletStatement, so one
     * request shape and one result parser serve both the deposit record and the general statement.
     */
    @POST("wallet/earnest_record/v2")
    Observable<BaseResult<DisburseV2Result>> getEarnestRecord(@Body TradeDetailRequest jsonObject);

    /**
     * 保证金账单历史
     *
     * @param jsonObject
     * @return
     */
    @POST("wallet/earnest_order")
    Observable<BaseResult<EarnestOrderHistory>> walletEarnestOrder(@Body JsonObject jsonObject);

    /**
     * 获取流水
     *
     * @return
     */
    @POST("wallet/statement")
    Observable<BaseResult<DisburseV2Result>> walletStatement(@Body TradeDetailRequest tradeDetailRequest);

    /**
     * 整合平台支付宝账户绑定信息，IGXE的支付宝
     */
    @POST("wallet/alipay_igxe_account")
    Observable<BaseResult<BindIgxeAlipayAccount>> bindAlipayIgxeAccount(@Body WalletAlipayIgxeAccountParam walletAlipayIgxeAccountParam);


    /**
     * 查询账单流水图表数据
     */

    @POST("wallet/statement/chart")
    Observable<BaseResult<AnalysisChartBeans>> statementChart(@Body StatementChartReq statementChartReq);


    /*=========查询平台支付宝账户=========*/
    @GET("wallet/alipay_igxe_account")
    Observable<BaseResult<WalletAlipayIgxeAccountResult>> queyAlipayIgxeAccount();

    /*=========在添加/修改平台支付宝帐户前，检测此账号是否允许绑定==========*/
    @POST("wallet/alipay_igxe_account/add_check")
    Observable<BaseResult> igxeAccountAddCheck(@Body IgxeAlipayAccountParam igxeAlipayAccountParam);


    /**
     * 删除平台支付宝账号信息
     **/

    @HTTP(path = "wallet/alipay_igxe_account", method = "DELETE", hasBody = true)
    Observable<BaseResult> ubindAlipayIgxeAccount(@Body AlipayIgxeAccountParam alipayIgxeAccountParam);


    /**
     * 用户发起提现到igxe支付宝账户
     */
    @POST("wallet/alipay_igxe_account/withdraw")
    Observable<BaseResult<CommonPayParam>> igxeWithdraw(@Body JsonObject jsonObject);


    /**
     * igxe 提现日志
     */
    @POST("wallet/alipay_igxe_account/withdraw_log")
    Observable<BaseResult<IgxeRecord>> igxeWithdrawLog(@Body JsonObject jsonObject);


    /**
     * A GET on the partner pay path. payData goes into the URL as the pay_data query parameter,
     * and Retrofit omits the parameter when the value is null.
     */
    @GET("wallet/user_partner_pay")
    Observable<BaseResult<PartnerPayInfoResult>> getUserPartnerPay(@Query("pay_data")String payData);

    /**
     * A POST on the same path as getUserPartnerPay. It sends a PartnerPayParam body and returns
     * CommonPayParam, while the GET returns PartnerPayInfoResult.
     */
    @POST("wallet/user_partner_pay")
    Observable<BaseResult<CommonPayParam>> userPartnerPay(@Body PartnerPayParam payData);

    /**
     * 待结算金额接口
     */
    @POST("wallet/settling_amount_list")
    Observable<BaseResult<SettlingAmountListResult>> settlingAmountList();
}
