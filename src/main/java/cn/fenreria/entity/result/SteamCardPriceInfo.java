/*
 * Gson bean for an item's current price as a String and its chart_data points as StreamChartItem
 * entries.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：steam 饰品信息
 */
public class SteamCardPriceInfo {
    @SerializedName(value = "current_price")
    public String currentPrice;
    @SerializedName(value = "chart_data")
    public List<StreamChartItem> chartData;
}
