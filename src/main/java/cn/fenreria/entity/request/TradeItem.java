/*
 * Pairs a trade id with its unit price, which is kept as text.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TradeItem {

    @SerializedName("trade_id")
    public long tradeId;
    @SerializedName("unit_price")
    public String unitPrice;

    public TradeItem(long tradeId, String unitPrice) {
        this.tradeId = tradeId;
        this.unitPrice = unitPrice;
    }

    /**
     * Parses the stored price. A null or unparseable value such as abc yields zero instead of
     * throwing, while 12.50 yields 12.50.
     */
    public BigDecimal getUnitPrice() {
        try {
            return new BigDecimal(unitPrice);
        } catch (Exception e) {
            return new BigDecimal("0");
        }
    }
}
