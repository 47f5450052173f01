/*
 * Result holding a long trade id and an int cart id, read from trade_id and cart_id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class AddSameProductResult {
    @SerializedName("trade_id")
    public long tradeId;

    @SerializedName("cart_id")
    public int cartId;
}
