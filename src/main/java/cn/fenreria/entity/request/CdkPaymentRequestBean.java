/*
 * Payment request that mixes private fields behind accessors with public Gson-named fields for
 * password, fetch uid, version and voucher.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CdkPaymentRequestBean {
    /**
     * Private fields start at 0 until their setters run; versionId stays null because it is an
     * Integer.
     */
    private float unit_price;
    private int sale_id;
    private int pay_method;
    private int quantity;
    private int client_type;

    /**
     * 账号商品的交易密码
     */
    @SerializedName("pay_password")
    public String password;

    /**
     * 话费充值的充值用户名
     */
    @SerializedName("fetch_steam_uid")
    public String fetchSteamUid;

    /**
     * 网络游戏参数
     */
    @SerializedName("version_id")
    public Integer versionId;

    /**
     * 抵用券ID 单选
     */
    @SerializedName("voucher_id")
    public int voucherId;


    /**
     * The price is held as a float and widened to double here, so a set value of 0.1f reads back
     * as 0.10000000149011612.
     */
    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(float unit_price) {
        this.unit_price = unit_price;
    }

    public int getSale_id() {
        return sale_id;
    }

    public void setSale_id(int sale_id) {
        this.sale_id = sale_id;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }
}
