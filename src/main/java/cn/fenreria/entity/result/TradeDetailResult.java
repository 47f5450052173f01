/*
 * Holds one page of trade details that Gson maps from JSON keys: a page descriptor, a total, the
 * detail rows and the query type options. hasMore() is the only logic and decides whether another
 * page should be requested.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 交易明细 Result
 */
public class TradeDetailResult implements Serializable {

    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;

    @SerializedName("total")
    public Double total;

    @SerializedName("rows")
    public List<TradeDetail> rows;

    @SerializedName("query_type")
    public List<TradeQueryType> queryType;


    /**
     * Returns false when the response had no page object, so a missing page ends paging instead of
     * throwing.
     */
    public boolean hasMore() {
        return page != null && page.hasMore();
    }

    /**
     * Also used as the row type inside TradeDetailV2Result's monthly groups.
     */
    public static class TradeDetail{
        @SerializedName("order_type")
        public int order_type;
        @SerializedName("order_id")
        public int order_id;
        @SerializedName("actual_paid")
        public Double actual_paid;
        @SerializedName("time")
        public String time;
        @SerializedName("title")
        public String title;
        @SerializedName("profit")
        public int profit;
        @SerializedName("show_type")
        public int show_type;
    }

}
