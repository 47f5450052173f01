/*
 * Extends ChangePriceResult with a Steam user id and an order id, read from the steam_uid and
 * order_id keys. The order id is private behind a getter and setter.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class LeaseUpResult extends ChangePriceResult{

    @SerializedName("steam_uid")
    public String steam_uid;

    @SerializedName("order_id")
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
