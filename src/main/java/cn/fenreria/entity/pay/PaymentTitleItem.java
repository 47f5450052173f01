/*
 * Carries only a preset title text for a payment section header.
 */
package cn.fenreria.entity.pay;

public class PaymentTitleItem {
    public String title = "支付方式";

}
