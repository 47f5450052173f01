/*
 * Holds a set of counts, peaks, rate strings with matching colour strings and a list of chart
 * points. Gson fills each field from the snake_case key in its @SerializedName.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineInfo {

    @SerializedName("month_peak")
    public long monthPeak;
    @SerializedName("yest_peak_number")
    public long yestPeakNumber;
    @SerializedName("same_time_number_week")
    public long sameTimeNumberWeek;
    /**
     * Rates arrive as text and are kept as received, with no numeric parsing here.
     */
    @SerializedName("rate")
    public String rate;
    @SerializedName("rate_color")
    public String rateColor;
    @SerializedName("current_number")
    public long currentNumber;
    @SerializedName("rate_week")
    public String rateWeek;
    @SerializedName("same_time_number")
    public long sameTimeNumber;
    @SerializedName("month3_peak")
    public long month3Peak;
    @SerializedName("rate_week_color")
    public String rateWeekColor;
    @SerializedName("chart_data")
    public List<StreamChartItem> chartData;
}
