package cn.fenreria.entity.result;

import cn.fenreria.entity.request.TradeItem;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * The trades a batch buy would take, with their count and total.
 */
public class QueryBatchResult {
    private List<Long> trade_ids;
    @SerializedName("trade_list")
    private List<TradeItem> tradeList;
    private int total_qty;
    private BigDecimal total_amount;

    public List<Long> getTrade_ids() {
        return trade_ids;
    }

    public List<TradeItem> getTradeList() {
        return tradeList;
    }

    public int getTotal_qty() {
        return total_qty;
    }

    public BigDecimal getTotal_amount() {
        return total_amount;
    }

    /**
     * How many trades match a batch buy.
     */
    public static class QueryBatchCount {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
