/*
 * Collects trade ids for a payment step, together with an add type, an add source and an optional
 * maximum price. Ids can be set all at once through setTrade_ids or appended with addTradeId and
 * addTradeIds, and the list is created on the first append.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ToPayBean {
    @SerializedName("trade_ids")
    private List<Long> trade_ids;
    /**
     * Defaults to 1, and add_from defaults to 0, so these values are sent unless a setter changes
     * them.
     */
    @SerializedName("add_type")
    private int add_type = 1;
    @SerializedName("max_price")
    public String maxPrice;
    @SerializedName("add_from")
    private int add_from = 0;

    public int getAdd_from() {
        return add_from;
    }

    public void setAdd_from(int add_from) {
        this.add_from = add_from;
    }

    public List<Long> getTrade_ids() {
        return trade_ids;
    }

    public void setTrade_ids(List<Long> trade_ids) {
        this.trade_ids = trade_ids;
    }

    public int getAdd_type() {
        return add_type;
    }

    public void setAdd_type(int add_type) {
        this.add_type = add_type;
    }

    /**
     * Creates the list on first use and appends without checking for duplicates, so adding 7 twice
     * yields [7, 7].
     */
    public void addTradeId(long itemId) {
        if (trade_ids == null)
            trade_ids = new ArrayList<>();
        trade_ids.add(itemId);
    }

    /**
     * Appends every id in order, keeping duplicates. On the lazily created ArrayList, a null
     * argument makes addAll throw a NullPointerException.
     */
    public void addTradeIds(List<Long> itemIds) {
        if (trade_ids == null)
            trade_ids = new ArrayList<>();
        trade_ids.addAll(itemIds);
    }

    /**
     * Prints only trade_ids and add_type.
     */
    @Override
    public String toString() {
        return "ToPayBean{" +
                "trade_ids=" + trade_ids +
                ", add_type=" + add_type +
                '}';
    }
}
