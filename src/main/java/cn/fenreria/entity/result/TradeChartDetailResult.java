/*
 * Gson model of price chart data: an optional total, an interval, and a list of points. Each point
 * has a time string, a boxed timestamp, a float price and a title.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TradeChartDetailResult implements Serializable {

    /**
     * A boxed Double, so it is null when the key is absent, unlike interval, which defaults to 0.
     */
    @SerializedName("total")
    public Double total;
    @SerializedName("interval")
    public int interval;
    @SerializedName("rows")
    public List<TradeChart> rows;

    public static class TradeChart {
        /**
         * The field name statSime differs from its key "stat_time"; only the annotation matters
         * for parsing.
         */
        @SerializedName("stat_time")
        public String statSime;
        @SerializedName("stat_timestamp")
        public Long statTimeStamp;
        @SerializedName("price")
        public float price;
        @SerializedName("title")
        public String title;
    }
}
