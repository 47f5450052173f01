package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WithdrawalResult;

import java.util.List;

/**
 * 提现的监听事件
 */
public interface WithdrawalListener {
    /**
     * 账号信息的查询
     *
     * @param success
     */
    void queryAccount(AccountResult success);

    /**
     * 余额查询的响应
     *
     * @param success
     */
    void queryBalance(BalanceResult success);

    /**
     * 查询代金券信息
     *
     * @param success
     */
    void queryVoucher(List<VoucherResult> success);

    /**
     * 提现的申请的结果响应
     *
     * @param success
     */
    void withdrawalApply(BaseResult<WithdrawalResult> success);

    /**
     * 费用显示
     *
     * @param success
     */
    void showFee(GetFeeResultBean success);
}
