package cn.fenreria.pay;

/**
 * 现金押金支付回调
 */
public interface OnCashDepositPayResultExtListener extends OnCashDepositPayResultListener {
    /**
     * 支付错误
     *
     * @param code
     * @param message
     */
    void onPayErrorResult(int code, String message);
}
