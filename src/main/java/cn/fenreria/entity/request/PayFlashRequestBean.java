/*
 * Payment request for a trade: pay method defaulting to 1, trade id, quantity, password and a biz
 * type for single or batch quotes. It is Serializable; the private fields are reached through
 * getters and setters.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayFlashRequestBean implements Serializable {
    /**
     *  支付方式
     */
    private int pay_method=1;

    /**
     * 订单id
     */
    private long trade_id;

    /**
     * 密码
     */
    @SerializedName("pay_password")
    public String password;

    /**
     * No SerializedName, so Gson writes it as qty; it stays 0 until setQty is called.
     */
    private int qty;

    /**
     * 1单读报价 2批量报价
     */
    @SerializedName("biz_type")
    public int bizType;

    public long getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(long trade_id) {
        this.trade_id = trade_id;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }
}
