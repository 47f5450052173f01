/*
 * Bargaining-offer request that extends QuickPayBean with a trade id, an offered price, a client
 * type, a message id, a pay method and a voucher id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SendHaggleInfo extends QuickPayBean {

    /**
     * trade_id : 12700834700
     * price : 2.1
     * client_type : 2
     * msg_id
     */
    @SerializedName("trade_id")
    public long trade_id;
    /**
     * The price is a BigDecimal, so the decimal value is written exactly as set.
     */
    @SerializedName("price")
    public BigDecimal price;
    /**
     * Unless it is changed, every offer is sent with client type 2.
     */
    @SerializedName("client_type")
    public int client_type = 2;
    /**
     * The Java field is named msg but is written as msg_id, with the default string "0".
     */
    @SerializedName("msg_id")
    public String msg = "0";
    @SerializedName("pay_method")
    public int pay_method;
    @SerializedName("voucher_id")
    public int voucherId;
}
