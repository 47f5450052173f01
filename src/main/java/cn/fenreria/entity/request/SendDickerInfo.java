/*
 * Bid payload carrying trade id, price, pay method and pay password.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 买家发送出价的数据上传实体
 */
public class SendDickerInfo {
    @SerializedName("trade_id")
    public long trade_id;

    /**
     * BigDecimal keeps the bid's decimal digits exact instead of rounding through a double.
     */
    @SerializedName("price")
    public BigDecimal price;

    @SerializedName("pay_method")
    public int pay_method;

    /**
     * Every new instance starts at 2 unless a caller reassigns it.
     */
    @SerializedName("client_type")
    public int client_type = 2;
    @SerializedName("pay_password")
    public String payPassword;
}
