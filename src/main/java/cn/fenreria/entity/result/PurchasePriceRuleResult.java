/*
 * Holds a purchase price rule reply with a unit price and a bot account id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PurchasePriceRuleResult {

    @SerializedName("unit_price")
    private BigDecimal unitPrice;

    @SerializedName("bot_steam_uid")
    public String bot_steam_uid;

    /**
     * A missing price becomes BigDecimal zero and is stored, so repeat calls return the same
     * object.
     */
    public BigDecimal getUnitPrice() {
        if (unitPrice == null)
            unitPrice = new BigDecimal("0");
        return unitPrice;
    }
}
