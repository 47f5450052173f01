/*
 * Carries only a preset label text for the row that expands more payment methods.
 */
package cn.fenreria.entity.pay;

public class MorePaymentItem {
    public String tip = "展开更多支付方式";

}
