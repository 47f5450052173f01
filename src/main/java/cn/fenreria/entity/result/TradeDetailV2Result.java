/*
 * Holds a page of trade details grouped by month, each MonthResult carrying its own totals and
 * list of TradeDetailResult.TradeDetail rows; hasMore() works as in the ungrouped result.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * 交易明细 Result
 */
public class TradeDetailV2Result {

    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;

    @SerializedName("rows")
    public List<MonthResult<TradeDetailResult.TradeDetail>> rows;

    @SerializedName("query_type")
    public List<TradeQueryType> queryType;


    public boolean hasMore() {
        return page != null && page.hasMore();
    }

    /**
     * Fields without SerializedName, such as month and flow, bind to JSON keys of the same name
     * under Gson's default naming.
     */
    public static class MonthResult<T extends Object> {
        public String month;
        @SerializedName("total_in")
        public BigDecimal  totalIn;
        @SerializedName("total_out")
        public BigDecimal totalOut;
        public BigDecimal total;
        public String year_month;
        public List<T> flow;
    }

}
