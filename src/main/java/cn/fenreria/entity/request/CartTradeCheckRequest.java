package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the cart trade check: the cart rows and the trades about to be paid.
 */
public class CartTradeCheckRequest {
    @SerializedName("cart_ids")
    private List<Integer> cartIds;
    @SerializedName("trade_list")
    private List<TradeItem> tradeList;

    public void setCartIds(List<Integer> cartIds) {
        this.cartIds = cartIds;
    }

    public void setTradeList(List<TradeItem> tradeList) {
        this.tradeList = tradeList;
    }
}
