/*
 * Gson model of price history that holds the fluctuation value and percentage, two point
 * intervals, and separate lists of time-stamped price points.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDynamicInfo {

    @SerializedName("fluctuate_amount")
    public String fluctuateAmount;    // 价格波动值
    @SerializedName("fluctuate_percent")
    public String fluctuatePercent;  // 波动百分比
    @SerializedName("interval")
    public int interval;
    @SerializedName("steam_interval")
    public int steamInterval;
    @SerializedName("steam_rows")
    public List<PriceItem> steamRows; // steam 价格点
    @SerializedName("rows")
    public List<PriceItem> rows;
    /**
     * One chart point holding both an epoch timestamp and a preformatted time string, with the
     * price as a float.
     */
    public static class PriceItem {
        @SerializedName("stat_timestamp")
        public long statTimestamp;   // 时间戳
        @SerializedName("stat_time")
        public String statTime;// 时间
        @SerializedName("price")
        public float price; // 价格
    }
}
