/*
 * Request data holding a deposit amount and a payment method code.
 */
package cn.fenreria.entity.request;

public class CashDepositPaymentParamRequest {
    public float amount;
    public int pay_method;  //支付方式
}
