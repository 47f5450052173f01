/*
 * Pairs a required key with free content text for a payment row.
 */
package cn.fenreria.entity.pay;

public class PaymentCommonItem {

    public PaymentCommonItem(String key) {
        this.key = key;
    }

    public String key;

    public String content;

}
