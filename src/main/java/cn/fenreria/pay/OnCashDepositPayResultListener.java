package cn.fenreria.pay;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.PayResultV2;

/**
 * 现金押金支付回调
 */
public interface OnCashDepositPayResultListener {

    /**
     * 支付结果
     *
     * @param result
     */
    void onPayResult(BaseResult<PayResultV2> result);

    /**
     * 现金转余额结果
     *
     * @param result
     */
    void onTransferResult(BaseResult<EarnestAddByWithdrawParamResult> result);
}
