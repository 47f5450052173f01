/*
 * Gson maps the keys cart_id and trade_id onto an int cart id and a long trade id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class AddSameProductResult {
    @SerializedName("cart_id")
    public int cartId;
    @SerializedName("trade_id")
    public long tradeId;
}
