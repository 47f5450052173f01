/*
 * Holds a payment method code, an order type code and an amount for a payment request.
 */
package cn.fenreria.entity.request;

import java.math.BigDecimal;

public class PayMethod {

    private int pay_method;
    private int order_type;
    /**
     * BigDecimal keeps decimal amounts exact, unlike double. The amount stays null until setAmount
     * is called.
     */
    private BigDecimal amount;

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
