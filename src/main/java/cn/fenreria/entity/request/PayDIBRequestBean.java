package cn.fenreria.entity.request;

import java.math.BigDecimal;

/**
 * Body of the pay call for a worn-item trade.
 */
public class PayDIBRequestBean {
    private BigDecimal price;
    private int qty;
    private long trade_id;
    private int pay_method;
    private String password;

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setTrade_id(long trade_id) {
        this.trade_id = trade_id;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
