/*
 * Pairs a trade id with a BigDecimal bottom price, sent as trade_id and bottom_price.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class HaggleBottomPriceParam {
    @SerializedName("trade_id")
    public int tradeId;

    @SerializedName("bottom_price")
    public BigDecimal bottomPrice;
}
