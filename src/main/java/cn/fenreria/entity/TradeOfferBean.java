package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of Steam when a trade offer was sent: the offer id.
 */
public class TradeOfferBean {
    @SerializedName("tradeofferid")
    private String tradeofferid;

    public String getTradeofferid() {
        return tradeofferid;
    }
}
