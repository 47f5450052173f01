package cn.fenreria.presenter.contract;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WithdrawalResult;

import java.util.List;

/**
 * Callbacks of the withdrawal screen: balance, accounts, fee, vouchers, the withdrawal and pay
 * results, and errors.
 */
public interface CashView {
    void onBalanceLoaded(BalanceResult result);

    void onAccountLoaded(AccountResult result);

    void onFeeLoaded(GetFeeResultBean getFeeResultBean);

    void onVouchersEmpty(List<VoucherResult> voucherResultList);

    void onWithdrawResult(BaseResult<WithdrawalResult> withdrawResult);

    void onPayResult(BaseResult<PayResult> payResult);

    void onNoData();

    void onError(String message, int code);
}
