/*
 * Adds a pay method and a BigDecimal amount to the QuickPayBean fields.
 */
package cn.fenreria.entity.request;

import java.math.BigDecimal;

public class CashDepositPaymentParam extends QuickPayBean {
    // 支付方式
    public int pay_method;
    // 支付金额
    public BigDecimal amount;
}
